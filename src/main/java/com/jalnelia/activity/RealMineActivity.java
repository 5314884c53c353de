/*
 * Takes a real name and ID number and sends them through the CRM Retrofit service for real-name
 * verification. When the current user already has an ID on record, onCreate fills both fields with
 * the name and a masked ID. It then locks the fields and hides the submit button. Otherwise,
 * tapping the button runs realId. realId checks the inputs, shows a progress dialog and parses the
 * raw JSON reply by hand. A non-negative code closes the screen, and a negative code shows or
 * hides the llTip hint depending on the message.
 */
package com.jalnelia.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalnelia.BaseActivity;
import com.jalnelia.R;
import com.jalnelia.api.ILoginAndRegist;
import com.jalnelia.bean.GetUserInfoResponse;
import com.jalnelia.utils.StringUtil;
import com.jalnelia.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * 用于实名认证
 */

public class RealMineActivity extends BaseActivity {

    private ImageView title_back;
    private TextView title_name;
    private EditText etRealName;
    private EditText etIdNum;
    private TextView tv_now_real;
    private LinearLayout llTip;

    private ILoginAndRegist loginAndRegist;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_mine);
        GetUserInfoResponse.UserDetailInfo userInfo = getCurrentUser();
        etRealName = (EditText) findViewById(R.id.et_real_name);
        etIdNum = (EditText) findViewById(R.id.et_id_num);
        tv_now_real = (TextView) findViewById(R.id.tv_now_real);
        tv_now_real.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                realId();
            }
        });
        // A non-empty SFZ means verification is already done, so the form becomes display-only.
        if (!TextUtils.isEmpty(userInfo.getSFZ())) {//进行过实名认证
            etRealName.setEnabled(false);
            etIdNum.setEnabled(false);
            etRealName.setText(userInfo.getZC_MC());
            // The mask keeps the first and last characters and swaps each middle character for one
            // asterisk. An 18-character ID becomes its first character, 16 asterisks and its last
            // character.
            String idNumStr = userInfo.getSFZ().substring(0, 1);
            for(int i=0;i<userInfo.getSFZ().length()-2;i++){
                idNumStr+="*";
            }
            idNumStr+= userInfo.getSFZ().substring(userInfo.getSFZ().length()-1,userInfo.getSFZ().length());
            etIdNum.setText(idNumStr);
            tv_now_real.setVisibility(View.GONE);
        }
        title_back = (ImageView) findViewById(R.id.title_back);
        title_back.setVisibility(View.VISIBLE);
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        title_name = (TextView) findViewById(R.id.title_name);
        title_name.setText("实名认证");
        // Only the verification reply shows or hides this hint.
        llTip= (LinearLayout) findViewById(R.id.ll_tip);
    }

    private void realId() {
        // Read again on each tap; if it is null, the submit stops quietly.
        GetUserInfoResponse.UserDetailInfo userInfo = getCurrentUser();
        if (userInfo == null) {
            return;
        }
        String realName = etRealName.getText().toString();
        String idNum = etIdNum.getText().toString();
        if (TextUtils.isEmpty(realName)) {
            ToastUtil.showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(idNum)) {
            ToastUtil.showToast("请输入身份证号");
            return;
        }

        // The format check runs before any network call, so only a well-formed ID is sent.
        if (!StringUtil.isIdNum(idNum)) {
            ToastUtil.showToast("请输入有效的身份证号");
            return;
        }
        // Created on the first submit and reused for later ones.
        if (loginAndRegist == null) {
            loginAndRegist = getCrmRetrofit().create(ILoginAndRegist.class);
        }
        showProgressDialog();
        // The account is identified by the user's ZC_TEL phone number, read again from
        // getCurrentUser.
        loginAndRegist.realId(getCurrentUser().getZC_TEL(), realName, idNum).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposableList.add(d);
            }

            @Override
            public void onNext(ResponseBody normalResponse) {
                try {
                    // The body is read as a string and parsed with Gson. If the body cannot be
                    // read, the JSON is not an object or the code is not numeric, the catch shows
                    // a generic toast.
                    JsonObject jsonObject = new JsonParser().parse(normalResponse.string()).getAsJsonObject();
                    // A missing code stays -1 and counts as failure; a missing msg leaves the
                    // toast text empty.
                    int code = -1;
                    if(jsonObject.has("code")){
                        code=jsonObject.get("code").getAsInt();
                    }
                    String msg="";
                    if(jsonObject.has("msg")){
                        msg=jsonObject.get("msg").getAsString();
                    }
                    // A code of 0 or above is success. The screen finishes, and the server message
                    // is still shown as a toast afterward.
                    if (code >=0) {
                        llTip.setVisibility(View.GONE);
                        finish();
                    }else{
                        //认证失败，需根据不同失败原因区别提示
                        if(msg.contains("同一身份证只能认证一次")){
                            // A failure whose message says one ID can be verified only once hides
                            // the hint; any other failure shows it.
                            llTip.setVisibility(View.GONE);
                        }else{
                            llTip.setVisibility(View.VISIBLE);
                        }
                    }
                    ToastUtil.showToast(msg);
                } catch (Exception e) {
                    ToastUtil.showToast("数据错误");
                }
            }

            @Override
            public void onError(Throwable e) {
                // onError ends the stream without onComplete, so the dialog is closed here as
                // well; a normal reply closes it in onComplete.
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
