package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * After sign-in the accounts summary shows each of the bank's accounts on its own card, titled with
 * the account's name and showing its balance with the balance's label; a virtual wallet shows the
 * free balance that the bank forecasts for it; no loading overlay of the sign-in is left over it. The
 * customer's device settings from the bank give the session its MDM party id.
 */
public class AccountsSummaryTest extends StartTestBase {

    @Test
    public void summaryShowsEachAccountWithItsBalance() throws Exception {
        Map<String, String> cards = new LinkedHashMap<>();
        android.app.Activity top = signIn("testuser", "Passw0rd!");
        cards(top.getWindow().getDecorView(), cards);

        assertEquals(cards.toString(), 12, cards.size());
        assertEquals(cards.toString(), "$2,450.75 Available balance", cards.get("Everyday Checking x1001"));
        assertEquals(cards.toString(), "$10,250.00 Available balance", cards.get("Standard Savings x2001"));
        assertEquals(cards.toString(), "$523.18 Balance", cards.get("Cash Rewards Card x3001"));
        assertEquals(cards.toString(), "$14,320.55 Balance", cards.get("Auto Loan x4001"));
        assertEquals(cards.toString(), "$231,845.10 Current principal balance", cards.get("Home Mortgage x5001"));
        // the wallet's free balance: the spend part's balance less the bills due before the next payday
        String free = java.text.NumberFormat.getCurrencyInstance(java.util.Locale.US).format(bank().freeBalance(bank().ownAccount("VW-6001-S")));
        assertEquals(cards.toString(), free + " Available balance", cards.get("Virtual Wallet x6001"));
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // the customer's device settings, fetched at sign-in, give the MDM party id that the session keeps
        waitFor(top, shown -> "testuser".equals(SelvoFen.preferences4.AppSessionState.getInstance().getMdmPartyIdentifier()));
    }

    /** Each shown account card's title, with the balance and label that the card shows. */
    private static void cards(View view, Map<String, String> cards) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TitleCardView) {
            TextView balance = view.findViewById(R.id.accounts_summary_account_balance);
            TextView label = view.findViewById(R.id.accounts_summary_account_balance_label);
            if (balance != null && balance.isShown()) {
                cards.put(((TitleCardView) view).getTitleView().getText().toString(), balance.getText() + " " + label.getText());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                cards(((ViewGroup) view).getChildAt(i), cards);
            }
        }
    }
}
