package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.conversation.ConversationFragment;

/**
 * Declares the single injection target, ConversationFragment; no other type is accepted.
 */
public interface ConversationComponent {
    void inject(ConversationFragment conversationFragment);
}
