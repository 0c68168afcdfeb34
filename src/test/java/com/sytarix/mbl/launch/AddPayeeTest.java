package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

import stubs.bankserver.Bank;

/**
 * Adding a payee: from the bill-pay page's payee list the user searches the bank's billers, picks one,
 * enters their account number with it twice and saves; the bank lists the new payee from then on.
 */
public class AddPayeeTest extends StartTestBase {

    @Test
    public void searchedPayeeIsAddedAndListed() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Pay");
        networkLatency(300);   // the pages' transitions end before the bank's answers, as on a phone
        top = StartApp.act(top, "tap account_selection_button");
        top = StartApp.act(top, "tap Add payee");
        top = StartApp.act(top, "type add_payee_search gas");
        top = StartApp.act(top, "tap search_btn");
        top = StartApp.act(top, "tap County Gas Company");
        int payees = bank().payees.size();
        top = StartApp.act(top, "type account_no_input 77005555");
        top = StartApp.act(top, "type confirm_account_no_input 77005556");
        List<String> refused = StartApp.texts(top = StartApp.act(top, "tap Save button"));
        assertTrue(refused.toString(), refused.contains(top.getString(com.sytarix.ecommerce.mobile.R.string.invalid_account)));
        assertEquals(payees, bank().payees.size());
        top = StartApp.act(top, "type account_no_input 77001234");
        top = StartApp.act(top, "type confirm_account_no_input 77001234");
        List<String> texts = StartApp.texts(StartApp.act(top, "tap Save button"));

        assertTrue(texts.toString(), texts.contains("County Gas Company was added to your payees.  [payee_name]"));
        Bank.Payee added = bank().payees.get(bank().payees.size() - 1);
        assertEquals("County Gas Company", added.name);
        assertEquals("77001234", added.accountNumber);
    }
}
