package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.BeforeClass;
import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

/**
 * The payment search, from the payment history's magnifier: a from and a to date picked in its
 * calendar and an amount range find the one payment of the merchant that matches at the bank
 * (MA-100287, $54.25 on December 10), and a tap on it opens its receipt. As in
 * MobileAcceptReceiptTest, the merchant's device was activated before, so the receipt's lookup
 * ends at the reader library's licence refusal and the receipt shows the payment without the
 * store; the center is the card's hidden Narrow-state button (MobileAcceptPaymentCenterTest).
 */
public class MobileAcceptPaymentSearchTest extends ChangedBankTestBase {

    @BeforeClass
    public static void activatedMerchant() throws Exception {
        startBank("customer.customerClassification", "MIXED_CONSUMER_AND_BUSINESS",
                "parts.mobile-accept.merchants.CHK-1002.sdkActivationString",
                "<TRANSACTION><ACTIVATED>TRUE</ACTIVATED><DEVICETYPE>EDYNAMO</DEVICETYPE></TRANSACTION>");
    }

    @Test
    public void findPaymentByDateAndAmountAndOpenItsReceipt() throws Exception {
        Activity top = signIn("testuser", "Passw0rd!");
        MobileAcceptPaymentCenterTest.withText(top.getWindow().getDecorView(), top.getString(R.string.mobile_accept_card_center_button)).performClick();
        top = StartApp.follow(top);
        top = StartApp.act(top, "tap See all");
        top = StartApp.act(top, "tap autoResizeRightIcon");

        top = pickDate(StartApp.act(top, "tap search_from_date"), LocalDate.of(2026, 12, 9));
        top = pickDate(StartApp.act(top, "tap search_to_date"), LocalDate.of(2026, 12, 11));
        top = StartApp.act(top, "type search_amount_from 50.00");
        top = StartApp.act(top, "type search_amount_to 60.00");
        top = StartApp.act(top, "tap search_button");

        List<String> texts = StartApp.texts(top);
        assertEquals(texts.toString(), 1, texts.stream().filter("VISA 1111"::equals).count());
        assertFalse(texts.toString(), texts.contains("MASTERCARD 4444"));
        top = StartApp.act(top, "tap VISA 1111");
        texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.startsWith("MA-100287")));
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.startsWith("Catering deposit")));
    }

    /** In the date picker: the day tapped (the calendar's earlier months as needed), then its button back to the search. */
    private static Activity pickDate(Activity top, LocalDate day) throws Exception {
        String label = day.format(DateTimeFormatter.ofPattern("EEEE, MMMM dd, yyyy", Locale.US));
        View cell = described(top.getWindow().getDecorView(), label);
        for (int months = 0; cell == null && months < 24; months++) {
            described(top.getWindow().getDecorView(), top.getString(R.string.calendar_arrow_past_description)).performClick();
            top = StartApp.follow(top);
            cell = described(top.getWindow().getDecorView(), label);
        }
        assertTrue(label, cell != null && cell.isEnabled());
        cell.performClick();
        return StartApp.act(top, "tap action_button");
    }

    private static View described(View view, String description) {
        if (description.contentEquals(String.valueOf(view.getContentDescription())) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = described(((ViewGroup) view).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
