package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Shadows;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

/**
 * The wire pages' fees-and-limits link: the bank's text with the customer's own domestic limits
 * (the data's transfers.wires.limits) in its place holders.
 */
public class WireLimitsTest extends StartTestBase {

    @Test
    public void theLimitsLinkShowsTheCustomersWireLimits() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Transfer");
        for (String step : List.of("tap Wire transfer", "tap Close", "tap wire_fees_limit")) {
            top = StartApp.act(top, step);
        }
        waitFor(top, screen -> StartApp.byId(screen, "generic_dialog_message_webview") != null);
        // the dialog shows the text as a page (base64 in loadData)
        WebView message = (WebView) StartApp.byId(top, "generic_dialog_message_webview");
        String page = new String(Base64.getMimeDecoder().decode(Shadows.shadowOf(message).getLastLoadData().data), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("You may send up to $50,000.00 a day and $250,000.00 a month."));
    }
}
