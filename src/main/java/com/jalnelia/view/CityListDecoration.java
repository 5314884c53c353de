/*
 * Draws the same section headers as SectionDecoration under a city-list name; its callback
 * interface only renames SectionDecoration's and adds no methods.
 */
package com.jalnelia.view;

import android.content.Context;

import java.util.List;

/**
 * The city lists' section headers (a SectionDecoration).
 */
public class CityListDecoration extends SectionDecoration {
    public CityListDecoration(List<?> list, Context context, DecorationCallback callback) {
        super(list, context, callback);
    }

    public interface DecorationCallback extends SectionDecoration.DecorationCallback {
    }
}
