/*
 * Uploads one file as a multipart POST to /uploadFile and parses the reply into
 * UploadFileResponse.
 */
package com.jalnelia.api;

import com.jalnelia.bean.UploadFileResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface IUploadFileApi {

    //上传单个文件
    @Multipart
    @POST("/uploadFile")
    Observable<UploadFileResponse> uploadFile(@Part("uploadFile") RequestBody description,
                        @Part MultipartBody.Part file);

}
