/*
 * Emptiness test for null, text and collections; any other non-null value, such as a map or an
 * array, counts as not empty.
 */
package com.jalnelia.utils;

import java.util.Collection;

public class EmptyUtil {
    /** null, an empty text or an empty list */
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() == 0;
        }
        return object instanceof Collection && ((Collection<?>) object).isEmpty();
    }
}
