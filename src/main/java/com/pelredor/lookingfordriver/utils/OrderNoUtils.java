/*
 * Builds order numbers from the current local time plus a random suffix.
 */
package com.pelredor.lookingfordriver.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * 生成订单号
 */
public class OrderNoUtils {
    private static final Random random = new Random();

    /**
     * Time stamp to the millisecond followed by four random digits, 21 digits in all, e.g.
     * "201801021504050061234".
     */
    public static String createOrderNo() {
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
        // nextInt(10000) gives a value from 0 to 9999, zero-padded to four digits, so 61 becomes
        // "0061". Two calls in the same millisecond differ only by this suffix.
        return time + String.format(Locale.US, "%04d", random.nextInt(10000));
    }
}
