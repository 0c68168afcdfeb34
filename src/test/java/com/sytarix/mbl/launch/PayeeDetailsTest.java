package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

import SelvoFen.billpay10.BillPayFragment;
import com.sytarix.mbl.functionality.ux.pay.PayeeDetailPage;

/**
 * The bill-pay page's manage tile lists the payees; a payee opens its details (its own recent and
 * scheduled payments), and View info shows its name, nickname, group, account and address.
 */
public class PayeeDetailsTest extends StartTestBase {

    @Test
    public void payeeShowsItsPaymentsAndInformation() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Pay"), "tap Pay manage billpay");
        assertTrue(shownPage() instanceof BillPayFragment);

        List<String> texts = StartApp.texts(top = StartApp.act(top, "tap Electric"));
        assertTrue(shownPage() instanceof PayeeDetailPage);
        assertTrue(texts.toString(), texts.contains("$96.40  [transaction_amount]"));
        assertTrue(texts.toString(), texts.contains("Bill pay no scheduled payments"));
        assertFalse(texts.toString(), texts.contains("Bill pay no recent payments"));

        texts = StartApp.texts(StartApp.act(top, "tap Pay payee detail view info"));
        for (String row : new String[]{"Name", "City Electric", "Nickname", "Electric", "Bill pay payee group", "Utilities",
                "Bill pay account number", "x0200", "City", "Pittsburgh", "Zip", "15222", "Phone", "800-555-0110"}) {
            assertTrue(row + " in " + texts, texts.stream().anyMatch(t -> t.startsWith(row + "  [")));
        }
        int zip = texts.indexOf("Zip  [account_name]");
        assertEquals(texts.toString(), "15222  [account_selected]", texts.get(zip + 1));
    }
}
