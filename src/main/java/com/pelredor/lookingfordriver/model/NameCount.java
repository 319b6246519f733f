/*
 * Pairs a name with a count fixed by the constructor; only getters are public, but same-package
 * code can still write the fields.
 */
package com.pelredor.lookingfordriver.model;

public class NameCount {

    String name;
    int count;

    public NameCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

}
