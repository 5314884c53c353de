/*
 * Lets a user set a new password for the phone number passed in by the launching screen. The two
 * password fields must be non-empty and equal before setPwd submits them. A server code of 1
 * returns RESULT_OK to the caller and finishes. Other codes, a null response and network errors
 * are reported by toast, and the screen stays open.
 */
package com.jalnelia.activity;

import android.app.Activity;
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

public class ResetPassWordActivity extends BaseActivity implements View.OnClickListener{

    private ImageView title_back;
    private TextView title_name;
    private TextView tv_reset_next;
    private EditText etPwd,etEnsurePwd;
    private String phoneStr;
    ILoginAndRegist loginAndRegist;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);

        // The launching intent must carry a "phoneStr" extra; it is read once here and sent with
        // the reset request.
        phoneStr = getIntent().getExtras().getString("phoneStr");

        etPwd = (EditText) findViewById(R.id.et_pwd);
        etEnsurePwd = (EditText) findViewById(R.id.et_ensure_pwd);
        tv_reset_next = (TextView) findViewById(R.id.tv_reset_next);
        title_back = (ImageView) findViewById(R.id.title_back);
        title_back.setVisibility(View.VISIBLE);
        title_name = (TextView) findViewById(R.id.title_name);
        title_name.setText("重置密码");
        initListener();
    }

    private void initListener(){
        title_back.setOnClickListener(this);
        tv_reset_next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_reset_next:
                setPwd();
                break;
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Validation stops at the first problem: empty password, then empty confirmation, then
     * mismatch. For example, "abc" against "abd" shows the mismatch toast and sends nothing.
     */
    private void setPwd(){
        String pwd =etPwd.getText().toString();
        String ensurePwd = etEnsurePwd.getText().toString();
        if (TextUtils.isEmpty(pwd)){
            ToastUtil.showToast("请输入密码");
        }else if (TextUtils.isEmpty(ensurePwd)){
            ToastUtil.showToast("请确认密码");
        }else if (!pwd.equals(ensurePwd)){
            ToastUtil.showToast("两次输入密码不一致");
        }else {
            // The Retrofit service is created on the first valid submit and reused afterwards.
            if (loginAndRegist == null){
                loginAndRegist = getCrmRetrofit().create(ILoginAndRegist.class);
            }
            showProgressDialog();
            // Every request sends the fixed arguments "1" and "APP". The progress dialog shown
            // just above is dismissed in onError or onComplete.
            loginAndRegist.setPwd("1",phoneStr,pwd,"APP")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<NormalResponse>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposableList.add(d);
                }

                @Override
                public void onNext(NormalResponse responseBody) {
                    if (responseBody != null){
                        // Only code 1 counts as success here. Any other code shows the server's
                        // message and leaves the screen open.
                        if (responseBody.getCode() == 1){
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            ToastUtil.showToast(TextUtils.isEmpty(responseBody.getMsg()) ? "重置密码失败" : responseBody.getMsg());
                        }
                    } else {
                        ToastUtil.showToast("重置密码失败");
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

    }


}
