// Stand-in for JVerification (cn.jiguang.verifysdk): the callback for a click on a view added to the
// auth page. No page is drawn here, so no click is ever reported and the type declares nothing.
package cn.jiguang.verifysdk.api;

public interface JVerifyUIClickCallback {
}
