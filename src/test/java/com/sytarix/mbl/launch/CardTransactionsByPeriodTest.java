package com.sytarix.mbl.launch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

import SelvoFen.gs.NavigationEngine;

import com.sytarix.mbl.functionality.ux.account.transactions.onyx.OnyxTransactionsPage;

/**
 * A card on the bank's newer card platform opens its transactions page from its See all: its
 * pending transaction and the current billing period's posted ones; opening an earlier period loads
 * that period's transactions.
 */
public class CardTransactionsByPeriodTest extends StartTestBase {

    @Test
    public void cardTransactionsComeByBillingPeriod() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Travel Card x3002");
        top = StartApp.act(top, "tap account_detail_transactions_see_all");

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof OnyxTransactionsPage);
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.toString().contains("Airport parking"));
        assertTrue(texts.toString(), texts.toString().contains("Museum tickets"));
        assertFalse(texts.toString(), texts.toString().contains("Hotel stay"));

        texts = StartApp.texts(StartApp.act(top, "tap Onyx posted transactions header: Oct 20, 2026"));
        assertTrue(texts.toString(), texts.toString().contains("Hotel stay"));
        assertFalse(texts.toString(), texts.toString().contains("Airline tickets"));
    }
}
