// Stand-in for the vendor messaging SDK's internals: the content types of a message's text.
package SelvoFen.content;

public enum MessageContentType {
    text_plain("text/plain"),
    text_html("text/html");

    public final String text;

    MessageContentType(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
