package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

import SelvoFen.gs.NavigationEngine;
import com.sytarix.mbl.functionality.ux.transfer.TransferConfirmationPageController;
import com.sytarix.mbl.functionality.ux.transfer.TransferDetailsPageController;
import stubs.bankserver.Bank;

/**
 * A scheduled monthly transfer on the transfers page opens its details; cancelling this transfer
 * only, and confirming, shows the cancellation, and the bank's series goes on from the next month.
 */
public class ScheduledTransferCancelTest extends StartTestBase {

    @Test
    public void cancelOneTransferOfTheSeries() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Transfer");
        top = StartApp.act(top, "tap $100.00");
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof TransferDetailsPageController);
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains("Monthly  [account_selected]"));

        top = StartApp.act(top, "tap cancel_button");
        top = StartApp.act(top, "tap This transfer only");
        texts = StartApp.texts(StartApp.act(top, "tap Yes"));

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof TransferConfirmationPageController);
        assertTrue(texts.toString(), texts.contains("Your transfer has been cancelled.  [transfer_pos_ack]"));
        Bank.Transfer series = bank().transfers.stream().filter(t -> t.id.equals("IT-103")).findFirst().orElseThrow();
        assertEquals("2027-02-05", series.date);
    }
}
