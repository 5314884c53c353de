package com.jalnelia.utils;

/**
 * Sort order of the brand list by pinyin; the screen only keeps a field of this type.
 */
public class PinyinComparator {
}
