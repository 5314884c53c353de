/*
 * Drives the personal-center tab. initData first shows the user and order data last cached on
 * disk, then onResume and onHiddenChanged read the login flag from SPUtils and ask MainPresenter
 * for fresh data, and the presenter's callbacks redraw the views and refresh those caches. Taps go
 * through onViewClick, which opens other screens or web pages, but many of them first need isLogin
 * and sometimes isReal. Changing the avatar is a chain: the popup starts TakePhoto capture or
 * gallery with crop, takeSuccess uploads the file, getUploadImageSuccess sends the profile update,
 * and updateInfoSuccess shows the new image. mainPresenter and takePhoto are created in initView,
 * so initView must run before onResume, any click or any photo callback.
 */
package com.jalnelia.home.ui;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jalnelia.R;
import com.jalnelia.base.BaseFragment;
import com.jalnelia.base.LoadUrlActivity;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.car.ui.NewCarQueryActivity;
import com.jalnelia.home.model.MainIconBean;
import com.jalnelia.home.model.PersonCenterBean;
import com.jalnelia.home.model.VersionUpdateInfoBean;
import com.jalnelia.home.presenter.MainPresenter;
import com.jalnelia.home.view.MineFragmentView;
import com.jalnelia.order.ui.MyOrderActivity;
import com.jalnelia.order.ui.SeeHuanKuanPlanActivity;
import com.jalnelia.user.model.UpdateInfoBean;
import com.jalnelia.user.model.UploadImageBean;
import com.jalnelia.user.model.UserInfoBean;
import com.jalnelia.user.ui.AnswerNewActivity;
import com.jalnelia.user.ui.BreakRulesActivity;
import com.jalnelia.user.ui.MyAttentionActivity;
import com.jalnelia.user.ui.MyBankCardActivity;
import com.jalnelia.user.ui.MyInformationActivity;
import com.jalnelia.user.ui.MyPresentActivity;
import com.jalnelia.user.ui.MyWalletActivity;
import com.jalnelia.user.ui.RealNameAuthActivity;
import com.jalnelia.user.ui.SettingActivity;
import com.jalnelia.user.ui.SpecialEventActivity;
import com.jalnelia.user.ui.SystemInfoActivity;
import com.jalnelia.utils.CacheUtils;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.ToastUtils;
import com.jalnelia.widget.CircleImageView;
import com.jalnelia.widget.DampView;
import com.jalnelia.widget.MyAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * Implements three callback roles: MineFragmentView for presenter replies, TakeResultListener for
 * photo outcomes, and InvokeListener so TakePhoto can ask this fragment to check permissions.
 */
public class MineFragment extends BaseFragment implements MineFragmentView, TakePhoto.TakeResultListener, InvokeListener {

