/*
 * Base for request objects that serialize their own fields to JSON with Gson and wrap that JSON in
 * an OkHttp body using the media type from Constants.
 */
package com.jalnelia.base;

import com.google.gson.Gson;
import com.jalnelia.app.Constants;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaseResult {
    @Override
    public String toString(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public RequestBody createRequestBody(){
        return RequestBody.create(MediaType.parse(Constants.Mediatypes),this.toString());
    }

}
