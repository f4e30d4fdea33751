package com.torsator.peachy.utils;

import android.os.SystemClock;

public final class DoubleClickHelper {

    /**
     * In ms of uptime, which wall-clock changes do not move.
     */
    private static final long DOUBLE_CLICK_TIME = 1500;

    private static long lastClickTime;
    private static boolean waiting;

    /**
     * True when this call follows a first one within 1.5 s; that pair is then used up.
     */
    public static boolean isOnDoubleClick() {
        long now = SystemClock.uptimeMillis();
        if (waiting && now - lastClickTime < DOUBLE_CLICK_TIME) {
            waiting = false;
            return true;
        }
        // A late second call does not count as a double click; it starts a new pair.
        waiting = true;
        lastClickTime = now;
        return false;
    }
}
