package com.cyvadex.stalk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyvadex.stalk.application.BaseApplication;
import com.cyvadex.stalk.util.MessageEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调：WeChat opens this screen with its answer to an auth request. The code is posted as the
 * "WXEntry" event (WeixinLoginActivity, SafeActivity); a failed or cancelled auth posts "-1000".
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        BaseApplication.getWxApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new MessageEvent<>("WXEntry", ((SendAuth.Resp) resp).code));
        } else {
            EventBus.getDefault().post(new MessageEvent<>("WXEntry", "-1000"));
        }
        finish();
    }
}
