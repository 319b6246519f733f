/*
 * A top-up transaction returned by the payOut call and filled by Gson from the reply. The
 * Object-typed fields hold whatever JSON value arrives: a number comes back as a Double, a string
 * as a String, and a missing value as null.
 */
package com.pelredor.lookingfordriver.entity;

import java.io.Serializable;

/**
 * 充值交易. Ids and the state are typed Object, like WalletPay.
 */
public class WalletIn implements Serializable {

    private String transactionId;
    private Object clientId;
    private Object orderSequence;
    /**
     * A primitive int, so a missing fee reads as 0 rather than null.
     */
    private int transactionFee;
    private String transactionType;
    private String channelType;
    private Object walletId;
    private Object state;

    public String getTransactionId() {
        return transactionId;
    }

    public Object getClientId() {
        return clientId;
    }

    public Object getOrderSequence() {
        return orderSequence;
    }

    public int getTransactionFee() {
        return transactionFee;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getChannelType() {
        return channelType;
    }

    public Object getWalletId() {
        return walletId;
    }

    public Object getState() {
        return state;
    }
}
