package stubserver;

// Stands in for the app backend's order service: the order state machine and its endpoints.

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

class Orders {
    /** Order states the screens switch on, with the text shown for each. */
    static final Map<String, String> STATES = new LinkedHashMap<>();
    static {
        STATES.put("1", "待补充资料");
        STATES.put("4", "资料待完善");
        STATES.put("2", "资料审核中");
        STATES.put("30", "待支付首付");
        STATES.put("11", "待签约");
        STATES.put("18", "待担保人签约");
        STATES.put("19", "签约失败");
        STATES.put("23", "待提车");
        STATES.put("27", "待签交接单");
        STATES.put("13", "还款中");
        STATES.put("14", "已关闭");
        STATES.put("15", "已取消");
    }

    static String stateDesc(JsonObject o) { return STATES.getOrDefault(StubServer.str(o, "orderState"), ""); }

    static void moveTo(StubServer s, JsonObject o, String state) {
        if (!STATES.containsKey(state)) throw new StubServer.Fail("9999", "unknown state " + state);
        o.addProperty("orderState", state);
        o.addProperty("orderStateDesc", STATES.get(state));
    }
}
