// The TUIKit copy's PopWindowUtil (com.tencent.qcloud.tim.uikit.utils.PopWindowUtil): a dialog
// listing menu rows (the app's GroupMemberAdapter draws them); a tap calls the listener and closes it.
package com.tencent.qcloud.tim.uikit.utils;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupMemberAdapter;
import com.tencent.qcloud.tim.uikit.modules.group.member.PopMenuInfo;

import java.util.ArrayList;
import java.util.List;

public class PopWindowUtil {

    public static Dialog buildListPopMenu(Context context, List<PopMenuInfo> items, final OnItemClickListener listener) {
        final Dialog dialog = new Dialog(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        GroupMemberAdapter adapter = new GroupMemberAdapter(new ArrayList<MultiItemEntity>(items));
        adapter.setOnItemClickListener((a, view, position) -> {
            listener.onItemClick(a, view, position);
            dialog.dismiss();
        });
        list.setAdapter(adapter);
        dialog.setContentView(list);
        return dialog;
    }
}
