// Stand-in for the Umeng push SDK (not available here): a generated device token; messages reach the service by Intent.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    //本机的推送标识，注册后不变
    private String deviceToken;
    private Class<? extends UmengMessageService> pushIntentServiceClass;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /**
     * Hands the device token (made on the first registration) to onSuccess, posted on the main looper.
     */
    public void register(final IUmengRegisterCallback callback) {
        // Registration always succeeds here with a random token made on the device and never calls
        // onFailure; the Umeng SDK gets the token from its servers and can report failure through
        // onFailure.
        if (deviceToken == null) {
            deviceToken = UUID.randomUUID().toString().replace("-", "");
        }
        final String token = deviceToken;
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(token);
            }
        });
    }

    public String getRegistrationId() {
        return deviceToken;
    }

    /**
     * The service that receives pushed messages: an Intent with the message JSON in the "body" extra.
     */
    public <U extends UmengMessageService> void setPushIntentServiceClass(Class<U> serviceClass) {
        this.pushIntentServiceClass = serviceClass;
    }

    public Class<? extends UmengMessageService> getPushIntentServiceClass() {
        return pushIntentServiceClass;
    }
}
