package com.jalnelia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shrinks photos before upload: at most 1280 px on the longer side, JPEG quality 80, written to
 * the cache folder. A file that can't be read as an image is passed on as it is. The callback
 * comes on the main thread.
 */
public class CompressPhotoUtils {
    private static final int MAX_SIDE = 1280;

    public interface CompressCallBack {
        void success(List<String> files);
    }

    public void CompressPhoto(final Context context, final List<String> paths, final CompressCallBack callBack) {
        new Thread(() -> {
            final List<String> files = new ArrayList<>();
            for (String path : paths) {
                files.add(compress(context, path));
            }
            new Handler(Looper.getMainLooper()).post(() -> callBack.success(files));
        }).start();
    }

    private String compress(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + new File(path).getName());
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            return out.getPath();
        } catch (Exception e) {
            return path;
        } finally {
            bitmap.recycle();
        }
    }
}
