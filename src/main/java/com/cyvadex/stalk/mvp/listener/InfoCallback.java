package com.cyvadex.stalk.mvp.listener;

/**
 * Delivers four strings in one onInfo call; the meaning of each one is left to the caller.
 */
public interface InfoCallback {
    void onInfo(String type1, String type2, String type3,String type4);
}
