/*
 * Chat row for a location message. It builds a static map URL from the element's coordinates,
 * loads it into a rounded image view, and splits the element's description into a title and an
 * address. Tapping the content opens the location screen with the coordinates and the title. As in
 * the other custom rows, layoutViews saves the message and position so addMessageContentView can
 * rebuild the standard row before adding a custom view.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMLocationElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.location.ChatOpenLocationActivity;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageLocationHolder extends MessageContentHolder implements ICustomMessageViewGroup {

    private TextView msgLocationTitle;
    private TextView msgLocationAddress;
    private ImageView mapImg;
    private String TAG = MessageLocationHolder.class.getSimpleName();

    public MessageLocationHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_location;
    }

    @Override
    public void initVariableViews() {
        msgLocationTitle = rootView.findViewById(R.id.tv_location_title);
        msgLocationAddress = rootView.findViewById(R.id.tv_location_address);
        mapImg = rootView.findViewById(R.id.iv_map);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        TIMElem elem = msg.getElement();

        // Elements that are not locations leave the row untouched.
        if (!(elem instanceof TIMLocationElem)) {
            return;
        }

        final TIMLocationElem timLocationElem = (TIMLocationElem) elem;
        // The request puts longitude before latitude, in both the location and the marker, at a
        // fixed zoom and size. For example, longitude 116.4 and latitude 39.9 give
        // location=116.4,39.9.
        String imgPath = "https://restapi.amap.com/v3/staticmap" +
                "?location=" + timLocationElem.getLongitude() + "," + timLocationElem.getLatitude() +
                "&zoom=15" +
                "&size=750*300" +
                "&markers=mid,," + "A:" + timLocationElem.getLongitude() + "," + timLocationElem.getLatitude() +
                "&key=YOUR_AMAP_KEY";
        Log.d(TAG, "imgPath=" + imgPath);
        // Both listener methods only log and return false, so Glide still places the image or
        // error into the target as usual. The trailing arguments are passed straight to
        // loadCornerImage.
        GlideEngine.loadCornerImage(mapImg, imgPath, new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                Log.d(TAG, model + "------" + target);
                e.printStackTrace();
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                Log.d(TAG, resource + "----2----" + dataSource);
                return false;
            }
        }, 10, true, true, false, false);


        // An empty desc clears the click listener and texts, then returns.
        if("".equals(timLocationElem.getDesc())){
            msgContentFrame.setOnClickListener(null);
            msgLocationTitle.setText("");
            msgLocationAddress.setText("");
            return;
        }
        // Commas split the title from the address: "Cafe,Main St" shows "Cafe" above "Main St",
        // and any parts after the second are ignored.
        String[] descStr = timLocationElem.getDesc().split(",");
        // The click passes latitude before longitude, the opposite of the map URL order, and uses
        // the first part as the place name.
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatOpenLocationActivity.Companion.show(TUIKit.getAppContext(),
                        timLocationElem.getLatitude(), timLocationElem.getLongitude(),descStr[0]);
            }
        });

        // With a single part, the address view is cleared.
        if (descStr.length == 1) {
            msgLocationTitle.setText(descStr[0]);
            msgLocationAddress.setText("");
        }
        if (descStr.length > 1) {
            msgLocationTitle.setText(descStr[0]);
            msgLocationAddress.setText(descStr[1]);
        }
        // Only this path sets the title visible; the early return for an empty description skips
        // this step and the font size step.
        msgLocationTitle.setVisibility(View.VISIBLE);
        // A size of 0 keeps the layout's text sizes.
        if (properties.getChatContextFontSize() != 0) {
            msgLocationTitle.setTextSize(properties.getChatContextFontSize());
            msgLocationAddress.setTextSize(properties.getChatContextFontSize());
        }
    }

    private MessageInfo mMessageInfo;
    private int mPosition;

    /**
     * The root must be a RelativeLayout, or the cast fails.
     */
    private void hideAll() {
        for (int i = 0; i < ((RelativeLayout) rootView).getChildCount(); i++) {
            ((RelativeLayout) rootView).getChildAt(i).setVisibility(View.GONE);
        }
    }

    @Override
    public void addMessageContentView(View v) {
        // Hides the row and reruns the base layout with the values saved by layoutViews.
        hideAll();
        super.layoutViews(mMessageInfo, mPosition);
        if (v == null) {
            return;
        }

        for (int i = 0; i < msgContentFrame.getChildCount(); i++) {
            msgContentFrame.getChildAt(i).setVisibility(View.GONE);
        }
        // Removing before adding keeps v from being attached twice when it is passed again.
        msgContentFrame.removeView(v);
        msgContentFrame.addView(v);
    }

    @Override
    public void addMessageItemView(View v) {
        // With everything hidden, a null view leaves the row empty, and any other view fills the
        // row alone.
        hideAll();
        if (v == null) {
            return;
        }
        ((RelativeLayout) rootView).removeView(v);
        ((RelativeLayout) rootView).addView(v);
    }



    @Override
    public void layoutViews(MessageInfo msg, final int position) {
        // Saved first so that later content swaps can rebuild the same message at the same
        // position.
        mMessageInfo = msg;
        mPosition = position;
        super.layoutViews(msg, position);
    }
}
