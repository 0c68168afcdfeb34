package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;

/**
 * The payment center of a business customer's merchant account: its recent payments come from the
 * bank, and See all opens the payment history with every payment. The card's payment-center button
 * shows only in the card's Narrow state, which nothing in the first commit sets (the card shows
 * Wide), so no user reaches it: the test presses that hidden button, whose click the card's own
 * binding sends to the page launcher as the center flow.
 */
public class MobileAcceptPaymentCenterTest extends ChangedBankTestBase {

    @BeforeClass
    public static void businessCustomer() throws Exception {
        startBank("customer.customerClassification", "MIXED_CONSUMER_AND_BUSINESS");
    }

    @Test
    public void recentPaymentsAndHistory() throws Exception {
        Activity top = signIn("testuser", "Passw0rd!");
        String center = top.getString(com.sytarix.mbl.android.feature.mobileaccept.module.R.string.mobile_accept_card_center_button);
        View button = withText(top.getWindow().getDecorView(), center);
        button.performClick();
        top = StartApp.follow(top);

        // the three newest payments (the center's page size), each with its card, then See all
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains("Accept payment  [list_action_button]"));
        assertEquals(texts.toString(), 2, texts.stream().filter("VISA 1111"::equals).count());
        assertEquals(texts.toString(), 1, texts.stream().filter("MASTERCARD 4444"::equals).count());
        // the page's title is the screen reader's heading, not its subtitle
        assertTrue(ViewCompat.isAccessibilityHeading(top.findViewById(com.sytarix.mbl.android.feature.mobileaccept.module.R.id.list_title)));
        assertFalse(ViewCompat.isAccessibilityHeading(top.findViewById(com.sytarix.mbl.android.feature.mobileaccept.module.R.id.list_subtitle)));

        top = StartApp.act(top, "tap See all");
        texts = StartApp.texts(top);
        assertFalse(texts.toString(), texts.contains("Accept payment  [list_action_button]"));
        assertEquals(texts.toString(), 2, texts.stream().filter("VISA 1111"::equals).count());
        assertEquals(texts.toString(), 1, texts.stream().filter("MASTERCARD 4444"::equals).count());
    }

    /** A text view with that text, shown or not. */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
