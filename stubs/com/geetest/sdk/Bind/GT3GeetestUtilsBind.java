// Stand-in for GeeTest's GT3GeetestUtilsBind (com.geetest.sdk.Bind). Step one comes from
// gtSetApi1Json or a GET of api1Url; the dialog then lets the user complete the captcha. In the
// custom flow the result goes to gt3GetDialogResult(true, result) and the app does step two;
// otherwise it is posted to api2Url and the reply goes to gt3DialogSuccessResult.
package com.geetest.sdk.Bind;

import android.content.Context;

import com.geetest.sdk.CaptchaDialog;
import com.geetest.sdk.GTCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class GT3GeetestUtilsBind {

    private final CaptchaDialog dialog;
    private JSONObject api1Json;
    private GTCallBack gtCallBack;

    public GT3GeetestUtilsBind(Context context) {
        dialog = new CaptchaDialog(context);
    }

    /** Debug logging of the SDK; nothing to log here. */
    public void setDebug(boolean debug) {
    }

    public void setTimeout(int timeout) {
        dialog.setTimeout(timeout);
    }

    /** Load timeout of the captcha web page; this dialog has no web page. */
    public void setWebviewTimeout(int timeout) {
    }

    public void showLoadingDialog(Context context, String lang) {
        dialog.showLoading(context);
    }

    public void setDialogTouch(boolean touch) {
        dialog.setTouchOutside(touch);
    }

    public void gtSetApi1Json(JSONObject json) {
        api1Json = json;
    }

    public void setGtCallBack(GTCallBack callBack) {
        gtCallBack = callBack;
    }

    /** The dialog is built in code and lays itself out again on its own. */
    public void changeDialogLayout() {
    }

    public void getGeetest(final Context context, String api1Url, final String api2Url, String lang,
                           final GT3GeetestBindListener listener) {
        dialog.showLoading(context);
        if (api1Json != null) {
            ready(context, api2Url, listener);
            return;
        }
        dialog.request(api1Url, listener.gt3CaptchaApi1(), false, new CaptchaDialog.Reply() {
            @Override
            public void onReply(String body) {
                try {
                    api1Json = new JSONObject(body);
                    ready(context, api2Url, listener);
                } catch (JSONException e) {
                    fail(listener, body);
                }
            }

            @Override
            public void onError(String message) {
                fail(listener, message);
            }
        });
    }

    private void fail(GT3GeetestBindListener listener, String message) {
        dialog.close();
        listener.gt3DialogOnError(message);
    }

    private void ready(Context context, final String api2Url, final GT3GeetestBindListener listener) {
        listener.gt3FirstResult(api1Json);
        dialog.showCaptcha(context, api1Json.optString("challenge"), new CaptchaDialog.Events() {
            @Override
            public void onPassed(String result) {
                if (listener.gt3SetIsCustom()) {
                    listener.gt3GetDialogResult(true, result);
                    return;
                }
                Map<String, String> params = new HashMap<>();
                try {
                    JSONObject json = new JSONObject(result);
                    for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                        String key = it.next();
                        params.put(key, json.getString(key));
                    }
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                Map<String, String> extra = listener.gt3SecondResult();
                if (extra != null) {
                    params.putAll(extra);
                }
                dialog.request(api2Url, params, true, new CaptchaDialog.Reply() {
                    @Override
                    public void onReply(String body) {
                        listener.gt3DialogSuccessResult(body);
                    }

                    @Override
                    public void onError(String message) {
                        fail(listener, message);
                    }
                });
            }

            @Override
            public void onCancelled() {
                listener.gt3CloseDialog(1);
            }
        });
        listener.gt3DialogReady();
    }

    /** The captcha passed on the server too: say so and close. */
    public void gt3TestFinish() {
        dialog.finish();
        if (gtCallBack != null) {
            gtCallBack.onCallBack();
        }
    }

    public void gt3TestClose() {
        dialog.close();
    }

    public void cancelUtils() {
        dialog.close();
    }
}
