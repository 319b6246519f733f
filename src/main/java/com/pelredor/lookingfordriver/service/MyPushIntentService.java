/*
 * Receives push messages from the Umeng service and parses each JSON body into a UMessage. When
 * the extras describe an accepted order, it opens GetOrderActivity with the order number, driver
 * phone and address. Any other message is ignored, and any parse error is logged and dropped.
 */
package com.pelredor.lookingfordriver.service;

import android.content.Context;
import android.content.Intent;

import com.pelredor.lookingfordriver.activity.GetOrderActivity;
import com.pelredor.lookingfordriver.utils.LogUtil;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

import java.util.Map;

/**
 * 推送消息：司机接单后推送 orderSequence、driverPhone、address，打开接单页面
 */
public class MyPushIntentService extends UmengMessageService {

    @Override
    public void onMessage(Context context, Intent intent) {
        try {
            String body = intent.getStringExtra("body");
            // A missing body or invalid JSON throws here, and the exception is caught and logged
            // below.
            UMessage msg = new UMessage(new JSONObject(body));
            Map<String, String> extra = msg.extra;
            // Only a message carrying all three extras is an accepted order.
            if (extra != null && extra.containsKey("orderSequence")
                    && extra.containsKey("driverPhone") && extra.containsKey("address")) {
                Intent orderIntent = new Intent(context, GetOrderActivity.class);
                // Starting an activity from a Context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK; without it startActivity throws.
                orderIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                orderIntent.putExtra("orderSequence", extra.get("orderSequence"));
                orderIntent.putExtra("driverPhone", extra.get("driverPhone"));
                orderIntent.putExtra("address", extra.get("address"));
                context.startActivity(orderIntent);
            }
        } catch (Exception e) {
            LogUtil.log("推送消息解析失败：" + e.getMessage());
        }
    }
}
