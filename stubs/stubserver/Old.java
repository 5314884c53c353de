package stubserver;

// Stands in for the older app generation's backend paths (/cmsfw, /cxkfw, /crmfw, /ah,
// /ddfw, /uploadFile): the same users, catalogue and stores, in the older field names and envelope
// ({code, msg, data}; lists answer code 0, account services code 1, failures -1).

import static stubserver.StubServer.arr;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;
import java.util.stream.Collectors;

class Old {
    static StubServer.Raw answer(int code, String msg, Object data) {
        JsonObject o = obj("code", code, "msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : StubServer.GSON.toJsonTree(data));
        return new StubServer.Raw(o);
    }

    /** Old handlers answer failures as code -1 with the message. */
    static StubServer.Handler crm(StubServer.Handler h) {
        return r -> {
            try {
                return h.handle(r);
            } catch (StubServer.Fail f) {
                return answer(-1, f.getMessage(), new JsonArray());
            }
        };
    }

    static JsonObject item(StubServer s, StubServer.Req r, JsonObject c) {
        JsonObject f = s.cars.cheapest(c);
        return obj("CX_ID", str(c, "carId"), "MODEL_MC", str(c, "carTypeName"), "BARAND_MC", str(c, "carBrandName"), "SERIES_MC", str(c, "carSeriesName"),
                "LEVELID", str(c, "level"), "LEVELNAME", str(c, "level"), "PRICE", str(c, "venderPrice"),
                "SFJE", str(f, "downPaymentMoney"), "SFBL", str(f, "downPaymentRatio"), "YG", str(f, "monthlyPayment"), "QX", str(f, "periodCnt"),
                "IMG_PATH", "/static/img/car" + str(c, "carId") + ".png", "TAG_MC", c.get("hot").getAsBoolean() ? "热销" : "",
                "carNameDetail", str(c, "carBrandName") + " " + str(c, "carSeriesName") + " " + str(c, "carTypeName"));
    }

    static JsonObject brandType(JsonObject b) {
        return obj("ID", str(b, "id"), "BARAND_ID", str(b, "id"), "BARAND_MC", str(b, "name"), "LOGO", "/static/img/brand" + str(b, "id") + ".png",
                "PINYIN", str(b, "pinyin"), "L", str(b, "pinyin").substring(0, 1).toUpperCase(), "NAME", str(b, "name"),
                "carTypeName", str(b, "name"), "carTypeImg", "/static/img/brand" + str(b, "id") + ".png");
    }

    static JsonObject ad(StubServer s, StubServer.Req r, JsonArray e, int i) {
        return obj("GG_ID", String.valueOf(i), "GG_TITLE", e.get(0).getAsString(), "title", e.get(0).getAsString(), "content", e.get(1).getAsString(),
                "GG_IMG", "/static/img/event" + e.get(0).getAsString().hashCode() + ".png", "NRLJ", s.abs(r, "/h5/page?name=event"),
                "SX_RQ", StubServer.day(e.get(2).getAsInt()), "LM_3", i == 1 ? "201711290003328" : "");   // the first event is also the opening ad
    }

    static List<JsonObject> ads(StubServer s, StubServer.Req r) {
        List<JsonObject> l = new ArrayList<>();
        JsonArray events = s.state.seed.getAsJsonArray("events");
        for (int i = 0; i < events.size(); i++) l.add(ad(s, r, events.get(i).getAsJsonArray(), i + 1));
        return l;
    }

    /** One page of all; each row carries the number of all matches as TOTAL. */
    static JsonArray paged(StubServer.Req r, List<JsonObject> all) {
        all.forEach(o -> o.addProperty("TOTAL", String.valueOf(all.size())));
        r.body.addProperty("curPage", r.s("CURPAGE"));
        r.body.addProperty("pageSize", r.s("PAGESIZE").isEmpty() ? "100" : r.s("PAGESIZE"));
        return StubServer.page(r, all).getAsJsonArray("rows");
    }

    static JsonObject oldUser(JsonObject u) {
        return obj("ZC_TEL", str(u, "telephone"), "ZC_MC", str(u, "realName"), "SFZ", str(u, "idCard"), "TOTAL", "1");
    }

    static JsonObject known(State st, StubServer.Req r) {
        JsonObject u = Users.byPhone(st, r.s("ZC_TEL").isEmpty() ? r.s("zh") : r.s("ZC_TEL"));
        if (u == null) throw new StubServer.Fail("9999", "用户不存在");
        return u;
    }

    static void routes(StubServer s) {
        State st = s.state;
        JsonObject seed = st.seed;
        s.routes.put("/cmsfw/selectCMS_GGGL", r -> answer(0, "", Users.list(ads(s, r))));
        s.routes.put("/cmsfw/selectHDZC", r -> answer(0, "", paged(r, ads(s, r))));
        s.routes.put("/cmsfw/selectCMS_PTGG", r -> answer(0, "", paged(r, Content.news(st, "3").stream()
                .map(n -> obj("GG_ID", str(n, "contentId"), "title", str(n, "contentTitle"))).collect(Collectors.toList()))));
        s.routes.put("/crmfw/revertRead", crm(r -> {
            JsonObject u = known(st, r);
            Content.messages(st, u).forEach(m -> m.addProperty("read", true));
            return answer(1, "操作成功", new JsonArray());
        }));
        s.routes.put("/cxkfw/cxkTag", r -> answer(0, "", obj("TAG_PARAND", arr(s.cars.brands, Old::brandType),
                "TAG_LEVEL", arr(seed.getAsJsonArray("levels"), l -> obj("LEVELID", l.getAsString(), "LEVELNAME", l.getAsString())))));
        s.routes.put("/cxkfw/cxkCxByTag", r -> {
            StringBuilder ev = new StringBuilder();
            if (!r.s("BARAND_ID").isEmpty()) ev.append("^brand:").append(r.s("BARAND_ID"));
            if (!r.s("LEVEL_ID").isEmpty()) ev.append("^level:").append(r.s("LEVEL_ID"));
            String[][] ranges = {{"PRICE", "price"}, {"SFJE", "dp"}, {"YG", "mp"}};
            for (String[] x : ranges)
                if (!r.s(x[0] + "_MIN").isEmpty() || !r.s(x[0] + "_MAX").isEmpty()) ev.append('^').append(x[1]).append(':').append(r.s(x[0] + "_MIN")).append('-').append(r.s(x[0] + "_MAX"));
            String sort = r.s("ORD").isEmpty() ? "" : "sort:" + (r.s("ORD").toUpperCase().contains("SFJE") ? "dp" : r.s("ORD").toUpperCase().contains("YG") ? "mp" : "price")
                    + ("DESC".equalsIgnoreCase(r.s("ORD_FS")) && r.s("ORD").toUpperCase().contains("PRICE") ? "_desc" : "_asc");
            return answer(0, "", paged(r, s.cars.search(ev.toString(), r.s("TAG_MC").isEmpty() ? r.s("CMD_CX") : r.s("TAG_MC"), sort).stream()
                    .map(c -> item(s, r, c)).collect(Collectors.toList())));
        });
        s.routes.put("/ah/selectAhGroup", r -> {
            JsonObject groups = obj();   // data[0]: group name -> its entries
            if ("1".equals(r.s("CMD_CX")))   // a brand's series, grouped by factory
                for (JsonObject x : Cars.series(s.cars, r.s("ID"))) {
                    if (!groups.has(str(x, "factory"))) groups.add(str(x, "factory"), new JsonArray());
                    groups.getAsJsonArray(str(x, "factory")).add(obj("ID", str(x, "id"), "NAME", str(x, "name"), "FACTORY", str(x, "factory"),
                            "LEVELID", str(x, "level"), "LEVELNAME", str(x, "level")));
                }
            else {   // all brands, grouped by initial
                TreeMap<String, JsonArray> byLetter = new TreeMap<>();
                for (JsonObject b : s.cars.brands) byLetter.computeIfAbsent(str(b, "pinyin").substring(0, 1).toUpperCase(), k -> new JsonArray()).add(brandType(b));
                byLetter.forEach(groups::add);
            }
            JsonArray d = new JsonArray();
            d.add(groups);
            return answer(0, "", d);
        });
        s.routes.put("/cxkfw/selectCRM_SC", crm(r -> {
            JsonObject u = known(st, r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement id : u.getAsJsonArray("follows")) l.add(item(s, r, s.cars.car(id.getAsString())));
            return answer(1, "", paged(r, l));
        }));
        s.routes.put("/crmfw/deleteCRM_SC", crm(r -> {
            known(st, r).getAsJsonArray("follows").remove(s.cars.car(r.s("CX_ID")).get("carId"));
            return answer(1, "取消关注成功", new JsonArray());
        }));
        s.routes.put("/crmfw/selectYzm", crm(r -> {
            s.sendSms("old", r.s("ZC_TEL"));
            return answer(1, "验证码已发送", new JsonArray());
        }));
        s.routes.put("/crmfw/checkCrmLogin", crm(r -> {
            String phone = r.s("zh");
            JsonObject u = Users.byPhone(st, phone);
            int code = 1;
            if (!r.s("zhMm").isEmpty()) {   // password login
                if (u == null || !str(u, "pwd").equalsIgnoreCase(StubServer.hexOf(r.s("zhMm"))))
                    throw new StubServer.Fail("9999", "手机号或密码错误");
            } else {
                s.checkSms("old", phone, r.s("yzm"));   // leaves the phone verified for saveCRM_HY_ZC
                if (r.body.has("zhMm")) {   // an empty zhMm: the code check before a new password
                    if (u == null) throw new StubServer.Fail("9999", "用户不存在");
                    code = 0;
                } else if (u == null) {   // SMS login of a new phone: 0 asks it to set a password
                    u = Users.create(st, phone, "");
                    code = 0;
                }
            }
            JsonArray d = new JsonArray();
            d.add(oldUser(u));
            return answer(code, code == 1 ? "登录成功" : "验证成功", d);
        }));
        s.routes.put("/crmfw/regCrm", crm(r -> {
            String phone = r.s("ZC_TEL");
            if (Users.byPhone(st, phone) != null) throw new StubServer.Fail("9999", "该手机号已注册");
            s.checkSms("old", phone, r.s("YZM"));
            Users.create(st, phone, StubServer.hexOf(r.s("ZH_MM")));
            return answer(1, "注册成功", new JsonArray());
        }));
        s.routes.put("/crmfw/saveCRM_HY_ZC", crm(r -> {
            JsonObject u = known(st, r);
            if (!s.takeVerified("old", str(u, "telephone"))) throw new StubServer.Fail("9999", "请先验证手机号");
            if (r.s("ZH_MM").length() < 6) throw new StubServer.Fail("9999", "密码至少6位");
            u.addProperty("pwd", StubServer.hexOf(r.s("ZH_MM")));
            return answer(1, "设置成功", new JsonArray());
        }));
        s.routes.put("/crmfw/certificationCrm", crm(r -> {
            JsonObject u = known(st, r);
            Users.checkIdNumber(r.s("SFZ"));
            u.addProperty("realName", r.s("ZC_MC"));
            u.addProperty("name", r.s("ZC_MC"));
            u.addProperty("idCard", r.s("SFZ"));
            u.addProperty("checkRealName", 1);
            u.addProperty("authTime", String.valueOf(System.currentTimeMillis()));   // epoch milliseconds, as in Users
            return answer(1, "认证成功", new JsonArray());
        }));
        s.routes.put("/uploadFile", crm(r -> {
            if (r.files.isEmpty()) throw new StubServer.Fail("9999", "请选择文件");
            String name = st.nextId() + ".jpg";
            st.uploads.put(name, r.files.get(0));
            return answer(1, "上传成功", obj("UPLOAD_PATH", "/static/upload/", "FILE_NAME", name));
        }));
        s.routes.put("/crmfw/saveyj", crm(r -> {
            JsonObject u = known(st, r);
            if (r.s("CONTENT").trim().isEmpty()) throw new StubServer.Fail("9999", "请填写反馈内容");
            st.list("feedback").add(obj("userId", str(u, "userId"), "content", r.s("CONTENT"), "imgs", r.s("YJ_IMG"), "createTime", StubServer.now()));
            return answer(1, "提交成功", new JsonArray());
        }));
        s.routes.put("/ddfw/selectXzqh", r -> new StubServer.Raw(obj("code", 0, "msg", "", "result", arr(s.cars.cities.stream()
                .sorted(Comparator.comparing(c -> str(c, "pinyin"))).collect(Collectors.toList()),
                c -> obj("XZQHMC", str(c, "name"), "XZQHZM_DM", str(c, "pinyin").substring(0, 1).toUpperCase(), "XZQHSZ_DM", str(c, "code"))))));
    }
}
