// Stand-in for the Baidu radar (nearby users) service (not available here): answers from the infos uploaded to it.
package com.baidu.mapapi.radar;

import com.baidu.mapapi.model.LatLng;

public class RadarNearbyInfo {
    public String userID;
    public LatLng pt;
    //到检索中心的距离（米）
    public int distance;
    public String comments;
}
