/*
 * Declares one no-argument callback, goCarDetail, with no other contract.
 */
package com.jalnelia.car.view;

public interface GoBuyCarInter {
    void goCarDetail();
}
