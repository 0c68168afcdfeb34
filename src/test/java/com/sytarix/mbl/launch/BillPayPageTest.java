package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

import SelvoFen.billpay16.BillPayFragment;
import SelvoFen.gs.NavigationEngine;

/**
 * After sign-in the menu's Pay opens the bill-pay page: the bank's scheduled payment with its total,
 * its recent payments and the e-bill that is due; its payee selector lists the payees by group.
 */
public class BillPayPageTest extends StartTestBase {

    @Test
    public void payPageShowsThePaymentsAndPayees() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Pay");
        List<String> texts = StartApp.texts(top);

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof BillPayFragment);
        assertTrue(texts.toString(), texts.contains("Total: $45.25  [title_view]"));
        int scheduled = texts.indexOf("01/08/2027  [transaction_date]");
        assertEquals(texts.toString(), List.of("From Everyday Checking x1001  [transaction_from_account]",
                "Metro Water x0300  [transaction_to_account]"), texts.subList(scheduled + 1, scheduled + 3));
        int recent = texts.indexOf("12/05/2026  [transaction_date]");
        assertEquals(texts.toString(), "$96.40  [transaction_amount]", texts.get(recent - 1));
        assertEquals("City Electric x0200  [transaction_to_account]", texts.get(recent + 2));
        assertTrue(texts.toString(), texts.contains("1 bill due  [ebill_text]"));

        texts = StartApp.texts(StartApp.act(top, "tap account_selection_button"));
        int utilities = texts.indexOf("UTILITIES  [item_selector_view_hint]");
        assertEquals(texts.toString(), List.of("City Electric  [label]", "Electric x0200  [value]",
                "Metro Water  [label]", "Water x0300  [value]", "CREDIT CARDS  [item_selector_view_hint]",
                "Cash Rewards Card  [label]"), texts.subList(utilities + 1, utilities + 7));
    }
}
