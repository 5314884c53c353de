/*
 * Makes one POST to /mapfw/selectMap. DISTRICTID, CURPAGE and PAGESIZE go in the URL query because
 * they use @Query, not in a body.
 */
package com.jalnelia.api;

import com.jalnelia.bean.ShoppingBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ShoppingList {

    @POST("/mapfw/selectMap")
    Observable<ShoppingBean> getDetail(@Query("DISTRICTID")String ID,
                                       @Query("CURPAGE")int CURPAGE,
                                       @Query("PAGESIZE")int PAGESIZE);
}
