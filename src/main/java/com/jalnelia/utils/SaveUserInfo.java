/*
 * Stores one user detail object as a string in the private preference file "userInfo", under the
 * key "userInfo", and reads it back with Gson. getUserInfo parses the stored text as JSON, so a
 * round trip depends on UserDetailInfo.toString producing JSON that Gson can map back to that
 * class.
 */
package com.jalnelia.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalnelia.bean.GetUserInfoResponse;

public class SaveUserInfo {
    public static final String USER_INFO = "userInfo";
    public static void saveUserInfo(Context context, GetUserInfoResponse.UserDetailInfo userDetailInfo) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A null user is stored as "", which getUserInfo treats as no user and turns into null.
        if (userDetailInfo == null) {
            editor.putString(USER_INFO, "");
        } else {
            editor.putString(USER_INFO, userDetailInfo.toString());
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    public static GetUserInfoResponse.UserDetailInfo getUserInfo(Context context) {
        GetUserInfoResponse.UserDetailInfo userDetailInfo = null;
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        String userInfoStr = sharedPreferences.getString(USER_INFO, "");
        // Parsing is skipped for an empty or missing value, so the method returns null in both
        // cases.
        if (!TextUtils.isEmpty(userInfoStr)) {
            userDetailInfo = new Gson().fromJson(sharedPreferences.getString(USER_INFO, ""),
                    GetUserInfoResponse.UserDetailInfo.class);
        }
        return userDetailInfo;
    }
}
