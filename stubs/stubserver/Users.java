/*
 * Registers handlers in the server's route table for start-up, sign-up, sign-in, password,
 * profile, real-name and upload requests. Accounts live as JSON objects in the shared State,
 * tokens map to user ids, and uploaded bytes are stored under generated file names. The register,
 * quick-login and both password-setting routes go ahead only when s.takeVerified returns true for
 * the matching code kind and phone. Version checks compare dotted strings part by part as numbers,
 * and ID numbers are checked for format and check character.
 */
package stubserver;

// Stands in for the app backend's start-up, account, sign-in and user-centre services.

import static stubserver.StubServer.arr;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Users {
    static void routes(StubServer s) {
        State st = s.state;
        JsonObject seed = st.seed;

        // ---- start-up ----
        s.routes.put("/public/ver.json", r -> new StubServer.Raw(obj(str(seed.getAsJsonObject("version"), "latest"), "0")));
        s.routes.put("/initApp", r -> obj("appkey", "1000", "appSecret", "stub-secret", "configObj", obj(
                "telephone", str(seed, "telephone"),
                "newsUrl", s.abs(r, "/h5/news?id="), "answerUrl", s.abs(r, "/h5/answer?id="),
                "carUrl", s.abs(r, "/h5/car?carId="), "protocolUrl", s.abs(r, "/h5/page?name=protocol"),
                "privacyProtocolUrl", s.abs(r, "/h5/page?name=privacy"), "aboutUrl", s.abs(r, "/h5/page?name=about"),
                "insuranceUrl", s.abs(r, "/h5/page?name=insurance"), "enquiryUrl", s.abs(r, "/h5/page?name=enquiry"),
                "identityQueryAuthUrl", s.abs(r, "/h5/page?name=authorization"), "onlineMMUrl", s.abs(r, "/h5/page?name=service"))));
        s.routes.put("/myc-car/welcome/page", r -> obj("picAddress", s.img(r, "welcome"), "jumpAddress", s.abs(r, "/h5/page?name=welcome")));
        s.routes.put("/myc-car/softUPdate", r -> {
            JsonObject v = seed.getAsJsonObject("version");
            String mine = r.headers.getOrDefault("version", "");
            int type = older(mine, str(v, "forced")) ? 1 : older(mine, str(v, "latest")) ? 2 : 0;   // 1 forced, 2 optional
            return obj("updateType", type, "updateInfo", str(v, "updateInfo"), "apkUrl", s.abs(r, "/static/app-" + str(v, "latest") + ".apk"),
                    "versionName", str(v, "latest"));
        });
        // the package a version record names: a small archive the stand-in writes itself (unsigned, so
        // the app's signature check turns it down)
        s.routes.put("/static/*", r -> {
            if (!r.s("*").endsWith(".apk")) throw new StubServer.Fail("9999", "no such file");
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
                zip.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
                zip.write(r.s("*").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            return new StubServer.Raw(out.toByteArray(), "application/vnd.android.package-archive");
        });
        s.routes.put("/myc-car/icon", r -> {
            JsonArray icons = new JsonArray();
            for (int i = 1; i <= 8; i++)
                // type 4 is the tab bar's background: a colour the selected icons (icon1on-3on) stand out on
                icons.add(obj("iconType", String.valueOf(i), "selectionUrl", s.img(r, i == 4 ? "tab_bar" : "icon" + i + "on"), "uncheckedUrl", s.img(r, "icon" + i)));
            return obj("iconList", icons);
        });

        // ---- codes, register, sign-in, passwords ----
        for (String p : new String[]{"sendRegisterCode", "sendLoginCode", "sendSetPwdCode"})
            s.routes.put("/myc-user/user/" + p, r -> {
                String phone = phone(r);
                boolean known = byPhone(st, phone) != null;
                if (p.equals("sendRegisterCode") && known) throw new StubServer.Fail("USER_0001", "该手机号已注册");
                if (p.equals("sendSetPwdCode") && !known) throw new StubServer.Fail("USER_0002", "该手机号未注册");
                s.sendSms(p, phone);
                return obj();
            });
        s.routes.put("/myc-user/user/verifyRegisterCode", r -> { s.checkSms("sendRegisterCode", phone(r), r.s("code")); return obj(); });
        s.routes.put("/myc-user/user/verifySetPwdCode", r -> { s.checkSms("sendSetPwdCode", phone(r), r.s("code")); return obj(); });
        s.routes.put("/myc-user/user/register", r -> {
            String phone = phone(r);
            if (byPhone(st, phone) != null) throw new StubServer.Fail("USER_0001", "该手机号已注册");
            if (!s.takeVerified("sendRegisterCode", phone)) throw new StubServer.Fail("ORDER_0006", "请先验证手机号");
            create(st, phone, password(r));
            return obj();
        });
        s.routes.put("/myc-auth/auth/token", r -> {
            String phone = phone(r);
            JsonObject u = byPhone(st, phone);
            if ("1".equals(r.s("type"))) {
                if (u == null || !str(u, "pwd").equalsIgnoreCase(r.s("code").replaceAll("\\s", ""))) throw new StubServer.Fail("USER_0003", "手机号或密码错误");
            } else {
                s.checkSms("sendLoginCode", phone, r.s("code"));
                if (u == null) return obj("authorization", "", "flagJumpPwd", "1");   // new phone: set a password first
            }
            return obj("authorization", token(st, u), "flagJumpPwd", "0");
        });
        s.routes.put("/myc-auth/auth/fastLoginSetPwd", r -> {
            String phone = phone(r);
            if (byPhone(st, phone) != null) throw new StubServer.Fail("USER_0001", "该手机号已注册");
            if (!s.takeVerified("sendLoginCode", phone)) throw new StubServer.Fail("ORDER_0006", "请先验证手机号");
            return obj("authorization", token(st, create(st, phone, password(r))));
        });
        s.routes.put("/myc-auth/auth/refesh", r -> {
            JsonObject u = r.user();
            st.tokens.remove(r.token());
            return obj("authorization", token(st, u));
        });
        s.routes.put("/myc-user/user/setNewPwd", r -> {
            JsonObject u = byPhone(st, phone(r));
            if (u == null) throw new StubServer.Fail("USER_0002", "该手机号未注册");
            if (!s.takeVerified("sendSetPwdCode", str(u, "telephone"))) throw new StubServer.Fail("ORDER_0006", "请先验证手机号");
            u.addProperty("pwd", password(r));
            return obj();
        });
        s.routes.put("/myc-user/user/pcSendCode", r -> { s.sendSms("pc", str(r.user(), "telephone")); return obj(); });
        s.routes.put("/myc-user/user/pcVerifyCode", r -> { s.checkSms("pc", str(r.user(), "telephone"), r.s("code")); return obj(); });
        s.routes.put("/myc-user/user/pcSetCode", r -> {
            JsonObject u = r.user();
            if (!s.takeVerified("pc", str(u, "telephone"))) throw new StubServer.Fail("ORDER_0006", "请先验证手机号");
            u.addProperty("pwd", password(r));
            return obj();
        });
        s.routes.put("/myc-auth/auth/geetestInit", r -> obj("challenge", StubServer.hex(16), "gt", StubServer.hex(16), "success", 1));

        // ---- user centre, real name ----
        s.routes.put("/myc-user/user/loginInfo", r -> view(r.user()));
        s.routes.put("/myc-order/personalCenter", r -> {
            JsonObject u = r.user(), v = view(u), o = Orders.active(st, u);
            boolean unread = false;
            for (JsonObject m : Content.messages(st, u)) unread |= !m.get("read").getAsBoolean();
            v.addProperty("flagMessage", unread);
            v.addProperty("orderId", o == null ? "" : str(o, "orderId"));
            v.addProperty("orderStateType", o == null ? "" : str(o, "orderState"));
            v.addProperty("orderStateDesc", o == null ? "" : str(o, "orderStateDesc"));
            for (String k : new String[]{"carBrand", "carSeriesName", "carTypeName"})
                v.addProperty(k, o == null ? "" : str(o, k.equals("carBrand") ? "carBrandName" : k));
            return v;
        });
        s.routes.put("/myc-user/user/updateInfo", r -> {
            JsonObject u = r.user();
            for (String k : new String[]{"headImg", "name"}) if (!r.s(k).isEmpty()) u.addProperty(k, r.s(k));
            return obj();
        });
        s.routes.put("/myc-user/user/myMessage", r -> {
            JsonObject u = r.user(), v = obj();
            for (String k : new String[]{"name", "idCard", "sex", "birthday", "police", "validate", "telephone", "authTime"}) v.addProperty(k, str(u, k));
            v.addProperty("realNameCheck", str(u, "checkRealName"));
            return v;
        });
        s.routes.put("/myc-user/user/checkIdCard", r -> {
            JsonObject u = r.user();
            checkIdNumber(r.s("idCard"));
            for (JsonObject o : st.users.values())
                if (o != u && r.s("idCard").equalsIgnoreCase(str(o, "idCard"))) throw new StubServer.Fail("ORDER_0004", "该身份证已绑定其他账号");
            return obj();
        });
        s.routes.put("/myc-order/bodyDetection/bestSign", r -> obj("orderNo", "FACE" + System.currentTimeMillis(), "randomStr", StubServer.hex(16),
                "webankUserId", str(r.user(), "userId"), "faceAuthSign", StubServer.hex(20)));
        // the face-check service's own answer (code "0" on success), not the backend's envelope
        s.routes.put("/server/getfaceid", r -> new StubServer.Raw(obj("code", "0", "msg", "请求成功", "result", obj("faceId", StubServer.hex(16)))));
        s.routes.put("/myc-user/user/realNameAuth", r -> {
            JsonObject u = r.user();
            checkIdNumber(r.s("idCard"));
            if (r.s("name").isEmpty()) throw new StubServer.Fail("0004", "请填写姓名");
            for (String k : new String[]{"name", "idCard", "sex", "birthday", "householdAddr", "police", "validate", "idCardImgs"}) u.addProperty(k, r.s(k));
            u.addProperty("realName", r.s("name"));
            u.addProperty("checkRealName", 1);
            u.addProperty("authTime", String.valueOf(System.currentTimeMillis()));   // read as epoch milliseconds
            return obj();
        });
        s.routes.put("/myc-user/user/checkRealName", r -> {
            if (r.user().get("checkRealName").getAsInt() != 1) throw new StubServer.Fail("ORDER_0001", "请先完成实名认证");
            return obj();
        });

        // ---- uploads ----
        StubServer.Handler upload = r -> {
            r.user();
            if (r.files.isEmpty()) throw new StubServer.Fail("9999", "请选择文件");
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < r.files.size(); i++) {
                String name = st.nextId() + (r.fileNames.get(i).toLowerCase().endsWith(".png") ? ".png" : ".jpg");
                st.uploads.put(name, r.files.get(i));
                urls.add(s.abs(r, "/static/upload/" + name));
            }
            return obj("imgPath", String.join(",", urls));
        };
        s.routes.put("/myc-support/upload/user", upload);
        s.routes.put("/myc-support/upload/order", upload);
    }

    static String phone(StubServer.Req r) {
        String p = r.s("telephone").isEmpty() ? r.s("mobile") : r.s("telephone");
        if (!p.matches("1\\d{10}")) throw new StubServer.Fail("9999", "请输入正确的手机号");
        return p;
    }

    /** The hex-encoded password of a request; both entries must agree. */
    static String password(StubServer.Req r) {
        String p = r.s("loginpwd").replaceAll("\\s", "");
        if (p.isEmpty()) throw new StubServer.Fail("9999", "请输入密码");
        if (!r.s("verifyLoginPwd").isEmpty() && !p.equalsIgnoreCase(r.s("verifyLoginPwd").replaceAll("\\s", ""))) throw new StubServer.Fail("9999", "两次密码不一致");
        return p.toUpperCase();
    }

    static JsonObject byPhone(State st, String phone) {
        for (JsonObject u : st.users.values()) if (str(u, "telephone").equals(phone)) return u;
        return null;
    }

    static JsonObject create(State st, String phone, String pwdHex) {
        String id = st.nextId();
        JsonObject u = obj("userId", id, "telephone", phone, "pwd", pwdHex, "name", "", "realName", "", "idCard", "", "sex", "",
                "birthday", "", "police", "", "validate", "", "householdAddr", "", "headImg", "", "checkRealName", 0, "authTime", "",
                "antCredit", "", "balance", 0.0, "walletFlows", new JsonArray(), "follows", new JsonArray(), "prizes", new JsonArray(),
                "createTime", StubServer.now());
        st.users.put(id, u);
        return u;
    }

    static String token(State st, JsonObject u) {
        String t = StubServer.hex(16);
        st.tokens.put(t, str(u, "userId"));
        return t;
    }

    static JsonObject view(JsonObject u) {
        JsonObject v = obj();
        for (String k : new String[]{"userId", "telephone", "name", "realName", "idCard", "sex", "headImg", "antCredit"}) v.addProperty(k, str(u, k));
        v.addProperty("checkRealName", u.get("checkRealName").getAsInt());
        return v;
    }

    /** An 18-character mainland ID number with a valid check character. */
    static void checkIdNumber(String id) {
        String w = "7,9,10,5,8,4,2,1,6,3,7,9,10,5,8,4,2";
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) throw new StubServer.Fail("9999", "身份证号格式不正确");
        int sum = 0;
        String[] ws = w.split(",");
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * Integer.parseInt(ws[i]);
        if ("10X98765432".charAt(sum % 11) != Character.toUpperCase(id.charAt(17))) throw new StubServer.Fail("9999", "身份证号校验不通过");
    }

    /** Whether dotted version a is older than b. */
    static boolean older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return p < q;
        }
        return false;
    }

    private static int num(String s) {
        try { return Integer.parseInt(s.replaceAll("\\D", "")); } catch (NumberFormatException e) { return 0; }
    }

    static JsonArray list(List<JsonObject> l) { return arr(l, o -> o); }
}
