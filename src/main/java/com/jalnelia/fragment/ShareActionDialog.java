/*
 * Shows a full-screen, untitled dialog that shares one web link to WeChat chat or WeChat Moments
 * through the Umeng share SDK. Callers fill the fields through the setters before showing it,
 * because onCreateView reads the activity field once to decide whether the two share entries work.
 * With an activity set and WeChat installed, tapping an entry calls shareAction with 0 or 1 and
 * then dismisses. Otherwise both entries are tinted grey and their taps do nothing. shareAction
 * builds the shared card from the stored title, subtitle, image and target URL.
 */
package com.jalnelia.fragment;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnelia.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareActionDialog extends DialogFragment {
    /**
     * Title, subtitle and both URLs start as empty strings, so the UMWeb card never gets null
     * unless a setter passes null.
     */
    private String title = "";
    private String subTitle = "";
    /**
     * Set by setActivity, not taken from getActivity(); while it is null, no sharing can happen.
     */
    private Activity activity;
    private String imgUrl = "";
    /**
     * Zero until setImgUrl(int) is called; used only when imgUrl is empty.
     */
    private int imgResId;
    private String toUrl = "";
    /**
     * May stay null; it is passed as the share callback as is.
     */
    private UMShareListener umShareListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share_action, container, false);

        // The dialog's window feature must be requested before the dialog gets its content view,
        // which DialogFragment does after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated layout's own backgrounds
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getDialog().getWindow().setWindowAnimations(R.style.Dialog_Dim);

        ImageView imgCloseShare = (ImageView) view.findViewById(R.id.icon_close_share);
        imgCloseShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tvWeChat = (TextView) view.findViewById(R.id.tv_we_chat);
        TextView tvWeChatFriend = (TextView) view.findViewById(R.id.tv_we_chat_friend);
        // Without a stored activity, the install check below cannot run, so the else branch
        // disables both entries.
        if (activity != null) {
            // One WEIXIN install check decides both entries, because Moments sharing goes through
            // the same app.
            if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                tvWeChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 0 selects SHARE_MEDIA.WEIXIN in shareAction; the dialog closes right
                        // after the share is started.
                        shareAction(0);
                        dismiss();
                    }
                });

                tvWeChatFriend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 1 selects SHARE_MEDIA.WEIXIN_CIRCLE in shareAction.
                        shareAction(1);
                        dismiss();
                    }
                });
            } else {
                // A grey tint marks the entry as unavailable, and the empty listener makes taps do
                // nothing.
                tvWeChat.setCompoundDrawableTintList(ColorStateList.valueOf(0xFF999999));
                tvWeChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                tvWeChatFriend.setCompoundDrawableTintList(ColorStateList.valueOf(0xFF999999));
                tvWeChatFriend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

            }
        } else {
            // This is the same greyed, inert state as when WeChat is missing, applied when no
            // activity was set.
            tvWeChat.setCompoundDrawableTintList(ColorStateList.valueOf(0xFF999999));
            tvWeChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            tvWeChatFriend.setCompoundDrawableTintList(ColorStateList.valueOf(0xFF999999));
            tvWeChatFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        return view;
    }

    @Override
    public void onStart() {
        // Runs on every start of the fragment, so the window is resized again when it returns to
        // the foreground.
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm); //获取屏幕宽高
        getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels);  //设置窗口大小为占满全屏
    }

    /**
     * An int overload of setImgUrl: it stores a drawable resource id instead of a URL.
     */
    public void setImgUrl(int imgResId) {
        this.imgResId = imgResId;
    }

    public void setToUrl(String toUrl) {
        this.toUrl = toUrl;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * A non-empty URL here takes priority over any resource id given through the int overload.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setUmShareListener(UMShareListener umShareListener) {
        this.umShareListener = umShareListener;
    }

    /**
     * Maps id 0 to WeChat chat and id 1 to Moments; any other id, or a null activity, shares
     * nothing.
     */
    private void shareAction(int id) {
        if (activity != null) {
            UMImage image;
            // For example, with imgUrl "" and a resource id set, the thumbnail comes from that
            // resource; with imgUrl set, the resource id is ignored.
            if (TextUtils.isEmpty(imgUrl)) {
                image = new UMImage(activity, imgResId);
            } else {
                image = new UMImage(activity, imgUrl);
            }
            UMWeb web = new UMWeb(toUrl);
            web.setTitle(title);
            web.setThumb(image);
            web.setDescription(subTitle);
            switch (id) {
                case 0:
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withMedia(web).share();
                    break;
                case 1:
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).withMedia(web).share();
                    break;
            }
        }
    }
}
