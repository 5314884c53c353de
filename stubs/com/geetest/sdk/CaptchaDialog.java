// Part of the GeeTest stand-ins (both com.geetest.sdk.Bind and com.geetest.gt3unbindsdk.Bind):
// the captcha dialog, built in code, and the first-step request. It shows "加载中..." until the
// captcha is ready, then a button; pressing it completes the captcha and yields the result
// (geetest_challenge from the first step, a fresh validate token, seccode = validate + "|jordan").
package com.geetest.sdk;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CaptchaDialog {

    public interface Events {
        /** The user pressed the button: the captcha is passed. */
        void onPassed(String resultJson);

        /** The dialog closed: the user closed it, or close() did. */
        void onCancelled();
    }

    public interface Reply {
        void onReply(String body);

        void onError(String message);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private Dialog dialog;
    private TextView message;
    private Button button;
    private boolean touchOutside = true;
    private int timeoutMs = 15000;
    private Call call;

    public CaptchaDialog(Context context) {
        this.context = context;
    }

    public void setTimeout(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public void setTouchOutside(boolean touchOutside) {
        this.touchOutside = touchOutside;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(touchOutside);
        }
    }

    public void showLoading(Context ctx) {
        if (dialog == null) {
            build(ctx == null ? context : ctx);
        }
        message.setText("加载中...");
        button.setVisibility(View.GONE);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /** Shows the button; pressing it passes the captcha for this challenge. */
    public void showCaptcha(Context ctx, final String challenge, final Events events) {
        showLoading(ctx);
        message.setText("请完成安全验证");
        button.setText("点击按钮进行验证");
        button.setEnabled(true);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button.setEnabled(false);
                message.setText("验证中...");
                String validate = UUID.randomUUID().toString().replace("-", "");
                JSONObject result = new JSONObject();
                try {
                    result.put("geetest_challenge", challenge);
                    result.put("geetest_validate", validate);
                    result.put("geetest_seccode", validate + "|jordan");
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                events.onPassed(result.toString());
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                events.onCancelled();
            }
        });
    }

    private void build(Context ctx) {
        dialog = new Dialog(ctx);
        dialog.setCanceledOnTouchOutside(touchOutside);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.WHITE);
        int pad = (int) (24 * ctx.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        message = new TextView(ctx);
        message.setTextColor(Color.DKGRAY);
        message.setGravity(Gravity.CENTER);
        button = new Button(ctx);
        root.addView(message);
        root.addView(button);
        dialog.setContentView(root);
    }

    /** Success: says so and closes. */
    public void finish() {
        if (dialog != null && dialog.isShowing()) {
            message.setText("验证成功");
            button.setVisibility(View.GONE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    close();
                }
            }, 500);
        }
    }

    public void close() {
        if (call != null) {
            call.cancel();
            call = null;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();   // the cancel listener tells the app the dialog closed (gt3CloseDialog)
        }
    }

    /** GET (form == false) or POST form (form == true) on a worker thread; replies on the main thread. */
    public void request(String url, Map<String, String> params, boolean form, final Reply reply) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            reply.onError("invalid url: " + url);
            return;
        }
        Request.Builder builder = new Request.Builder();
        if (form) {
            FormBody.Builder body = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    body.add(e.getKey(), String.valueOf(e.getValue()));
                }
            }
            builder.url(parsed).post(body.build());
        } else {
            HttpUrl.Builder withQuery = parsed.newBuilder();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    withQuery.addQueryParameter(e.getKey(), e.getValue());
                }
            }
            builder.url(withQuery.build()).get();
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .callTimeout(timeoutMs, TimeUnit.MILLISECONDS).build();
        call = client.newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        reply.onError(String.valueOf(e.getMessage()));
                    }
                });
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                final boolean ok = response.isSuccessful();
                final String body = response.body() == null ? "" : response.body().string();
                response.close();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            reply.onReply(body);
                        } else {
                            reply.onError(body);
                        }
                    }
                });
            }
        });
    }
}
