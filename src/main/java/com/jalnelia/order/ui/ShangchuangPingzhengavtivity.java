/*
 * Lets the user pick up to eight images as payment proof for an order, upload them, then submit
 * the returned image path against the order id taken from the launching intent. Picked media live
 * in selectList, which the grid adapter shows; the add tile opens a bottom popup whose camera and
 * gallery options both start the picker with request code 188, and onActivityResult swaps in the
 * returned list. Submit hands the image paths to the upload presenter; a successful upload
 * triggers a second request with order id and image path, and a successful reply posts an EventBus
 * message and closes the screen.
 */
package com.jalnelia.order.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.order.adepter.ShouyintaiGridAdepter;
import com.jalnelia.order.adepter.pingzhengAdepter;
import com.jalnelia.order.model.MessageEvn;
import com.jalnelia.order.model.XianxiaPayBean;
import com.jalnelia.order.model.shanchuanBean;
import com.jalnelia.order.model.xianxiapayPama;
import com.jalnelia.order.presenter.UpLoadeImagePensenter;
import com.jalnelia.order.presenter.xianxiaPaypresenter;
import com.jalnelia.order.view.uoImageView;
import com.jalnelia.order.view.xianxiapayview;
import com.jalnelia.user.ui.FullyGridLayoutManager;
import com.jalnelia.utils.EmptyUtil;
import com.jalnelia.utils.FileUtil;
import com.jalnelia.utils.ToastXutil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for two presenters: uoImageView receives upload results and xianxiapayview
 * receives the proof-submission results.
 */
