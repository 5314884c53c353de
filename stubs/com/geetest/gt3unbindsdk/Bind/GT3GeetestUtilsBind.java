// Stand-in for the older GeeTest SDK's GT3GeetestUtilsBind (com.geetest.gt3unbindsdk.Bind).
// getGeetest GETs step one from api1Url (with captchaApi1's parameters) and shows the captcha
// dialog (com.geetest.sdk.CaptchaDialog); when the user completes it, the result goes to
// gt3GetDialogResult(String) if there is no api2Url, else it is posted there with gt3SecondResult's
// parameters and the reply goes to gt3DialogSuccessResult.
package com.geetest.gt3unbindsdk.Bind;

import android.content.Context;
import android.text.TextUtils;

import com.geetest.sdk.CaptchaDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class GT3GeetestUtilsBind {

    public interface GT3Listener {
        void gt3CloseDialog(int num);

        void gt3DialogReady();

        void gt3FirstResult(JSONObject jsonObject);

        Map<String, String> captchaApi1();

        void gt3GetDialogResult(boolean success, String result);

        void gt3GetDialogResult(String result);

        void gt3GeetestStatisticsJson(JSONObject jsonObject);

        boolean gtSetIsCustom();

        Map<String, String> gt3SecondResult();

        void gt3DialogSuccessResult(String result);

        void gt3DialogOnError(String error);
    }

    private final CaptchaDialog dialog;
    private GT3Listener listener;

    public GT3GeetestUtilsBind(Context context) {
        dialog = new CaptchaDialog(context);
    }

    public void setGtListener(GT3Listener listener) {
        this.listener = listener;
    }

    public void setDialogTouch(boolean touch) {
        dialog.setTouchOutside(touch);
    }

    public void getGeetest(final Context context, String api1Url, final String api2Url, String lang) {
        dialog.showLoading(context);
        dialog.request(api1Url, listener.captchaApi1(), false, new CaptchaDialog.Reply() {
            @Override
            public void onReply(String body) {
                try {
                    JSONObject api1Json = new JSONObject(body);
                    listener.gt3FirstResult(api1Json);
                    showCaptcha(context, api1Json.optString("challenge"), api2Url);
                } catch (JSONException e) {
                    fail(body);
                }
            }

            @Override
            public void onError(String message) {
                fail(message);
            }
        });
    }

    private void fail(String message) {
        dialog.close();
        listener.gt3DialogOnError(message);
    }

    private void showCaptcha(Context context, String challenge, final String api2Url) {
        dialog.showCaptcha(context, challenge, new CaptchaDialog.Events() {
            @Override
            public void onPassed(String result) {
                if (TextUtils.isEmpty(api2Url)) {
                    listener.gt3GetDialogResult(result);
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
                        fail(message);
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

    /** Closes the dialog once the app has the result. */
    public void gt3Diss() {
        dialog.close();
    }

    public void gt3TestFinish() {
        dialog.finish();
    }

    public void gt3TestClose() {
        dialog.close();
    }

    public void cancelAllTask() {
        dialog.close();
    }

    public void cancelUtils() {
        dialog.close();
    }
}
