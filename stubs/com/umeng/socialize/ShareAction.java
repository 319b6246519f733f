// Stand-in for the Umeng share SDK (not available here): sharing goes through Android's share sheet.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] displayList;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    /**
     * Opens Android's share sheet with the link as text and the title as subject.
     */
    public void open() {
        // Ignores displayList and the thumb, unlike Umeng's share board, which lists the chosen
        // platforms.
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, web.toUrl());
        send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
        activity.startActivity(Intent.createChooser(send, web.getTitle()));
    }
}
