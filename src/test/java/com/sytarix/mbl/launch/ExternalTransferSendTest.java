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
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.ExternalTransferFlowEditPageController;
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
        top = StartApp.act(top, "tap External transfer");
        // the landing lists the external-transfer accounts after two replies of the bank (the
        // session, then the accounts); under load the harness's settle can end between them
        waitFor(top, screen -> StartApp.texts(screen).contains("Ridgeline Federal Savings x7788  [label]"));
        top = StartApp.act(top, "tap Ridgeline Federal Savings x7788");
        waitFor(top, screen -> shownPage() instanceof ExternalTransferFlowEditPageController);
        for (String step : List.of("tap Everyday Checking x1001", "type amount 5000", "tap Review")) {
            top = StartApp.act(top, step);
        }
        waitFor(top, screen -> shownPage() instanceof XtConfirmationFragment);

        top = StartApp.act(top, "tap Submit");
        waitFor(top, screen -> shownPage() instanceof XTConfirmationPageController);
        assertTrue(StartApp.texts(top).contains("Your transfer has been submitted.  [transfer_pos_ack]"));
        // the form's send-on date is the next day: the bank holds the transfer scheduled
        JsonArray made = bank().part("transfers").getAsJsonArray("externalTransfers");
        assertEquals(5, made.size()); // the four made earlier (the bank's data) and this one
        JsonObject transfer = made.get(4).getAsJsonObject();
        assertEquals(0, new BigDecimal("50").compareTo(transfer.get("amount").getAsBigDecimal()));
        assertEquals("Ridgeline Federal Savings", transfer.getAsJsonObject("toAccount").get("bankName").getAsString());
        assertEquals("SCHEDULED", transfer.get("status").getAsString());
    }
}
