/*
 * Builds a small dropdown menu over an activity and shows it near the top-right of the anchor
 * view's window. The constructor fills actions from ctype: 2 gives four entries, 1 gives two, and
 * any other value gives none. All entries share one click listener. show() puts actions into a
 * PopMenuAdapter inside a new PopupWindow, and a row tap hands the action to that listener, which
 * starts the matching screen and closes the menu. The activity window is dimmed to 0.8 alpha while
 * the menu is open and set back to 1.0 when it closes.
 */
package com.cyvadex.stalk.mvp.ui.activity.menu;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cyvadex.stalk.common.UMPoint;
import com.cyvadex.stalk.mvp.ui.activity.chat.DriveInstryctionActivity;
import com.cyvadex.stalk.mvp.ui.activity.chat.DrivingModeActivity;
import com.cyvadex.stalk.mvp.ui.activity.message.AddUserOrGoupActivity;
import com.cyvadex.stalk.mvp.ui.activity.message.CreateGroupIndexActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.ScanningQrActivity;
import com.cyvadex.stalk.util.SPULoginUtil;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAdapter;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class PopMenu {
    /**
     * Host activity, used for string and drawable resources, for the dim effect and as the context
     * of every screen the menu starts.
     */
    private Activity activity;
    /**
     * Only supplies the window for showAtLocation; the menu's actual position comes from the
     * gravity and offsets in show().
     */
    private View anchorView;
    /**
     * Null until show() runs; each show() replaces it with a new window, so dismiss() and
     * isShowing() act on the latest one.
     */
    private PopupWindow popupWindow;
    private PopMenuAdapter adapter;
    private ListView listView;
    /**
     * Menu entries, set once by the constructor and read by show() and by the row-click handler.
     */
    private List<PopMenuAction> actions = new ArrayList<>();


    /**
     * ctype picks the entry set; the entries are built right away, but nothing appears until
     * show() is called.
     */
    public PopMenu(Activity activitys, View anchorViews, int ctype) {
        activity = activitys;
        anchorView = anchorViews;
        initActions(ctype);
    }

    /**
     * Changes the alpha of the whole activity window and asks for dimming behind it; called with
     * 0.8 when the menu opens and 1.0 when it closes.
     */
    private void setWindowAlpha(float alpha) {
        final WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        activity.getWindow().setAttributes(layoutParams);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 初始化菜单Action
     */
    private void initActions(int ctype) {
        // One listener serves every entry. It tells entries apart by comparing the action name
        // with the string resources, so an entry whose text matches none of them only closes the
        // menu.
        PopActionClickListener mPopActionClickListener = new PopActionClickListener() {
            @Override
            public void onActionClick(int position,Object text) {
                // The second argument is actions.get(position), passed in by the row-click handler
                // in show(), so for rows built here it is a PopMenuAction.
                PopMenuAction colu = (PopMenuAction) text;
                if (TextUtils.equals(colu.getActionName(), activity.getResources().getString(R.string.driving_mode))) {
                    MobclickAgent.onEvent(activity, UMPoint.click_drive_btn.getEventId());
                    // A stored value that is neither null nor empty goes straight to driving mode;
                    // otherwise the instruction screen opens.
                    if (!TextUtils.isEmpty(SPULoginUtil.getIsfirstdrive())) {
                        DrivingModeActivity.Companion.start(activity, null);
                    } else {
                        DriveInstryctionActivity.Companion.start(activity);
                    }
                }
                // All three add entries log the same event and open the same screen with the same
                // argument.
                if (TextUtils.equals(colu.getActionName(), activity.getResources().getString(R.string.add_friend_group))
                        || TextUtils.equals(colu.getActionName(), activity.getResources().getString(R.string.add_friend))
                        || TextUtils.equals(colu.getActionName(), activity.getResources().getString(R.string.add_group))) {
                    MobclickAgent.onEvent(activity, UMPoint.click_add_btn.getEventId());
                    AddUserOrGoupActivity.Companion.start(activity,"1");
                }
                if (TextUtils.equals(colu.getActionName(), activity.getResources().getString(R.string.con_scan))) {
                    MobclickAgent.onEvent(activity, UMPoint.click_scan_btn.getEventId());
                    ScanningQrActivity.launcher.start(activity);
                }
                if (TextUtils.equals(colu.getActionName(), activity.getResources().getString(R.string.create_group_chat))) {
                    MobclickAgent.onEvent(activity, UMPoint.click_createchat_btn.getEventId());
                    CreateGroupIndexActivity.Companion.start(activity,"1");
                }
                // Runs after every branch, including when nothing matched; closing the window
                // triggers the listener in show() that restores the alpha.
                popupWindow.dismiss();
            }
        };
        List<PopMenuAction> actionList = new ArrayList<>();
        PopMenuAction action = new PopMenuAction();
        // For ctype 2 the order is: driving mode, add friend or group, create group chat, scan.
        if (ctype == 2) {
            action.setActionName(activity.getResources().getString(R.string.driving_mode));
            action.setActionClickListener(mPopActionClickListener);
            action.setIconResId(R.mipmap.ic_pop_driving);
            actionList.add(action);


            PopMenuAction aation1 = new PopMenuAction();
            aation1.setActionName(activity.getResources().getString(R.string.add_friend_group));
            aation1.setActionClickListener(mPopActionClickListener);
            aation1.setIconResId(R.mipmap.ic_pop_add_friend_group);
            actionList.add(aation1);

            PopMenuAction aation2 = new PopMenuAction();
            aation2.setActionName(activity.getResources().getString(R.string.create_group_chat));
            aation2.setActionClickListener(mPopActionClickListener);
            aation2.setIconResId(R.mipmap.ic_pop_create_group);
            actionList.add(aation2);


            PopMenuAction aation3 = new PopMenuAction();
            aation3.setActionName(activity.getResources().getString(R.string.con_scan));
            aation3.setActionClickListener(mPopActionClickListener);
            aation3.setIconResId(R.mipmap.ic_pop_scan);
            actionList.add(aation3);
        }

        // The two blocks are separate ifs with no else, so a ctype other than 1 or 2 leaves the
        // list empty.
        if (ctype == 1) {
            PopMenuAction action1 = new PopMenuAction();
            action1.setActionName(activity.getResources().getString(R.string.add_friend));
            action1.setIconResId(R.mipmap.ic_pop_add_friend);
            action1.setActionClickListener(mPopActionClickListener);
            actionList.add(action1);

            PopMenuAction action2 = new PopMenuAction();
            action2.setActionName(activity.getResources().getString(R.string.add_group));
            action2.setIconResId(R.drawable.ic_pop_add_group);
            action2.setActionClickListener(mPopActionClickListener);
            actionList.add(action2);
        }

        // Clears before adding, so actions ends up holding only the entries for this ctype.
        this.actions.clear();
        this.actions.addAll(actionList);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        // Reports false before the first show(), when no window exists yet.
        return popupWindow == null ? false : popupWindow.isShowing();
    }

    public void show() {
        // With no entries nothing is built, so an earlier popupWindow, if any, is kept.
        if (actions == null || actions.size() == 0) {
            return;
        }
        popupWindow = new PopupWindow(activity);
        adapter = new PopMenuAdapter();
        adapter.setDataSource(actions);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_pop_menu, null);
        popupWindow.setContentView(contentView);

        listView = (ListView) contentView.findViewById(R.id.pop_listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopMenuAction action = (PopMenuAction) adapter.getItem(position);
                // Rows without a listener are ignored.
                if (action != null && action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(position,actions.get(position));
                }
            }
        });

        // Fixed width of 140dp; the height follows the list content.
        popupWindow.setWidth(ScreenUtil.getPxByDp(140));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_pop_menu));
        // Focusable together with outside-touchable lets a tap outside or the back key close the
        // menu, and that also runs the dismiss listener.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        setWindowAlpha(0.8f);
        // With TOP|RIGHT gravity, the offsets place the menu 10dp from the right edge and 60dp
        // from the top of the window.
        popupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.RIGHT, ScreenUtil.getPxByDp(10), ScreenUtil.getPxByDp(60));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
    }

}
