package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

/**
 * An installment loan's payment history: after the monthly payment from checking, the loan page's
 * payment history card opens the history, whose processed tab lists the payment the bank took.
 */
public class LoanPaymentHistoryTest extends StartTestBase {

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
    public void paymentMadeShowsInHistory() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Auto Loan x4001");
        List<String> texts = StartApp.texts(top = StartApp.act(top, "tap make_payment"));
        texts = StartApp.texts(top = StartApp.act(top, "tap " + text(texts, "Everyday Checking")));
        texts = StartApp.texts(top = StartApp.act(top, "tap " + text(texts, "Acls payment option monthly due")));
        top = StartApp.act(StartApp.act(StartApp.act(top, "tap review_btn"), "tap Ok"), "tap Submit");
        top = StartApp.act(StartApp.act(top, "tap transfer_back_to_main"), "tap Auto Loan x4001");
        texts = StartApp.texts(top = StartApp.act(top, "tap account_payment_history_card"));
        // the scheduled tab first: a payment for today is not scheduled
        assertTrue(texts.toString(), texts.contains("Acls payment history no scheduled payment  [acls_payment_history_no_payments_error_text]"));
        texts = StartApp.texts(StartApp.act(top, "tap Acls payment history processed"));
        assertTrue(texts.toString(), texts.contains("$385.00"));
        assertTrue(texts.toString(), texts.contains("Acls payment history payment payer account from: Everyday Checking"));
    }
}
