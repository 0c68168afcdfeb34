package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

/**
 * Paying an installment loan from its account page: the loan payments service finds the loan
 * payable, its worksheet offers the accounts that may pay it; the monthly payment from checking,
 * reviewed and submitted, leaves checking and lowers the loan. The same payment again that day is
 * made only once the user submits it anyway over the app's duplicate-payment warning.
 */
public class LoanPaymentTest extends StartTestBase {

    /** The visible text that starts with the prefix, without its view id. */
    private static String text(List<String> texts, String prefix) {
        for (String text : texts) {
            if (text.startsWith(prefix)) {
                return text.replaceAll("  \\[[^]]*]$", "");
            }
        }
        return null;
    }

    @Test
    public void monthlyPaymentLeavesChecking() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Auto Loan x4001");
        List<String> texts = StartApp.texts(top = StartApp.act(top, "tap make_payment"));
        String from = text(texts, "Everyday Checking");
        assertNotNull(texts.toString(), from);
        texts = StartApp.texts(top = StartApp.act(top, "tap " + from));
        String monthly = text(texts, "Acls payment option monthly due");
        assertNotNull(texts.toString(), monthly);
        texts = StartApp.texts(top = StartApp.act(top, "tap " + monthly));
        texts = StartApp.texts(top = StartApp.act(top, "tap review_btn"));
        assertTrue(texts.toString(), texts.contains("$385.00  [account_selected]"));
        texts = StartApp.texts(top = StartApp.act(top, "tap Ok"));
        // the one-time disclaimer closes on its Ok
        assertFalse(texts.toString(), texts.contains("---- dialog"));
        texts = StartApp.texts(top = StartApp.act(top, "tap Submit"));

        assertEquals(texts.toString(), new BigDecimal("2065.75"), bank().account("CHK-1001").balance);
        assertEquals(new BigDecimal("13935.55"), bank().account("LN-4001").balance);

        // the same payment again the same day: the bank asks first (mbl.acls.1024), and the app warns
        for (String step : new String[]{"tap transfer_back_to_main", "tap Auto Loan x4001", "tap make_payment", "tap " + from,
                "tap " + monthly, "tap review_btn"}) {
            top = StartApp.act(top, step);
        }
        networkLatency(300);   // the processing page's transition ends before the bank's answer, as on a phone
        top = StartApp.act(top, "tap Submit");
        // the processing page goes back to the review, which shows the warning
        waitFor(top, shown -> StartApp.texts(shown).contains("Acls error dialog title duplicate payment  [generic_dialog_title_text]"));
        assertEquals(new BigDecimal("2065.75"), bank().account("CHK-1001").balance);
        // its Submit closes the warning and makes the payment, as the user asked
        texts = StartApp.texts(StartApp.act(top, "tap Acls error dialog button submit duplicate payment"));
        assertFalse(texts.toString(), texts.contains("---- dialog"));
        assertEquals(texts.toString(), new BigDecimal("1680.75"), bank().account("CHK-1001").balance);
        assertEquals(new BigDecimal("13550.55"), bank().account("LN-4001").balance);
    }
}
