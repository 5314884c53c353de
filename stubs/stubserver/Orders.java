package stubserver;

// Stands in for the app backend's order service: ordering, cancelling, signing, credit documents
// and the order state machine (the dealer's steps come from the console or /__test/order/state).

import static stubserver.StubServer.arr;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Orders {
    /** Order states the screens switch on, with the text shown for each. */
    static final Map<String, String> STATES = new LinkedHashMap<>();
    static {
        STATES.put("1", "待补充资料");
        STATES.put("3", "资料审核中");
        STATES.put("4", "资料待完善");
        STATES.put("30", "待签约及支付首付");
        STATES.put("11", "待签约");
        STATES.put("18", "待担保人签约");
        STATES.put("19", "签约失败");
        STATES.put("23", "备车中");
        STATES.put("27", "车辆交接书待签约");
        STATES.put("13", "还款中");
        STATES.put("14", "已关闭");
        STATES.put("15", "已取消");
    }
    static final String[] STEPS = {"提交订单", "补充资料", "资料审核", "签约付款", "备车", "提车", "还款"};
    static final String[] PREPARATION = {"车辆采购", "车辆运输", "到店检验", "上牌办理", "交车准备"};

    static String stateDesc(JsonObject o) { return STATES.getOrDefault(str(o, "orderState"), ""); }

    static boolean closed(JsonObject o) { return str(o, "orderState").equals("14") || str(o, "orderState").equals("15"); }

    static boolean delivered(JsonObject o) { return str(o, "orderState").equals("13"); }

    /** The user's newest order that is not closed or cancelled. */
    static JsonObject active(State st, JsonObject u) {
        JsonObject found = null;
        for (JsonObject o : st.orders.values()) if (str(o, "userId").equals(str(u, "userId")) && !closed(o)) found = o;
        return found;
    }

    static JsonObject mine(StubServer s, StubServer.Req r) {
        JsonObject u = r.user();
        if (r.s("orderId").isEmpty() && r.s("orderNo").isEmpty()) {
            JsonObject o = active(s.state, u);
            if (o == null) throw new StubServer.Fail("9999", "您还没有进行中的订单");
            return o;
        }
        JsonObject o = s.order(r.s("orderId").isEmpty() ? r.s("orderNo") : r.s("orderId"));
        if (!str(o, "userId").equals(str(u, "userId"))) throw new StubServer.Fail("9999", "订单不存在");
        return o;
    }

    /** Moves an order, setting what each state implies (buttons, steps, repayment plan). */
    static void moveTo(StubServer s, JsonObject o, String state) {
        if (!STATES.containsKey(state)) throw new StubServer.Fail("9999", "unknown state " + state);
        o.addProperty("orderState", state);
        o.addProperty("orderStateDesc", STATES.get(state));
        if (state.equals("30")) {
            o.addProperty("signBntShow", "1");
            o.addProperty("payBntShow", "1");
        }
        if (state.equals("18")) o.addProperty("signBntShow", "2");
        if (state.equals("23")) o.addProperty("preparation", 1);
        if (state.equals("27")) {
            o.addProperty("preparation", PREPARATION.length);
            o.addProperty("giveCarNo", "JJ" + str(o, "orderId"));
        }
        if (state.equals("13") && !o.has("plan")) Money.makePlan(s, o);
        if (state.equals("14") || state.equals("15")) o.addProperty("cancelOrderTime", StubServer.now());
        Content.tell(s.state, str(o, "userId"), "订单状态更新", "您的订单" + str(o, "orderId") + "状态已更新为：" + STATES.get(state));
        o.getAsJsonArray("history").add(obj("orderStateType", state, "orderStateDesc", STATES.get(state), "time", StubServer.now()));
        System.out.println("[order] " + str(o, "orderId") + " -> " + state + " " + STATES.get(state));
    }

    /** After a signature or payment in state 30: both done moves the order on to car preparation. */
    static void settle(StubServer s, JsonObject o) {
        if (str(o, "orderState").equals("30") && str(o, "signBntShow").equals("0") && str(o, "payBntShow").equals("0")) moveTo(s, o, "23");
    }

    static int step(JsonObject o) {
        switch (str(o, "orderState")) {
            case "1": case "4": return 1;
            case "3": return 2;
            case "30": case "11": case "18": case "19": return 3;
            case "23": return 4;
            case "27": return 5;
            case "13": return 7;
            default: return 0;
        }
    }

    static JsonObject view(StubServer s, StubServer.Req r, JsonObject o) {
        JsonObject v = obj();
        for (String k : new String[]{"orderId", "orderState", "orderStateDesc", "orderType", "carId", "carBrandName", "carSeriesName", "carTypeName",
                "downPaymentMoney", "downPaymentRatio", "monthlyPayment", "periodCnt", "registerRegion", "brandCity", "telephone", "name",
                "downOrderTime", "paymentDownTime", "signBntShow", "payBntShow", "payMessage", "lastedMemo", "giveCarNo"})
            v.addProperty(k, str(o, k));
        for (String k : new String[]{"downOrderTime", "paymentDownTime"})   // the detail carries its times as milliseconds
            if (!str(o, k).isEmpty()) v.addProperty(k, String.valueOf(java.time.LocalDateTime.parse(str(o, k).replace(' ', 'T')).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
        JsonObject u = s.state.users.get(str(o, "userId"));
        String id = str(o, "orderId");
        v.addProperty("carType", str(o, "carTypeName"));
        v.addProperty("checkRealName", u.get("checkRealName").getAsInt());
        v.addProperty("checkBankCard", u.has("bankCard") ? "1" : "0");
        v.add("franchisee", o.get("franchisee"));
        v.add("outerColor", o.get("outerColor"));
        v.add("innerColor", o.get("innerColor"));
        boolean signed = step(o) > 3;
        v.addProperty("serialNo", "HT" + id);
        v.addProperty("rentNo", "ZL" + id);
        v.addProperty("depositNo", "YX" + id);
        v.addProperty("depositUrl", s.abs(r, "/h5/agreement?orderNo=" + id + "&type=deposit"));
        v.addProperty("rentUrl", s.abs(r, "/h5/agreement?orderNo=" + id + "&type=1"));
        v.addProperty("giveCarUrl", s.abs(r, "/h5/agreement?orderNo=" + id + "&type=3"));
        v.addProperty("downloadUrl", s.abs(r, "/h5/agreement?orderNo=" + id + "&type=1"));
        v.addProperty("rentDownloadUrl", s.abs(r, "/h5/agreement?orderNo=" + id + "&type=1"));
        v.addProperty("giveDownloadUrl", s.abs(r, "/h5/agreement?orderNo=" + id + "&type=3"));
        v.addProperty("rentStateType", signed ? "1" : "0");
        v.addProperty("rentStateDesc", signed ? "已签约" : "未签约");
        v.addProperty("depositStateType", "1");
        v.addProperty("depositStateDesc", "已签约");
        v.addProperty("isDepositVerify", "1");
        v.addProperty("isRentVerify", signed ? "1" : "0");
        v.addProperty("sRentVerify", signed ? "1" : "0");
        v.addProperty("srentVerify", signed ? "1" : "0");
        v.addProperty("isAssureVerify", guarantor(o) ? "1" : "0");
        v.addProperty("isGiveCarVerify", str(o, "orderState").equals("13") ? "1" : "0");
        v.addProperty("isShowSignAll", 0);
        v.addProperty("liftMaterial", step(o) >= 4 ? "身份证原件、驾驶证、绑定的银行卡" : "");
        int step = step(o), prep = o.has("preparation") ? o.get("preparation").getAsInt() : 0;
        JsonArray spots = new JsonArray();
        for (int i = 0; i < STEPS.length; i++) spots.add(obj("desc", STEPS[i], "highlight", i < step ? "1" : "0"));
        JsonArray prepSpots = new JsonArray();
        if (step >= 4) for (int i = 0; i < PREPARATION.length; i++) prepSpots.add(obj("desc", PREPARATION[i], "highlight", i < prep ? "1" : "0"));
        String lift = step >= 5 ? StubServer.day(3) : "";   // the app cuts desc at time: desc holds it
        v.add("orderLocusObj", obj("orderLocusSpotList", spots, "vehiclePreparationLocusSpotList", prepSpots,
                "liftCarObj", obj("desc", step >= 5 ? "车辆已到店，请于" + lift + "前携带材料到店提车" : "", "time", lift, "compensate", "")));
        return v;
    }

    static void routes(StubServer s) {
        State st = s.state;
        s.routes.put("/myc-order/intentionOrder/check", r -> {
            JsonObject o = active(st, r.user());
            if (o != null) throw new StubServer.Fail("ORDER_0000", str(o, "orderId"));
            return obj();
        });
        s.routes.put("/myc-order/intentionOrder/add", r -> {
            JsonObject u = r.user();
            JsonObject car = s.cars.car(r.s("carModelId"));
            JsonObject f = s.cars.scheme(car, r.s("carPeriodId"), r.s("downPaymentRatio"), r.s("periodCnt"));
            JsonObject store = null;
            for (JsonObject x : s.cars.stores("", 0, 0)) if (str(x, "id").equals(r.s("francId"))) store = x;
            if (store == null && !r.s("francId").isEmpty()) throw new StubServer.Fail("9999", "门店不存在");
            if (store == null) store = obj();   // the store is optional: none is sent while the city's store is only a default
            String outer = s.cars.colorName(r.s("outColorId")), inner = s.cars.colorName(r.s("inColorId"));
            if (r.s("regionCode").isEmpty() && r.s("cityCode").isEmpty()) throw new StubServer.Fail("9999", "请选择上牌城市");
            String phone = Users.phone(r);
            boolean modify = !r.s("orderId").isEmpty();
            if (!"1".equals(r.s("optionState"))) {   // step 0: checked, send the code
                s.sendSms("order", phone);
                return obj();
            }
            s.checkSms("order", phone, r.s("verifyCode"));
            if (u.get("checkRealName").getAsInt() != 1) throw new StubServer.Fail("ORDER_0001", "请先完成实名认证");
            JsonObject o = active(st, u);
            if (modify) {
                o = mine(s, r);
                if (!str(o, "orderState").equals("1") && !str(o, "orderState").equals("3")) throw new StubServer.Fail("9999", "当前订单状态不可修改");
            } else if (o != null) {
                throw new StubServer.Fail("ORDER_0000", str(o, "orderId"));
            } else {
                String id = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + st.nextId();
                o = obj("orderId", id, "userId", str(u, "userId"), "orderType", "2", "downOrderTime", StubServer.now(), "paymentDownTime", "",
                        "history", new JsonArray(), "payMessage", "", "lastedMemo", "", "signBntShow", "0", "payBntShow", "0");
                st.orders.put(id, o);
                Money.award(s, u, "下单有礼");
            }
            String city = r.s("cityName"), code = r.s("regionCode").isEmpty() ? r.s("cityCode") : r.s("regionCode");
            for (JsonObject c : s.cars.cities) if (str(c, "code").equals(code)) city = str(c, "name");
            for (String k : new String[]{"carId", "carBrandName", "carSeriesName", "carTypeName"}) o.add(k, car.get(k));
            o.addProperty("carId", str(car, "carId"));
            o.addProperty("downPaymentMoney", str(f, "downPaymentMoney"));
            o.addProperty("downPaymentRatio", str(f, "downPaymentRatio"));
            o.addProperty("monthlyPayment", str(f, "monthlyPayment"));
            o.addProperty("periodCnt", str(f, "periodCnt"));
            o.addProperty("registerRegion", code);   // the app reads it back as the city's code
            o.addProperty("brandCity", city);
            o.addProperty("telephone", phone);
            o.addProperty("name", r.s("name").isEmpty() ? str(u, "realName") : r.s("name"));
            o.add("franchisee", obj("francId", str(store, "id"), "fullName", str(store, "franchiseeName"), "address", str(store, "detailAddress")));
            o.add("outerColor", obj("colorId", r.s("outColorId"), "colorName", outer, "colorValue", ""));
            o.add("innerColor", obj("colorId", r.s("inColorId"), "colorName", inner, "colorValue", ""));
            if (!modify) moveTo(s, o, "1");
            return obj("orderId", str(o, "orderId"));
        });
        s.routes.put("/myc-order/intentionOrder/v2/detail", r -> view(s, r, mine(s, r)));
        s.routes.put("/myc-order/intentionOrder/history", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : st.orders.values())
                if (str(o, "userId").equals(str(u, "userId")))
                    l.add(0, obj("orderId", str(o, "orderId"), "downOrderTime", str(o, "downOrderTime"), "cancelOrderTime", str(o, "cancelOrderTime"),
                            "orderCarLib", str(o, "carBrandName") + " " + str(o, "carSeriesName") + " " + str(o, "carTypeName"),
                            "orderStateType", str(o, "orderState"), "orderStateDesc", str(o, "orderStateDesc")));
            return obj("intentionOrderHistoryList", Users.list(l));
        });
        s.routes.put("/myc-order/intentionOrder/cancel", r -> {
            JsonObject o = mine(s, r);
            if (closed(o) || step(o) > 3) throw new StubServer.Fail("9999", "当前订单状态不可取消");
            if (!"1".equals(r.s("optionState"))) {
                s.sendSms("cancel", str(r.user(), "telephone"));
                return obj();
            }
            s.checkSms("cancel", str(r.user(), "telephone"), r.s("verifyCode"));
            if (!str(o, "paymentDownTime").isEmpty())   // a paid down payment goes back to the wallet
                Money.flow(r.user(), new java.math.BigDecimal(str(o, "downPaymentMoney")), "1", "首付退款", "已到账");
            moveTo(s, o, "15");
            return obj();
        });
        s.routes.put("/myc-order/intentionOrder/signorder", r -> {
            JsonObject o = mine(s, r);
            String type = r.s("agreementType").isEmpty() ? "1" : r.s("agreementType");
            return obj("agreementUrl", s.abs(r, "/h5/agreement?orderNo=" + str(o, "orderId") + "&type=" + type), "orderNo", str(o, "orderId"));
        });
        s.routes.put("/myc-order/intentionOrder/sign", r -> {
            JsonObject o = mine(s, r);
            String type = r.s("agreementType").isEmpty() ? "1" : r.s("agreementType"), state = str(o, "orderState");
            if (type.equals("3") && state.equals("27")) moveTo(s, o, "13");
            else if (state.equals("30") || state.equals("11") || state.equals("18")) {
                o.addProperty("signBntShow", type.equals("1") && guarantor(o) ? "2" : "0");
                settle(s, o);
            } else throw new StubServer.Fail("9999", "当前订单状态无需签约");
            return obj();
        });
        s.routes.put("/myc-order/intentionOrder/carHandoverBookSignNotify", r -> {
            JsonObject o = mine(s, r);
            if (str(o, "orderState").equals("27")) moveTo(s, o, "13");
            return obj();
        });

        // ---- credit documents of the active order ----
        JsonObject seed = st.seed;
        s.routes.put("/myc-order/intentionOrder/beforeBasicInformation", r -> {
            r.user();
            return obj("marriageObjs", options(seed, "marriage"), "eduObjs", options(seed, "education"), "postalAddrObjs", options(seed, "postalAddr"));
        });
        s.routes.put("/myc-order/intentionOrder/saveBasicInformation", r -> save(s, r, "basic", r.body));
        s.routes.put("/myc-order/intentionOrder/saveContactInformation", r -> save(s, r, "contact", r.body));
        s.routes.put("/myc-order/intentionOrder/saveCreditInformation", r -> save(s, r, "credit", r.body));
        s.routes.put("/myc-order/intentionOrder/submitInformation", r -> {
            JsonObject o = mine(s, r);
            save(s, r, "basic", r.o("intentionOrderSaveBasicInformationVO"));
            save(s, r, "contact", r.o("intentionOrderSaveConcatInformationVO"));
            save(s, r, "credit", r.o("intentionOrderSaveCreditInformationVO"));
            if (str(o.getAsJsonObject("basic").getAsJsonObject("personalObj"), "name").isEmpty()) throw new StubServer.Fail("9999", "请填写基本信息");
            if (str(o.getAsJsonObject("credit"), "idCardImgs").isEmpty()) throw new StubServer.Fail("9999", "请上传身份证照片");
            moveTo(s, o, "3");
            return obj("orderId", str(o, "orderId"));
        });
        s.routes.put("/myc-order/intentionOrder/viewInformation", r -> {
            JsonObject o = mine(s, r);
            JsonObject b = o.has("basic") ? o.getAsJsonObject("basic") : obj(), p = b.has("personalObj") ? b.getAsJsonObject("personalObj") : obj();
            JsonObject m = b.has("marriageObj") ? b.getAsJsonObject("marriageObj") : obj(), c = b.has("companyObj") ? b.getAsJsonObject("companyObj") : obj();
            String postal = str(b, "postalAddrType");
            JsonObject ess = obj("frequentlyPhone", str(p, "telephone"), "currentAddress", str(p, "housingAddress"),
                    "educationType", str(p, "eduValue"), "educationDesc", text(seed, "education", str(p, "eduValue")),
                    "maritalStatusType", str(p, "marriageValue"), "maritalStatusDesc", text(seed, "marriage", str(p, "marriageValue")),
                    "monthlyIncome", str(p, "monthlyIncome"), "personalEmail", str(p, "personalEmail"), "currentUnitName", str(c, "companyName"),
                    "currentUnitAddress", str(c, "companyAddress"), "currentUnitPhone", str(c, "companyPhone"), "mailingAddressType", postal,
                    "mailingAddress", postal.equals("1") ? str(c, "companyAddress") : postal.equals("2") ? str(p, "housingAddress") : str(b, "otherAddress"),
                    "spouseName", str(m, "name"), "spousePhone", str(m, "phone"), "spouseIdNumber", str(m, "idCard"), "spouseCurrentUnitName", str(m, "companyName"),
                    "spouseCurrentUnitAddress", str(m, "companyAddress"), "spouseCurrentUnitWorkYear", str(m, "workAge"));
            JsonObject ct = o.has("contact") ? o.getAsJsonObject("contact") : obj(), g = ct.has("guaranteeObj") ? ct.getAsJsonObject("guaranteeObj") : obj();
            JsonObject contact = obj("assureState", str(g, "name").isEmpty() ? "0" : "1", "directRelatives", person(ct, "immediateFamilyObj"),
                    "friend", person(ct, "friendObj"), "colleague", person(ct, "colleagueObj"),
                    "guarantee", obj("name", str(g, "name"), "idNumber", str(g, "idCard"), "telephone", str(g, "phone"), "currentAddress", str(g, "houseAddr"),
                            "personalEmail", str(g, "personalEmail")));
            JsonObject cr = o.has("credit") ? o.getAsJsonObject("credit") : obj();
            return obj("lastedMemo", str(o, "lastedMemo"), "essentialInformation", ess, "contactInformation", contact,
                    "creditMaterial", obj("idCard", StubServer.hexOf(str(cr, "idCardImgs")), "bankFlow", StubServer.hexOf(str(cr, "bankImgs")),
                            "centralBankCredit", StubServer.hexOf(str(cr, "creditImgs")), "driverLicense", StubServer.hexOf(str(cr, "driverImgs")),
                            "realEstate", StubServer.hexOf(str(cr, "houseImgs")), "otherProve", StubServer.hexOf(str(cr, "otherImgs"))));
        });
        s.routes.put("/myc-order/memberAffiliate/assure", r -> {
            JsonObject o = mine(s, r), ct = o.has("contact") ? o.getAsJsonObject("contact") : obj();
            return ct.has("guaranteeObj") ? ct.getAsJsonObject("guaranteeObj") : obj();
        });
        s.routes.put("/myc-portal/h5/antCredit", r -> obj("url", s.abs(r, "/h5/antCredit?userId=" + str(r.user(), "userId"))));
    }

    /** Saves one part of the credit documents on the caller's active order (in states 1, 4). */
    static JsonObject save(StubServer s, StubServer.Req r, String part, JsonObject body) {
        JsonObject o = mine(s, r);
        if (!str(o, "orderState").equals("1") && !str(o, "orderState").equals("4")) throw new StubServer.Fail("9999", "资料已提交，不可修改");
        if (body.size() > 0) o.add(part, body.deepCopy());
        if (!o.has(part)) o.add(part, obj());
        return obj("lastedMemo", str(o, "lastedMemo"));
    }

    /** Whether the order's contact part names a guarantor (it carries none unless one is asked for). */
    static boolean guarantor(JsonObject o) {
        JsonObject ct = o.has("contact") ? o.getAsJsonObject("contact") : obj();
        return ct.has("guaranteeObj") && !str(ct.getAsJsonObject("guaranteeObj"), "name").isEmpty();
    }

    static JsonObject person(JsonObject contact, String key) {
        JsonObject p = contact.has(key) ? contact.getAsJsonObject(key) : obj();
        return obj("name", str(p, "name"), "telephone", str(p, "phone"), "unitName", str(p, "companyName"),
                "postalAddress", str(p, "communicationAddr"), "knownState", str(p, "knowFlag"));
    }

    static JsonArray options(JsonObject seed, String key) {
        return arr(seed.getAsJsonArray(key), e -> obj("text", e.getAsJsonArray().get(0).getAsString(), "value", e.getAsJsonArray().get(1).getAsString()));
    }

    static String text(JsonObject seed, String key, String value) {
        for (JsonElement e : seed.getAsJsonArray(key)) if (e.getAsJsonArray().get(1).getAsString().equals(value)) return e.getAsJsonArray().get(0).getAsString();
        return "";
    }
}
