/*
 * Builds canned content responses from the seed data held in State and registers them as routes on
 * the StubServer: news lists and articles, special events, platform notices, user messages,
 * feedback, Q&A lists and small HTML pages. News rows are copied from the seed into the state's
 * news list on the first call to news, so later reads such as the /h5/news page can raise
 * readCount on the stored objects, while answers are rebuilt from the seed on every call. Per-user
 * messages are appended by tell onto the user object and listed newest first. The message route
 * copies the page before marking the stored messages read, so the reply still shows them unread.
 */
package stubserver;

// Stands in for the app backend's content services: news, Q&A, special events, messages,
// feedback, and the web pages the app opens (news, answers, agreements, protocols).

import static stubserver.StubServer.arr;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

class Content {
    /** News of a type ("" = all), newest first. */
    static List<JsonObject> news(State st, String type) {
        if (st.list("news").isEmpty()) {
            int i = 0;
            for (JsonElement e : st.seed.getAsJsonArray("news")) {
                JsonArray a = e.getAsJsonArray();
                st.list("news").add(obj("contentId", String.valueOf(++i), "type", a.get(0).getAsString(), "contentTitle", a.get(1).getAsString(),
                        "onlineTime", millis(a.get(2).getAsString()), "readCount", a.get(3).getAsInt()));
            }
        }
        return st.list("news").stream().filter(n -> type.isEmpty() || str(n, "type").equals(type))
                .sorted(Comparator.comparingLong((JsonObject n) -> -n.get("onlineTime").getAsLong())).collect(Collectors.toList());
    }

    /** Milliseconds of a yyyy-MM-dd day, as the app's date fields carry them. */
    static long millis(String day) {
        try { return new java.text.SimpleDateFormat("yyyy-MM-dd").parse(day).getTime(); } catch (java.text.ParseException e) { throw new IllegalStateException(e); }
    }

    static JsonObject newsRow(StubServer s, StubServer.Req r, JsonObject n) {
        JsonObject o = n.deepCopy();
        o.addProperty("contentImg", s.img(r, "news" + str(n, "contentId")));
        return o;
    }

    static List<JsonObject> answers(State st) {
        List<JsonObject> l = new ArrayList<>();
        int i = 0;
        for (JsonElement e : st.seed.getAsJsonArray("answers")) {
            JsonArray a = e.getAsJsonArray();
            l.add(obj("id", String.valueOf(++i), "code", a.get(0).getAsString(), "title", a.get(1).getAsString(), "question", a.get(1).getAsString(),
                    "answer", a.get(2).getAsString(), "tag", tag(st, a.get(0).getAsString())));
        }
        return l;
    }

    static String tag(State st, String code) {
        for (JsonElement t : st.seed.getAsJsonArray("answerTypes")) if (str(t.getAsJsonObject(), "code").equals(code)) return str(t.getAsJsonObject(), "value");
        return "";
    }

    /** The user's messages (order news are added as orders move). */
    static List<JsonObject> messages(State st, JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        if (u.has("messages")) u.getAsJsonArray("messages").forEach(m -> l.add(0, m.getAsJsonObject()));
        return l;
    }

    static void tell(State st, String userId, String title, String text) {
        JsonObject u = st.users.get(userId);
        if (u == null) return;
        if (!u.has("messages")) u.add("messages", new JsonArray());
        u.getAsJsonArray("messages").add(obj("id", st.nextId(), "title", title, "content", text, "createTime", StubServer.now(), "read", false));
    }

