/*
 * Serializable value holder for an order's sequence, client and driver ids, drive timestamps,
 * distance, waiting charges, amounts, start and end coordinates, and a state string. Every getter
 * returns its field unchanged and every setter stores its argument without checks. Many fields,
 * including clientId, the later dates and all four coordinates, are typed Object, so they read as
 * null until set and need a cast before use.
 */
package com.pelredor.lookingfordriver.entity;

import java.io.Serializable;

public class Order implements Serializable{

    private String orderSequence;
    /**
     * clientId is Object while driverId is an int, so an unset clientId is null but an unset
     * driverId is 0.
     */
    private Object clientId;
    private int driverId;
    /**
     * createDate is a long that defaults to 0, while the arrive, start drive and end drive dates
     * are Object and stay null until set.
     */
    private long createDate;
    private Object arriveDate;
    private Object startDriveDate;
    private Object endDriveDate;
    private Object priceCommon;
    /**
     * distance and allAmount are doubles, while waitPrice and waitMinute are ints that default to
     * 0.
     */
    private double distance;
    private int waitPrice;
    private int waitMinute;
    private double allAmount;
    /**
     * The ratio fields and finalAmount are Object, and nothing here derives finalAmount from
     * allAmount or the ratio.
     */
    private Object ratioId;
    private Object ratioAmount;
    private Object finalAmount;
    /**
     * Coordinates are Object, unlike the doubles in IngOrder, so each one needs a null check and a
     * cast.
     */
    private Object startLatItude;
    private Object startLongItude;
    private Object endtLongItude;
    private Object endLatItude;
    private String state;

    public String getOrderSequence() {
        return orderSequence;
    }

    public void setOrderSequence(String orderSequence) {
        this.orderSequence = orderSequence;
    }

    public Object getClientId() {
        return clientId;
    }

    public void setClientId(Object clientId) {
        this.clientId = clientId;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public Object getArriveDate() {
        return arriveDate;
    }

    public void setArriveDate(Object arriveDate) {
        this.arriveDate = arriveDate;
    }

    public Object getStartDriveDate() {
        return startDriveDate;
    }

    public void setStartDriveDate(Object startDriveDate) {
        this.startDriveDate = startDriveDate;
    }

    public Object getEndDriveDate() {
        return endDriveDate;
    }

    public void setEndDriveDate(Object endDriveDate) {
        this.endDriveDate = endDriveDate;
    }

    public Object getPriceCommon() {
        return priceCommon;
    }

    public void setPriceCommon(Object priceCommon) {
        this.priceCommon = priceCommon;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getWaitPrice() {
        return waitPrice;
    }

    public void setWaitPrice(int waitPrice) {
        this.waitPrice = waitPrice;
    }

    public int getWaitMinute() {
        return waitMinute;
    }

    public void setWaitMinute(int waitMinute) {
        this.waitMinute = waitMinute;
    }

    /**
     * Returns 0.0 when never set.
     */
    public double getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(double allAmount) {
        this.allAmount = allAmount;
    }

    public Object getRatioId() {
        return ratioId;
    }

    public void setRatioId(Object ratioId) {
        this.ratioId = ratioId;
    }

    public Object getRatioAmount() {
        return ratioAmount;
    }

    public void setRatioAmount(Object ratioAmount) {
        this.ratioAmount = ratioAmount;
    }

    /**
     * Returns null when never set, and otherwise whatever object the setter last received.
     */
    public Object getFinalAmount() {
        return finalAmount;
    }

    public void setFinalAmount(Object finalAmount) {
        this.finalAmount = finalAmount;
    }

    public Object getStartLatItude() {
        return startLatItude;
    }

    public void setStartLatItude(Object startLatItude) {
        this.startLatItude = startLatItude;
    }

    public Object getStartLongItude() {
        return startLongItude;
    }

    public void setStartLongItude(Object startLongItude) {
        this.startLongItude = startLongItude;
    }

    public Object getEndtLongItude() {
        return endtLongItude;
    }

    public void setEndtLongItude(Object endtLongItude) {
        this.endtLongItude = endtLongItude;
    }

    public Object getEndLatItude() {
        return endLatItude;
    }

    /**
     * Stores any Object, so a caller may pass a Double, a String or null alike.
     */
    public void setEndLatItude(Object endLatItude) {
        this.endLatItude = endLatItude;
    }

    public String getState() {
        return state;
    }

    /**
     * Stores the string as given, and accepts both null and empty.
     */
    public void setState(String state) {
        this.state = state;
    }
}
