// Stand-in for the Baidu map SDK (com.baidu.mapapi), not the real library: there is no web
// navigation service, so the destination is handed to whatever map app the device has through a
// standard geo: intent (geo:lat,lng?q=lat,lng(name)). Throws when no app can open it.
package com.baidu.mapapi.navi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

public class BaiduMapNavigation {

    public static void openWebBaiduMapNavi(NaviParaOption option, Context context) {
        if (option == null || option.endPoint == null) {
            throw new IllegalArgumentException("navigation end point not set");
        }
        String point = String.format(Locale.US, "%f,%f", option.endPoint.latitude, option.endPoint.longitude);
        String query = option.endName == null ? point : point + "(" + option.endName + ")";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + point + "?q=" + Uri.encode(query)));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
