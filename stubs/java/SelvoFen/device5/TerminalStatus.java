/*
 * Stand-in for the Ingenico/Landi terminal SDK (USDK device service, not served by any registry) that the
 * Ingenico DX8000 peripheral (SelvoFen/emv2/IngenicoEmvReader) drives: only the members its callers use. The terminal's
 * information as its device manager answers it.
 */
package SelvoFen.device5;

public class TerminalStatus {

    private final String title, body, footer, extra, detail;

    /** Serial number, model, manufacturer, firmware and hardware versions. */
    public TerminalStatus(String title, String body, String footer, String extra, String detail) {
        this.title = title;
        this.body = body;
        this.footer = footer;
        this.extra = extra;
        this.detail = detail;
    }

    public String getTitle() { return title; }
    public String getBody() { return body; }
    public String getFooter() { return footer; }
    public String getExtra() { return extra; }
    public String getDetail() { return detail; }
}
