package com.jalnelia.utils;

/**
 * Glide options that show the given image while loading and on failure.
 */
public class RequestOptions {
    public static com.bumptech.glide.request.RequestOptions getPlaceHolder(int resId) {
        return new com.bumptech.glide.request.RequestOptions().placeholder(resId).error(resId);
    }
}
