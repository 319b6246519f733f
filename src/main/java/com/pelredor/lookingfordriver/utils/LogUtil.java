/*
 * Sends debug messages to logcat under one fixed tag for the whole app.
 */
package com.pelredor.lookingfordriver.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {
    private static final String TAG = "lookingfordriver";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
