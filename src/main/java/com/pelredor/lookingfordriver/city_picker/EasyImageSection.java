/*
 * A LetterGroup that carries an image, either as a Drawable or as a resource id with a type code,
 * and passes null to the LetterGroup constructor.
 */
package com.pelredor.lookingfordriver.city_picker;

import android.graphics.drawable.Drawable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EasyImageSection extends LetterGroup {
    @Retention(RetentionPolicy.SOURCE)
    public @interface ImageType {
    }

    public Drawable image;
    public int imageResId;

    // image resource type
    public int imageType;

    protected EasyImageSection() {
        super(null);
    }
}
