package com.jalnelia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnelia.BaseActivity;
import com.jalnelia.R;
import com.jalnelia.api.IMessageCenter;
import com.jalnelia.bean.GetUserInfoResponse;
import com.jalnelia.bean.HdzcListResponse;
import com.jalnelia.bean.PlatformListResponse;
import com.jalnelia.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * Shows the newest title from the activity and platform message lists, with an unread dot for
 * each, and marks a category read before opening it.
 */
public class MessageCenterActivity extends BaseActivity {
    private IMessageCenter messageCenter;

    private TextView tvActivity, tvPlatform;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        initTitle();
        tvActivity = (TextView) findViewById(R.id.tv_activity);
        tvPlatform = (TextView) findViewById(R.id.tv_platform);
        messageCenter = getRetrofit().create(IMessageCenter.class);
        // Unread counts come from the launching intent. A count of 0 hides the dot and any other
        // value shows it.
        int activityUnRead = getIntent().getExtras().getInt("ActivityUnRead");
        findViewById(R.id.v_activity_un_read).setVisibility(activityUnRead == 0 ? View.GONE : View.VISIBLE);
        int systemUnRead = getIntent().getExtras().getInt("SystemUnRead");
        findViewById(R.id.v_platform_un_read).setVisibility(systemUnRead == 0 ? View.GONE : View.VISIBLE);
        // Both lists load in parallel, but only the activity list shows and dismisses the progress
        // dialog.
        getActivityList();
        getPlatformList();
    }

    private void initTitle() {
        ImageView imgBack = (ImageView) findViewById(R.id.img_title_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("消息中心");
    }

    /**
     * Public with a single View parameter, the form a layout onClick handler takes. Type "1" is
     * the activity category.
     */
    public void toActivityMessage(View view) {
        doRead("1");
    }

    /**
     * Type "2" selects the platform category.
     */
    public void toPlatformMessage(View view) {
        doRead("2");
    }

    private void getActivityList() {
        showProgressDialog();
        // A non-zero code keeps the previous text, while an empty list clears it.
        messageCenter.getHDZCList(1, 1, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HdzcListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposableList.add(d);
                    }

                    @Override
                    public void onNext(HdzcListResponse hdzcListResponse) {
                        if (hdzcListResponse != null && hdzcListResponse.getCode() == 0) {
                            if (hdzcListResponse.getData().size() > 0) {
                                tvActivity.setText(hdzcListResponse.getData().get(0).getTitle());
                            } else {
                                tvActivity.setText("");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(parseThrowable(e));
                        dismissProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog();
                    }
                });
    }

    private void getPlatformList() {
        messageCenter.getPlatformList(1, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PlatformListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposableList.add(d);
                    }

                    @Override
                    public void onNext(PlatformListResponse platformListResponse) {
                        // Unlike the activity list, an empty platform list leaves the current text
                        // in place.
                        if (platformListResponse != null && platformListResponse.getCode() == 0
                                && platformListResponse.getData().size() > 0) {
                            tvPlatform.setText(platformListResponse.getData().get(0).getTitle());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(parseThrowable(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Does nothing, not even the progress dialog, when no user is signed in. The read call goes
     * through the CRM Retrofit instance, not the one used for the lists.
     */
    private void doRead(final String type) {
        GetUserInfoResponse.UserDetailInfo userInfo = getCurrentUser();
        if (userInfo != null) {
            showProgressDialog();
            getCrmRetrofit().create(IMessageCenter.class)
                    .doReadMsg(userInfo.getZC_TEL(), type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposableList.add(d);
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // Navigation happens only after a non-null reply, so after an
                                // error the dot stays and the user remains on this screen.
                                if (responseBody != null) {
                                    String result = responseBody.string();
                                    result += "?";
                                    // marked as read: hide the unread dot and open the list
                                    if (type.equals("1")) {
                                        findViewById(R.id.v_activity_un_read).setVisibility(View.GONE);
                                        startActivity(new Intent(MessageCenterActivity.this, ActivityMessageActivity.class));

                                    } else {
                                        // Any type other than "1" is treated as the platform
                                        // category.
                                        findViewById(R.id.v_platform_un_read).setVisibility(View.GONE);
                                        startActivity(new Intent(MessageCenterActivity.this, PlatformMessageActivity.class));
                                    }

                                }
                            } catch (Exception e) {
                                ToastUtil.showToast(parseThrowable(e));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProgressDialog();
                            ToastUtil.showToast(parseThrowable(e));
                        }

                        @Override
                        public void onComplete() {
                            dismissProgressDialog();
                        }
                    });
        }
    }
}
