/*
 * Serializable value holder for a set of price figures, a weather state and a count, with plain
 * getters and setters and no checks.
 */
package com.pelredor.lookingfordriver.entity;

import java.io.Serializable;

public class BefOrder implements Serializable {

    /**
     * Unset fields keep the Java defaults: 0 for the ints and 0.0 for the doubles.
     */
    private int priceId;
    /**
     * The start and out pairs are stored separately, and nothing here combines them into a fare.
     */
    private double startPrice;
    private double startMileage;
    private double outPrice;
    private double outMileage;
    private int weatherState;
    private int count;

    /**
     * Declared as Object, so the int comes back boxed as an Integer and callers must cast it.
     */
    public Object getPriceId() {
        return priceId;
    }

    public void setPriceId(int priceId) {
        this.priceId = priceId;
    }

    public double getStartMileage() {
        return startMileage;
    }

    public void setStartMileage(double startMileage) {
        this.startMileage = startMileage;
    }

    public double getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(double startPrice) {
        this.startPrice = startPrice;
    }

    public double getOutPrice() {
        return outPrice;
    }

    public void setOutPrice(double outPrice) {
        this.outPrice = outPrice;
    }

    public double getOutMileage() {
        return outMileage;
    }

    public void setOutMileage(double outMileage) {
        this.outMileage = outMileage;
    }

    public int getWeatherState() {
        return weatherState;
    }

    public void setWeatherState(int weatherState) {
        this.weatherState = weatherState;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
