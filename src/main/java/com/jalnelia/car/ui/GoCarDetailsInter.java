/*
 * Single-method callback that hands a Bundle to its implementer.
 */
package com.jalnelia.car.ui;

import android.os.Bundle;

public interface GoCarDetailsInter {

    void goCarDetails(Bundle bundle);
}
