// Stand-in for the BeeCloud payment SDK (not available here): a billing stand-in that always answers unpaid.
package cn.beecloud;

public class BeeCloud {
    private static String appId;
    private static String appSecret;

    public static void setAppIdAndSecret(String id, String secret) {
        appId = id;
        appSecret = secret;
    }
}
