// Stand-in for JVerification (cn.jiguang.verifysdk): result of one-key login (6000 = content is the token).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {

    void onResult(int code, String content, String operator);
}
