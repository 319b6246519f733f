// Stand-in for the Umeng share SDK (not available here): sharing goes through Android's share sheet.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Umeng's enum has many more platforms.
     */
    WEIXIN, WEIXIN_FAVORITE, WEIXIN_CIRCLE
}
