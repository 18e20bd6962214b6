// The app's copy of TUIKit (com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil): builds the messages the
// app sends and turns received TIMMessages into MessageInfos (one per element). Group tips texts come from
// the app's ImAppUtil.dealMsgIdName.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.cyvadex.stalk.application.BaseApplication;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsElemGroupInfo;
import com.tencent.imsdk.TIMGroupTipsGroupInfoType;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMLocationElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMVideoElem;
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class MessageInfoUtil {

    public static MessageInfo buildTextMessage(String message) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(message);
        return build(elem, MessageInfo.MSG_TYPE_TEXT, message);
    }

    /** duration in milliseconds. */
    public static MessageInfo buildAudioMessage(String recordPath, int duration) {
        TIMSoundElem elem = new TIMSoundElem();
        elem.setPath(recordPath);
        elem.setDuration(duration / 1000);
        MessageInfo info = build(elem, MessageInfo.MSG_TYPE_AUDIO, "[语音]");
        info.setDataPath(recordPath);
        return info;
    }

    /** A picked photo: TIMImageElem of the file at path. */
    public static MessageInfo buildImageMessage(String path) {
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(path);
        MessageInfo info = build(elem, MessageInfo.MSG_TYPE_IMAGE, "[图片]");
        info.setDataPath(path);
        return info;
    }

    /**
     * A picked file: TIMFileElem of the local file. A content address is no file path, so its
     * content is copied into the cache under the name that its provider gives.
     */
    public static MessageInfo buildFileMessage(Uri uri) {
        TIMFileElem elem = new TIMFileElem();
        String path = uri.getPath();
        String name = String.valueOf(uri.getLastPathSegment());
        if (!"file".equals(uri.getScheme())) {
            Context context = BaseApplication.getAppContext();
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    name = cursor.getString(0);
                }
            }
            File file = new File(context.getCacheDir(), new File(name).getName());
            path = uri.toString();
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                path = file.getPath();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        elem.setPath(path);
        elem.setFileName(name);
        MessageInfo info = build(elem, MessageInfo.MSG_TYPE_FILE, "[文件]" + elem.getFileName());
        info.setDataPath(elem.getPath());
        return info;
    }

    /** A place: TIMLocationElem with desc "title,address". */
    public static MessageInfo buildLocationMessage(String desc, double longitude, double latitude) {
        TIMLocationElem elem = new TIMLocationElem();
        elem.setDesc(desc);
        elem.setLongitude(longitude);
        elem.setLatitude(latitude);
        return build(elem, MessageInfo.MSG_TYPE_LOCATION, "[位置]");
    }

    /** A user's card: TIMCustomElem with desc = userId. */
    public static MessageInfo buildCardFriendMessage(String userId) {
        return buildCard(MessageInfo.MSG_TYPE_CARD_FRIEND, userId);
    }

    /** A group's card: TIMCustomElem with desc = groupId. */
    public static MessageInfo buildCardGroupMessage(String groupId) {
        return buildCard(MessageInfo.MSG_TYPE_CARD_GROUP, groupId);
    }

    /** A new message with the same content, to forward. */
    public static MessageInfo dealShareMessageInfo(MessageInfo info) {
        TIMMessage msg = new TIMMessage();
        for (int i = 0; i < info.getTIMMessage().getElementCount(); i++) {
            msg.addElement(info.getTIMMessage().getElement(i));
        }
        MessageInfo copy = build(msg, info.getElement(), info.getMsgType(), info.getExtra());
        copy.setDataPath(info.getDataPath());
        return copy;
    }

    /** Typing notices are custom messages the peer's input box sends. */
    public static boolean isTyping(TIMMessage msg) {
        for (int i = 0; i < msg.getElementCount(); i++) {
            TIMElem elem = msg.getElement(i);
            if (elem instanceof TIMCustomElem
                    && new String(((TIMCustomElem) elem).getData(), StandardCharsets.UTF_8).contains("\"userAction\":14")) {
                return true;
            }
        }
        return false;
    }

    /** One MessageInfo per element (typing notices give none); null for a null or empty message. */
    public static List<MessageInfo> TIMMessage2MessageInfo(TIMMessage msg, boolean isGroup) {
        if (msg == null || msg.getElementCount() == 0) {
            return null;
        }
        List<MessageInfo> list = new ArrayList<>();
        if (isTyping(msg)) {
            return list;
        }
        for (int i = 0; i < msg.getElementCount(); i++) {
            TIMElem elem = msg.getElement(i);
            MessageInfo info = new MessageInfo();
            info.setTIMMessage(msg);
            info.setElement(elem);
            info.setFromUser(msg.getSender());
            info.setMsgTime(msg.timestamp());
            info.setSelf(msg.isSelf());
            info.setGroup(isGroup);
            TIMElemType type = elem.getType();
            if (msg.isRevoked()) {
                info.setMsgType(MessageInfo.MSG_TYPE_TIPS);
                info.setExtra((msg.isSelf() ? "您" : "\"" + msg.getSenderNickname() + "\"") + "撤回了一条消息");
                list.add(info);
                break;
            } else if (type == TIMElemType.Text) {
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra(((TIMTextElem) elem).getText());
            } else if (type == TIMElemType.Image) {
                info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
                info.setExtra("[图片]");
                info.setDataPath(((TIMImageElem) elem).getPath());
            } else if (type == TIMElemType.Sound) {
                info.setMsgType(MessageInfo.MSG_TYPE_AUDIO);
                info.setExtra("[语音]");
                info.setDataPath(((TIMSoundElem) elem).getPath());
            } else if (type == TIMElemType.Video) {
                info.setMsgType(MessageInfo.MSG_TYPE_VIDEO);
                info.setExtra("[视频]");
                info.setDataPath(((TIMVideoElem) elem).getSnapshotPath());
            } else if (type == TIMElemType.File) {
                info.setMsgType(MessageInfo.MSG_TYPE_FILE);
                info.setExtra("[文件]" + ((TIMFileElem) elem).getFileName());
                info.setDataPath(((TIMFileElem) elem).getPath());
            } else if (type == TIMElemType.Face) {
                info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM_FACE);
                info.setExtra("[自定义表情]");
            } else if (type == TIMElemType.Location) {
                info.setMsgType(MessageInfo.MSG_TYPE_LOCATION);
                info.setExtra("[位置]");
            } else if (type == TIMElemType.Custom) {
                int customType = customType((TIMCustomElem) elem);
                info.setMsgType(customType);
                info.setExtra(customType == MessageInfo.MSG_TYPE_CARD_FRIEND ? "[个人名片]"
                        : customType == MessageInfo.MSG_TYPE_CARD_GROUP ? "[群名片]"
                        : customType == MessageInfo.MSG_TYPE_INVITE_GROUP ? "[群邀请]" : "[自定义消息]");
            } else if (type == TIMElemType.GroupTips) {
                TIMGroupTipsElem tips = (TIMGroupTipsElem) elem;
                info.setMsgType(tipsType(tips));
                info.setExtra(ImAppUtil.INSTANCE.dealMsgIdName(names(tips), tips));
            } else if (type == TIMElemType.GroupSystem) {
                info.setMsgType(MessageInfo.MSG_TYPE_TIPS);
                info.setExtra("[群通知]");
            } else if (type == TIMElemType.SNSTips) {
                info.setMsgType(MessageInfo.MSG_TYPE_TIPS);
                info.setExtra("[好友申请]");
            } else {
                continue;
            }
            list.add(info);
        }
        return list;
    }

    private static MessageInfo buildCard(int msgType, String id) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setDesc(id);
        elem.setData(String.valueOf(msgType).getBytes(StandardCharsets.UTF_8));
        return build(elem, msgType, msgType == MessageInfo.MSG_TYPE_CARD_FRIEND ? "[个人名片]" : "[群名片]");
    }

    private static MessageInfo build(TIMElem elem, int msgType, Object extra) {
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        return build(msg, elem, msgType, extra);
    }

    private static MessageInfo build(TIMMessage msg, TIMElem elem, int msgType, Object extra) {
        MessageInfo info = new MessageInfo();
        info.setTIMMessage(msg);
        info.setElement(elem);
        info.setMsgType(msgType);
        info.setExtra(extra);
        info.setSelf(true);
        info.setFromUser(TIMManager.getInstance().getLoginUser());
        info.setMsgTime(System.currentTimeMillis() / 1000);
        return info;
    }

    /** The card types carry their type number as data; other custom data is MSG_TYPE_CUSTOM. */
    private static int customType(TIMCustomElem elem) {
        String data = new String(elem.getData(), StandardCharsets.UTF_8);
        if (data.equals(String.valueOf(MessageInfo.MSG_TYPE_CARD_FRIEND))
                || data.equals(String.valueOf(MessageInfo.MSG_TYPE_CARD_GROUP))
                || data.equals(String.valueOf(MessageInfo.MSG_TYPE_INVITE_GROUP))) {
            return Integer.parseInt(data);
        }
        return MessageInfo.MSG_TYPE_CUSTOM;
    }

    private static int tipsType(TIMGroupTipsElem tips) {
        TIMGroupTipsType t = tips.getTipsType();
        if (t == TIMGroupTipsType.Join) {
            return MessageInfo.MSG_TYPE_GROUP_JOIN;
        } else if (t == TIMGroupTipsType.Quit) {
            return MessageInfo.MSG_TYPE_GROUP_QUITE;
        } else if (t == TIMGroupTipsType.Kick) {
            return MessageInfo.MSG_TYPE_GROUP_KICK;
        } else if (t == TIMGroupTipsType.ModifyGroupInfo) {
            for (TIMGroupTipsElemGroupInfo info : tips.getGroupInfoList()) {
                if (info.getType() == TIMGroupTipsGroupInfoType.ModifyName) {
                    return MessageInfo.MSG_TYPE_GROUP_MODIFY_NAME;
                } else if (info.getType() == TIMGroupTipsGroupInfoType.ModifyNotification) {
                    return MessageInfo.MSG_TYPE_GROUP_MODIFY_NOTICE;
                }
            }
        }
        return MessageInfo.MSG_TYPE_TIPS;
    }

    /** Who the tips is about: the members it lists (at most 3, then "等"), else the operator. */
    private static String names(TIMGroupTipsElem tips) {
        List<String> ids = tips.getUserList();
        if (ids.isEmpty() || tips.getTipsType() == TIMGroupTipsType.ModifyGroupInfo) {
            return name(tips.getOpUser());
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ids.size() && i < 3; i++) {
            if (i > 0) {
                sb.append("、");
            }
            sb.append(name(ids.get(i)));
        }
        if (ids.size() > 3) {
            sb.append("等");
        }
        return sb.toString();
    }

    private static String name(String id) {
        TIMUserProfile p = TIMFriendshipManager.getInstance().queryUserProfile(id);
        return p != null && !p.getNickName().isEmpty() ? p.getNickName() : id;
    }
}
