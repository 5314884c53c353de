/*
 * Posts five strings to /crmfw/crm_yk and parses the reply into GetYkInfoResponse.
 */
package com.jalnelia.api;

import com.jalnelia.bean.GetYkInfoResponse;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AddYkInfo {

    /**
     * The annotation sets each key, not the Java name: pointA goes out as FWZD, and netWorkInfo
     * goes out as WLIP.
     */
    @POST("/crmfw/crm_yk")
    Observable<GetYkInfoResponse> addYk(@Query("FWZD") String pointA,
                                        @Query("CZXT") String pointB,
                                        @Query("QDLY") String intoType,
                                        @Query("GPSWZ") String intoWay,
                                        @Query("WLIP") String netWorkInfo);

}
