// Stand-in for the Baidu radar (nearby users) service (not available here): answers from the infos uploaded to it.
package com.baidu.mapapi.radar;

import com.baidu.mapapi.model.LatLng;

public class RadarUploadInfo {
    public LatLng pt;
    public String comments;
}
