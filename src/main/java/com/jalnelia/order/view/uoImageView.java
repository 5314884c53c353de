/*
 * Callback that receives a shanchuanBean or error text, along with requests to show and dismiss a
 * dialog.
 */
package com.jalnelia.order.view;

import com.jalnelia.order.model.shanchuanBean;

public interface uoImageView {
    void UpImageSucess(shanchuanBean bean);
    void OnField(String error);
    void showPopDialog();
    void dissmissDialog();
}
