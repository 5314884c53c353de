package com.jalnelia;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * The stand-in backend (stubserver.StubServer) for tests: one per JVM, on 127.0.0.1. All state
 * shared between tests lives in the server and is reached over HTTP, so it works from any
 * Robolectric sandbox (each has its own copy of this class).
 */
public class TestServer {
    public static String url() {
        synchronized (System.getProperties()) {
            String url = System.getProperty("app.server");
            if (url == null) {
                try {   // loaded outside the sandbox, so that no sandbox instruments or owns it
                    Object server = ClassLoader.getSystemClassLoader().loadClass("stubserver.StubServer")
                            .getMethod("start", int.class).invoke(null, 0);
                    url = (String) server.getClass().getMethod("url").invoke(server);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                System.setProperty("app.server", url);
            }
            clicksOn();
            return url;
        }
    }

    /**
     * A ButterKnife click turns clicks off until the main looper runs its re-enable; Robolectric
     * drops that task when a test ends, so a test class that follows would find clicks off.
     */
    public static void clicksOn() {
        if (Looper.getMainLooper() == null) return;   // before the test's looper exists (@BeforeClass): nothing to undo
        try {
            java.lang.reflect.Field f = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last SMS code the server sent to phone ("" if none). */
    public static String smsCode(String phone) {
        return call("GET", "/__test/sms?phone=" + URLEncoder.encode(phone, StandardCharsets.UTF_8), null);
    }

    /** Moves an order to a state, as the dealer's people would. */
    public static void setOrderState(String orderId, String state) {
        call("POST", "/__test/order/state", "{\"orderId\":\"" + orderId + "\",\"state\":\"" + state + "\"}");
    }

    /** Runs the main looper until cond holds; fails after about ms (counted in steps: the sandbox's clock stands still). */
    public static void await(BooleanSupplier cond, long ms) {
        for (long step = 0; !cond.getAsBoolean(); step++) {
            if (step * 20 > ms) fail("condition not met within " + ms + " ms");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static String call(String method, String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url() + path).openConnection();
            c.setRequestMethod(method);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream os = c.getOutputStream()) {
                    os.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                String out = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (out.contains("\"code\":\"0\"")) throw new IllegalStateException(out);
                return out;
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
