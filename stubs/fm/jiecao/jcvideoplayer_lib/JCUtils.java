// Stand-in for the JieCao video player (fm.jiecao.jcvideoplayer_lib), not the real library:
// finds the AppCompatActivity behind a context (null when there is none).
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.v7.app.AppCompatActivity;

public class JCUtils {

    public static AppCompatActivity getAppCompActivity(Context context) {
        while (context != null) {
            if (context instanceof AppCompatActivity) {
                return (AppCompatActivity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
