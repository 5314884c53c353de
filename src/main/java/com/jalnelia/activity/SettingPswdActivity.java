/*
 * Final step of setting a password for a phone number passed in by the caller. The user types the
 * password twice, and the screen sends it through the service from getCrmRetrofit, returning
 * RESULT_OK when the server accepts it. A link below the form opens the phone dialer with a fixed
 * number.
 */
package com.jalnelia.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnelia.BaseActivity;
import com.jalnelia.R;
import com.jalnelia.api.ILoginAndRegist;
import com.jalnelia.bean.NormalResponse;
import com.jalnelia.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 设置密码页
 */

public class SettingPswdActivity extends BaseActivity {

    private String phoneStr;

    private TextView tvSettingOver;

    private EditText etPwd;
    private EditText etEnsurePwd;
    ILoginAndRegist loginAndRegist;

    private ImageView title_back;
    private TextView title_name;
    private TextView tv_setting_phone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_pswd);
        // The launching Intent must carry extras containing "phoneStr"; getExtras() returns null
        // when there are none, and this line then throws.
        phoneStr = getIntent().getExtras().getString("phoneStr");
        tvSettingOver = (TextView) findViewById(R.id.tv_setting_over);
        tvSettingOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPwd();
            }
        });
        etPwd = (EditText) findViewById(R.id.et_pwd);
        etEnsurePwd = (EditText) findViewById(R.id.et_ensure_pwd);

        title_back=findViewById(R.id.title_back);
        title_back.setVisibility(View.VISIBLE);
        title_name=findViewById(R.id.title_name);
        title_name.setText("设置密码");
        tv_setting_phone=findViewById(R.id.tv_setting_phone);
        // Draws the contact-number text underlined.
        tv_setting_phone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        initListener();

    }

    private void initListener(){
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_setting_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                call("400-000-0000");
            }
        });
    }

    /**
     * 拨打电话
     * @param phone
     */
    private void call(String phone){
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));//调用拨号界面
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Checks run in order and stop at the first failure: empty password, empty confirmation, then
     * mismatch, each with its own toast. Only when both fields match is the request sent, with the
     * fixed arguments "1" and "APP" around the phone number and password.
     */
    private void setPwd(){
        String pwd = etPwd.getText().toString();
        String ensurePwd = etEnsurePwd.getText().toString();
        if(TextUtils.isEmpty(pwd)){
            ToastUtil.showToast("请输入密码");
        }else if(TextUtils.isEmpty(ensurePwd)){
            ToastUtil.showToast("请确认密码");
        }else if(!pwd.equals(ensurePwd)){
            ToastUtil.showToast("两次输入密码不一致");
        }else {
            if(loginAndRegist == null){
                loginAndRegist = getCrmRetrofit().create(ILoginAndRegist.class);
            }
            showProgressDialog();
            loginAndRegist.setPwd("1",phoneStr,pwd,"APP")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NormalResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposableList.add(d);
                        }

                        @Override
                        public void onNext(NormalResponse responseBody) {
                            if(responseBody != null){
                                // Any code of zero or more counts as success: the caller gets
                                // RESULT_OK and this screen closes. A negative code shows the
                                // server's message and keeps the form open.
                                if (responseBody.getCode()>=0) {
                                    setResult(RESULT_OK);
                                    finish();
                                }else {
                                    ToastUtil.showToast(responseBody.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or parsing failures show the text from parseThrowable and
                            // close the dialog; the form stays filled so the user can retry.
                            ToastUtil.showToast(parseThrowable(e));
                            dismissProgressDialog();
                        }

                        @Override
                        public void onComplete() {
                            dismissProgressDialog();
                        }
                    });
        }
    }


}
