// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageTextHolder: the
// row of the messages that show as text (text, and the display text of the other kinds); a voice message
// plays on click.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.TextView;

import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageTextHolder extends MessageContentHolder {
    private TextView msgBodyText;

    public MessageTextHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void initVariableViews() {
        msgBodyText = new TextView(rootView.getContext());
        msgContentFrame.addView(msgBodyText);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, int position) {
        FaceManager.handlerEmojiText(msgBodyText, msg.getExtra() == null ? "" : msg.getExtra().toString(), false);
        if (properties.getChatContextFontSize() != 0) {
            msgBodyText.setTextSize(properties.getChatContextFontSize());
        }
        if (msg.getMsgType() >= MessageInfo.MSG_TYPE_TIPS && msg.getMsgType() < MessageInfo.MSG_TYPE_CARD_FRIEND) {
            leftUserIcon.setVisibility(View.GONE);
            rightUserIcon.setVisibility(View.GONE);
            usernameText.setVisibility(View.GONE);
        }
        if (msg.getElement() instanceof TIMSoundElem) {
            final TIMSoundElem sound = (TIMSoundElem) msg.getElement();
            msgContentFrame.setOnClickListener(v -> sound.getUrl(new TIMValueCallBack<String>() {
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess(String url) {
                    AudioPlayer.getInstance().startPlay(url, null);
                }
            }));
        }
    }
}
