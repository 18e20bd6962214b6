/*
 * Fragment for the chat input's extra panel: it inflates a layout of action units and passes
 * results from the pickers started with its request codes to one callback. setActions takes effect
 * only if called before the view is created. onActivityResult turns each accepted result into a
 * single onSuccess call.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;

import java.util.ArrayList;
import java.util.List;

public class InputPhotoFragment extends BaseInputFragment {
    public static final int REQUEST_CODE_FILE = 1011;
    public static final int REQUEST_CODE_PHOTO = 1012;
    public static final int REQUEST_CODE_PHOTO_EasyPhoto = 1013;
    private View mBaseView;
    private List<InputMoreActionUnit> mInputMoreList = new ArrayList<>();
    private IUIKitCallBack mCallback;

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Holds either the returned Uri or the list of picked items, depending on which branch
        // matched.
        Object result;
        if (requestCode == REQUEST_CODE_FILE || requestCode == REQUEST_CODE_PHOTO) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            result = data.getData();
        } else if (requestCode == REQUEST_CODE_PHOTO_EasyPhoto) {
            if (data == null) {
                return;
            }
            ArrayList<Parcelable> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (photos.size() == 0) {
                return;
            }
            result = photos;
        } else {
            return;
        }

        // Without a callback the result is dropped with no error.
        if (mCallback == null) {
            return;
        }
        mCallback.onSuccess(result);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.chat_inputmore_fragment, container, false);
        InputMoreLayout layout = (InputMoreLayout) mBaseView.findViewById(R.id.input_extra_area);
        // The list is read once, here, so a later setActions call does not reach this layout.
        layout.init(mInputMoreList);
        return mBaseView;
    }

    public void setActions(List<InputMoreActionUnit> actions) {
        mInputMoreList = actions;
    }

    public void setCallback(IUIKitCallBack callback) {
        this.mCallback = callback;
    }

}
