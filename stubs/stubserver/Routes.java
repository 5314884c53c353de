package stubserver;

// Stands in for the app backend's routing: which handler serves which path (paths without /zuul and /api).

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

class Routes {
    static void all(StubServer s) {
        // test-only: the last code sent to a phone, and the dealer's steps on an order
        s.routes.put("/__test/sms", r -> new StubServer.Raw(s.state.lastSms.getOrDefault(r.s("phone"), "").getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8"));
        s.routes.put("/__test/order/state", r -> {
            JsonObject o = s.order(r.s("orderId"));
            Orders.moveTo(s, o, r.s("state"));
            return o;
        });
        Users.routes(s);
        Cars.routes(s);
        Orders.routes(s);
        Money.routes(s);
        Content.routes(s);
        Old.routes(s);
        s.routes.put("/static/img/*", r -> new StubServer.Raw(s.png(r.s("*").replaceAll("\\.png$", "")), "image/png"));
        s.routes.put("/static/upload/*", r -> {
            byte[] b = s.state.uploads.get(r.s("*"));
            if (b == null) throw new StubServer.Fail("9999", "no such file");
            return new StubServer.Raw(b, r.s("*").endsWith(".png") ? "image/png" : "image/jpeg");
        });
    }
}
