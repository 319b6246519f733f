// Stand-in for the Umeng share SDK (not available here): sharing goes through Android's share sheet.
package com.umeng.socialize;

public class PlatformConfig {
    private static String weixinAppId;
    private static String weixinAppSecret;

    /**
     * Only stores the pair; no share call here reads it.
     */
    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }
}