    /**
     * 弹窗
     */
    private PopupWindow popupWindow;
    /**
     * Slide-in animation for the avatar popup, rebuilt on each showPopwindow call.
     */
    private TranslateAnimation animation;
    /**
     * Layout of the avatar popup, inflated fresh on each showPopwindow call so its listeners
     * always target the current popupWindow.
     */
    private View popupView;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.iv_information)
    ImageView ivInformation;
    @BindView(R.id.iv_activity)
    ImageView ivActivity;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.damp_view)
    DampView dampView;
    Unbinder unbinder;
    @BindView(R.id.view_information_red)
    View viewRed;
    @BindView(R.id.tv_unlogin)
    TextView tvUnlogin;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.iv_header_bg)
    ImageView ivHeaderBg;
    /**
     * Static, so every instance shares it; it is reloaded from SPUtils in onResume and
     * onHiddenChanged, and onViewClick reads whatever value was loaded last.
     */
    private static boolean isLogin;
    @BindView(R.id.rl_claimMag)
    RelativeLayout rlcliaiMag;
    @BindView(R.id.rl_break_rules)
    RelativeLayout rlBreakRules;
    @BindView(R.id.rl_calculator)
    RelativeLayout rlCalculator;

    private MainPresenter mainPresenter;

    /**
     * Suffix added to icon URLs, followed by a pixel height from getIconHeightByDpi or
     * getHeaderHeightByDpi, so on a 480 dpi screen the header URL ends in "resize,h_197".
     */
    private String aliOSS = "?x-oss-process=image/resize,h_";
    private String priceDebug = "http://pack.carshop-test.example:81/activity/enquiry/index.html";
    private String priceRelease = "https://m.carshop.example/activity/enquiry/index.html";

    @BindView(R.id.tv_to_login_or_real)
    TextView tvToLoginOrReal;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_mine;
    }

    /**
     * Order id from the latest setOrderData; null or empty when there is no order, and passed as
     * the "orderid" extra to the order and repayment screens.
     */
    private String orderId;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_un_real_name)
    TextView tvUnRealName;

    @BindView(R.id.tv_real_name)
    TextView tvRealName;

    /**
     * True only when the user data has checkRealName == 1; gates the order, wallet, bank card and
     * user info entries.
     */
    private boolean isReal;

    @BindView(R.id.tv_order_info)
    TextView tvOrderInfo;

    @BindView(R.id.tv_order_state)
    TextView tvOrderState;

    @BindView(R.id.rl_inquiry_price)
    RelativeLayout rlInquiryPrice;

    @BindView(R.id.rl_bank_card)
    RelativeLayout rlBankCard;

    @BindView(R.id.line_bank)
    View lineBank;

    @Override
    protected void initView() {

        // The presenter gets this fragment as its view, so every request made below is answered
        // through the callbacks further down.
        mainPresenter = new MainPresenter(this);

        // Gives the damping scroll view the top background image to work with.
        dampView.setImageView(ivTopBg);

        // Builds the permission-aware TakePhoto proxy once here so the popup handlers can use the
        // field directly.
        takePhoto = getTakePhoto();

        /* 更改裁剪图片样式*/
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();

        /* 压缩图片*/
        compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
        // Turns on compression with the 50 KB / 800 px limits built above, so picked images are
        // shrunk before takeSuccess receives them.
        takePhoto.onEnableCompress(compressConfig, true);
    }

    @Override
    protected void initData() {
        // Shows the last saved profile, written by getLoginInfoSuccess, before any network reply
        // arrives; readObject yields null when nothing was saved yet.
        UserInfoBean userCache = (UserInfoBean) CacheUtils.readObject(mContext, "mineUserCache");
        if (userCache != null) {
            setUserData(userCache);
        }
        //订单信息
        mPersonCenterBean = (PersonCenterBean) CacheUtils.readObject(mContext, "mineOrderCache");
        // Keeping the cached order bean also lets the bank card entry know the order state before
        // getPersonCenterSuccess has run.
        if (mPersonCenterBean != null) {
            setOrderData(mPersonCenterBean);
        }
    }

    /**
     * Fills avatar, masked phone and real-name badges; a bean with null data changes nothing, so
     * the views keep their previous state.
     */
    private void setUserData(UserInfoBean bean) {
        if (bean.getData() != null) {
            if (!TextUtils.isEmpty(bean.getData().getHeadImg())) {
                Glide.with(mContext).load(bean.getData().getHeadImg()).into(ivHeader);
            }
            if (!TextUtils.isEmpty(bean.getData().getTelephone())) {
                String phone = bean.getData().getTelephone();
                // Expects an 11-character number: "13812345678" becomes "138****5678".
                String s = phone.substring(0, 3) + "****" + phone.substring(7, 11);
                tvPhone.setText(s);
            }
            // Only the value 1 counts as verified; any other value hides the inquiry entry and
            // offers real-name verification.
            if (bean.getData().getCheckRealName() == 1) {
                isReal = true;
                tvRealName.setVisibility(View.VISIBLE);
                tvUnRealName.setVisibility(View.GONE);
                tvToLoginOrReal.setVisibility(View.GONE);
                rlInquiryPrice.setVisibility(View.VISIBLE);
                lineInquiryPrice.setVisibility(View.VISIBLE);
            } else {
                isReal = false;
                tvRealName.setVisibility(View.GONE);
                tvUnRealName.setVisibility(View.VISIBLE);
                tvToLoginOrReal.setText("去实名认证");
                tvToLoginOrReal.setVisibility(View.VISIBLE);
                rlInquiryPrice.setVisibility(View.GONE);
                lineInquiryPrice.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Draws the message dot, order state, order summary and claim entry; works with both the
     * cached bean and a fresh reply.
     */
    private void setOrderData(PersonCenterBean bean) {
        if (bean.getData() != null) {
            if (bean.getData().isFlagMessage()) {
                viewRed.setVisibility(View.VISIBLE);
            } else {
                viewRed.setVisibility(View.INVISIBLE);
            }
            //订单状态 未登录状态下没有订单
            tvOrderState.setVisibility(View.VISIBLE);
            // An empty description clears the text rather than leaving the previous order's state
            // on screen.
            if (!TextUtils.isEmpty(bean.getData().getOrderStateDesc())) {
                tvOrderState.setText(bean.getData().getOrderStateDesc());
            }else {
                tvOrderState.setText("");
            }
        }

        // A null data block is treated the same as an order with no id, so the no-order text is
        // shown and the state is cleared.
        orderId = bean.getData() != null ? bean.getData().getOrderId() : null;
        if (TextUtils.isEmpty(orderId)) {
            tvOrderInfo.setText("暂无有效订单");
            tvOrderState.setText("");
        } else {
            //orderStateType 为 13 时显示保险理赔
            if ("13".equals(bean.getData().getOrderStateType())) {
                // The claim entry is only made visible or hidden while an order exists; with no
                // order it keeps whatever visibility it had.
                rlcliaiMag.setVisibility(View.VISIBLE);
            } else {
                rlcliaiMag.setVisibility(View.GONE);
            }
            // Brand, series and type are joined with no separator; a null part shows up as the
            // text "null".
            tvOrderInfo.setText(bean.getData().getCarBrand() + bean.getData().getCarSeriesName() + bean.getData().getCarTypeName());
        }

    }

    /**
     * Applies server-configured icons saved in SPUtils: it stops early when nothing is saved, and
     * otherwise walks the list, sending type codes "5" to "8" to their views and ignoring any
     * other code.
     */
    private void setCacheIcon() {
        MainIconBean localIcon = SPUtils.getObject(mContext, MainIconBean.class);
        if (localIcon == null) return;
        if (localIcon.getData() == null) return;

        for (int i = 0; i < localIcon.getData().getIconList().size(); i++) {
            if ("5".equals(localIcon.getData().getIconList().get(i).getIconType())) {//个人中心头部背景图
                // Each URL is the selection URL plus the resize suffix plus a density-based
                // height; if loading fails, setImage shows the bundled drawable passed here.
                setImage(localIcon.getData().getIconList().get(i).getSelectionUrl() + aliOSS + getHeaderHeightByDpi(), ivHeaderBg, R.mipmap.bg_head);
            } else if ("6".equals(localIcon.getData().getIconList().get(i).getIconType())) {//我的关注图标
                setImage(localIcon.getData().getIconList().get(i).getSelectionUrl() + aliOSS + getIconHeightByDpi(), ivAttention, R.mipmap.ic_assess);
            } else if ("7".equals(localIcon.getData().getIconList().get(i).getIconType())) {//系统消息icon
                setImage(localIcon.getData().getIconList().get(i).getSelectionUrl() + aliOSS + getIconHeightByDpi(), ivInformation, R.mipmap.ic_information);
            } else if ("8".equals(localIcon.getData().getIconList().get(i).getIconType())) {//特色活动icon
                setImage(localIcon.getData().getIconList().get(i).getSelectionUrl() + aliOSS + getIconHeightByDpi(), ivActivity, R.mipmap.ic_activity);
            }
        }
    }

    /**
     * Runs on every return to the screen, refreshing icons and login state; when logged out, the
     * views are reset to their guest form.
     */
    @Override
    public void onResume() {
        super.onResume();
        setCacheIcon();
        // SPUtils returns an Object, cast here to boolean; a missing key defaults to false, which
        // shows the logged-out layout.
        isLogin = (boolean) SPUtils.get(mContext, "isLogin", false);
        if (isLogin) {
            rlUserInfo.setVisibility(View.VISIBLE);
            tvUnlogin.setVisibility(View.GONE);
            tvToLoginOrReal.setText("去实名认证");
            // Both requests run together; the loader shown here is hidden by getLoginInfoSuccess
            // or onFailed, not by the person-center reply.
            mainPresenter.getLoginInfo("");
            showLoadView();
            mainPresenter.getPersonCenter("");
        } else {
            rlUserInfo.setVisibility(View.GONE);
            tvUnlogin.setVisibility(View.VISIBLE);
            tvToLoginOrReal.setText("去登录");
            tvToLoginOrReal.setVisibility(View.VISIBLE);
            // Clears the avatar, order summary and inquiry entry so no data from the previous
            // account remains after logout.
            ivHeader.setImageResource(R.mipmap.icon_head);
            tvOrderInfo.setText("暂无有效订单");
            tvOrderState.setText("");

            rlInquiryPrice.setVisibility(View.GONE);
            lineInquiryPrice.setVisibility(View.GONE);
        }
    }

    /**
     * 获取Icon大小
     */
    private int getIconHeightByDpi() {
        // Three buckets: 480 dpi and up gives 126, 320 to 479 gives 84, anything lower gives 63.
        // These equal 42 scaled by 3, 2 and 1.5, so a 400 dpi phone asks for 84 px.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int densityDpi = dm.densityDpi;
        if (densityDpi >= 480) {
            return 126;
        } else if (densityDpi >= 320) {
            return 84;
        } else {
            return 63;
        }
    }

    /**
     * 获取头部背景图高度
     */
    private int getHeaderHeightByDpi() {
        // Same buckets as the icon height: 197, 131 and 98 px, each roughly 65.5 scaled by 3, 2
        // and 1.5.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int densityDpi = dm.densityDpi;
        if (densityDpi >= 480) {
            return 197;
        } else if (densityDpi >= 320) {
            return 131;
        } else {
            return 98;
        }
    }

    /**
     * Latest order data, from the cache or getPersonCenterSuccess; onViewClick reads it to pass
     * the order state to the bank card screen.
     */
    private PersonCenterBean mPersonCenterBean;

    /**
     * Called when the fragment is shown or hidden instead of being resumed; it refreshes only when
     * it becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setCacheIcon();
            isLogin = (boolean) SPUtils.get(mContext, "isLogin", false);
            if (isLogin) {
                // Unlike onResume, it asks only for the person center; the profile is not
                // reloaded, and the avatar comes from the "headImg" value saved by
                // getLoginInfoSuccess.
                mainPresenter.getPersonCenter("");
                tvUnlogin.setVisibility(View.GONE);
                rlUserInfo.setVisibility(View.VISIBLE);
                tvToLoginOrReal.setText("去实名认证");
                Glide.with(mContext).load(SPUtils.get(mContext, "headImg", "")).into(ivHeader);
            } else {
                // This logged-out branch leaves the order text and inquiry entry as they were,
                // unlike the reset done in onResume.
                ivHeader.setImageResource(R.mipmap.icon_head);
                rlUserInfo.setVisibility(View.GONE);
                tvUnlogin.setVisibility(View.VISIBLE);
                tvToLoginOrReal.setText("去登录");
                tvToLoginOrReal.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Loads a URL into a view, with errorRes as the fallback image; binding to the fragment ties
     * the request to its lifecycle.
     */
    private void setImage(String url, ImageView iv, int errorRes) {
        RequestOptions requestOptions = new RequestOptions()
                .error(errorRes);
        Glide.with(this)
                .load(url)
                .apply(requestOptions)
                .into(iv);
    }

    /**
     * Left empty: this screen takes its icons from SPUtils in setCacheIcon.
     */
    @Override
    public void getIconSuccess(MainIconBean bean) {
    }

    @Override
    public void getLoginInfoSuccess(UserInfoBean bean) {
        // The cache is written before the null check, so even an empty reply replaces the saved
        // profile read by initData.
        hideLoadView();
        CacheUtils.saveObject(mContext, bean, "mineUserCache");
        setUserData(bean);
        if (bean.getData() == null) return;
        // The saved profile fields are read back elsewhere; "headImg" feeds onHiddenChanged and
        // the user info click.
        SPUtils.put(mContext, "antCredit", bean.getData().getAntCredit()); //芝麻积分
        SPUtils.put(mContext, "checkRealName", bean.getData().getCheckRealName()); //是否实名认证
        SPUtils.put(mContext, "headImg", bean.getData().getHeadImg());   //头像
        SPUtils.put(mContext, "idCard", bean.getData().getIdCard());   //身份证号
        SPUtils.put(mContext, "name", bean.getData().getName());   //名字
        SPUtils.put(mContext, "realName", bean.getData().getRealName());   //真实名字
        SPUtils.put(mContext, "sex", bean.getData().getSex());   //性别
        SPUtils.put(mContext, "telephone", bean.getData().getTelephone());   //手机号
        SPUtils.put(mContext, "userId", bean.getData().getUserId());   //UserId
    }

    @Override
    public void getPersonCenterSuccess(PersonCenterBean bean) {
        // Logs the whole reply as JSON at error level.
        Log.e("PersonCenterSuccess: ", new Gson().toJson(bean));
        // Kept in memory for the bank card click and saved for the next initData.
        mPersonCenterBean = bean;
        CacheUtils.saveObject(mContext, bean, "mineOrderCache");
        setOrderData(bean);
    }

    /**
     * Hides the loader shown by onResume whichever request failed; the views keep their cached or
     * previous content.
     */
    @Override
    public void onFailed(String error) {
        hideLoadView();
        Log.e("yuanyin", error);
    }

    /**
     * Left empty in this fragment.
     */
    @Override
    public void showUpdateDialog(VersionUpdateInfoBean.DataBean data) {
    }


    /*************** 图片选择 *******************************/
    private InvokeParam invokeParam;
    /**
     * Created once by getTakePhoto; all capture, gallery and result calls go through this proxy.
     */
    private TakePhoto takePhoto;
    /**
     * File the crop result is written to, replaced with a new timestamped file on each pick.
     */
    private Uri imageUri;
    private CompressConfig compressConfig;
    private CropOptions cropOptions;

    /**
     * Wraps TakePhotoImpl in TakePhotoInvocationHandler bound to this fragment, so each call is
     * first checked through invoke(). It is created lazily because onSaveInstanceState and
     * onActivityResult may call it before the field is used elsewhere.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * One handler for every entry. Most targets need login, and order, wallet and bank card also
     * need real-name verification; the activity, repayment, service, question, about-us, claim and
     * calculator entries open with no check.
     */
    @OnClick(value = {
            R.id.iv_header, R.id.tv_unlogin, R.id.rl_repayment_manager,
            R.id.iv_information, R.id.iv_attention, R.id.tv_information, R.id.tv_attention,
            R.id.iv_activity, R.id.tv_activity, R.id.rl_order, R.id.rl_wallet, R.id.rl_break_rules,
            R.id.rl_service, R.id.rl_present, R.id.rl_setting, R.id.rl_about_us, R.id.rl_user_info, R.id.rl_question, R.id.rl_one_key_oil,
            R.id.rl_inquiry_price, R.id.tv_to_login_or_real, R.id.rl_bank_card, R.id.rl_calculator, R.id.rl_claimMag})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_inquiry_price:
                if (isLogin) {
                    // Only shown to verified users by setUserData, but the login check still
                    // guards the tap.
                    startActivity(new Intent(getContext(), NewCarQueryActivity.class));
                } else {
                    toLogin();
                }
                break;
            case R.id.tv_to_login_or_real:
                if (isLogin) {
                    // Logged in, this button offers real-name verification; logged out, it leads
                    // to login.
                    startActivity(RealNameAuthActivity.class, null);
                } else {
                    toLogin();
                }
                break;
            case R.id.iv_header:
                if (isLogin) {
                    // lightoff runs after the popup is shown; its counterpart lighton runs in the
                    // popup's dismiss listener.
                    showPopwindow(view);
                    lightoff();
                } else {
                    toLogin();
                }
                break;
            case R.id.tv_unlogin:
                toLogin();
                break;
            case R.id.iv_attention:
            case R.id.tv_attention:
                if (isLogin) {
                    startActivity(MyAttentionActivity.class, null);
                } else {
                    toLogin();
                }
                break;
            case R.id.iv_information:
            case R.id.tv_information:
                if (isLogin) {
                    startActivity(SystemInfoActivity.class, null);
                } else {
                    toLogin();
                }
                break;
            case R.id.iv_activity:
            case R.id.tv_activity:
                startActivity(SpecialEventActivity.class, null);
                break;
            case R.id.rl_order:

                // Logged in but not verified, toRealName shows the verification prompt instead of
                // opening the orders.
                if (isLogin) {
                    if (isReal) {
                        Intent intent = new Intent(mContext, MyOrderActivity.class);
                        intent.putExtra("orderid", orderId);
                        startActivity(intent);
                    } else {
                        toRealName();
                    }
                } else {
                    toLogin();
                }

                break;
            case R.id.rl_break_rules://违章罚款
                if (isLogin) {
                    startActivity(new Intent(mContext, BreakRulesActivity.class));
                } else {
                    toLogin();
                }
                break;
            case R.id.rl_one_key_oil://一键加油
                if (isLogin) {
                    Bundle bundle = new Bundle();
                    // Sends an empty "urlValue" to LoadUrlActivity.
                    bundle.putString("urlValue", "");
                    startActivity(new Intent(mContext, LoadUrlActivity.class).putExtras(bundle));
                } else {
                    toLogin();
                }
                break;
            case R.id.rl_wallet://我的钱包
                if (isLogin) {
                    if (isReal) {
                        startActivity(new Intent(mContext, MyWalletActivity.class));
                    } else {
                        toRealName();
                    }
                } else {
                    toLogin();
                }
                break;
            case R.id.rl_repayment_manager:
                // orderId may be null here when there is no order, since this entry has no login
                // or order check.
                startActivity(new Intent(mContext, SeeHuanKuanPlanActivity.class).putExtra("orderid", orderId)
                        .putExtra("from", "mine"));
                break;
            case R.id.rl_service://在线客服
                loadUrlInActivity("在线客服", "https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/5");
                break;
            case R.id.rl_present:
                if (isLogin) {
                    startActivity(MyPresentActivity.class, null);
                } else {
                    toLogin();
                }
                break;
            case R.id.rl_setting:
                if (isLogin) {
                    startActivity(SettingActivity.class, null);
                } else {
                    toLogin();
                }
                break;
            case R.id.rl_question:
                startActivity(AnswerNewActivity.class, null);
                break;
            case R.id.rl_about_us:
                // The page URL comes from SPUtils and is empty if it was never saved.
                loadUrlInActivity("关于我们", (String) SPUtils.get(mContext, "aboutUrl", ""));
                break;
            case R.id.rl_user_info:
                if (isLogin) {
                    if (!isReal) {
                        startActivity(RealNameAuthActivity.class, null);
                    } else {
                        String headImg = (String) SPUtils.get(mContext, "headImg", "");
                        Bundle bundle = new Bundle();
                        if (!TextUtils.isEmpty(headImg)) {
                            bundle.putString("headImg", headImg);
                        }
                        startActivity(MyInformationActivity.class, bundle);
                    }
                } else {
                    toLogin();
                }
                break;
            case R.id.rl_bank_card:
                if (isLogin) {
                    if (isReal) {
                        // Passes the current order state type, or "0" when no order data has been
                        // loaded.
                        if (mPersonCenterBean != null && mPersonCenterBean.getData() != null && mPersonCenterBean.getData().getOrderStateType() != null) {
                            startActivity(new Intent(mContext, MyBankCardActivity.class)
                                    .putExtra("orderState", mPersonCenterBean.getData().getOrderStateType()));
                        } else {
                            startActivity(new Intent(mContext, MyBankCardActivity.class).putExtra("orderState", "0"));
                        }
                    } else {
                        toRealName();
                    }
                }else {
                    toLogin();
                }
                break;
            case R.id.rl_claimMag://理赔管理
                // The claim URL comes from SPUtils and is empty if it was never saved.
                loadUrlInActivity("保险理赔", (String) SPUtils.get(mContext, "insuranceUrl", ""));
                break;
            case R.id.rl_calculator://租赁计算器
                // Opens the calculator page by passing a fixed URL under the "urlValue" key.
                Intent intent = new Intent(getContext(), LoadUrlActivity.class);
                Bundle bundle = new Bundle();
                String releaseUrl = "https://m.carshop.example/act/index.html#/leaseCalc";
                bundle.putString("urlValue", releaseUrl);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Divider shown and hidden together with rlInquiryPrice in setUserData and onResume.
     */
    @BindView(R.id.line_inquiry_price)
    View lineInquiryPrice;

    /**
     * Shows a confirm dialog: the positive button opens RealNameAuthActivity, and the negative
     * button's listener does nothing.
     */
    private void toRealName() {
        new MyAlertDialog(mContext).builder()
                .setTitle("")
                .setMsg("为保证您的用户权益\n请先完成实名认证")
                .setPositiveButton("去认证", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(RealNameAuthActivity.class, null);
                    }
                }).setNegativeButton("再想想", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    /**
     * 弹出选择头像
     */
    private void showPopwindow(View v) {
        // Returns at once if the popup is already open, so a second tap does not stack another
        // window.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupView = View.inflate(mContext,
                R.layout.pop_choose_photo, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //控制背景，背景透明效果
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Dismissal by any route, such as a button, an outside touch or back, calls lighton to
            // undo the lightoff done when the popup opened.
            @Override
            public void onDismiss() {
                lighton();
            }
        });
        // A background drawable with focusable and outside-touchable set lets touches outside the
        // window and the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Moves the content from one parent height below its spot up to its place, over 200 ms
        // with an accelerating curve.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1,
                Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        //拍照
        popupView.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // Each pick gets a new target file, so an earlier picture is never
                        // overwritten.
                        imageUri = getImageCropUri();
                        // Square crop set by cropOptions; the outcome comes back through
                        // onActivityResult to takeSuccess, takeFail or takeCancel.
                        takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
                    }
                }
        );
        // 从相册中选择
        popupView.findViewById(R.id.tv_select_photo).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        imageUri = getImageCropUri();
                        takePhoto.onPickFromGalleryWithCrop(imageUri, cropOptions);
                    }
                }
        );
        // 取消
        popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                }
        );
        // 如果外部有Pop在显示则消失
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        // 显示位置
        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);
    }

    private Uri getImageCropUri() {
        // Path is the external storage root plus "/temp/" and the current millis, for example
        // temp/1700000000000.jpg; the folder is created when missing.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its pending state first, so a capture can continue if the fragment is
        // recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding the result lets TakePhoto finish capture and crop and then call takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Maps the grant result to a permission type and hands back the invokeParam kept by
        // invoke, so the paused photo call resumes or is dropped.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(mActivity, type, invokeParam, this);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Sends the original path in a one-item list for upload; the server path returns in
        // getUploadImageSuccess.
        String path = result.getImage().getOriginalPath();
        List<String> paths = new ArrayList<>();
        paths.add(path);
        mainPresenter.getUserImage(paths);
    }

    /**
     * Server path of the uploaded avatar, set in getUploadImageSuccess and shown in
     * updateInfoSuccess.
     */
    private String headImg;


    @Override
    public void getUploadImageSuccess(UploadImageBean mUploadImageBean) {
        // Second step of the avatar change: the uploaded path goes into an UpdateInfoBean whose
        // toString() result is sent as the profile update.
        headImg = mUploadImageBean.getData().getImgPath();
        UpdateInfoBean mUpdateInfoBean = new UpdateInfoBean();
        mUpdateInfoBean.setHeadImg(headImg);
        mainPresenter.updateInfo(mUpdateInfoBean.toString());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.showShort(mContext, "Error:" + msg);
    }

    @Override
    public void takeCancel() {
        ToastUtils.showShort(mContext, "取消");
    }

    @Override
    public void updateInfoSuccess(BackNoDataBean mBackNoDataBean) {
        // Only after the server accepts the update is the new avatar loaded from the uploaded
        // path.
        ToastUtils.showShort(mContext, "头像修改成功！");
        Glide.with(this).load(headImg).into(ivHeader);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permission needed by the requested TakePhoto method; on WAIT the parameters
        // are kept for onRequestPermissionsResult to resume.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view from setLayoutResourceId; binding afterwards fills the
        // @BindView fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the @BindView fields no longer point to live views, so no reply may reach them.
        mainPresenter.onDestroy();
        unbinder.unbind();
    }

}
