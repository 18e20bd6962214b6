// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMFriendshipManager): profiles, friends, friend
// requests and the blacklist of the current user, served by the in-memory ImServer.
package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMCheckFriendResult;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendCheckInfo;
import com.tencent.imsdk.friendship.TIMFriendGetResult;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.tencent.imsdk.friendship.TIMFriendPendencyRequest;
import com.tencent.imsdk.friendship.TIMFriendPendencyResponse;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResponse;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.imsdk.friendship.TIMSNSSystemElem;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    // ---- profiles ----

    /** The profiles of the known ids, in the order asked; unknown ids are left out. */
    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> cb) {
        ArrayList<TIMUserProfile> list = new ArrayList<>();
        synchronized (ImServer.LOCK) {
            for (String id : identifiers) {
                if (ImServer.users.containsKey(id)) {
                    list.add(ImServer.users.get(id));
                }
            }
        }
        ImServer.ok(cb, list);
    }

    public TIMUserProfile queryUserProfile(String identifier) {
        synchronized (ImServer.LOCK) {
            return ImServer.users.get(identifier);
        }
    }

    public TIMUserProfile querySelfProfile() {
        synchronized (ImServer.LOCK) {
            return ImServer.loginUser == null ? null : ImServer.users.get(ImServer.loginUser);
        }
    }

    public void getSelfProfile(TIMValueCallBack<TIMUserProfile> cb) {
        TIMUserProfile p = querySelfProfile();
        if (p == null) {
            ImServer.fail(cb, 6014, "not logged in");
        } else {
            ImServer.ok(cb, p);
        }
    }

    /** Keys: Tag_Profile_IM_Nick/Image/Gender (Integer)/SelfSignature/Location/AllowType, Tag_Profile_Custom_*. */
    public void modifySelfProfile(HashMap<String, Object> profileMap, TIMCallBack cb) {
        synchronized (ImServer.LOCK) {
            if (ImServer.loginUser == null) {
                ImServer.fail(cb, 6014, "not logged in");
                return;
            }
            TIMUserProfile p = ImServer.user(ImServer.loginUser);
            for (Map.Entry<String, Object> e : profileMap.entrySet()) {
                String key = e.getKey();
                Object v = e.getValue();
                if (key.equals("Tag_Profile_IM_Nick")) {
                    p.nickName = String.valueOf(v);
                } else if (key.equals("Tag_Profile_IM_Image")) {
                    p.faceUrl = String.valueOf(v);
                } else if (key.equals("Tag_Profile_IM_Gender")) {
                    p.gender = ((Number) v).intValue();
                } else if (key.equals("Tag_Profile_IM_SelfSignature")) {
                    p.selfSignature = String.valueOf(v);
                } else if (key.equals("Tag_Profile_IM_Location")) {
                    p.location = String.valueOf(v);
                } else if (key.equals("Tag_Profile_IM_AllowType")) {
                    p.allowType = String.valueOf(v);
                } else if (key.startsWith("Tag_Profile_Custom_")) {
                    p.customInfo.put(key.substring("Tag_Profile_Custom_".length()), bytes(v));
                } else {
                    ImServer.fail(cb, 40001, "unknown profile key " + key);
                    return;
                }
            }
        }
        ImServer.ok(cb);
    }

    // ---- friends ----

    public void getFriendList(TIMValueCallBack<List<TIMFriend>> cb) {
        if (ImServer.loginUser == null) {
            ImServer.fail(cb, 6014, "not logged in");
            return;
        }
        ImServer.ok(cb, queryFriendList());
    }

    /** One result for each id that is a friend, in the order asked; non-friends are left out. */
    public void getFriendList(List<String> identifiers, TIMValueCallBack<List<TIMFriendGetResult>> cb) {
        ArrayList<TIMFriendGetResult> list = new ArrayList<>();
        for (String id : identifiers) {
            TIMFriend f = queryFriend(id);
            if (f != null) {
                list.add(new TIMFriendGetResult(f));
            }
        }
        ImServer.ok(cb, list);
    }

    public TIMFriend queryFriend(String identifier) {
        synchronized (ImServer.LOCK) {
            if (ImServer.loginUser == null) {
                return null;
            }
            ImServer.Friend f = ImServer.friendsOf(ImServer.loginUser).get(identifier);
            return f == null ? null : friend(identifier, f);
        }
    }

    public List<TIMFriend> queryFriendList() {
        ArrayList<TIMFriend> list = new ArrayList<>();
        synchronized (ImServer.LOCK) {
            if (ImServer.loginUser != null) {
                for (Map.Entry<String, ImServer.Friend> e : ImServer.friendsOf(ImServer.loginUser).entrySet()) {
                    list.add(friend(e.getKey(), e.getValue()));
                }
            }
        }
        return list;
    }

    /** Keys: Tag_SNS_IM_Remark, Tag_SNS_Custom_* (String or byte[] values). */
    public void modifyFriend(String identifier, Map<String, Object> values, TIMCallBack cb) {
        synchronized (ImServer.LOCK) {
            ImServer.Friend f = ImServer.loginUser == null ? null : ImServer.friendsOf(ImServer.loginUser).get(identifier);
            if (f == null) {
                ImServer.fail(cb, 30001, "not a friend: " + identifier);
                return;
            }
            for (Map.Entry<String, Object> e : values.entrySet()) {
                if (e.getKey().equals("Tag_SNS_IM_Remark")) {
                    f.remark = String.valueOf(e.getValue());
                } else if (e.getKey().startsWith("Tag_SNS_Custom_")) {
                    f.custom.put(e.getKey().substring("Tag_SNS_Custom_".length()), bytes(e.getValue()));
                }
            }
        }
        ImServer.ok(cb);
    }

    public void checkFriends(TIMFriendCheckInfo info, TIMValueCallBack<List<TIMCheckFriendResult>> cb) {
        ArrayList<TIMCheckFriendResult> list = new ArrayList<>();
        for (int i = 0; i < info.getUsers().size(); i++) {
            list.add(new TIMCheckFriendResult());
        }
        ImServer.ok(cb, list);
    }

    /**
     * The target's allow type decides: AllowAny makes both friends at once (0), NeedConfirm stores a request
     * the target sees in getPendencyList and as an SNSTips notice in its System conversation (30539),
     * DenyAny refuses (30516). An unknown target fails with 30003.
     */
    public void addFriend(TIMFriendRequest request, TIMValueCallBack<TIMFriendResult> cb) {
        TIMFriendResult result;
        synchronized (ImServer.LOCK) {
            String me = ImServer.loginUser;
            String target = request.getIdentifier();
            if (me == null) {
                ImServer.fail(cb, 6014, "not logged in");
                return;
            }
            if (target == null || !ImServer.users.containsKey(target)) {
                ImServer.fail(cb, 30003, "account does not exist");
                return;
            }
            if (ImServer.friendsOf(me).containsKey(target)) {
                result = new TIMFriendResult(30001, "Err_SNS_FriendAdd_Friend_Exist");
            } else if (ImServer.blacklistOf(target).contains(me)) {
                result = new TIMFriendResult(30525, "Err_SNS_FriendAdd_Peer_In_Blacklist");
            } else if (ImServer.blacklistOf(me).contains(target)) {
                result = new TIMFriendResult(30515, "Err_SNS_FriendAdd_Friend_In_Blacklist");
            } else {
                String allow = ImServer.user(target).allowType;
                if (allow.equals("AllowType_Type_DenyAny")) {
                    result = new TIMFriendResult(30516, "Err_SNS_FriendAdd_Deny_Any");
                } else if (allow.equals("AllowType_Type_AllowAny")) {
                    link(me, target, request.getRemark(), request.getAddSource());
                    link(target, me, "", request.getAddSource());
                    result = new TIMFriendResult(0, "");
                } else {
                    removePendency(me, target);
                    ImServer.FriendPendency p = new ImServer.FriendPendency();
                    p.from = me;
                    p.to = target;
                    p.addWording = ImServer.nonNull(request.getAddWording());
                    p.addSource = ImServer.nonNull(request.getAddSource());
                    p.remark = ImServer.nonNull(request.getRemark());
                    p.addTime = ImServer.now();
                    ImServer.friendPendencies.add(p);
                    ImServer.system(Collections.singletonList(target), me, new TIMSNSSystemElem());
                    result = new TIMFriendResult(30539, "Err_SNS_FriendAdd_Pending");
                }
            }
        }
        ImServer.ok(cb, result);
    }

    /** getType 1: requests to me, 2: requests I sent, 3: both; newest first, all in one page. */
    public void getPendencyList(TIMFriendPendencyRequest request, TIMValueCallBack<TIMFriendPendencyResponse> cb) {
        ArrayList<TIMFriendPendencyItem> items = new ArrayList<>();
        synchronized (ImServer.LOCK) {
            String me = ImServer.loginUser;
            if (me == null) {
                ImServer.fail(cb, 6014, "not logged in");
                return;
            }
            int type = request.getTimPendencyGetType();
            for (int i = ImServer.friendPendencies.size() - 1; i >= 0; i--) {
                ImServer.FriendPendency p = ImServer.friendPendencies.get(i);
                if (p.to.equals(me) && (type & 1) != 0) {
                    items.add(new TIMFriendPendencyItem(p.from, p.addWording, p.addTime));
                } else if (p.from.equals(me) && (type & 2) != 0) {
                    items.add(new TIMFriendPendencyItem(p.to, p.addWording, p.addTime));
                }
            }
        }
        ImServer.ok(cb, new TIMFriendPendencyResponse(items));
    }

    /** Answers the request the user response.identifier sent me: agree (0/1) makes both friends, reject (2) drops it. */
    public void doResponse(TIMFriendResponse response, TIMValueCallBack<TIMFriendResult> cb) {
        synchronized (ImServer.LOCK) {
            String me = ImServer.loginUser;
            String from = response.getIdentifier();
            ImServer.FriendPendency p = null;
            for (ImServer.FriendPendency fp : ImServer.friendPendencies) {
                if (fp.from.equals(from) && fp.to.equals(me)) {
                    p = fp;
                }
            }
            if (p == null) {
                ImServer.fail(cb, 30614, "no such friend request");
                return;
            }
            removePendency(from, me);
            if (response.getResponseType() != TIMFriendResponse.TIM_FRIEND_RESPONSE_REJECT) {
                removePendency(me, from);
                link(from, me, p.remark, p.addSource);
                link(me, from, ImServer.nonNull(response.getRemark()), p.addSource);
            }
        }
        ImServer.ok(cb, new TIMFriendResult(0, ""));
    }

    /** type 1: drops requests these users sent me, 2: requests I sent them. */
    public void deletePendency(int type, List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> cb) {
        ArrayList<TIMFriendResult> list = new ArrayList<>();
        synchronized (ImServer.LOCK) {
            String me = ImServer.loginUser;
            for (String id : identifiers) {
                if (type == 1) {
                    removePendency(id, me);
                } else {
                    removePendency(me, id);
                }
                list.add(new TIMFriendResult(0, ""));
            }
        }
        ImServer.ok(cb, list);
    }

    /** Ends each friendship; type 2 (both sides) also removes this user from the other's list. */
    public void deleteFriends(List<String> identifiers, int delFriendType, TIMValueCallBack<List<TIMFriendResult>> cb) {
        ArrayList<TIMFriendResult> list = new ArrayList<>();
        synchronized (ImServer.LOCK) {
            String me = ImServer.loginUser;
            if (me == null) {
                ImServer.fail(cb, 6014, "not logged in");
                return;
            }
            for (String id : identifiers) {
                boolean was = ImServer.friendsOf(me).remove(id) != null;
                if (delFriendType == 2) ImServer.friendsOf(id).remove(me);
                list.add(new TIMFriendResult(was ? 0 : 31704, was ? "" : "not a friend"));
            }
        }
        ImServer.ok(cb, list);
    }

    // ---- blacklist ----

    /** Blacklisting also ends the friendship on both sides. */
    public void addBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> cb) {
        ArrayList<TIMFriendResult> list = new ArrayList<>();
        synchronized (ImServer.LOCK) {
            String me = ImServer.loginUser;
            if (me == null) {
                ImServer.fail(cb, 6014, "not logged in");
                return;
            }
            for (String id : identifiers) {
                ImServer.blacklistOf(me).add(id);
                ImServer.friendsOf(me).remove(id);
                ImServer.friendsOf(id).remove(me);
                list.add(new TIMFriendResult(0, ""));
            }
        }
        ImServer.ok(cb, list);
    }

    public void deleteBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> cb) {
        ArrayList<TIMFriendResult> list = new ArrayList<>();
        synchronized (ImServer.LOCK) {
            String me = ImServer.loginUser;
            if (me == null) {
                ImServer.fail(cb, 6014, "not logged in");
                return;
            }
            for (String id : identifiers) {
                ImServer.blacklistOf(me).remove(id);
                list.add(new TIMFriendResult(0, ""));
            }
        }
        ImServer.ok(cb, list);
    }

    public void getBlackList(TIMValueCallBack<List<TIMFriend>> cb) {
        ArrayList<TIMFriend> list = new ArrayList<>();
        synchronized (ImServer.LOCK) {
            String me = ImServer.loginUser;
            if (me == null) {
                ImServer.fail(cb, 6014, "not logged in");
                return;
            }
            for (String id : ImServer.blacklistOf(me)) {
                list.add(new TIMFriend(id, "", "", new LinkedHashMap<String, byte[]>(), ImServer.user(id)));
            }
        }
        ImServer.ok(cb, list);
    }

    // ---- helpers ----

    private static TIMFriend friend(String id, ImServer.Friend f) {
        return new TIMFriend(id, f.remark, f.addSource, new LinkedHashMap<>(f.custom), ImServer.user(id));
    }

    private static void link(String owner, String other, String remark, String addSource) {
        ImServer.Friend f = new ImServer.Friend();
        f.remark = ImServer.nonNull(remark);
        f.addSource = ImServer.nonNull(addSource);
        ImServer.friendsOf(owner).put(other, f);
        if (ImServer.callback != null) {
            ImServer.callback.friendAdded(owner, other);
        }
    }

    private static void removePendency(String from, String to) {
        for (Iterator<ImServer.FriendPendency> it = ImServer.friendPendencies.iterator(); it.hasNext(); ) {
            ImServer.FriendPendency p = it.next();
            if (p.from.equals(from) && p.to.equals(to)) {
                it.remove();
            }
        }
    }

    private static byte[] bytes(Object v) {
        return v instanceof byte[] ? (byte[]) v : String.valueOf(v).getBytes(StandardCharsets.UTF_8);
    }
}
