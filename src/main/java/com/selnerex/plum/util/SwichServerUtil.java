/*
 * Shows a dialog for choosing one of four server environments. The choice is kept in private
 * preferences under "SERVER_IP_KEY", with index 2 when nothing is stored. Confirming saves the
 * index, calls UrlConfig.resetServerUrl, shows a toast with the old and new base URLs, and
 * restarts from SplashActivity in a fresh task. The static position carries the pending pick from
 * the list listener to the OK listener.
 */
package com.selnerex.plum.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.selnerex.plum.R;
import com.selnerex.plum.activity.SplashActivity;
import com.selnerex.plum.common.UrlConfig;

/**
 * 打开一个服务器切换选择的对话框
 */
public class SwichServerUtil {

    /**
     * Reset to the stored index each time the dialog opens, so a pick made and then cancelled is
     * not kept into the next opening.
     */
    static int position = 0;
    public static void openSwichServerDialog(final Activity activity) {
        // Captured before any change so the toast can show the old URL beside the new one.
        final String temp = UrlConfig.BASE_URL;
        SharedPreferences sp0 = activity.getSharedPreferences("SERVER_IP_KEY", Activity.MODE_PRIVATE);
        // The index lines up with servers below: 0 to 3 in the order shown, and the default 2
        // selects the third entry.
        int localPosition = sp0.getInt("SERVER_IP_KEY", 2);
        position = localPosition;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(R.drawable.ic_launcher);
        builder.setTitle("   请选择服务器");
        final String[] servers = {"     测   试", "     预   发", "     正   式", "     开   发"};
        builder.setSingleChoiceItems(servers, localPosition, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                position = which;
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SharedPreferences sp = activity.getSharedPreferences("SERVER_IP_KEY", Activity.MODE_PRIVATE);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background; the index is saved before the restart so it is there when the app
                // comes back up.
                sp.edit().putInt("SERVER_IP_KEY", position).apply();

                // Runs before the toast so UrlConfig.BASE_URL there already shows the new server.
                UrlConfig.resetServerUrl(position);
                Toast.makeText(activity, temp + "\n变成现在的服务器是-->>>" + servers[position] + "  -->\n" + UrlConfig.BASE_URL, Toast.LENGTH_LONG).show();
                LogUtil.d("确定 SwichServer--- " + UrlConfig.BASE_URL);
                Intent intent = new Intent(activity, SplashActivity.class);
                // NEW_TASK with CLEAR_TASK clears the existing back stack, so every screen is
                // recreated from the splash screen against the new server.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtil.d("取消 SwichServer--- " + UrlConfig.BASE_URL);
            }
        });

        builder.show();
        // show() does not block, so this logs the URL in use when the dialog opens, before any
        // choice.
        LogUtil.w( "SwichServer--- " + UrlConfig.BASE_URL);
    }

    @Override
    public String toString() {
        return super.toString();
    }


}
