// Stand-in for the Baidu location SDK (not available here): fixes come from Android's location service.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    void onConnectHotSpotMessage(String hotSpotMessage, int hotSpotState);
}