public class ShangchuangPingzhengavtivity extends BaseActivity implements uoImageView, xianxiapayview {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right_1)
    ImageView mIvRight1;
    @BindView(R.id.iv_right_2)
    ImageView mIvRight2;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rl_title)
    LinearLayout mRlTitle;
    @BindView(R.id.mreceyview)
    RecyclerView mMreceyview;
    @BindView(R.id.re_review)
    RelativeLayout mReReview;
    @BindView(R.id.tijiao)
    Button mTijiao;
    private pingzhengAdepter mPingzhengAdepter;
    private ShouyintaiGridAdepter adapter;
    private int themeId;
    /**
     * Current picked media: shown by the grid adapter, handed back to the picker as the
     * preselection, replaced after each picker result and read when submitting.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Caps both the picker's selection count and the adapter's item limit, so the two always
     * agree.
     */
    private int maxSelectNum = 8;


    private UpLoadeImagePensenter mUpLoadeImagePensenter;
    private List<String> list = new ArrayList<>();

    @Override
    public void initView() {
        mTvTitle.setText("示例收银台");
        themeId = R.style.picture_default_style;
        // If the extra is absent orderid stays null and is later placed into the payment
        // parameters as is.
        orderid = getIntent().getStringExtra("orderid");
        Log.e("ordid", orderid + "");
        mUpLoadeImagePensenter = new UpLoadeImagePensenter(this);
        mXianxiaPaypresenter = new xianxiaPaypresenter(this);
        // Three-column vertical grid for the picked images.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(thisActivity,
                3, GridLayoutManager.VERTICAL, false);
        mMreceyview.setLayoutManager(manager);
        adapter = new ShouyintaiGridAdepter(thisActivity, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        mMreceyview.setAdapter(adapter);
        adapter.setOnItemDeleteClickListener(new ShouyintaiGridAdepter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int position, View v) {


            }
        });

        adapter.setOnItemDeleteClickListener(new ShouyintaiGridAdepter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int position, View v) {
                //删除接口
                if (position != RecyclerView.NO_POSITION) {
                    // Deleting position 1 of three items leaves two; the range notification then
                    // refreshes from index 1 for a count of 2 so the later tiles rebind with their
                    // new positions.
                    selectList.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, selectList.size());
                    adapter.notifyDataSetChanged();
                }


            }
        });
        //预览图片
        adapter.setOnItemClickListener(new ShouyintaiGridAdepter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                // Guards the get below when nothing has been picked yet.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1://预览图片
                            PictureSelector.create(thisActivity).themeStyle(themeId).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(thisActivity).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(thisActivity).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        RxPermissions rxPermissions = new RxPermissions(this);
        // Requests storage write permission on entering the screen; when granted, the picture
        // library's cache directory is cleared, otherwise a toast explains the permission is
        // needed.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // 清空图片缓存
                            PictureFileUtils.deleteCacheDirFile(thisActivity);
                        } else {
                            Toast.makeText(thisActivity,
                                    getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

//图片按钮
    private ShouyintaiGridAdepter.onAddPicClickListener onAddPicClickListener = new ShouyintaiGridAdepter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Shows the photo-source popup and calls lightoff; the popup's dismiss listener calls
            // lighton, so every path that closes the popup restores the state.
            showPopwindow(mMreceyview);
            lightoff();
        }
    };

    @Override
    public int getLayout() {
        return R.layout.pingzheng_layout;
    }


    private List<File> listfile = new ArrayList<>();
    private String orderid;
    private xianxiaPaypresenter mXianxiaPaypresenter;

    @OnClick({R.id.iv_back, R.id.tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                thisActivity.finish();
                break;
            case R.id.tijiao:

                //上传图片
                if (listfile != null){
                    listfile.clear();
                }
                // For each picked item the compressed path is used when the picker produced one,
                // otherwise the original path; two items with only the first compressed give
                // [compressPath0, path1].
                List<String> list = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    if (selectList.get(i).isCompressed()) {
                        list.add(selectList.get(i).getCompressPath());
                        Log.e("Compresspatch", selectList.get(i).getCompressPath());
                    } else {
                        list.add(selectList.get(i).getPath());
                        Log.e("patch", selectList.get(i).getPath());
                    }
                }
                // With an empty selection nothing is sent and the button does nothing.
                if (!EmptyUtil.isEmpty(list)){
                    mUpLoadeImagePensenter.getUpImages(list);
                }
                break;
        }
    }

    private PopupWindow popupWindow;
    private View popupView;

    private void showPopwindow(View view) {
        // Prevents stacking a second popup if the add tile is tapped while one is open.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupView = View.inflate(this, R.layout.pop_choose_photo, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });
        // A background drawable together with focusable and outside-touchable lets a tap outside
        // the popup or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // Slides the popup content up from one full parent height below to its resting place over
        // 200 ms, speeding up as it goes.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1,
                Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);


        // Each option dismisses the popup before acting, which runs the dismiss listener and so
        // calls lighton.
        popupView.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                takePhoto();
            }
        });
        popupView.findViewById(R.id.tv_select_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
                selectPhoto();
            }
        });

        popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);
    }

    private TranslateAnimation animation;

    private void selectPhoto() {

        // Opens the gallery for images only; passing selectList preselects the current picks, so
        // the result is the full new selection rather than additions.
        PictureSelector.create(thisActivity)
                .openGallery(PictureMimeType.ofImage())
                .theme(themeId)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .hideBottomControls(false)
                .isGif(false)
                .openClickSound(false)
                .selectionMedia(selectList)
                .minimumCompressSize(100)
                .forResult(188);

    }

    private void takePhoto() {
        // Camera path with the same limits and preselection as the gallery; its result also
        // arrives under request code 188.
        PictureSelector.create(thisActivity)
                .openCamera(PictureMimeType.ofImage())
                .theme(themeId)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .selectionMode(2)
                .previewImage(true)
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .hideBottomControls(false)
                .isGif(false)
                .openClickSound(false)
                .selectionMedia(selectList)
                .previewEggs(false)
                .minimumCompressSize(100)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 188 changes state; cancellation keeps the
        // existing selection.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {

                    case 188:
                        // Replaces the field with the picker's list, so the adapter must be given
                        // the new list before refreshing.
                        selectList = PictureSelector.obtainMultipleResult(data);
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                        break;
                }
                break;
            case RESULT_CANCELED:
                break;
        }
    }


    @Override
    public void UpImageSucess(shanchuanBean bean) {
        Log.e("cc", bean.toString());
        // A code of 1 means the image upload succeeded; its server path is then submitted with the
        // order id, and the loading view stays up until that second request reports back.
        if (bean.getCode() == 1) {
            xianxiapayPama pama = new xianxiapayPama();
            pama.setOrderId(orderid);
            pama.setPayImage(bean.getData().getImgPath());
            mXianxiaPaypresenter.getPingzheng(pama.toString());

        } else {
            // On upload failure no second request follows, so the loading view is hidden here.
            ToastXutil.getToast(thisActivity, bean.getMsg());
            hideLoadView();
        }

    }

    @Override
    public void OnField(String bean) {
        // Upload error path: hides the loading view and logs the message.
        hideLoadView();
        Log.e("sb", "" + bean);
    }

    @Override
    public void showPopDialog() {
        // Called by a presenter when a request starts, to show the loading view.
        showLoadView();
    }

    @Override
    public void dissmissDialog() {
        hideLoadView();
    }

    @Override
    public void getPaysucess(XianxiaPayBean bean) {
        // The server message is shown whatever the code; only code 1 notifies listeners, deletes
        // the local directory named below and closes the screen.
        hideLoadView();
        ToastXutil.getToast(thisActivity, bean.getMsg());
        if (bean.getCode() == 1) {
            EventBus.getDefault().post(new MessageEvn("otherpay", "shangchuansucess"));
            // Passes the path of a folder under external storage root to FileUtil for removal.
            FileUtil.removeFile(Environment.getExternalStorageDirectory() + File.separator + "xiangmu");
            thisActivity.finish();
        }
    }

    @Override
    public void onshibai(String bean) {
        hideLoadView();
    }
}
