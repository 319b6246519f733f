// Stand-in for the Baidu map SDK (not available here): keeps what it is given; draws no map.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
