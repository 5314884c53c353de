// Stand-in for ImageShowPicker's ImageLoader: the picker's hook for showing an image from a path
// or from a resource id; the app supplies both.
package com.yzs.imageshowpickerview;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, String path, ImageView imageView);

    public abstract void displayImage(Context context, Integer resId, ImageView imageView);
}
