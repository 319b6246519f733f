/*
 * Wraps one group letter string, which the constructor marks non-null.
 */
package com.pelredor.lookingfordriver.city_picker;

import android.support.annotation.NonNull;

public class LetterGroup {
    public String letter;

    public LetterGroup(@NonNull String letter) {
        this.letter = letter;
    }
}
