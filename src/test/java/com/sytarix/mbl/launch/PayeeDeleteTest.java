package com.sytarix.mbl.launch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

import SelvoFen.billpay16.BillPayFragment;

/**
 * A payee deleted from its details page: the bank drops it, and the bill-pay page that the app goes
 * back to shows the payments again (the deleted payee's past ones among them) and no longer offers it.
 */
public class PayeeDeleteTest extends StartTestBase {

    @Test
    public void deletedPayeeLeavesThePayeesAndKeepsThePayments() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Pay"), "tap Pay manage billpay");
        top = StartApp.act(StartApp.act(top, "tap Electric"), "tap billpay_delete_payee");
        List<String> texts = StartApp.texts(top = StartApp.act(top, "tap Pay payee detail dialog delete"));

        assertTrue(shownPage() instanceof BillPayFragment);
        assertFalse(bank().payees.stream().anyMatch(payee -> payee.id.equals("P1")));
        assertTrue(texts.toString(), texts.contains("Total: $45.25  [title_view]"));
        assertTrue(texts.toString(), texts.contains("$96.40  [transaction_amount]"));
        texts = StartApp.texts(StartApp.act(top, "tap account_selection_button"));
        assertTrue(texts.toString(), texts.contains("Metro Water  [label]"));
        assertFalse(texts.toString(), texts.contains("City Electric  [label]"));
    }
}
