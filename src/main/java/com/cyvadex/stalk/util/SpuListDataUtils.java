package com.cyvadex.stalk.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地保存的列表数据：驾驶模式的会话对象和搜索历史，存在 SPULoginUtil 的 "bean" 和 "seachdata" 里
 */
public class SpuListDataUtils {

    /**
     * The conversation saved by setBean, or null when none is saved.
     */
    public static ChatInfo getBean() {
        String json = SPULoginUtil.getBaen();
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, ChatInfo.class);
    }

    public static void setBean(String json) {
        SPULoginUtil.setBaen(json);
    }

    public static void clearBaen() {
        SPULoginUtil.setBaen("");
    }

    /**
     * Search history, newest first; empty when none is saved.
     */
    public static List<String> getMDataList() {
        String json = SPULoginUtil.getSeachData();
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return JsonUtil.jsonArrayStringToList(json);
    }

    public static void setDataList(List<String> list) {
        SPULoginUtil.setSeachData(new Gson().toJson(list));
    }

    public static void clearDataList() {
        SPULoginUtil.setSeachData("");
    }
}
