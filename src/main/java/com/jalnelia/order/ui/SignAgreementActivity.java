/*
 * initView loads the agreement page, wires the clear and sign buttons and builds a SignPresenter.
 * The sign button routes through onSignCompeleted, which packs the pad's bitmap into SigninfoPama
 * and passes its text to the presenter. The reply arrives in Sign, which always opens
 * QianshuStateActivity and closes this screen only when the code is 1.
 */
package com.jalnelia.order.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.order.model.SignHeTongPama;
import com.jalnelia.order.model.SigninfoPama;
import com.jalnelia.order.presenter.SignPresenter;
import com.jalnelia.order.view.ISignatureCallBack;
import com.jalnelia.order.view.SetSignView;
import com.jalnelia.utils.ToastXutil;
import com.jalnelia.widget.SignView;

import java.io.ByteArrayOutputStream;

/**
 * Shows the agreement in "url" and takes the user's hand-written signature for it. The signature
 * is sent as a Base64 PNG with the order ("orderid") and the agreement type, then
 * QianshuStateActivity shows the outcome.
 */
public class SignAgreementActivity extends BaseActivity implements SetSignView, ISignatureCallBack {
    private SignView mSignView;
    private SignPresenter mSignPresenter;
    private String orderid;
    private int currentSignedAgreementType;

    @Override
    public int getLayout() {
        return R.layout.activity_sign_agreement;
    }

    @Override
    public void initView() {
        // This may be null if the caller did not supply it, and it is sent as the order number
        // unchanged.
        orderid = getIntent().getStringExtra("orderid");
        // 1 lessee lease, 3 car handover book; the deposit agreement comes without it (0).
        currentSignedAgreementType = getIntent().getIntExtra("currentSignedAgreementType", 0);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(title) ? "签署协议" : title);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thisActivity.finish();
            }
        });
        WebView webView = (WebView) findViewById(R.id.web_view);
        // With a WebViewClient set, links the page opens load in this WebView instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        String url = getIntent().getStringExtra("url");
        // A null or empty url leaves the WebView blank, while the signature pad still works.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        mSignView = (SignView) findViewById(R.id.sign_view);
        // The hint over the pad hides on the first stroke.
        mSignView.setGongView((ImageView) findViewById(R.id.iv_sign_hint));
        mSignPresenter = new SignPresenter(this);
        ((Button) findViewById(R.id.btn_clear)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSignView.clear();
            }
        });
        ((Button) findViewById(R.id.btn_sign)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button takes the same path as the signature callback, so both get the
                // null-bitmap check.
                onSignCompeleted(mSignView, mSignView.getBitmap());
            }
        });
    }

    @Override
    public void onSignCompeleted(View view, Bitmap bitmap) {
        // A null bitmap stops here with a prompt, so no empty signature is sent.
        if (bitmap == null) {
            ToastXutil.getToast(thisActivity, "请先签名");
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on it.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        SigninfoPama pama = new SigninfoPama();
        // The type is sent as text: for example, 3 becomes "3", and a missing extra gives "0".
        pama.setAgreementType("" + currentSignedAgreementType);
        // NO_WRAP keeps the Base64 output free of line breaks, so it stays one unbroken string.
        pama.setImageData(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        pama.setOrderNo(orderid);
        // The presenter is given the text of pama.toString(), not the object itself.
        mSignPresenter.upSign(pama.toString());
    }

    @Override
    public void Sign(SignHeTongPama bean) {
        Intent intent = new Intent(thisActivity, QianshuStateActivity.class);
        // Code 1 maps to type "0", and any other code maps to "1" for QianshuStateActivity.
        intent.putExtra("type", bean.getCode() == 1 ? "0" : "1");
        startActivity(intent);
        // Finishing only on success keeps this screen under the state page after a failure, so
        // Back returns to the pad, with the server's message shown in a toast.
        if (bean.getCode() == 1) {
            thisActivity.finish();
        } else {
            ToastXutil.getToast(thisActivity, bean.getMsg());
        }
    }

    @Override
    public void onerror(String error) {
        ToastXutil.getToast(thisActivity, "网络异常,请稍后重试");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSignPresenter.ondestory();
    }
}
