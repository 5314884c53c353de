/*
 * Makes a brand lookup with no arguments and a filtered car query on /cxkfw/cxkCxByTag.
 */
package com.jalnelia.api;

import com.jalnelia.bean.CarListResponse;
import com.jalnelia.bean.SearchBrandResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * getSearchBrand has LM_ID=2 fixed in its path string, so callers cannot change it. searchList
 * sends three query values.
 */
public interface ISearchApi {

    //搜索品牌
    @GET("/cmsfw/searchBrandByJK?LM_ID=2")
    Observable<SearchBrandResponse> getSearchBrand();

    //搜索结果筛选
    @GET("/cxkfw/cxkCxByTag")
    Observable<CarListResponse> searchList(@Query("CMD_CX") String CMD_CX,
                                        @Query("BARAND_ID") String BARAND_ID,
                                        @Query("LEVEL_ID") String LEVEL_ID);


}
