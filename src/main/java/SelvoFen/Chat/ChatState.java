/*
 * Maps ints, strings and ChatStatus values to ChatState. Null, empty or unmatched input gives
 * CLOSE, and so does an int at or past the constant count.
 */
package SelvoFen.Chat;

import android.text.TextUtils;

public enum ChatState {
    CLOSE, LOCKED, OPEN, PENDING, QUEUED;

    public static ChatState parse(int intValue) {
        ChatState state = CLOSE;
        // An int of 5 or more gives CLOSE, and 2 gives OPEN.
        if (values().length > intValue) {
            state = values()[intValue];
        }
        return state;
    }

    public static ChatState parse(String strState) {
        ChatState state = ChatState.CLOSE;
        if (!TextUtils.isEmpty(strState)) {
            for (ChatState chatState : values()) {
                // The match is case-sensitive, so "open" leaves CLOSE.
                if (chatState.name().equals(strState)) {
                    state = chatState;
                }
            }
        }
        return state;
    }

    public static ChatState parse(ChatStatus chatStatus) {
        ChatState chatState = CLOSE;
        if (chatStatus != null) {
            // Matches by name, since both enums use the same constant names: ChatStatus.QUEUED
            // gives QUEUED.
            chatState = parse(chatStatus.name());
        }
        return chatState;
    }
}
