// Stand-in for the Baidu radar (nearby users) service (not available here): answers from the infos uploaded to it.
package com.baidu.mapapi.radar;

import java.util.ArrayList;
import java.util.List;

public class RadarNearbyResult {
    public List<RadarNearbyInfo> infoList = new ArrayList<>();
    //结果总数
    public int totalNum;
    //总页数
    public int pageNum;
    //当前页
    public int pageIndex;
}
