// Stand-in for the Umeng push SDK (not available here): a generated device token; messages reach the service by Intent.
package com.umeng.message;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class UmengMessageService extends IntentService {
    public UmengMessageService() {
        super("UmengMessageService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Umeng pushes arrive here only as Intents that carry the message JSON under "body"; the
        // real SDK's own push channel and token handling are absent.
        onMessage(this, intent);
    }

    /**
     * intent.getStringExtra("body") holds the pushed message as JSON (see UMessage).
     */
    public abstract void onMessage(Context context, Intent intent);
}
