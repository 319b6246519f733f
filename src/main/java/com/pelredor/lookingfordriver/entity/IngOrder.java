/*
 * Serializable value holder for one order's ids, contact phone, timestamps, path length, pricing
 * fields, start and end coordinates and two state fields. Every accessor stores or returns its
 * field as is, with no validation and no conversion between fields. Some fields are typed Object,
 * so they may hold null or any value, and callers must check and cast them.
 */
package com.pelredor.lookingfordriver.entity;

import java.io.Serializable;

public class IngOrder implements Serializable {

    /**
     * Ids and the phone number are kept exactly as set, and an unset int id reads as 0.
     */
    private String orderSequence;
    private int driverId;
    private int clientId;
    private String clientLinkPhone;
    /**
     * createDate and acceptDate are primitive longs, so unset ones read as 0 rather than null.
     */
    private long createDate;
    private long acceptDate;
    /**
     * arriveDate, beginDate and endDate are Object and stay null until set, unlike the two long
     * dates above.
     */
    private Object arriveDate;
    private Object beginDate;
    private Object endDate;
    /**
     * pathLength and allAmount are ints, so they cannot hold fractional values.
     */
    private int pathLength;
    /**
     * The pricing and waiting fields from priceId to waitPrice are Object and stay null until set.
     */
    private Object priceId;
    private Object waitPriceSectionId;
    private Object waitMinute;
    private Object waitPrice;
    private int allAmount;
    /**
     * Coordinates are doubles that default to 0.0, so an unset point reads as 0.0, 0.0.
     */
    private double startLongItude;
    private double startLatItude;
    private double endtLongItude;
    private double endLatItude;
    /**
     * state and orderState are stored independently, and setting one does not update the other.
     */
    private String state;
    private int tooLongMoney;
    private int orderState;

    public String getOrderSequence() {
        return orderSequence;
    }

    public void setOrderSequence(String orderSequence) {
        this.orderSequence = orderSequence;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public String getClientLinkPhone() {
        return clientLinkPhone;
    }

    public void setClientLinkPhone(String clientLinkPhone) {
        this.clientLinkPhone = clientLinkPhone;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getAcceptDate() {
        return acceptDate;
    }

    public void setAcceptDate(long acceptDate) {
        this.acceptDate = acceptDate;
    }

    public Object getArriveDate() {
        return arriveDate;
    }

    public void setArriveDate(Object arriveDate) {
        this.arriveDate = arriveDate;
    }

    public Object getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(Object beginDate) {
        this.beginDate = beginDate;
    }

    public Object getEndDate() {
        return endDate;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    /**
     * Returns null if setPriceId was never called.
     */
    public Object getPriceId() {
        return priceId;
    }

    public void setPriceId(Object priceId) {
        this.priceId = priceId;
    }

    public int getPathLength() {
        return pathLength;
    }

    public void setPathLength(int pathLength) {
        this.pathLength = pathLength;
    }

    public Object getWaitPriceSectionId() {
        return waitPriceSectionId;
    }

    public void setWaitPriceSectionId(Object waitPriceSectionId) {
        this.waitPriceSectionId = waitPriceSectionId;
    }

    public Object getWaitMinute() {
        return waitMinute;
    }

    public void setWaitMinute(Object waitMinute) {
        this.waitMinute = waitMinute;
    }

    public Object getWaitPrice() {
        return waitPrice;
    }

    public void setWaitPrice(Object waitPrice) {
        this.waitPrice = waitPrice;
    }

    public int getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(int allAmount) {
        this.allAmount = allAmount;
    }

    public double getStartLongItude() {
        return startLongItude;
    }

    public void setStartLongItude(double startLongItude) {
        this.startLongItude = startLongItude;
    }

    public double getStartLatItude() {
        return startLatItude;
    }

    public void setStartLatItude(double startLatItude) {
        this.startLatItude = startLatItude;
    }

    /**
     * Reads the field named endtLongItude, the partner of endLatItude.
     */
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

    public int getTooLongMoney() {
        return tooLongMoney;
    }

    /**
     * Takes any int, negative or zero.
     */
    public void setTooLongMoney(int tooLongMoney) {
        this.tooLongMoney = tooLongMoney;
    }

    public int getOrderState() {
        return orderState;
    }

    /**
     * Any int is accepted, and this class defines no valid codes for it.
     */
    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }
}
