// Stand-in for the Umeng push SDK (not available here): a generated device token; messages reach the service by Intent.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
