/*
 * Lets the banner library load its images through Glide.
 */
package com.jalnelia.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    /**
     * Any path object Glide accepts, such as a URL string, is loaded straight into the view.
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //加载图片
        Glide.with(context).load(path).into(imageView);
    }
}
