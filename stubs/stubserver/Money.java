package stubserver;

// Stands in for the app backend's money services: down payment, repayment plan, bank card,
// wallet and withdrawals, prizes, and the traffic violations of a delivered car.

import static stubserver.StubServer.arr;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

class Money {
    static final String[][] REPAY_STATES = {{"", "全部"}, {"0", "待还款"}, {"1", "已还款"}, {"2", "已逾期"}};

    /** Monthly bills from the month after delivery; the first is paid at once by the down-payment card. */
    static void makePlan(StubServer s, JsonObject o) {
        JsonArray plan = new JsonArray();
        Calendar c = Calendar.getInstance();
        int n = Integer.parseInt(str(o, "periodCnt").isEmpty() ? "12" : str(o, "periodCnt"));
        for (int i = 1; i <= n; i++) {
            c.add(Calendar.MONTH, 1);
            plan.add(obj("periodName", "第" + i + "期", "statementDate", new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()),
                    "money", str(o, "monthlyPayment"), "paid", false));
        }
        o.add("plan", plan);
        JsonObject province = null;
        for (JsonElement p : s.state.seed.getAsJsonArray("provinces"))
            for (JsonElement city : p.getAsJsonObject().getAsJsonArray("cities"))
                if (city.getAsJsonArray().get(0).getAsString().equals(str(o, "registerRegion"))) province = p.getAsJsonObject();
        String id = str(o, "orderId");
        o.addProperty("licensePlate", (province == null ? "京" : str(province, "short")) + "A" + id.substring(id.length() - 5));
        o.addProperty("frameNumber", "LSV" + String.format("%014d", Long.parseLong(id) % 100000000000000L));
        o.addProperty("engineNumber", "EN" + id.substring(id.length() - 6));
    }

    static JsonObject planRow(JsonObject p) {
        boolean paid = p.get("paid").getAsBoolean(), late = !paid && str(p, "statementDate").compareTo(StubServer.day(0)) < 0;
        String code = paid ? "1" : late ? "2" : "0";
        JsonArray details = new JsonArray();
        if (paid) details.add(obj("money", str(p, "money"), "payDate", str(p, "payDate"), "payeeName", "自动扣款", "repayState", "已还款", "repayStateCode", "1"));
        return obj("periodName", str(p, "periodName"), "statementDate", str(p, "statementDate"), "money", str(p, "money"),
                "repayStateCode", code, "repayState", REPAY_STATES[Integer.parseInt(code) + 1][1], "repayDetails", details, "repayCoupons", new JsonArray());
    }

    static JsonObject plan(StubServer.Req r, JsonObject o) {
        List<JsonObject> rows = new ArrayList<>();
        if (o != null && o.has("plan"))
            for (JsonElement p : o.getAsJsonArray("plan")) {
                JsonObject row = planRow(p.getAsJsonObject());
                if (r.s("state").isEmpty() || r.s("state").equals(str(row, "repayStateCode"))) rows.add(row);
            }
        return obj("intentionOrderPeriodPlanList", Users.list(rows));
    }

    /** A prize for the user, kinds taken in turn from the seed. */
    static void award(StubServer s, JsonObject u, String reason) {
        JsonArray prizes = u.getAsJsonArray("prizes"), kinds = s.state.seed.getAsJsonArray("prizes");
        JsonArray k = kinds.get(prizes.size() % kinds.size()).getAsJsonArray();
        String type = k.get(0).getAsString();
        prizes.add(obj("id", s.state.nextId(), "prizeType", type, "prizeTypeDesc", k.get(1).getAsString(), "prizeName", k.get(1).getAsString()
                        + (k.get(2).getAsString().equals("0") ? "" : k.get(2).getAsString() + "元"), "prizeMoney", k.get(2).getAsString(),
                "prizeImg", "/static/img/prize" + type + ".png", "prizeRule", reason + "：" + k.get(1).getAsString() + "，请在有效期内领取",
                "prizeState", type.equals("1") ? "1" : "0", "prizeStateDesc", type.equals("1") ? "已发放" : "待领取",
                "fuelCardNo", "", "jdCardNo", type.equals("1") ? "JD" + StubServer.hex(6).toUpperCase() : "",
                "jdCardPwd", type.equals("1") ? StubServer.hex(4).toUpperCase() : "", "mailInfo", "0", "mailNo", "", "mailReceiver", "", "mailReceiverPhone", ""));
    }

    static JsonObject prize(JsonObject u, String id, String type) {
        for (JsonElement p : u.getAsJsonArray("prizes"))
            if (str(p.getAsJsonObject(), "id").equals(id)) {
                if (!str(p.getAsJsonObject(), "prizeType").equals(type)) throw new StubServer.Fail("9999", "奖品类型不符");
                if (!str(p.getAsJsonObject(), "prizeState").equals("0")) throw new StubServer.Fail("9999", "奖品已领取");
                return p.getAsJsonObject();
            }
        throw new StubServer.Fail("9999", "奖品不存在");
    }

    static JsonObject bank(JsonObject seed, String code, String cardNo) {
        for (JsonElement b : seed.getAsJsonArray("banks")) {
            JsonObject bank = b.getAsJsonObject();
            if (str(bank, "code").equals(code)) return bank;
            for (JsonElement bin : bank.getAsJsonArray("bins")) if (cardNo != null && cardNo.startsWith(bin.getAsString())) return bank;
        }
        return null;
    }

    static boolean luhn(String n) {
        if (!n.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int d = n.charAt(n.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    static BigDecimal amount(StubServer.Req r) {
        try {
            BigDecimal a = new BigDecimal(r.s("amount").trim());
            if (a.signum() <= 0) throw new NumberFormatException();
            return a.setScale(2, java.math.RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("9999", "请输入正确的金额");
        }
    }

    static void flow(JsonObject u, BigDecimal amount, String type, String typeDesc, String statusDesc) {
        JsonObject card = u.has("bankCard") ? u.getAsJsonObject("bankCard") : obj();
        u.addProperty("balance", new BigDecimal(str(u, "balance")).add(type.equals("2") ? amount.negate() : amount).setScale(2, java.math.RoundingMode.HALF_UP));
        u.getAsJsonArray("walletFlows").add(obj("amount", amount.toPlainString(), "type", type, "typeDesc", typeDesc, "status", "1", "statusDesc", statusDesc,
                "gmtCreate", String.valueOf(System.currentTimeMillis()), "tradeNo", "T" + System.currentTimeMillis(), "bankName", str(card, "bankName"), "bankCode", str(card, "bankCode"),   // epoch milliseconds, as the wallet screens read it
                "bankCardNo", str(card, "accountId").replaceAll("\\d(?=\\d{4})", "*")));
    }

    static void routes(StubServer s) {
        State st = s.state;
        JsonObject seed = st.seed;

        // ---- down payment ----
        s.routes.put("/myc-order/intentionOrder/pay", r -> {
            JsonObject u = r.user(), o = Orders.mine(s, r);
            if (!str(o, "orderState").equals("30") || !str(o, "payBntShow").equals("1")) throw new StubServer.Fail("9999", "当前订单无需支付");
            boolean card = "kjt".equals(r.s("channel"));
            if (card && (!u.has("bankCard") || !str(u.getAsJsonObject("bankCard"), "id").equals(r.s("memberBankId"))))
                throw new StubServer.Fail("9999", "请先绑定银行卡");
            if (!"1".equals(r.s("optionState"))) {
                s.sendSms("pay", str(u, "telephone"));
                return obj();
            }
            s.checkSms("pay", str(u, "telephone"), r.s("verifyCode"));
            if (!card) {
                o.addProperty("payMessage", "支付宝支付处理中");
                return obj("orderInfo", "app_id=stub&biz_content=" + StubServer.hexOf("{\"out_trade_no\":\"" + str(o, "orderId") + "\",\"total_amount\":\"" + str(o, "downPaymentMoney") + "\"}"));
            }
            paid(s, o, "银行卡支付");
            return obj("orderInfo", "");
        });
        s.routes.put("/myc-order/intentionOrder/toCancelPay", r -> {
            JsonObject o = Orders.mine(s, r);
            o.addProperty("payMessage", "");
            return obj();
        });
        s.routes.put("/myc-order/intentionOrder/offlinePay", r -> {
            JsonObject o = Orders.mine(s, r);
            if (!str(o, "orderState").equals("30")) throw new StubServer.Fail("9999", "当前订单无需支付");
            if (r.s("payImage").isEmpty()) throw new StubServer.Fail("9999", "请上传支付凭证");
            o.addProperty("payImage", r.s("payImage"));
            o.addProperty("payMessage", "支付凭证已提交，等待财务确认");
            return obj();
        });
        s.routes.put("/myc-order/intentionOrder/companyAccount", r -> { Orders.mine(s, r); return seed.getAsJsonObject("company"); });

        // ---- repayment ----
        s.routes.put("/myc-order/intentionOrderPeriodPlan/periodPayStates", r -> obj("periodPayStateDTOList",
                arr(List.of(REPAY_STATES), x -> obj("value", x[0], "desc", x[1]))));
        s.routes.put("/myc-order/intentionOrderPeriodPlan/v2/fullBill", r -> plan(r, Orders.mine(s, r)));
        s.routes.put("/myc-order/intentionOrderPeriodPlan/v2/repayment", r -> {
            JsonObject u = r.user(), found = null;
            for (JsonObject o : st.orders.values()) if (str(o, "userId").equals(str(u, "userId")) && o.has("plan")) found = o;
            return plan(r, found);
        });

        // ---- bank card ----
        s.routes.put("/myc-order/memberBank/info", r -> {
            JsonObject u = r.user();
            return u.has("bankCard") ? u.getAsJsonObject("bankCard") : obj("id", "", "accountId", "", "bankCode", "", "bankName", "");
        });
        s.routes.put("/myc-order/memberBank/supportBank", r -> {
            JsonObject u = r.user(), card = u.has("bankCard") ? u.getAsJsonObject("bankCard") : null;
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement b : seed.getAsJsonArray("banks")) {
                JsonObject bank = b.getAsJsonObject();
                if (!r.s("id").isEmpty() && (card == null || !str(card, "bankCode").equals(str(bank, "code")))) continue;
                l.add(obj("bankCode", str(bank, "code"), "bankName", str(bank, "name"), "pinYin", str(bank, "pinyin"),
                        "singleLimit", str(bank, "singleLimit"), "singleDayLimit", str(bank, "singleDayLimit"), "logo", "/static/img/bank" + str(bank, "code") + ".png"));
            }
            return obj("supportBankList", Users.list(l));
        });
        s.routes.put("/myc-order/memberBank/distinguishBank", r -> {
            JsonObject b = bank(seed, "", r.s("binCode"));
            if (b == null || r.s("binCode").length() < 6) throw new StubServer.Fail("9999", "暂不支持该银行卡");
            return obj("bankCode", str(b, "code"), "bankName", str(b, "name"));
        });
        s.routes.put("/myc-order/memberBank/advanceSend", r -> {
            JsonObject u = r.user();
            String no = r.s("accountId").replace(" ", "");
            if (u.get("checkRealName").getAsInt() != 1) throw new StubServer.Fail("ORDER_0001", "请先完成实名认证");
            if (!luhn(no)) throw new StubServer.Fail("9999", "银行卡号不正确");
            JsonObject b = bank(seed, "", no);
            if (b == null) throw new StubServer.Fail("9999", "暂不支持该银行卡");
            if (!r.s("accountName").isEmpty() && !r.s("accountName").equals(str(u, "realName"))) throw new StubServer.Fail("9999", "持卡人须与实名认证姓名一致");
            String mobile = r.s("mobile");
            s.sendSms("bank", mobile);
            u.add("pendingCard", obj("id", st.nextId(), "accountId", no, "bankCode", str(b, "code"), "bankName", str(b, "name"), "mobile", mobile,
                    "accountName", str(u, "realName")));
            return obj();
        });
        s.routes.put("/myc-order/memberBank/advance", r -> {
            JsonObject u = r.user(), p = u.has("pendingCard") ? u.getAsJsonObject("pendingCard") : null;
            if (p == null || !str(p, "accountId").equals(r.s("accountId").replace(" ", ""))) throw new StubServer.Fail("9999", "请先获取验证码");
            s.checkSms("bank", str(p, "mobile"), r.s("verifyCode"));
            u.add("bankCard", u.remove("pendingCard"));
            return obj();
        });
        s.routes.put("/myc-order/memberBank/abandonSend", r -> {
            JsonObject u = r.user();
            if (!u.has("bankCard")) throw new StubServer.Fail("9999", "您还没有绑定银行卡");
            JsonObject o = Orders.active(st, u);
            if (o != null && List.of("11", "12", "13", "18", "19", "23").contains(str(o, "orderState")))
                throw new StubServer.Fail("9999", "订单进行中，暂不能解绑银行卡");
            s.sendSms("unbind", str(u.getAsJsonObject("bankCard"), "mobile"));
            return obj();
        });
        s.routes.put("/myc-order/memberBank/abandon", r -> {
            JsonObject u = r.user();
            if (!u.has("bankCard")) throw new StubServer.Fail("9999", "您还没有绑定银行卡");
            s.checkSms("unbind", str(u.getAsJsonObject("bankCard"), "mobile"), r.s("verifyCode"));
            u.remove("bankCard");
            return obj();
        });

        // ---- wallet ----
        s.routes.put("/myc-order/wallet/info", r -> {
            JsonObject u = r.user();
            JsonArray flows = new JsonArray();
            JsonArray all = u.getAsJsonArray("walletFlows");
            for (int i = all.size() - 1; i >= 0; i--) flows.add(all.get(i));   // newest first
            return obj("balance", new BigDecimal(str(u, "balance")).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(), "walletFlows", flows);
        });
        s.routes.put("/myc-order/wallet/withdraw", r -> {
            JsonObject u = r.user();
            BigDecimal a = amount(r);
            if (a.compareTo(new BigDecimal(str(u, "balance"))) > 0) throw new StubServer.Fail("9999", "可提现余额不足");
            if (!u.has("bankCard")) throw new StubServer.Fail("9999", "请先绑定银行卡");
            if (!"1".equals(r.s("optionState"))) {
                s.sendSms("withdraw", str(u, "telephone"));
                return obj();
            }
            s.checkSms("withdraw", str(u, "telephone"), r.s("verifyCode"));
            flow(u, a, "2", "提现", "提现中");
            return obj();
        });

        // ---- prizes ----
        s.routes.put("/myc-order/memberPrize/info", r -> {
            JsonArray l = new JsonArray();
            for (JsonElement p : r.user().getAsJsonArray("prizes")) {
                JsonObject x = p.getAsJsonObject().deepCopy();
                if (str(x, "prizeImg").startsWith("/")) x.addProperty("prizeImg", s.abs(r, str(x, "prizeImg")));
                l.add(x);
            }
            return obj("memberPrizeList", l);
        });
        s.routes.put("/myc-order/memberFuelCard/info", r -> {
            JsonObject u = r.user();
            return u.has("fuelCard") ? u.getAsJsonObject("fuelCard") : obj("fuelCardNo", "", "fuelCardType", "", "idCard", "", "name", "");
        });
        s.routes.put("/myc-order/memberFuelCard/add", r -> {
            JsonObject u = r.user(), p = prize(u, r.s("memberPrizeId"), "2");
            if (!r.s("fuelCardNo").matches("\\d{16,19}")) throw new StubServer.Fail("9999", "请输入正确的加油卡号");
            Users.checkIdNumber(r.s("idCard"));
            u.add("fuelCard", obj("fuelCardNo", r.s("fuelCardNo"), "fuelCardType", r.s("fuelCardType"), "idCard", r.s("idCard"), "name", r.s("name")));
            p.addProperty("fuelCardNo", r.s("fuelCardNo"));
            p.addProperty("prizeState", "1");
            p.addProperty("prizeStateDesc", "已提交，待充值");
            return obj();
        });
        s.routes.put("/myc-order/memberPrize/addMailInfo", r -> {
            JsonObject p = prize(r.user(), r.s("memberPrizeId"), "3");
            if (r.s("mailAddress").isEmpty() || r.s("mailReceiver").isEmpty() || !r.s("mailReceiverPhone").matches("1\\d{10}"))
                throw new StubServer.Fail("9999", "请填写完整的收件信息");
            p.addProperty("mailInfo", "1");   // the app reads "0"/"1": mailing details given or not
            p.addProperty("mailAddress", r.s("mailAddress"));
            p.addProperty("mailReceiver", r.s("mailReceiver"));
            p.addProperty("mailReceiverPhone", r.s("mailReceiverPhone"));
            p.addProperty("prizeState", "1");
            p.addProperty("prizeStateDesc", "待发货");
            return obj();
        });

        // ---- violations of the delivered car ----
        s.routes.put("/myc-order/violationEnquiry/carInfo", r -> {
            JsonObject o = delivered(s, r);
            return obj("licensePlate", str(o, "licensePlate"), "frameNumber", str(o, "frameNumber"), "engineNumber", str(o, "engineNumber"),
                    "carBrandSeriesName", str(o, "carBrandName") + " " + str(o, "carSeriesName"), "carTypeName", str(o, "carTypeName"),
                    "vehicleType", "小型汽车", "imgPath", s.img(r, "car" + str(o, "carId")));
        });
        s.routes.put("/myc-order/violationEnquiry/violationInfo", r -> {
            JsonObject o = delivered(s, r);
            if (!r.s("licensePlate").equalsIgnoreCase(str(o, "licensePlate")) || !str(o, "frameNumber").toUpperCase().endsWith(r.s("frameNumber").toUpperCase())
                    || !str(o, "engineNumber").toUpperCase().endsWith(r.s("engineNumber").toUpperCase()))
                throw new StubServer.Fail("9999", "车辆信息不匹配");
            List<JsonObject> rows = new ArrayList<>();
            int fine = 0, points = 0;
            for (JsonElement v : seed.getAsJsonArray("violations")) {
                JsonArray a = v.getAsJsonArray();
                rows.add(obj("violationTime", a.get(0).getAsString(), "violationPlace", a.get(1).getAsString(), "violationBehavior", a.get(2).getAsString(),
                        "fine", a.get(3).getAsString(), "deduction", a.get(4).getAsString(), "handleDesc", "未处理"));
                fine += a.get(3).getAsInt();
                points += a.get(4).getAsInt();
            }
            JsonObject page = StubServer.page(r, rows);
            page.addProperty("totalFine", String.valueOf(fine));
            page.addProperty("totalDeduction", String.valueOf(points));
            page.addProperty("totalViolation", String.valueOf(rows.size()));
            return page;
        });
    }

    static JsonObject delivered(StubServer s, StubServer.Req r) {
        JsonObject u = r.user(), found = null;
        for (JsonObject o : s.state.orders.values()) if (str(o, "userId").equals(str(u, "userId")) && o.has("licensePlate")) found = o;
        if (found == null) throw new StubServer.Fail("9999", "暂无已提车辆");
        return found;
    }

    /** Down payment received (card payment, or the operator confirming an offline transfer). */
    static void paid(StubServer s, JsonObject o, String how) {
        o.addProperty("payBntShow", "0");
        o.addProperty("paymentDownTime", StubServer.now());
        o.addProperty("payMessage", how + "成功");
        Orders.settle(s, o);
    }
}
