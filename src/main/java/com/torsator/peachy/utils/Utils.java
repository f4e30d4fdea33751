package com.torsator.peachy.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

    public static boolean isEmpty(String str) {
        return StringUtil.isEmpty(str);
    }

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // +0.5 rounds to nearest: 5 dp at density 2.625 is 13.125, giving 13.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The installed versionCode, compared with the server's version to offer an update.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // 0 stands for a failed lookup.
            return 0;
        }
    }

    /**
     * The current local time, as stored in the watch history.
     */
    public static String getLocationTime() {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe; digits follow
        // the default locale.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
