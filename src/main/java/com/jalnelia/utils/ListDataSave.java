/*
 * Saves a list as one JSON string in a named preferences file and reads it back.
 */
package com.jalnelia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ListDataSave {
    private SharedPreferences preferences;
    /**
     * One editor is made in the constructor and reused by every save.
     */
    private SharedPreferences.Editor editor;

    public ListDataSave(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public <T> void setDataList(String key, List<T> dataList) {
        // A null or empty list is ignored, so an earlier saved list stays.
        if (null == dataList || dataList.size() <= 0)
            return;
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(dataList);
        // clear removes every key in this preferences file, so after a save only the key just
        // written remains.
        editor.clear();
        editor.putString(key, strJson);
        editor.commit();
    }

    public <T> List<T> getDataList(String key) {
        List<T> dataList = new ArrayList<T>();
        String strJson = preferences.getString(key, null);
        if (null == strJson) {
            return dataList;
        }
        Gson gson = new Gson();
        // T is erased at runtime, so Gson builds the elements from the JSON alone; for example,
        // objects come back as maps.
        dataList = gson.fromJson(strJson, new TypeToken<List<T>>() {
        }.getType());
        return dataList;

    }


}
