/*
 * Maps ints, strings and ChatState values to ChatStatus. Null or unmatched input gives CLOSE, and
 * so does an int at or past the constant count.
 */
package SelvoFen.Chat;

public enum ChatStatus {
    CLOSE, LOCKED, OPEN, PENDING, QUEUED;

    public static ChatStatus parse(int intValue) {
        ChatStatus chatStatus = CLOSE;
        // An int of 5 or more gives CLOSE, and 1 gives LOCKED.
        if (values().length > intValue) {
            chatStatus = values()[intValue];
        }
        return chatStatus;
    }

    public static ChatStatus parse(String strStatus) {
        ChatStatus chatStatus = CLOSE;

        if (strStatus != null) {
            for (ChatStatus chatStatus1 : values()) {
                // The match ignores case, so "open" gives OPEN, and an empty string matches
                // nothing and stays CLOSE.
                if (chatStatus1.name().equalsIgnoreCase(strStatus)) {
                    chatStatus = chatStatus1;
                }
            }
        }

        return chatStatus;
    }

    public static ChatStatus parse(ChatState chatState) {
        ChatStatus chatStatus = CLOSE;

        if (chatState != null) {
            // Matches by name, which works because both enums share the same constant names.
            chatStatus = parse(chatState.name());
        }
        return chatStatus;
    }
}
