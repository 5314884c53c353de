/*
 * Loads the region tree once into a process-wide singleton and answers city-to-province lookups by
 * scanning it. The file must hold an object whose "data" array lists provinces, each with a
 * "label" and an optional "children" array of cities that carry their own "label".
 */
package com.jalnelia.utils;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Looks up regions in assets/district.json (province -> city -> district).
 */
public class LocalUtil {
    private static LocalUtil instance;
    private JsonArray provinces = new JsonArray();

    private LocalUtil(Context context) {
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("district.json"), StandardCharsets.UTF_8)) {
            provinces = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("data");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized LocalUtil getInstance(Context context) {
        if (instance == null) {
            // The application context is used so the singleton does not hold on to an activity.
            instance = new LocalUtil(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The province of a city of the country (the data holds China), "" when it is not found.
     */
    public String getProvinceName(String country, String cityName) {
        for (JsonElement p : provinces) {
            JsonObject province = p.getAsJsonObject();
            if (!province.has("children")) {
                continue;
            }
            for (JsonElement c : province.getAsJsonArray("children")) {
                // This is an exact, case-sensitive match, and the first province holding the city
                // wins.
                if (cityName.equals(c.getAsJsonObject().get("label").getAsString())) {
                    return province.get("label").getAsString();
                }
            }
        }
        return "";
    }
}
