// Stand-in for JVerification (cn.jiguang.verifysdk): result of prefetching the number (7000 = ready).
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {

    void onResult(int code, String content);
}
