package com.jalnelia.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalnelia.widget.Validator;

import org.junit.Test;

/** The phone and ID-card checks that login, registration, bank card and the data forms rest on. */
public class InputRulesTest {
    @Test
    public void phoneNumbers() {
        assertTrue(BaseActivity.isPhoneNumber("13912345678"));
        assertTrue(BaseActivity.isPhoneNumber("15800001111"));
        assertTrue(BaseActivity.isPhoneNumber("19912345678"));
        assertFalse(BaseActivity.isPhoneNumber("12345678901"));
        assertFalse(BaseActivity.isPhoneNumber("1391234567"));
        assertFalse(BaseActivity.isPhoneNumber("139123456789"));
        assertFalse(BaseActivity.isPhoneNumber("1391234567a"));
        assertFalse(BaseActivity.isPhoneNumber(""));
        assertFalse(BaseActivity.isPhoneNumber(null));
    }

    @Test
    public void idCards() {
        assertTrue(Validator.isIDCard("110101199003071234"));
        assertTrue(Validator.isIDCard("11010119900307123X"));
        assertTrue(Validator.isIDCard("110101900307123"));
        assertFalse(Validator.isIDCard("110101199013071234"));
        assertFalse(Validator.isIDCard("11010119900307123"));
        assertFalse(Validator.isIDCard("11010119900307123Y"));
        assertFalse(Validator.isIDCard(""));
    }
}
