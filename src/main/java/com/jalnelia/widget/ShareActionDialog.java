/*
 * A share sheet offering the WEIXIN and WEIXIN_CIRCLE targets of the Umeng share SDK. Callers set
 * the activity, texts, image, link, an optional ready-made UMImage and a listener before showing
 * it. onCreateView reads activity once to decide whether the two targets are live. Tapping a live
 * target calls shareAction with 0 or 1, which shares either the supplied UMImage or a web card and
 * then dismisses. onStart stretches the window to the screen width and height, taking off the
 * status-bar height unless a UMImage is set.
 */
package com.jalnelia.widget;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jalnelia.R;
import com.jalnelia.utils.StatusUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareActionDialog extends DialogFragment {

    private Activity activity;

    private UMImage umImgUrl;

    private UMShareListener umShareListener;

    private String title;

    private String subTitle;

    private String imgUrl;

    private int imgResId;

    private String toUrl;

    /**
     * The text fields start empty rather than null. imgResId stays 0 unless setImgUrl(int) is
     * called.
     */
    public ShareActionDialog() {
        title = "";
        subTitle = "";
        imgUrl = "";
        toUrl = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_share_action, container, false);
        // The window is given no title and a transparent background, so only the inflated layout's
        // own background shows. It also uses a custom animation style for entering and leaving.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setWindowAnimations(R.style.ReservationConsultationBottomDialog_Animation);
        getDialog().setCanceledOnTouchOutside(true);

        // Tapping rl_share dismisses the dialog, alongside the cancel-on-outside-touch set just
        // above.
        RelativeLayout rlShare = (RelativeLayout) inflate.findViewById(R.id.rl_share);

        // Coloured and gray icon pairs are loaded up front. setBounds with their minimum size is
        // needed because setCompoundDrawables, unlike its WithIntrinsicBounds variant, uses the
        // bounds the drawables already have.
        Drawable wechat = getContext().getApplicationContext().getResources().getDrawable(R.mipmap.icon_wechat);
        wechat.setBounds(0, 0, wechat.getMinimumWidth(), wechat.getMinimumHeight());
        Drawable wechatGray = getContext().getApplicationContext().getResources().getDrawable(R.mipmap.ic_wechat);
        wechatGray.setBounds(0, 0, wechatGray.getMinimumWidth(), wechatGray.getMinimumHeight());
        Drawable circle = getContext().getApplicationContext().getResources().getDrawable(R.mipmap.icon_circle);
        circle.setBounds(0, 0, circle.getMinimumWidth(), circle.getMinimumHeight());
        Drawable circleGray = getContext().getApplicationContext().getResources().getDrawable(R.mipmap.ic_friends);
        circleGray.setBounds(0, 0, circleGray.getMinimumWidth(), circleGray.getMinimumHeight());

        rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tvWeChat = (TextView) inflate.findViewById(R.id.tv_we_chat);
        TextView tvWeChatFriend = (TextView) inflate.findViewById(R.id.tv_we_chat_friend);

        // There are three cases. With an activity and WeChat installed, the icons are coloured and
        // the clicks share. With an activity but no WeChat, the icons are gray. With no activity,
        // the layout's own icons are tinted gray. In the last two cases the click listeners are
        // empty, so taps on the targets neither share nor dismiss.
        if (activity != null) {
            boolean weixinAppInstalled = UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN);
            if (weixinAppInstalled) {
                tvWeChat.setCompoundDrawables(null, wechat, null, null);
                tvWeChatFriend.setCompoundDrawables(null, circle, null, null);

                tvWeChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 0 selects WEIXIN in shareAction. The dialog is dismissed right away
                        // while the SDK carries on with the share.
                        shareAction(0);
                        dismiss();
                    }
                });

                tvWeChatFriend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 1 selects WEIXIN_CIRCLE in shareAction.
                        shareAction(1);
                        dismiss();

                    }
                });

            } else {
                tvWeChat.setCompoundDrawables(null, wechatGray, null, null);
                tvWeChatFriend.setCompoundDrawables(null, circleGray, null, null);

                tvWeChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                tvWeChatFriend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        } else {
            // 0xff999999 is an opaque medium gray. It is applied as a tint over whatever compound
            // drawables the layout already set.
            tvWeChat.setCompoundDrawableTintList(ColorStateList.valueOf(0xff999999));
            tvWeChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            tvWeChatFriend.setCompoundDrawableTintList(ColorStateList.valueOf(0xff999999));
            tvWeChatFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // With a ready-made UMImage the window fills the whole metrics height. Otherwise the
        // status-bar height is taken off. For example, 1920 minus 72 gives 1848 pixels.
        if (umImgUrl != null) {
            getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels);
        } else {
            int statusBarHeight = StatusUtil.getStatusBarHeight(getActivity());
            getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels - statusBarHeight);
        }
    }

    /**
     * Although it takes an int, this stores a drawable resource id. shareAction uses it as the
     * thumbnail only when imgUrl is empty.
     */
    public void setImgUrl(int imgUrl) {
        this.imgResId = imgUrl;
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

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * A UMImage set here wins in shareAction: it is shared alone, and the web card built from the
     * title, subtitle and link is not sent.
     */
    public void setUMImgUrl(UMImage umImgUrl) {
        this.umImgUrl = umImgUrl;
    }

    public void setUmShareListener(UMShareListener umShareListener) {
        this.umShareListener = umShareListener;
    }

    /**
     * Returns at once without an activity. Otherwise it builds a web card from toUrl, title and
     * subTitle. The thumbnail comes from imgUrl when that is non-empty, else from imgResId. It
     * then chooses the platform from type, and any type other than 0 or 1 shares nothing.
     */
    private void shareAction(int type) {
        if (activity == null) {
            return;
        }

        UMImage umImage;
        if (TextUtils.isEmpty(imgUrl)) {
            umImage = new UMImage(activity, imgResId);
        } else {
            umImage = new UMImage(activity, imgUrl);
        }

        UMWeb umWeb = new UMWeb(toUrl);
        umWeb.setTitle(title);
        umWeb.setThumb(umImage);
        umWeb.setDescription(subTitle);

        switch (type) {
            case 0:
                if (umImgUrl != null) {
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withMedia(umImgUrl).share();
                } else {
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withMedia(umWeb).share();
                }
                break;
            case 1:
                if (umImgUrl != null) {
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).withMedia(umImgUrl).share();
                } else {
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).withMedia(umWeb).share();
                }
                break;
        }
    }
}
