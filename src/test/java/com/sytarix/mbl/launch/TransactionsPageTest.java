package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.listitem2.AccountTransactionCardItem;

import com.sytarix.mbl.functionality.ux.account.transactions.TransactionsFragment;

/**
 * An account's See all opens its transactions page with the first page of the bank's transactions
 * (44, newest first); scrolling to its end loads the next page.
 */
public class TransactionsPageTest extends StartTestBase {

    @Test
    public void transactionsLoadAPageAtATime() throws Exception {
        android.app.Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Everyday Checking x1001");
        top = StartApp.act(top, "tap account_detail_transactions_see_all");

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof TransactionsFragment);
        TransactionsFragment page = (TransactionsFragment) NavigationEngine.getInstance().getCurrentPageController();
        assertTrue(StartApp.texts(top).contains("Coffee shop  [account_detail_transaction_description]"));
        assertEquals(44, cards(page));

        page.transactionsView.scrollBy(0, 1_000_000);
        StartApp.follow(top);
        assertEquals(bank().account("CHK-1001").transactions.size(), cards(page));
    }

    private static long cards(TransactionsFragment page) {
        return page.transactionsView.adapter.getItems().stream().filter(item -> item instanceof AccountTransactionCardItem).count();
    }
}
