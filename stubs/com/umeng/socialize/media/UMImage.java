// Stand-in for the Umeng share SDK (not available here): sharing goes through Android's share sheet.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int resourceId;

    /**
     * Keeps only the id; context is ignored.
     */
    public UMImage(Context context, int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
