/*
 * Sends user feedback. initView prefills the phone field and wires the submit button. Submit
 * requires non-empty content, serialises content and phone with Gson, and sends the result through
 * FeedbackPresenter. The presenter answers with feedbackSuccess, which thanks the user and
 * finishes, or onFailed, which only shows the message. Both hide the loading view.
 */
package com.jalnelia.user.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.user.presenter.FeedbackPresenter;
import com.jalnelia.user.view.FeedbackView;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Feedback: the text and a contact phone (the logged-in user's by default) are posted; the screen
 * closes once the server accepts them.
 */
public class FeedbackActivity extends BaseActivity implements FeedbackView {

    private EditText etContent;
    private EditText etPhone;
    private FeedbackPresenter feedbackPresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        setTitle("意见反馈");
        hideBottomLine();
        etContent = findViewById(R.id.et_content);
        etPhone = findViewById(R.id.et_phone);
        // Reads the "telephone" value saved in SPUtils, or an empty string if none is stored; the
        // user may overwrite it.
        etPhone.setText((String) SPUtils.get(this, "telephone", ""));
        feedbackPresenter = new FeedbackPresenter(this);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etContent.getText().toString().trim();
                // Only the content is required; an empty phone field is sent as an empty string.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(thisActivity, "请输入反馈内容！");
                    return;
                }
                // Becomes a JSON object with exactly the keys content and telephone. The key order
                // follows the HashMap and is not fixed.
                Map<String, String> map = new HashMap<>();
                map.put("content", content);
                map.put("telephone", etPhone.getText().toString().trim());
                showLoadView();
                // The loading view stays up until one of the callbacks below hides it.
                feedbackPresenter.feedback(new Gson().toJson(map));
            }
        });
    }

    @Override
    public void feedbackSuccess(BackNoDataBean backNoDataBean) {
        hideLoadView();
        ToastUtils.showShort(this, "提交成功，感谢您的反馈！");
        // Closing happens only on success, so a failed send keeps the typed text.
        finish();
    }

    @Override
    public void onFailed(String msg) {
        hideLoadView();
        ToastUtils.showShort(this, msg);
    }
}
