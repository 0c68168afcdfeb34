package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

import SelvoFen.accountdetail.AccountDetailFragment;
import SelvoFen.gs.NavigationEngine;

/** Tapping an account on the summary opens its detail page: its balance and its transactions, newest first, a pending one marked. */
public class AccountDetailTest extends StartTestBase {

    @Test
    public void accountOpensWithItsTransactions() throws Exception {
        List<String> texts = StartApp.texts(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Everyday Checking x1001"));

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof AccountDetailFragment);
        assertTrue(texts.toString(), texts.contains("$2,450.75  [account_row_value]"));
        int first = texts.indexOf("Coffee shop  [account_detail_transaction_description]");
        assertEquals(texts.toString(), List.of("-$4.50  [account_detail_transaction_amount]", "12/12/2026  [account_detail_transaction_date]"),
                texts.subList(first + 1, first + 3));
        assertTrue(texts.get(first + 3), texts.get(first + 3).endsWith("[account_detail_transaction_status]"));
        assertEquals(texts.toString(), "Grocery market  [account_detail_transaction_description]", texts.get(first + 4));
        assertTrue(texts.toString(), texts.contains("$1,800.00  [account_detail_transaction_amount]"));
    }
}
