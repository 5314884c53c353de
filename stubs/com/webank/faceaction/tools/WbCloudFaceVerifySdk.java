// Stand-in for the WeBank cloud face-verify SDK. No face check can run here: login succeeds when
// the bundle carries its "inputData", and the check then reports a pass (error code 0) with a
// plain grey placeholder as the face photo (base64 JPEG) and full live rate and similarity.
package com.webank.faceaction.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.webank.faceaction.ui.FaceVerifyStatus;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

public class WbCloudFaceVerifySdk {

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private InputData inputData;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public interface FaceVerifyLoginListener {
        void onLoginSuccess();

        void onLoginFailed(String errorCode, String errorMsg);
    }

    public interface FaceVerifyResultForSecureListener {
        void onFinish(int errorCode, boolean success, String faceCode, String faceMsg, String sign, Bundle result);
    }

    public static class InputData implements Serializable {

        public final String faceId;
        public final String agreementNo;
        public final String clientIp;
        public final String gps;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String clientIp, String gps, String openApiAppId,
                         String openApiAppVersion, String openApiNonce, String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.clientIp = clientIp;
            this.gps = gps;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }

    public void initSdk(Context context, Bundle data, final FaceVerifyLoginListener listener) {
        inputData = data == null ? null : (InputData) data.getSerializable("inputData");
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (inputData == null) {
                    listener.onLoginFailed("-20000", "传入参数为空");
                } else {
                    listener.onLoginSuccess();
                }
            }
        });
    }

    public void startFaceVerifyActivity(Context context, final FaceVerifyResultForSecureListener listener) {
        final String sign = inputData == null ? null : inputData.openApiSign;
        handler.post(new Runnable() {
            @Override
            public void run() {
                Bundle result = new Bundle();
                result.putString("liveRate", "100");
                result.putString("similiraty", "100");
                result.putString("userImg", placeholderPhoto());
                listener.onFinish(0, true, "0", "刷脸成功", sign, result);
            }
        });
    }

    private static String placeholderPhoto() {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        bitmap.recycle();
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
