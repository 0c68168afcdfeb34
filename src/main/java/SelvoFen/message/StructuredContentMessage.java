/*
 * Text message that reports the STRUCTURED_CONTENT type while keeping TextMessage's trimming and
 * sanitizing.
 */
package SelvoFen.message;

public class StructuredContentMessage extends TextMessage{

    public StructuredContentMessage(String text) {
        super(text);
    }

    @Override
    public ContentType getContentType() {
        return ContentType.STRUCTURED_CONTENT;
    }
}
