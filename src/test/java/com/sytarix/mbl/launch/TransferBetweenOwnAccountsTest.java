package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

import SelvoFen.gs.NavigationEngine;
import com.sytarix.mbl.functionality.ux.transfer.TransferConfirmationPageController;
import com.sytarix.mbl.functionality.ux.transfer.TransferReviewPageController;

/**
 * From the transfers page the customer picks the account to send from, the account to send to and
 * the amount (typed in cents, as the amount field takes it), reviews the transfer and submits it: the confirmation shows, and the bank has moved
 * the money today (the loan's balance owed goes down).
 */
public class TransferBetweenOwnAccountsTest extends StartTestBase {

    @Test
    public void transferFromCheckingPaysTheLoan() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Transfer");
        top = StartApp.act(top, "tap Everyday Checking x1001");
        top = StartApp.act(top, "tap Auto Loan x4001");
        top = StartApp.act(top, "type amount 25000");
        top = StartApp.act(top, "tap Review");

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof TransferReviewPageController);
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains("Everyday Checking x1001  [account_selected]"));
        assertTrue(texts.toString(), texts.contains("$250.00  [account_selected]"));

        texts = StartApp.texts(StartApp.act(top, "tap Submit"));
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof TransferConfirmationPageController);
        assertTrue(texts.toString(), texts.contains("Your transfer has been submitted.  [transfer_pos_ack]"));
        assertEquals(new BigDecimal("2200.75"), bank().ownAccount("CHK-1001").balance);
        assertEquals(new BigDecimal("14070.55"), bank().ownAccount("LN-4001").balance);
    }
}
