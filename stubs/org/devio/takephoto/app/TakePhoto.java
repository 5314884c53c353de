// Stand-in for TakePhoto's TakePhoto interface: take or pick photos, optionally cropped, with the
// outcome reported to a TakeResultListener.
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;

public interface TakePhoto {

    void onPickFromCapture(Uri outPutUri);

    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    void onPickMultiple(int limit);

    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
