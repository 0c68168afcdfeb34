package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import stubs.bankserver.Bank;

import java.math.BigDecimal;
import java.util.List;

/**
 * Paying a credit card from its account page: the worksheet offers the card's minimum payment,
 * statement balance and current balance from the bank's account detail; the minimum, paid from
 * checking, reviewed and submitted, is confirmed and held by the bank as a transfer to the card.
 */
public class CardPaymentTest extends StartTestBase {

    @Test
    public void minimumPaymentIsHeldByTheBank() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Cash Rewards Card x3001");
        List<String> worksheet = StartApp.texts(top = StartApp.act(top, "tap make_payment"));
        assertTrue(worksheet.toString(), worksheet.contains("Statement balance option: $484.98  [primary_text]"));
        assertTrue(worksheet.toString(), worksheet.contains("Current balance option: $523.18  [primary_text]"));
        // the virtual wallet's spend rows show the bank's free balance
        assertEquals(worksheet.toString(), 2, worksheet.stream().filter(text -> text.startsWith("Free balance text: ")).count());
        top = StartApp.act(top, "tap Minimum payment option: $35.00");
        top = StartApp.act(top, "tap Everyday Checking x1001");
        top = StartApp.act(top, "tap review_btn");
        top = StartApp.act(top, "tap Close");
        List<String> texts = StartApp.texts(StartApp.act(top, "tap Submit"));

        assertTrue(texts.toString(), texts.contains("Payment successful text  [transfer_pos_ack]"));
        Bank.Transfer payment = bank().transfers.get(bank().transfers.size() - 1);
        assertEquals("CHK-1001", payment.fromAccountId);
        assertEquals("CC-3001", payment.toAccountId);
        assertEquals(new BigDecimal("35.00"), payment.amount.setScale(2));
    }
}
