package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.transfer3.TransferLandingFragment;

/**
 * After sign-in the menu's Transfer opens the transfers page: each account the bank lets send a
 * transfer (checking, savings and the virtual wallets' parts, not the cards or loans) with its
 * balance, and the bank's recent and scheduled transfers between the customer's accounts.
 */
public class TransfersPageTest extends StartTestBase {

    @Test
    public void transfersPageShowsTheAccountsAndTransfers() throws Exception {
        List<String> texts = StartApp.texts(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Transfer"));

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof TransferLandingFragment);
        long senders = bank().ownAccounts().stream().filter(a -> !bank().transferDestinations(a).isEmpty()).count();
        assertEquals(texts.toString(), senders, texts.stream().filter(t -> t.endsWith("  [label]")).count());
        assertTrue(texts.toString(), texts.contains("Everyday Checking x1001  [label]"));
        assertTrue(texts.toString(), texts.contains("Available balance: $2,450.75  [value]"));
        assertFalse(texts.toString(), texts.contains("Cash Rewards Card x3001  [label]"));

        int row = texts.indexOf("From Standard Savings x2001  [transaction_from_account]");
        assertEquals(texts.toString(), List.of("$120.00  [transaction_amount]", "12/08/2026  [transaction_date]"),
                texts.subList(row - 2, row));
        assertEquals("Cash Rewards Card x3001  [transaction_to_account]", texts.get(row + 2));
        assertTrue(texts.toString(), texts.contains("01/05/2027  [transaction_date]"));
        assertTrue(texts.toString(), texts.contains("PENDING  [transaction_status]"));
    }
}
