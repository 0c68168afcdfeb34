package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

import SelvoFen.gs.NavigationEngine;
import com.sytarix.mbl.functionality.ux.transfer.TransferCancelPageController;
import com.sytarix.mbl.functionality.ux.transfer.TransferConfirmationPageController;
import stubs.bankserver.Bank;

/**
 * A scheduled monthly transfer on the transfers page opens its details; editing all its transfers
 * with a new amount leads to the review of the change, and confirming it shows the update: the
 * bank's series now moves the new amount, on its date, and no new transfer is made.
 */
public class ScheduledTransferEditTest extends StartTestBase {

    @Test
    public void changeTheAmountOfTheSeries() throws Exception {
        int transfers = bank().transfers.size();
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Transfer");
        top = StartApp.act(top, "tap $100.00");
        top = StartApp.act(top, "tap edit_button");
        top = StartApp.act(top, "tap All occurrences");
        top = StartApp.act(top, "type amount 15000");
        top = StartApp.act(top, "tap Review");

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof TransferCancelPageController);
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains("$150.00  [account_selected]"));

        texts = StartApp.texts(StartApp.act(top, "tap Confirm"));
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof TransferConfirmationPageController);
        assertTrue(texts.toString(), texts.contains("Your transfer has been updated.  [transfer_pos_ack]"));
        Bank.Transfer series = bank().transfers.stream().filter(t -> t.id.equals("IT-103")).findFirst().orElseThrow();
        assertEquals(new BigDecimal("150.00"), series.amount);
        assertEquals("2027-01-05", series.date);
        assertEquals(transfers, bank().transfers.size());
    }
}
