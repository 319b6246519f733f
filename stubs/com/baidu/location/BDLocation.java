// Stand-in for the Baidu location SDK (not available here): fixes come from Android's location service.
package com.baidu.location;

/**
 * Holds five fields only; the Baidu SDK's BDLocation also reports a location type and address.
 */
public class BDLocation {
    private double latitude;
    private double longitude;
    private float radius;
    private String city;
    private String locationDescribe;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public void setLocationDescribe(String locationDescribe) {
        this.locationDescribe = locationDescribe;
    }
}
