package stubserver;

// Stands in for the app backend's storage: everything the stub server keeps, in memory.

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

class State {
    /** The seed data file (catalogue, regions, stores, content), read once. */
    final JsonObject seed;
    final Map<String, JsonObject> users = new LinkedHashMap<>();     // userId -> user
    final Map<String, String> tokens = new LinkedHashMap<>();        // token -> userId
    final Map<String, JsonObject> sms = new LinkedHashMap<>();       // purpose:phone -> {code, time}
    final Map<String, Long> verified = new LinkedHashMap<>();        // purpose:phone -> time the code was checked
    final Map<String, String> lastSms = new LinkedHashMap<>();       // phone -> last code sent
    final Map<String, JsonObject> orders = new LinkedHashMap<>();    // orderId -> order
    final Map<String, byte[]> uploads = new LinkedHashMap<>();       // name -> bytes
    final Map<String, List<JsonObject>> records = new LinkedHashMap<>(); // leads, reservations, inquiries, feedback, ...
    final AtomicLong ids = new AtomicLong(1000);

    State(JsonObject seed) {
        this.seed = seed;
    }

    List<JsonObject> list(String name) { return records.computeIfAbsent(name, k -> new ArrayList<>()); }

    String nextId() { return String.valueOf(ids.incrementAndGet()); }
}
