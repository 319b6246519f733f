/*
 * Unit tests for FormValidator. Phone numbers must be exactly eleven digits with an accepted
 * prefix. Card numbers must be sixteen to nineteen bare digits that pass the Luhn check.
 */
package com.pelredor.lookingfordriver;

import com.pelredor.lookingfordriver.utils.FormValidator;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The checks behind login's get-code button and the bank card form. */
public class FormValidatorTest {

    @Test
    public void phoneNumbersAreElevenDigitMobileNumbers() {
        assertTrue(FormValidator.isPhoneNumber("13912345678"));
        // Only the second digit differs from the accepted number, so the prefix is checked, not
        // just the length.
        assertFalse(FormValidator.isPhoneNumber("12912345678"));
        assertFalse(FormValidator.isPhoneNumber("1391234567"));
        assertFalse(FormValidator.isPhoneNumber("139123456789"));
    }

    @Test
    public void cardNumbersNeedSixteenToNineteenDigitsPassingLuhn() {
        assertTrue(FormValidator.isBankCardNumber("4111111111111111"));
        // For 4111111111111111 the doubled digits add up to 22 and the rest to 8, giving 30.
        // Changing the last digit gives 31, which fails the check.
        assertFalse(FormValidator.isBankCardNumber("4111111111111112"));
        assertTrue(FormValidator.isBankCardNumber("6222020000000000000"));
        assertFalse(FormValidator.isBankCardNumber("411111111111111"));
        // Spaces are not stripped before checking.
        assertFalse(FormValidator.isBankCardNumber("4111 1111 1111 1111"));
    }
}
