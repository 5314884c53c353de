/*
 * Makes one GET that sends versionCode and CMD_ID as query strings and parses the reply into
 * AppUpdateResponse.
 */
package com.jalnelia.api;

import com.jalnelia.bean.AppUpdateResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IAppUpdate {

    @GET("/cmsfw/APP_UPDATE")
    Observable<AppUpdateResponse> checkUpdate(@Query("versionCode") String versionCode,
                                              @Query("CMD_ID") String CMD_ID);

}
