package com.cyvadex.stalk.mvp.eventbus;

/**
 * EventBus 消息类型，以 name 作为 MessageEvent 的 type
 */
public enum CmdEvent {
    shareMessage,
    ExistMessagesContact,
    NonExistMessagesContact,
    RefreshConversation
}
