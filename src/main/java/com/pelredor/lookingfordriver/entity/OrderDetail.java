/*
 * Holds one order's record as a serializable bean: ids, start and end coordinates, timestamps,
 * wait data, price fields and two status fields. Each field has its own getter and setter, which
 * store and return the value with no check, conversion or derived result, so every consistency
 * rule between fields is left to the callers that fill it.
 */
package com.pelredor.lookingfordriver.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding, removing or retyping a field makes copies serialized earlier fail to deserialize.
 */
public class OrderDetail implements Serializable {

    /**
     * Null until set; besides state it is the only reference-typed field, so every other field
     * reads as zero when unset.
     */
    private String orderSequence;
    /**
     * Kept apart from the int orderState; neither setter touches the other, so the two can
     * disagree.
     */
    private String state;
    /**
     * Stored as a raw long like arriveDate, startDriveDate and endDriveDate; nothing here converts
     * these or checks their order.
     */
    private long createDate;
    /**
     * Coordinates are stored exactly as given; the end longitude's field and accessors are spelled
     * endtLongItude, so callers must use that spelling.
     */
    private double startLongItude;
    private double startLatItude;
    private double endtLongItude;
    private double endLatItude;
    private int driverId;
    private int clientId;
    private double distance;
    private long arriveDate;
    private long startDriveDate;
    private long endDriveDate;
    /**
     * An int, unlike the double amount fields below, so arithmetic that mixes them widens it to
     * double.
     */
    private int priceCommon;
    /**
     * No method here combines waitPrice with waitMinute; a wait charge, if one applies, must be
     * stored by the caller.
     */
    private double waitPrice;//等待单价
    private int waitMinute;//等待分钟数
    /**
     * allAmount, ratioAmount and finalAmount are independent doubles: setting one never updates
     * finalAmount, so callers must keep them consistent.
     */
    private double allAmount;
    private double ratioAmount;
    private double finalAmount;
    private int ratioId;
    private int orderState;
    private double helpCallAmount;
    private double tooLongMoney;

    public String getOrderSequence() {
        return orderSequence;
    }

    public void setOrderSequence(String orderSequence) {
        this.orderSequence = orderSequence;
    }

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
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

    public long getArriveDate() {
        return arriveDate;
    }

    public void setArriveDate(long arriveDate) {
        this.arriveDate = arriveDate;
    }

    public long getStartDriveDate() {
        return startDriveDate;
    }

    public void setStartDriveDate(long startDriveDate) {
        this.startDriveDate = startDriveDate;
    }

    public long getEndDriveDate() {
        return endDriveDate;
    }

    public void setEndDriveDate(long endDriveDate) {
        this.endDriveDate = endDriveDate;
    }

    public int getPriceCommon() {
        return priceCommon;
    }

    public void setPriceCommon(int priceCommon) {
        this.priceCommon = priceCommon;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getWaitPrice() {
        return waitPrice;
    }

    public void setWaitPrice(double waitPrice) {
        this.waitPrice = waitPrice;
    }

    public int getWaitMinute() {
        return waitMinute;
    }

    public void setWaitMinute(int waitMinute) {
        this.waitMinute = waitMinute;
    }

    public double getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(double allAmount) {
        this.allAmount = allAmount;
    }

    public int getRatioId() {
        return ratioId;
    }

    public void setRatioId(int ratioId) {
        this.ratioId = ratioId;
    }

    public double getRatioAmount() {
        return ratioAmount;
    }

    public void setRatioAmount(double ratioAmount) {
        this.ratioAmount = ratioAmount;
    }

    public double getFinalAmount() {
        return finalAmount;
    }

    public void setFinalAmount(double finalAmount) {
        this.finalAmount = finalAmount;
    }

    public double getStartLatItude() {
        return startLatItude;
    }

    public void setStartLatItude(double startLatItude) {
        this.startLatItude = startLatItude;
    }

    public double getStartLongItude() {
        return startLongItude;
    }

    public void setStartLongItude(double startLongItude) {
        this.startLongItude = startLongItude;
    }

    public double getEndtLongItude() {
        return endtLongItude;
    }

    public void setEndtLongItude(double endtLongItude) {
        this.endtLongItude = endtLongItude;
    }

    public double getEndLatItude() {
        return endLatItude;
    }

    public void setEndLatItude(double endLatItude) {
        this.endLatItude = endLatItude;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public double getHelpCallAmount() {
        return helpCallAmount;
    }

    public void setHelpCallAmount(double helpCallAmount) {
        this.helpCallAmount = helpCallAmount;
    }

    public double getTooLongMoney() {
        return tooLongMoney;
    }

    public void setTooLongMoney(double tooLongMoney) {
        this.tooLongMoney = tooLongMoney;
    }
}
