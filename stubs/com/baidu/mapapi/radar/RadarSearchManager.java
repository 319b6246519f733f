// Stand-in for the Baidu radar (nearby users) service (not available here): answers from the infos uploaded to it.
// The uploaded infos stand for other users' uploads held on Baidu's server: they live in a static list
// that destroy() leaves alone. Answers are posted on the main looper.
package com.baidu.mapapi.radar;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

public class RadarSearchManager {
    private static final double EARTH_RADIUS = 6378137;
    //未设置userID时用的本机标识
    private static final String DEVICE_ID = UUID.randomUUID().toString().replace("-", "");
    /**
     * Infos live only in this process, so a search finds just those uploaded here under other user
     * IDs (for instance, positions left by an earlier setUserID); Baidu's radar service answers
     * from uploads sent by other devices to its server.
     */
    private static final List<RadarNearbyInfo> uploads = new ArrayList<>();
    private static RadarSearchManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<RadarSearchListener> listeners = new ArrayList<>();
    private String userID;

    public static synchronized RadarSearchManager getInstance() {
        if (instance == null) {
            instance = new RadarSearchManager();
        }
        return instance;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    private String currentUserID() {
        return userID != null ? userID : DEVICE_ID;
    }

    public void addNearbyInfoListener(RadarSearchListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeNearbyInfoListener(RadarSearchListener listener) {
        listeners.remove(listener);
    }

    /**
     * Uploads this user's position (replacing the earlier one).
     */
    public boolean uploadInfoRequest(RadarUploadInfo info) {
        RadarNearbyInfo stored = new RadarNearbyInfo();
        stored.userID = currentUserID();
        stored.pt = info.pt;
        stored.comments = info.comments;
        synchronized (uploads) {
            removeUser(stored.userID);
            uploads.add(stored);
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (RadarSearchListener listener : new ArrayList<>(listeners)) {
                    listener.onGetUploadState(RadarSearchError.RADAR_NO_ERROR);
                }
            }
        });
        return true;
    }

    /**
     * Removes this user's uploaded position.
     */
    public void clearUserInfo() {
        synchronized (uploads) {
            removeUser(currentUserID());
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (RadarSearchListener listener : new ArrayList<>(listeners)) {
                    listener.onGetClearInfoState(RadarSearchError.RADAR_NO_ERROR);
                }
            }
        });
    }

    /**
     * Finds the other users' infos within the radius (metres) of the centre, nearest first, and answers
     * the page asked for; RADAR_NO_RESULT when there are none.
     */
    public boolean nearbyInfoRequest(RadarNearbySearchOption option) {
        final List<RadarNearbyInfo> found = new ArrayList<>();
        synchronized (uploads) {
            for (RadarNearbyInfo info : uploads) {
                if (info.userID.equals(currentUserID())) {
                    continue;
                }
                double d = distance(option.centerPt, info.pt);
                if (d <= option.radius) {
                    RadarNearbyInfo copy = new RadarNearbyInfo();
                    copy.userID = info.userID;
                    copy.pt = info.pt;
                    copy.comments = info.comments;
                    copy.distance = (int) Math.round(d);
                    found.add(copy);
                }
            }
        }
        Collections.sort(found, new Comparator<RadarNearbyInfo>() {
            @Override
            public int compare(RadarNearbyInfo a, RadarNearbyInfo b) {
                return a.distance - b.distance;
            }
        });
        final RadarNearbyResult result = new RadarNearbyResult();
        result.totalNum = found.size();
        result.pageNum = (found.size() + option.pageCapacity - 1) / option.pageCapacity;
        result.pageIndex = option.pageNum;
        int from = option.pageNum * option.pageCapacity;
        if (from < found.size()) {
            result.infoList.addAll(found.subList(from, Math.min(found.size(), from + option.pageCapacity)));
        }
        final RadarSearchError error = result.infoList.isEmpty()
                ? RadarSearchError.RADAR_NO_RESULT : RadarSearchError.RADAR_NO_ERROR;
        post(new Runnable() {
            @Override
            public void run() {
                for (RadarSearchListener listener : new ArrayList<>(listeners)) {
                    listener.onGetNearbyInfoList(result, error);
                }
            }
        });
        return true;
    }

    /**
     * Drops the listeners and this manager; the uploaded infos stay (they are on the server).
     */
    public void destroy() {
        listeners.clear();
        synchronized (RadarSearchManager.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    private void removeUser(String id) {
        for (int i = uploads.size() - 1; i >= 0; i--) {
            if (uploads.get(i).userID.equals(id)) {
                uploads.remove(i);
            }
        }
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }

    //两点间球面距离（米，haversine）
    private static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
    }
}
