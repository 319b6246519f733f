/*
 * Keeps the last accepted click's id and time in static fields, shared by every caller in the
 * process.
 */
package com.pelredor.lookingfordriver.utils;

import android.os.SystemClock;

/**
 * 防止重复点击：同一个id在间隔时间内再次点击算重复
 */
public class RepeatClickChecker {
    private static final long INTERVAL = 1000;
    private static int lastClickId;
    private static long lastClickTime;

    /**
     * True when id is the same as the last accepted click and less than 1000 ms have passed since
     * it. A repeated click does not restart the interval.
     */
    public static boolean isRepeatClick(int id) {
        long now = SystemClock.elapsedRealtime();
        long passed = now - lastClickTime;
        // For example, id 5 accepted at 1000 ms, then id 5 at 1600 ms is a repeat, and id 5 at
        // 2100 ms is accepted because 1100 ms have passed. A different id is always accepted and
        // becomes the new reference.
        if (id == lastClickId && passed >= 0 && passed < INTERVAL) {
            return true;
        }
        lastClickId = id;
        lastClickTime = now;
        return false;
    }
}
