/*
 * Holds one price rule as a serializable bean: a start mileage and price, an out mileage and
 * price, a start and end time as strings, and a weather value. The accessors only store and return
 * the fields.
 */
package com.pelredor.lookingfordriver.entity;

import java.io.Serializable;

public class TablePrice implements Serializable {

    private int priceId;
    private int startMileage;
    private int startPrice;
    private int outPrice;
    private int outMileage;
    /**
     * Times are kept as unparsed strings; no format is checked here, so parsing or comparing them
     * is up to the caller.
     */
    private String startTime;
    private String endTime;
    /**
     * Typed Object, so any value fits; serializing a TablePrice throws NotSerializableException if
     * the held value is not Serializable.
     */
    private Object weatherState;

    public int getPriceId() {
        return priceId;
    }

    public void setPriceId(int priceId) {
        this.priceId = priceId;
    }

    public int getStartMileage() {
        return startMileage;
    }

    public void setStartMileage(int startMileage) {
        this.startMileage = startMileage;
    }

    public int getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(int startPrice) {
        this.startPrice = startPrice;
    }

    public int getOutPrice() {
        return outPrice;
    }

    public void setOutPrice(int outPrice) {
        this.outPrice = outPrice;
    }

    public int getOutMileage() {
        return outMileage;
    }

    public void setOutMileage(int outMileage) {
        this.outMileage = outMileage;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Object getWeatherState() {
        return weatherState;
    }

    public void setWeatherState(Object weatherState) {
        this.weatherState = weatherState;
    }
}
