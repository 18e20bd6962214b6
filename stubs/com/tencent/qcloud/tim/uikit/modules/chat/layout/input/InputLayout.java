// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout: the chat's input
// row (a text box, a send button and a "more" button that opens the card, driving-mode and location actions).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMLocationElem;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.location.ChatSendSelectLocationActivity;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class InputLayout extends LinearLayout {
    private EditText mTextInput;
    private Button mSendButton;
    private Button mMoreButton;
    private InputMoreLayout mMoreLayout;
    private MessageHandler mMessageHandler;
    private InputOptListener mInputOptListener;

    /** Where a message typed here goes (the chat view sends it). */
    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        mTextInput = new EditText(context);
        row.addView(mTextInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mSendButton = new Button(context);
        mSendButton.setText("发送");
        row.addView(mSendButton);
        mMoreButton = new Button(context);
        mMoreButton.setText("+");
        row.addView(mMoreButton);
        addView(row);
        mMoreLayout = new InputMoreLayout(context);
        mMoreLayout.setVisibility(GONE);
        addView(mMoreLayout);

        mSendButton.setOnClickListener(v -> {
            String text = mTextInput.getText().toString();
            if (text.trim().isEmpty() || mMessageHandler == null) {
                return;
            }
            mMessageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
            mTextInput.setText("");
        });
        mMoreButton.setOnClickListener(v -> mMoreLayout.setVisibility(mMoreLayout.getVisibility() == VISIBLE ? GONE : VISIBLE));

        List<InputMoreActionUnit> actions = new ArrayList<>();
        InputMoreActionUnit card = new InputMoreActionUnit();
        card.setTitle("名片");
        card.setOnClickListener(v -> {
            mMoreLayout.setVisibility(GONE);
            if (mInputOptListener != null) {
                mInputOptListener.startSendFriend();
            }
        });
        actions.add(card);
        InputMoreActionUnit driving = new InputMoreActionUnit();
        driving.setTitle("驾驶模式");
        driving.setOnClickListener(v -> {
            mMoreLayout.setVisibility(GONE);
            if (mInputOptListener != null) {
                mInputOptListener.startDrivingMode();
            }
        });
        actions.add(driving);
        InputMoreActionUnit location = new InputMoreActionUnit();
        location.setTitle("位置");
        location.setOnClickListener(v -> {
            mMoreLayout.setVisibility(GONE);
            ChatSendSelectLocationActivity.Companion.setMCallBack(new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    TIMLocationElem elem = (TIMLocationElem) data;
                    if (mMessageHandler != null) {
                        mMessageHandler.sendMessage(MessageInfoUtil.buildLocationMessage(elem.getDesc(), elem.getLongitude(), elem.getLatitude()));
                    }
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                }
            });
            ChatSendSelectLocationActivity.Companion.show(getContext());
        });
        actions.add(location);
        mMoreLayout.init(actions);
    }

    public void setMessageHandler(MessageHandler handler) {
        mMessageHandler = handler;
    }

    public void setInputOptListener(InputOptListener listener) {
        mInputOptListener = listener;
    }

    public EditText getInputText() {
        return mTextInput;
    }
}
