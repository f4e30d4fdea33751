package com.torsator.peachy.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    private static Toast toast;

    /**
     * Shows a short toast, replacing the one still on screen.
     */
    public static void initToast(Context context, String text) {
        if (toast != null) {
            toast.cancel();
        }
        // Application context, so the kept toast holds no activity; the previous one was cancelled
        // above.
        toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }
}
