/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalnelia.order.model;

public class explain {
}
