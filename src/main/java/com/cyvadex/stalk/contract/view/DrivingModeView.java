package com.cyvadex.stalk.contract.view;

import com.cyvadex.stalk.contract2.ChatView;

public interface DrivingModeView extends ChatView {

    void showError();

}
