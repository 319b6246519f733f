// Stand-in for the BeeCloud payment SDK (not available here): a billing stand-in that always answers unpaid.
// No payment channel (Alipay, WeChat) exists here, so every request is answered FAIL: not paid.
package cn.beecloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import cn.beecloud.async.BCCallback;
import cn.beecloud.entity.BCPayResult;

public class BCPay {
    public static final int UNPAID_ERR_CODE = -1;

    private static BCPay instance;
    private static String wechatAppId;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Returns null (no error): the app id is kept, but WeChat itself is not installed here.
     */
    public static String initWechatPay(Context context, String appId) {
        wechatAppId = appId;
        return null;
    }

    /**
     * Always false in this stub, unlike BeeCloud's version, which reports whether WeChat is
     * installed and supports payment.
     */
    public static boolean isWXAppInstalledAndSupported() {
        return false;
    }

    public static boolean isWXPaySupported() {
        return false;
    }

    public static synchronized BCPay getInstance(Context context) {
        if (instance == null) {
            instance = new BCPay();
        }
        return instance;
    }

    public void reqAliPaymentAsync(String billTitle, Integer billTotalFee, String billNum,
                                   Map<String, String> optional, BCCallback callback) {
        // Answers FAIL through the callback without starting any payment, unlike BeeCloud's
        // version, which hands the bill to Alipay.
        answerUnpaid("支付宝", billTitle, billTotalFee, billNum, callback);
    }

    public void reqWXPaymentAsync(String billTitle, Integer billTotalFee, String billNum,
                                  Map<String, String> optional, BCCallback callback) {
        answerUnpaid("微信", billTitle, billTotalFee, billNum, callback);
    }

    //未支付：回调FAIL
    private void answerUnpaid(String channel, String billTitle, Integer billTotalFee, String billNum,
                              final BCCallback callback) {
        final BCPayResult result = new BCPayResult(BCPayResult.RESULT_FAIL, UNPAID_ERR_CODE, "未支付",
                "没有" + channel + "支付渠道，款项未支付：" + billTitle + "，订单号 " + billNum + "，金额 " + billTotalFee + " 分");
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.done(result);
            }
        });
    }

    public static void detachWechat() {
        wechatAppId = null;
    }

    public static synchronized void clear() {
        instance = null;
    }
}
