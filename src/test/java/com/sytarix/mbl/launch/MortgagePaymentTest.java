package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

/**
 * Paying the mortgage from its account page: the payment page lists the accounts that may pay it
 * and the monthly payment due; paying it from checking, reviewed and submitted, moves the money.
 */
public class MortgagePaymentTest extends StartTestBase {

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
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Home Mortgage x5001");
        List<String> texts = StartApp.texts(top = StartApp.act(top, "tap make_payment"));
        String from = text(texts, "Everyday Checking");
        assertNotNull(texts.toString(), from);
        texts = StartApp.texts(top = StartApp.act(top, "tap " + from));
        String amount = text(texts, "Due payment label");
        assertNotNull(texts.toString(), amount);
        texts = StartApp.texts(top = StartApp.act(top, "tap " + amount));
        texts = StartApp.texts(top = StartApp.act(top, "tap makePaymentButton"));
        texts = StartApp.texts(StartApp.act(top, "tap secondary_button"));

        assertEquals(texts.toString(), new BigDecimal("968.39"), bank().account("CHK-1001").balance);
        assertEquals(new BigDecimal("230362.74"), bank().account("MTG-5001").balance);
    }
}
