/*
 * Generic reply envelope filled by Gson. T is the payload type named by each ApiService method,
 * for example List<Order>, and the package-private fields are set by reflection.
 */
package com.pelredor.lookingfordriver.model;

/**
 * Server reply: code 0 means success, any other code comes with msg. data is the payload.
 */
public class Result<T> {

    int code;
    String msg;
    T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
