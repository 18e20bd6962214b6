package com.cyvadex.stalk.util;

import android.app.Activity;

import com.cyvadex.stalk.application.BaseApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * 分享到微信：分享卡片的标题、内容和链接来自启动时保存的 share 数据
 */
public class ShareUtils {

    public void Share(Activity activity) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = SPULoginUtil.getShareurl();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = SPULoginUtil.getSharetitle();
        message.description = SPULoginUtil.getSharecontent();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        BaseApplication.getWxApi().sendReq(req);
    }
}
