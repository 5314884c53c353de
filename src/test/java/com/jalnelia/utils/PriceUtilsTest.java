package com.jalnelia.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Monthly payments as the car list and the order screens show them. */
public class PriceUtilsTest {
    @Test
    public void dropsZerosAfterThePoint() {
        assertEquals("3500", PriceUtils.formatExtraZero("3500.00"));
        assertEquals("2666.5", PriceUtils.formatExtraZero("2666.50"));
        assertEquals("1200", PriceUtils.formatExtraZero("1200"));
        assertEquals("0", PriceUtils.formatExtraZero("0.0"));
        assertEquals("--", PriceUtils.formatExtraZero("--"));
    }
}
