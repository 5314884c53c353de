/*
 * Serializes any object to JSON with a new default Gson and wraps the text in a request body of
 * type Constants.Mediatypes.
 */
package com.jalnelia.utils;

import com.google.gson.Gson;
import com.jalnelia.app.Constants;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GreatBodyUtil {
    public static RequestBody greatBody(Object object) {
        Gson gson = new Gson();
        String s = gson.toJson(object);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), s);
        return requestBody;
    }
}
