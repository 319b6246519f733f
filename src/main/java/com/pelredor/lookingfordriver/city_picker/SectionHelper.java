/*
 * Maps a title to its section label. A first character that is an ASCII letter gives that letter
 * in upper case, a leading "1" gives "热门", and anything else, including a null or empty title,
 * gives "定位".
 */
package com.pelredor.lookingfordriver.city_picker;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * =============================================================================================================
 * 分组
 * 若title为空则输出“定位”
 * 若title首字符为字母则输出其大写
 * 首字符为"1"输出"热门"
 * 其余输出“定位”
 */
public class SectionHelper {

    public static String getSectionLetter(String title) {
        String sectionLetter;
        if (TextUtils.isEmpty(title)) {
            sectionLetter = "定位";
        } else {
            // Only the first char is checked, so "beijing" gives "B" and "1x" gives "热门".
            String s = title.substring(0, 1);
            //如果是字母则忽略大小写
            if (Pattern.compile("^[A-Za-z]+$").matcher(s).matches()) {
                sectionLetter = s.toUpperCase();
            } else {
                // A leading "0" gets the same label as the final else.
                if ("0".equals(s)) {
                    sectionLetter = "定位";
                } else if ("1".equals(s)) {
                    sectionLetter = "热门";
                } else {
                    sectionLetter = "定位";
                }
            }
        }
        return sectionLetter;
    }
}
