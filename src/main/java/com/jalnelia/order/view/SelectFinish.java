/*
 * Single-method callback that passes a name and a value back together.
 */
package com.jalnelia.order.view;

public interface SelectFinish {
    void finish(String name,String value);
}
