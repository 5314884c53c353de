/*
 * Fetches whatever URL is passed at call time and returns the raw body unparsed.
 */
package com.jalnelia.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface IDownLoadFile {

    @GET
    Observable<ResponseBody> downloadPicFromNet(@Url String fileUrl);
}
