package com.sytarix.mbl.launch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;

import SelvoFen.gs.NavigationEngine;

import com.sytarix.mbl.functionality.ux.account.transactions.onyx.OnyxTransactionsPage;

/**
 * A card on the bank's newer card platform opens its transactions page from its See all: its
 * pending transaction and the current billing period's posted ones; opening an earlier period loads
 * that period's transactions. Another card, in the token sign-in's session, opens its activity since
 * its last statement and its statements, each statement's transactions loaded as it is opened.
 */
public class CardTransactionsByPeriodTest extends ChangedBankTestBase {

    @BeforeClass
    public static void tokenSignIn() throws Exception {
        startBank("customer.tokenSignIn", "true");
    }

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

        top = StartApp.act(StartApp.act(StartApp.act(top, "back"), "back"), "tap Cash Rewards Card x3001");
        texts = StartApp.texts(top = StartApp.act(top, "tap account_detail_transactions_see_all"));
        assertTrue(String.valueOf(shownPage()), shownPage() instanceof SelvoFen.CreditCardActivity.AccountDetailFragment);
        assertTrue(texts.toString(), texts.contains("Gas station  [account_detail_transaction_description]"));
        assertTrue(texts.toString(), texts.contains("Online bookstore  [account_detail_transaction_description]"));
        assertFalse(texts.toString(), texts.toString().contains("Department store"));
        texts = StartApp.texts(StartApp.act(top, "tap November 20, 2026"));
        assertTrue(texts.toString(), texts.toString().contains("Department store"));
    }
}
