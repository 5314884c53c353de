package com.jalnelia.user.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.car.ui.DXCaptchaDialog;
import com.jalnelia.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Test helpers: accounts made straight on the stand-in server, and the steps a user takes on a screen. */
final class UserApi {
    private UserApi() {}

    static JsonObject post(String path, String token, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestServer.url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (token != null) c.setRequestProperty("Authorization", token);
            try (OutputStream os = c.getOutputStream()) {
                os.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(String s) {
        StringBuilder b = new StringBuilder();
        for (byte x : s.getBytes(StandardCharsets.UTF_8)) b.append(String.format("%02x", x));
        return b.toString();
    }

    static boolean passwordWorks(String phone, String pwd) {
        return "1".equals(post("/api/myc-auth/auth/token", null, "{\"telephone\":\"" + phone + "\",\"type\":\"1\",\"code\":\""
                + hex(pwd) + "\"}").get("code").getAsString());
    }

    /** Registers phone with password pwd (unless done before) and returns a fresh token. */
    static String user(String phone, String pwd) {
        String login = "{\"telephone\":\"" + phone + "\",\"type\":\"1\",\"code\":\"" + hex(pwd) + "\"}";
        JsonObject r = post("/api/myc-auth/auth/token", null, login);
        if (!"1".equals(r.get("code").getAsString())) {
            post("/api/myc-user/user/sendRegisterCode?dxToken=t", null, "{\"mobile\":\"" + phone + "\"}");
            post("/api/myc-user/user/verifyRegisterCode", null,
                    "{\"telephone\":\"" + phone + "\",\"code\":\"" + TestServer.smsCode(phone) + "\"}");
            post("/api/myc-user/user/register", null, "{\"telephone\":\"" + phone + "\",\"loginpwd\":\"" + hex(pwd)
                    + "\",\"verifyLoginPwd\":\"" + hex(pwd) + "\"}");
            r = post("/api/myc-auth/auth/token", null, login);
        }
        return r.getAsJsonObject("data").get("authorization").getAsString();
    }

    /** Registers phone and stores it as the app's logged-in user, as a login does; returns the token. */
    static String login(String phone) {
        String token = user(phone, "abc123");
        SPUtils.put(RuntimeEnvironment.getApplication(), "Authorization", token);
        SPUtils.put(RuntimeEnvironment.getApplication(), "telephone", phone);
        SPUtils.put(RuntimeEnvironment.getApplication(), "isLogin", true);
        return token;
    }

    /** Passes real-name authentication for the user of token with an ID number made from phone. */
    static void realName(String token, String phone) {
        String id = "11010519900101" + phone.substring(8);
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        post("/api/myc-user/user/realNameAuth", token, "{\"name\":\"张测试\",\"idCard\":\"" + id + "10X98765432".charAt(sum % 11)
                + "\",\"sex\":\"0\",\"birthday\":\"1990-01-01\",\"police\":\"北京市公安局\",\"validate\":\"2020.01.01-2040.01.01\"}");
    }

    /** Places an order (car 1011, Beijing store) for the real-named user of token; returns its id. */
    static String order(String token, String phone) {
        String body = "{\"carModelId\":\"1011\",\"downPaymentRatio\":\"10\",\"periodCnt\":\"12\",\"francId\":\"1\",\"outColorId\":\"11\","
                + "\"inColorId\":\"21\",\"regionCode\":\"110100\",\"telephone\":\"" + phone + "\",\"optionState\":\"";
        post("/api/myc-order/intentionOrder/add", token, body + "0\"}");
        return post("/api/myc-order/intentionOrder/add", token, body + "1\",\"verifyCode\":\"" + TestServer.smsCode(phone) + "\"}")
                .getAsJsonObject("data").get("orderId").getAsString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A tap, then the main looper runs (ButterKnife takes the next tap only after its re-enable message). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Slides the captcha the screen shows, which sends an SMS code to phone; returns the code. */
    static String passCaptcha(FragmentActivity a, String phone) {
        String before = TestServer.smsCode(phone);
        View[] captcha = new View[1];
        TestServer.await(() -> {
            Fragment f = a.getSupportFragmentManager().findFragmentByTag(DXCaptchaDialog.class.getSimpleName());
            captcha[0] = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.dxCaptcha);
            return captcha[0] != null;
        }, 10000);
        captcha[0].performClick();
        TestServer.await(() -> !TestServer.smsCode(phone).equals(before), 10000);
        // the dialog closes and destroys its captcha page
        TestServer.await(() -> shadowOf((WebView) captcha[0]).wasDestroyCalled(), 10000);
        return TestServer.smsCode(phone);
    }

    /** Row i of a list, after the list is laid out as on a phone screen. */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Waits until a starts an activity of class target and returns its intent. */
    static Intent started(Activity a, Class<?> target) {
        Intent[] got = new Intent[1];
        TestServer.await(() -> {
            Intent i = shadowOf(a).getNextStartedActivity();
            if (i != null && i.getComponent().getClassName().equals(target.getName())) got[0] = i;
            return got[0] != null;
        }, 10000);
        return got[0];
    }
}
