/*
 * Adapts the image picker view's loader: string paths load through Glide, and resource ids are set
 * on the view directly.
 */
package com.jalnelia.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yzs.imageshowpickerview.ImageLoader;

public class Loader extends ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        //  加载图片
        Glide.with(context)
                .load(path)
                .into(imageView);
    }

    @Override
    public void displayImage(Context context, Integer resId, ImageView imageView) {
        // No Glide here; the drawable is set synchronously.
        imageView.setImageResource(resId);
    }
}
