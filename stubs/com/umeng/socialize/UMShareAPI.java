// Stand-in for the Umeng share SDK (not available here): sharing goes through Android's share sheet.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * The share sheet reports no result back, so there is nothing to pass on.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
