/*
 * Callback for a tab tap, giving the tapped view and the tab's position.
 */
package com.jalnelia.order.adress;

import android.view.View;

/**
 * 标签点击事件回调
 *
 */

public interface TabOnClickListener {
    public void onClick(View v, int position);
}