    static void routes(StubServer s) {
        State st = s.state;
        JsonObject seed = st.seed;
        s.routes.put("/myc-car/contentType/listByParentId", r -> obj("contentTypeList", seed.getAsJsonArray("newsTypes")));
        s.routes.put("/myc-car/informationContent/selectinformationContentByparentId", r -> StubServer.page(r,
                news(st, r.s("parentId")).stream().map(n -> newsRow(s, r, n)).collect(Collectors.toList())));
        s.routes.put("/myc-car/specialEvent", r -> arr(seed.getAsJsonArray("events"), e -> {
            JsonArray a = e.getAsJsonArray();
            String begin = StubServer.day(a.get(2).getAsInt()), end = StubServer.day(a.get(3).getAsInt()), today = StubServer.day(0);
            return obj("eventTitle", a.get(0).getAsString(), "subTitle", a.get(1).getAsString(), "imgUrl", s.img(r, "event" + a.get(0).getAsString().hashCode()),
                    "actUrl", s.abs(r, "/h5/page?name=event"), "beginTime", millis(begin), "endTime", millis(end),
                    "isValid", begin.compareTo(today) <= 0 && today.compareTo(end) <= 0 ? 1 : 0);
        }));
        s.routes.put("/myc-car/message", r -> {
            JsonObject u = r.user();
            if ("2".equals(r.s("type"))) {   // platform notices: the special events, newest first
                List<JsonObject> notices = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("events"))
                    notices.add(0, obj("title", e.getAsJsonArray().get(0).getAsString(), "content", e.getAsJsonArray().get(1).getAsString(),
                            "createTime", StubServer.day(e.getAsJsonArray().get(2).getAsInt()), "read", true));
                return StubServer.page(r, notices);
            }
            List<JsonObject> l = messages(st, u);
            JsonObject page = StubServer.page(r, l.stream().map(JsonObject::deepCopy).collect(Collectors.toList()));
            l.forEach(m -> m.addProperty("read", true));
            return page;
        });
        s.routes.put("/myc-car/feedback/add", r -> {
            JsonObject u = r.user();
            String text = r.s("content").isEmpty() ? r.s("feedbackContent") : r.s("content");
            if (text.trim().isEmpty()) throw new StubServer.Fail("9999", "请填写反馈内容");
            st.list("feedback").add(obj("userId", str(u, "userId"), "content", text, "imgs", r.s("imgs"), "createTime", StubServer.now()));
            System.out.println("[feedback] " + str(u, "telephone") + ": " + text);
            return obj();
        });
        s.routes.put("/myc-car/answer", r -> {
            Map<String, JsonArray> byTag = new TreeMap<>();
            for (JsonObject a : answers(st)) byTag.computeIfAbsent(str(a, "code") + str(a, "tag"), k -> new JsonArray()).add(obj("question", str(a, "question"), "answer", str(a, "answer")));
            return arr(byTag.entrySet(), e -> obj("tag", e.getKey().substring(1), "answerObjList", e.getValue()));
        });
        s.routes.put("/myc-car/answer/typeList", r -> obj("questionAnswerTypeList", seed.getAsJsonArray("answerTypes")));
        s.routes.put("/myc-car/answer/contentList", r -> StubServer.page(r, answers(st).stream()
                .filter(a -> r.s("code").isEmpty() || str(a, "code").equals(r.s("code"))).map(a -> obj("id", str(a, "id"), "title", str(a, "title")))
                .collect(Collectors.toList())));

        // ---- pages opened in the app's web view ----
        s.routes.put("/h5/news", r -> {
            for (JsonObject n : news(st, ""))
                if (str(n, "contentId").equals(r.s("id"))) {
                    n.addProperty("readCount", n.get("readCount").getAsInt() + 1);
                    return StubServer.Raw.html(str(n, "contentTitle"), "<p>阅读 " + str(n, "readCount") + "</p>");
                }
            return StubServer.Raw.html("资讯不存在", "");
        });
        s.routes.put("/h5/answer", r -> {
            for (JsonObject a : answers(st)) if (str(a, "id").equals(r.s("id"))) return StubServer.Raw.html(str(a, "question"), "<p>" + str(a, "answer") + "</p>");
            return StubServer.Raw.html("问题不存在", "");
        });
        s.routes.put("/h5/car", r -> {
            JsonObject c = s.cars.car(r.s("carId"));
            return StubServer.Raw.html(str(c, "carBrandName") + " " + str(c, "carSeriesName"), "<p>" + str(c, "carTypeName") + " 指导价 " + str(c, "venderPrice") + " 元</p>");
        });
        s.routes.put("/h5/agreement", r -> {
            JsonObject o = s.order(r.s("orderNo"));
            return StubServer.Raw.html("合同 " + r.s("type") + " - 订单 " + str(o, "orderId"), "<p>" + str(o, "name") + " " + str(o, "carBrandName") + str(o, "carSeriesName")
                    + " 首付 " + str(o, "downPaymentMoney") + " 元，月供 " + str(o, "monthlyPayment") + " 元 × " + str(o, "periodCnt") + " 期</p>");
        });
        s.routes.put("/h5/antCredit", r -> {
            JsonObject u = st.users.get(r.s("userId"));
            if (u != null && str(u, "antCredit").isEmpty()) u.addProperty("antCredit", String.valueOf(600 + Math.abs(str(u, "telephone").hashCode()) % 150));
            return StubServer.Raw.html("信用授权", u == null ? "" : "<p>授权成功，信用分 " + str(u, "antCredit") + "</p>");
        });
        s.routes.put("/h5/page", r -> StubServer.Raw.html(r.s("name"), "<p>" + r.s("name") + "</p>"));
    }
}
