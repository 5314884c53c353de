/*
 * Callback that receives either a SignHeTongPama result or an error message.
 */
package com.jalnelia.order.view;

import com.jalnelia.order.model.SignHeTongPama;

public interface SetSignView {
    void Sign(SignHeTongPama bean);
    void onerror(String error);
}
