/*
 * Adds a second payload of type T, rightData, to what Result<V> carries.
 */
package com.pelredor.lookingfordriver.model;

public class ResultTwo<V, T> extends Result<V> {

    T rightData;

    public T getRightData() {
        return rightData;
    }

    public void setRightData(T rightData) {
        this.rightData = rightData;
    }
}
