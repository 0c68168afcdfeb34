package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.sytarix.mbl.ui.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.paypal2.PaypalResultFragment;

/** Linking a card to PayPal from the card's PayPal wallet tile: the app opens PayPal's sign-in, whose redirect back into the app brings the code that the bank confirms. */
public class OAuthRedirectTest extends StartTestBase {

    @Test
    public void payPalRedirectConfirmsTheLinkedCard() throws Exception {
        Activity top = StartApp.act(CardsTestBase.openCardHub(), "tap digital_card_tile_title");
        networkLatency(300);   // the pages' transitions end before the bank's answers, as on a phone
        top = StartApp.act(top, "tap css_wallet_tile_add_to_wallet_view#4");   // the card's PayPal wallet tile
        top = StartApp.act(top, "wait");
        top = StartApp.act(top, "tap paypal_check_mark_button");   // the first card: Cash Rewards Card x3001
        top = StartApp.act(top, "tap terms_check_mark");
        top = StartApp.act(top, "tap pncpay_paypal_add_cards_continue_btn");

        // PayPal's sign-in, then its redirect into the app with a code and the state it was given
        Uri signIn = StartApp.outside.get(StartApp.outside.size() - 1).getData();
        Uri back = Uri.parse(signIn.getQueryParameter("redirect_uri")).buildUpon()
                .appendQueryParameter("code", "C0DE").appendQueryParameter("state", signIn.getQueryParameter("state")).build();
        Intent redirect = new Intent(Intent.ACTION_VIEW, back).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(MainActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(redirect, 0).activityInfo.name);
        ((MainActivity) top).onNewIntent(redirect);   // the running single-task activity gets the link
        top = StartApp.act(top, "wait");

        assertEquals(List.of("CC-3001"), bank().payPalEnrollments.get(0).cards);
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof PaypalResultFragment);
    }
}
