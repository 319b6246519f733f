/*
 * A bank as returned by the bank list call: its id and display name, with getters only.
 */
package com.pelredor.lookingfordriver.entity;

/**
 * 银行
 */
public class Bank {

    private Integer bankId;
    private String bankName;

    public Integer getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }
}
