/*
 * Plain text message where null becomes "" and other text is trimmed. toPayload returns that text
 * and getText returns a sanitized copy.
 */
package SelvoFen.message;

public class TextMessage extends BaseMessage {

    public String text;


    public TextMessage(String text) {
        this.text = text == null ? "" : text.trim();
    }

    @Override
    public String getText() {
        return sanitize(text);
    }

    @Override
    public ContentType getContentType() {
        return ContentType.TEXT;
    }

    @Override
    public String toPayload() {
        return text;
    }
}
