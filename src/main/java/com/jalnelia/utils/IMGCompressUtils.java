/*
 * Declares a utility class with no members.
 */
package com.jalnelia.utils;

public class IMGCompressUtils {
}
