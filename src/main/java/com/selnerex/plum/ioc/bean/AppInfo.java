package com.selnerex.plum.ioc.bean;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.selnerex.plum.BuildConfig;

/**
 * Injectable description of the installed app: package, version name and code, read from the
 * package manager (BuildConfig values when the package cannot be read).
 */
public class AppInfo {

    private final String packageName;
    private final String versionName;
    private final int versionCode;

    public AppInfo(Context context) {
        // Build values stand until the package manager answers, so a failed lookup still leaves a
        // name and a code.
        String name = BuildConfig.VERSION_NAME;
        int code = BuildConfig.VERSION_CODE;
        // Read outside the try, so the final field is set on every path.
        packageName = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            // A package may have no version name; the build's name is kept then.
            if (info.versionName != null) {
                name = info.versionName;
            }
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // keep the build's values
        }
        // Assigned once after the try, so each final field gets exactly one value whether or not
        // the lookup failed.
        versionName = name;
        versionCode = code;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
