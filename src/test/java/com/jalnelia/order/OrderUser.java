package com.jalnelia.order;

import com.jalnelia.TestServer;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.utils.SPUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Test helper: users and orders at the stand-in server, made through its own endpoints as the app's other screens would. */
public final class OrderUser {
    private OrderUser() {}

    /** Signs a new phone up (SMS sign-in, password) and keeps its token and phone in the app, as a login does. */
    public static void signIn(String phone) {
        SPUtils.put(BaseApplication.getContext(), "Authorization", "");
        post("/api/myc-user/user/sendLoginCode?dxToken=t", "{\"telephone\":\"" + phone + "\"}");
        post("/api/myc-auth/auth/token", "{\"telephone\":\"" + phone + "\",\"code\":\"" + TestServer.smsCode(phone) + "\",\"type\":\"0\"}");
        String out = post("/api/myc-auth/auth/fastLoginSetPwd", "{\"telephone\":\"" + phone + "\",\"loginpwd\":\"313233343536\"}");
        SPUtils.put(BaseApplication.getContext(), "Authorization", field(out, "authorization"));
        SPUtils.put(BaseApplication.getContext(), "telephone", phone);
    }

    /** Signs phone in and passes real-name authentication with an ID number made from the phone. */
    public static void signInVerified(String phone) {
        signIn(phone);
        String id = "11010519900101" + phone.substring(8);
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        id += "10X98765432".charAt(sum % 11);
        post("/api/myc-user/user/realNameAuth", "{\"name\":\"张测试\",\"idCard\":\"" + id + "\",\"sex\":\"男\",\"birthday\":\"1990-01-01\"}");
        SPUtils.put(BaseApplication.getContext(), "realName", "张测试");
    }

    /** Places an order (car 1011, 10% down, 12 periods, Beijing store) for the signed-in phone; returns its id. */
    public static String placeOrder(String phone) {
        String body = "{\"carModelId\":\"1011\",\"downPaymentRatio\":\"10\",\"periodCnt\":\"12\",\"francId\":\"1\",\"outColorId\":\"11\",\"inColorId\":\"21\","
                + "\"regionCode\":\"110100\",\"telephone\":\"" + phone + "\",\"optionState\":\"";
        post("/api/myc-order/intentionOrder/add", body + "0\"}");
        return field(post("/api/myc-order/intentionOrder/add", body + "1\",\"verifyCode\":\"" + TestServer.smsCode(phone) + "\"}"), "orderId");
    }

    /** Binds an ICBC card to the signed-in user, as the bank-card screen does. */
    public static void bindCard(String phone) {
        String card = "{\"accountId\":\"6222020000000000000\",\"mobile\":\"" + phone + "\"";
        post("/api/myc-order/memberBank/advanceSend", card + "}");
        post("/api/myc-order/memberBank/advance", card + ",\"verifyCode\":\"" + TestServer.smsCode(phone) + "\"}");
    }

    /** The server's answer to path (a JSON POST with the app's token). */
    public static String post(String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestServer.url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            c.setRequestProperty("Authorization", (String) SPUtils.get(BaseApplication.getContext(), "Authorization", ""));
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                String out = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (out.contains("\"code\":\"0\"") || out.contains("\"code\":0")) throw new IllegalStateException(path + ": " + out);
                return out;
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A string field of a JSON answer. */
    public static String field(String json, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"" + name + "\"\\s*:\\s*\"?([^\",}]*)").matcher(json);
        return m.find() ? m.group(1) : "";
    }
}
