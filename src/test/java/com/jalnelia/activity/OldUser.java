/*
 * Static helpers that let the activity tests prepare accounts and drive dialogs. Retrofit clients
 * aimed at the test server create accounts, check passwords and read data. A raw HTTP post handles
 * the newer JSON endpoints, and view searches press controls that have no usable id. Every call
 * builds a fresh client from TestServer.url(), so no client state carries over between tests.
 */
package com.jalnelia.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.jalnelia.TestServer;
import com.jalnelia.api.ILoginAndRegist;
import com.jalnelia.bean.GetUserInfoResponse;
import com.jalnelia.utils.SaveUserInfo;

import org.robolectric.shadows.ShadowDialog;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Test helper: accounts of the older screens, made through their own service interface. */
final class OldUser {
    private OldUser() {
    }

    /**
     * Builds a client with Gson for bodies and RxJava 2 observables for calls; the trailing slash
     * is added because Retrofit needs a base URL that ends in one.
     */
    static Retrofit retrofit() {
        return new Retrofit.Builder().baseUrl(TestServer.url() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    static ILoginAndRegist api() {
        return retrofit().create(ILoginAndRegist.class);
    }

    /** Registers phone on the server and sets its password. */
    static void register(String phone, String pwd) throws Exception {
        ILoginAndRegist api = api();
        // Registering needs a fresh SMS code, read back from the test server right after the
        // request; a second code is requested for the code login that follows.
        api.getCode("", phone, "", "", "").blockingFirst();
        api.registerNow(phone, TestServer.smsCode(phone), "", "APP", "", "", "", "").blockingFirst();
        api.getCode("", phone, "", "", "").blockingFirst();
        // The raw response body is closed at once because only the login's effect on the server is
        // needed before setPwd runs.
        api.loginWithCode(phone, "", TestServer.smsCode(phone), "APP", "", "", "").blockingFirst().close();
        api.setPwd("1", phone, pwd, "APP").blockingFirst();
    }

    /** Stores phone as the app's logged-in user, as a login does. */
    static void signIn(Context context, String phone) {
        GetUserInfoResponse.UserDetailInfo user = new GetUserInfoResponse.UserDetailInfo();
        user.setZC_TEL(phone);
        SaveUserInfo.saveUserInfo(context, user);
    }

    /** Whether phone logs in with pwd. */
    static boolean passwordWorks(String phone, String pwd) throws Exception {
        // Logs in with the password and an empty code and reads the raw body as text; finding
        // "code":1 in it counts as success.
        return api().loginWithCode(phone, pwd, "", "APP", "", "", "").blockingFirst().string().contains("\"code\":1");
    }

    /** Logs phone in through the newer service and follows car carId there (the older screens list follows). */
    static void follow(String phone, String pwd, String carId) throws Exception {
        StringBuilder hex = new StringBuilder();
        // The password is sent as lowercase hex of its UTF-8 bytes, two digits per byte, so "ab"
        // becomes 6162.
        for (byte b : pwd.getBytes("UTF-8")) hex.append(String.format("%02x", b));
        // The token is read from data.authorization in the auth answer and sent as the
        // Authorization header of the follow request.
        String token = new com.google.gson.JsonParser().parse(post("/myc-auth/auth/token",
                "{\"telephone\":\"" + phone + "\",\"code\":\"" + hex + "\",\"type\":\"1\"}", ""))
                .getAsJsonObject().getAsJsonObject("data").get("authorization").getAsString();
        post("/myc-car/concernCar/insert", "{\"carId\":\"" + carId + "\"}", token);
    }

    /**
     * POSTs json with the given Authorization value (empty for the token request) and returns the
     * body as UTF-8 text; an error status makes getInputStream throw, which fails the calling
     * test.
     */
    private static String post(String path, String json, String token) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(TestServer.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        c.setRequestProperty("Authorization", token);
        c.getOutputStream().write(json.getBytes("UTF-8"));
        return new String(c.getInputStream().readAllBytes(), "UTF-8");
    }

    /** Taps the view of activity a that shows text (controls wired by android:onClick have no id). */
    static void tap(android.app.Activity a, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // Searches the whole window for views whose text matches, and uses the first match, so a
        // label shared by several views picks whichever the search finds first.
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** Waits for the GeeTest captcha dialog's button and presses it. */
    static void passCaptcha() {
        // A one-element array lets the polling lambda hand the found button out, because lambdas
        // can only capture effectively final locals.
        Button[] button = new Button[1];
        TestServer.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Takes the latest dialog shown and looks for the first Button in its view tree; the
            // result stays null until a dialog exists.
            button[0] = d == null ? null : find((ViewGroup) d.getWindow().getDecorView());
            // The button must also be visible and enabled, so the press waits until the dialog is
            // ready.
            return button[0] != null && button[0].getVisibility() == View.VISIBLE && button[0].isEnabled();
        }, 10000);
        button[0].performClick();
    }

    /**
     * Depth-first search that returns the first Button in child order, or null; a child group
     * found to contain a button is searched a second time to return it.
     */
    private static Button find(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v instanceof Button) return (Button) v;
            if (v instanceof ViewGroup && find((ViewGroup) v) != null) return find((ViewGroup) v);
        }
        return null;
    }
}
