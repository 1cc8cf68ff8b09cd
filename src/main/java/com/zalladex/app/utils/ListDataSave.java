/*
 * Caches a wallet list as one JSON string per key in a private preference file named by the
 * caller. The setter writes it with Gson, and the getter parses it back, returning an empty list
 * when the key was never written.
 */
package com.zalladex.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalladex.app.api.bean.funds.ListWalletJson;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表缓存：把钱包列表以 JSON 存入 SharedPreferences（文件名由构造参数给出）。
 */
public class ListDataSave {

    private final SharedPreferences preferences;

    public ListDataSave(Context mContext, String preferenceName) {
        preferences = mContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    public void setZiJinDataList(String tag, List<ListWalletJson.ListWalletDataList> datalist) {
        // commit writes synchronously on the calling thread; a later write under the same tag
        // replaces the earlier list.
        preferences.edit().putString(tag, new Gson().toJson(datalist)).commit();
    }

    /**
     * 读出的列表可修改；没有缓存时返回空列表。
     */
    public List<ListWalletJson.ListWalletDataList> getZinJinDataList(String tag) {
        String json = preferences.getString(tag, null);
        if (json == null) {
            return new ArrayList<>();
        }
        // The TypeToken subclass keeps the generic element type so Gson builds ListWalletDataList
        // objects.
        return new Gson().fromJson(json, new TypeToken<List<ListWalletJson.ListWalletDataList>>() {
        }.getType());
    }
}
