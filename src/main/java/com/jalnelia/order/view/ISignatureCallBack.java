/*
 * Callback that receives an Android View and a Bitmap in one call.
 */
package com.jalnelia.order.view;

import android.graphics.Bitmap;
import android.view.View;

public interface ISignatureCallBack {
    void onSignCompeleted(View view, Bitmap bitmap);
}
