// Stand-in for the BeeCloud payment SDK (not available here): a billing stand-in that always answers unpaid.
package cn.beecloud.async;

public interface BCCallback {
    void done(BCResult result);
}
