/*
 * Callback that receives the previous and the new vertical scroll offsets.
 */
package com.jalnelia.view;

public interface ScrollListener {
    void ScrollChanged(int oldScrollY, int scrollY);
}
