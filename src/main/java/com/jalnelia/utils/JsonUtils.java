package com.jalnelia.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;

public class JsonUtils {
    /** A JSON array (a JsonArray or its text) to a list of clazz. */
    public static <T> ArrayList<T> jsonToArrayList(Object json, Class<T> clazz) {
        Gson gson = GsonUtils.getInstance().get();
        ArrayList<T> list = new ArrayList<>();
        for (JsonElement element : gson.fromJson(json.toString(), JsonArray.class)) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }
}
