package com.sytarix.mbl.launch;

import android.app.Activity;

import org.junit.Test;

/**
 * The transfers page's Wire tab asks the bank for the wires sent: the pending ones and the recent
 * ones. The bank's data holds a domestic wire sent last month, which the recent wires list with
 * its amount and recipient; its details show the recipient's bank and account.
 */
public class WireActivityTest extends StartTestBase {

    @Test
    public void theWireTabListsTheWiresSent() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Transfer"), "tap Wire");
        waitFor(top, screen -> StartApp.texts(screen).stream().anyMatch(text -> text.startsWith("$2,500.00"))
                && StartApp.texts(screen).stream().anyMatch(text -> text.startsWith("Dana Whitfield")));

        top = StartApp.act(top, "tap $2,500.00");
        waitFor(top, screen -> StartApp.texts(screen).contains("First Harbor Bank x5678  [wire_row_value]"));
    }
}
