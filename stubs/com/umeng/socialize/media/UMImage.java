// Stand-in for Umeng share's UMImage: an image to share, by address or by drawable resource.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String imageUrl;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public UMImage(Context context, int resId) {
        this.imageUrl = null;
    }

    /** What a plain-text share can carry: the image's address, if it has one. */
    public String toShareText() {
        return imageUrl == null ? "" : imageUrl;
    }
}
