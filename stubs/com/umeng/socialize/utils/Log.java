// Stand-in for the Umeng share SDK (not available here): sharing goes through Android's share sheet.
package com.umeng.socialize.utils;

public class Log {
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
