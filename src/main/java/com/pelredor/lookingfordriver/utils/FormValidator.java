/*
 * Static checks for phone and card numbers typed into forms. Both require the whole string to
 * match, so surrounding spaces, separators or a leading + make a check fail.
 */
package com.pelredor.lookingfordriver.utils;

import java.util.regex.Pattern;

/**
 * 表单校验：手机号、银行卡号
 */
public class FormValidator {
    /**
     * matches() tests the whole input, so "13812345678" passes and "12812345678" fails on its
     * second digit.
     */
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");
    private static final Pattern CARD = Pattern.compile("\\d{16,19}");

    /**
     * Mainland mobile number: 11 digits starting 13 to 19.
     */
    public static boolean isPhoneNumber(String number) {
        return number != null && PHONE.matcher(number).matches();
    }

    /**
     * 16 to 19 digits that pass the Luhn check.
     */
    public static boolean isBankCardNumber(String cardNumber) {
        // Example: "4111111111111111" has 16 digits. Counting from the right, the eight undoubled
        // 1s give 8, the seven doubled 1s give 14, and the leading 4 doubled gives 8, for a total
        // of 30, so it passes.
        if (cardNumber == null || !CARD.matcher(cardNumber).matches()) {
            return false;
        }
        int sum = 0;
        boolean doubleIt = false;
        // from the last digit, every second digit is doubled
        for (int i = cardNumber.length() - 1; i >= 0; i--) {
            int digit = cardNumber.charAt(i) - '0';
            if (doubleIt) {
                digit *= 2;
                // Subtracting 9 equals adding the two digits: 7 doubled is 14, and 14 - 9 = 5 = 1
                // + 4.
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }
}
