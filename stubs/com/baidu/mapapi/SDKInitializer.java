// Stand-in for the Baidu map SDK (not available here): there is no map engine to set up.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
        //无地图引擎，无需初始化
    }
}
