/*
 * Sets up the share, payment, map and push libraries when the process starts, then registers this
 * device for push messages without blocking. On success the push service's device token is stored
 * in a static field that getDeviceToken reads, so the getter returns null until that callback has
 * run. currentClient is a second static slot that holds the signed-in client for screens to read.
 */
package com.pelredor.lookingfordriver.application;

import android.app.Application;
import android.util.Log;

import cn.beecloud.BeeCloud;

import com.baidu.mapapi.SDKInitializer;
import com.pelredor.lookingfordriver.entity.ClientDTO;
import com.pelredor.lookingfordriver.service.MyPushIntentService;
import com.six.fastlibrary.ApplicationHolder;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        UMShareAPI.get(this);
        BeeCloud.setAppIdAndSecret("YOUR_BEECLOUD_APP_ID","YOUR_BEECLOUD_APP_SECRET");
        SDKInitializer.initialize(getApplicationContext());
        ApplicationHolder.init(this);
        super.onCreate();
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                MyApplication.deviceToken = deviceToken;
                Log.e("deviceToken",deviceToken);
            }
            @Override
            public void onFailure(String s, String s1) {

            }
        });

        // Incoming push messages are delivered to MyPushIntentService.
        pushAgent.setPushIntentServiceClass(MyPushIntentService.class);

    }
    /**
     * Set outside this class. It must be non-null before AddMoneyFragment's activity is created,
     * because that screen calls getClientId on it.
     */
    public static ClientDTO currentClient;


    private static String deviceToken;

    /**
     * Returns null until registration succeeds. A failed registration leaves it null.
     */
    public static String getDeviceToken() {
        return deviceToken;
    }

}
