// Stand-in for Umeng share's ShareAction: hands the link or image address to the WeChat app as a
// plain-text share (no share SDK here) and reports start, then result or error.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private String text = "";

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        text = web.toShareText();
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        text = image == null ? "" : image.toShareText();
        return this;
    }

    public void share() {
        if (callback != null) {
            callback.onStart(platform);
        }
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text)
                .setPackage(UMShareAPI.WECHAT_PACKAGE);
        try {
            activity.startActivity(intent);
            if (callback != null) {
                callback.onResult(platform);
            }
        } catch (ActivityNotFoundException e) {
            if (callback != null) {
                callback.onError(platform, e);
            }
        }
    }
}
