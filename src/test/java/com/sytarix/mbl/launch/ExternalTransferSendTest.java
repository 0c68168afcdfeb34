package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

import SelvoFen.externaltransfer6.XtConfirmationFragment;
import SelvoFen.gs.NavigationEngine;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.XTConfirmationPageController;

/**
 * On the transfers page's external transfer the customer picks the verified external account to
 * send to, the checking account to send from and the amount (in cents), reviews and submits it: the
 * confirmation shows and the bank holds the transfer for its send-on date.
 */
public class ExternalTransferSendTest extends StartTestBase {

    @Test
    public void sendFromCheckingToTheExternalAccount() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Transfer");
        for (String step : List.of("tap External transfer", "tap Ridgeline Federal Savings x7788",
                "tap Everyday Checking x1001", "type amount 5000", "tap Review")) {
            top = StartApp.act(top, step);
        }
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof XtConfirmationFragment);

        top = StartApp.act(top, "tap Submit");
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof XTConfirmationPageController);
        assertTrue(StartApp.texts(top).contains("Your transfer has been submitted.  [transfer_pos_ack]"));
        // the form's send-on date is the next day: the bank holds the transfer scheduled
        JsonArray made = bank().part("transfers").getAsJsonArray("externalTransfers");
        assertEquals(1, made.size());
        JsonObject transfer = made.get(0).getAsJsonObject();
        assertEquals(0, new BigDecimal("50").compareTo(transfer.get("amount").getAsBigDecimal()));
        assertEquals("Ridgeline Federal Savings", transfer.getAsJsonObject("toAccount").get("bankName").getAsString());
        assertEquals("SCHEDULED", transfer.get("status").getAsString());
    }
}
