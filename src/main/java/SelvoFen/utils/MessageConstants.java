/*
 * Shared string constants for building and reading message payloads: JSON key names, a plain-text
 * content type, and the names of message and event kinds. The class has no behavior; the constants
 * are static, and INSTANCE is a single shared object.
 */
package SelvoFen.utils;

import org.jetbrains.annotations.NotNull;

public final class MessageConstants {

    @NotNull
    public static final String WELCOME_MESSAGE = "WelcomeMessage";
    @NotNull
    public static final String PROACTIVE = "Proactive";
    @NotNull
    public static final String KEY_EVENT = "event";
    @NotNull
    public static final String KEY_TYPE = "type";

    @NotNull
    public static final String KEY_CONTENT_TYPE = "contentType";
    @NotNull
    public static final String TEXT_PLAIN = "text/plain";
    @NotNull
    public static final String KEY_MESSAGE = "message";
    @NotNull
    public static final String KEY_QUICK_REPLIES = "quickReplies";
    @NotNull
    public static final String KEY_CONTENT = "content";
    @NotNull
    public static final String CONTENT_EVENT = "ContentEvent";
    @NotNull
    public static final String RICH_CONTENT_EVENT = "RichContentEvent";
    public static final MessageConstants INSTANCE = new MessageConstants();
}
