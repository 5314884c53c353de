/*
 * Shows a web page from the "url" extra in a WebView with JavaScript and DOM storage turned on.
 * Back, from either the toolbar arrow or the system key, first steps back through the page
 * history. Only when no history is left does it post the "zmxy" event and finish.
 */
package com.jalnelia.order.ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.order.model.MessageEvn;

import org.greenrobot.eventbus.EventBus;

/**
 * The Zhima credit authorisation page ("url"). Leaving it posts "zmxy", on which the credit
 * screen closes and the order screens go on to the information form.
 */
public class getGIumaxinyong extends BaseActivity {
    private WebView mWebView;

    @Override
    public int getLayout() {
        return R.layout.activity_zhima_web;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("芝麻信用授权");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mWebView = (WebView) findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        // The event is posted before finish on every exit from the page, whether or not the user
        // completed anything on it.
        EventBus.getDefault().post(new MessageEvn("zmxy", "zmxy"));
        thisActivity.finish();
    }
}
