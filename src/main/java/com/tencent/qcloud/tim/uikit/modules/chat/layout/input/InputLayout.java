// The app's copy of TUIKit's com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout: the chat's input
// row (a hold-to-talk button, a text box, a send button and a "more" button). The "more" panel is the
// app's InputPhotoFragment with the photo, file, card, driving-mode and location actions.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.imsdk.TIMLocationElem;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputPhotoFragment;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.location.ChatSendSelectLocationActivity;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class InputLayout extends LinearLayout {
    private EditText mTextInput;
    private Button mSendButton;
    private Button mMoreButton;
    private Button mVoiceButton;
    private FrameLayout mMoreGroup;
    private InputPhotoFragment mInputMoreFragment;
    private final List<InputMoreActionUnit> mActions = new ArrayList<>();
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
        mVoiceButton = new Button(context);
        mVoiceButton.setText("按住说话");
        row.addView(mVoiceButton);
        mTextInput = new EditText(context);
        row.addView(mTextInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mSendButton = new Button(context);
        mSendButton.setText("发送");
        row.addView(mSendButton);
        mMoreButton = new Button(context);
        mMoreButton.setText("+");
        row.addView(mMoreButton);
        addView(row);
        mMoreGroup = new FrameLayout(context);
        mMoreGroup.setId(generateViewId());
        mMoreGroup.setVisibility(GONE);
        addView(mMoreGroup);

        mSendButton.setOnClickListener(v -> {
            String text = mTextInput.getText().toString();
            if (text.trim().isEmpty() || mMessageHandler == null) {
                return;
            }
            mMessageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
            mTextInput.setText("");
        });
        // Held down, the button records; let go, the recording is sent as a voice message.
        mVoiceButton.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                AudioPlayer.getInstance().startRecord(success -> {
                    if (success && mMessageHandler != null) {
                        AudioPlayer player = AudioPlayer.getInstance();
                        mMessageHandler.sendMessage(MessageInfoUtil.buildAudioMessage(player.getPath(), player.getDuration()));
                    }
                });
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                AudioPlayer.getInstance().stopRecord();
            }
            return true;
        });
        mMoreButton.setOnClickListener(v -> toggleMore());

        action("图片", () -> {
            mInputMoreFragment.setCallback(sender(data -> {
                for (Object photo : (List<?>) data) {
                    mMessageHandler.sendMessage(MessageInfoUtil.buildImageMessage(((Photo) photo).path));
                }
            }));
            EasyPhotos.createAlbum(mInputMoreFragment, false, null).setCount(9)
                    .start(InputPhotoFragment.REQUEST_CODE_PHOTO_EasyPhoto);
        });
        action("文件", () -> {
            mInputMoreFragment.setCallback(sender(data -> mMessageHandler.sendMessage(MessageInfoUtil.buildFileMessage((Uri) data))));
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            mInputMoreFragment.startActivityForResult(intent, InputPhotoFragment.REQUEST_CODE_FILE);
        });
        action("名片", () -> {
            if (mInputOptListener != null) {
                mInputOptListener.startSendFriend();
            }
        });
        action("驾驶模式", () -> {
            if (mInputOptListener != null) {
                mInputOptListener.startDrivingMode();
            }
        });
        action("位置", () -> {
            ChatSendSelectLocationActivity.Companion.setMCallBack(sender(data -> {
                TIMLocationElem elem = (TIMLocationElem) data;
                mMessageHandler.sendMessage(MessageInfoUtil.buildLocationMessage(elem.getDesc(), elem.getLongitude(), elem.getLatitude()));
            }));
            ChatSendSelectLocationActivity.Companion.show(getContext());
        });
    }

    private interface Send {
        void send(Object data);
    }

    /** A picker's callback that sends what was picked, once the chat view has given a handler. */
    private IUIKitCallBack sender(Send send) {
        return new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (mMessageHandler != null) {
                    send.send(data);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        };
    }

    private void action(String title, Runnable run) {
        InputMoreActionUnit unit = new InputMoreActionUnit();
        unit.setTitle(title);
        unit.setOnClickListener(v -> {
            mMoreGroup.setVisibility(GONE);
            run.run();
        });
        mActions.add(unit);
    }

    /** The panel's fragment joins the screen the first time it opens. */
    private void toggleMore() {
        if (mInputMoreFragment == null) {
            Context context = getContext();
            while (!(context instanceof FragmentActivity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            mInputMoreFragment = new InputPhotoFragment();
            mInputMoreFragment.setActions(mActions);
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .replace(mMoreGroup.getId(), mInputMoreFragment).commitNowAllowingStateLoss();
        }
        mMoreGroup.setVisibility(mMoreGroup.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    public void setMessageHandler(MessageHandler handler) {
        mMessageHandler = handler;
    }

    public void setInputOptListener(InputOptListener listener) {
        mInputOptListener = listener;
    }
}
