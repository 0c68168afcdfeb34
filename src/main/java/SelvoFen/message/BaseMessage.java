package SelvoFen.message;

public abstract class BaseMessage implements MessagePayload {

    public enum ContentType {
        TEXT,
        FILE,
        JSON,
        FORM_INVITATION,
        FORM_SUBMISSION,
        STRUCTURED_CONTENT
    }

    public abstract String getText();

    public abstract ContentType getContentType();

    /**
     * Only leading whitespace is removed, not trailing; the four zero-width characters are removed
     * anywhere in the text. A null message throws NullPointerException.
     */
    public String sanitize(String message) {
        //clean ^\s handles white space at the beginning of the string
        //clean \200b remove 'Zero Width Space' character
        //clean \200c remove 'Zero Width Non Joiner' character
        //clean \200d remove 'Zero Width Joiner' character
        //clean \ufeff remove 'Zero Width No Break Space' character
        return message.replaceAll("^\\s+", "").replaceAll("\u200B", "").replaceAll("\u200C", "").replaceAll("\u200D", "").replaceAll("\uFEFF", "");
    }
}
