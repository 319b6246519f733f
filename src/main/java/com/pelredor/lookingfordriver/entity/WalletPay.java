/*
 * Holds one wallet transaction as a serializable bean, with getter and setter pairs that store and
 * return fields unchanged. Only transactionId, transactionFee, transactionType and channelType are
 * typed; the other six fields are Object.
 */
package com.pelredor.lookingfordriver.entity;

import java.io.Serializable;

public class WalletPay implements Serializable {

    private String transactionId;
    /**
     * Object-typed fields accept any value, so readers must cast and check the runtime type
     * themselves, and serialization fails with NotSerializableException if a held value is not
     * Serializable.
     */
    private Object driverId;
    private Object clientId;
    private Object orderSequence;
    /**
     * An int, unlike OrderDetail's double amounts, so copying an amount between the two needs an
     * explicit cast that drops any fraction, e.g. 12.9 becomes 12.
     */
    private int transactionFee;
    private String transactionType;
    private String channelType;
    private Object walletId;
    private Object state;
    private Object bcId;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public Object getDriverId() {
        return driverId;
    }

    public void setDriverId(Object driverId) {
        this.driverId = driverId;
    }

    public Object getClientId() {
        return clientId;
    }

    public void setClientId(Object clientId) {
        this.clientId = clientId;
    }

    public Object getOrderSequence() {
        return orderSequence;
    }

    public void setOrderSequence(Object orderSequence) {
        this.orderSequence = orderSequence;
    }

    public int getTransactionFee() {
        return transactionFee;
    }

    public void setTransactionFee(int transactionFee) {
        this.transactionFee = transactionFee;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public Object getWalletId() {
        return walletId;
    }

    public void setWalletId(Object walletId) {
        this.walletId = walletId;
    }

    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public Object getBcId() {
        return bcId;
    }

    public void setBcId(Object bcId) {
        this.bcId = bcId;
    }
}
