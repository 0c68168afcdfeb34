package com.sytarix.mbl.launch;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;

import org.junit.BeforeClass;

/**
 * The shop page as a user reaches it from the start, for the shop's and the credit score's tests:
 * the shop of offers (ShopProductsFragment) is the one a customer signed in with the token sign-in
 * gets; the legacy sign-in's session gets the older shop page.
 */
public abstract class ShopTestBase extends ChangedBankTestBase {

    @BeforeClass
    public static void tokenSignIn() throws Exception {
        startBank("customer.tokenSignIn", "true");
    }

    /**
     * The shop's one way in from the start: a customer with no card that Paze may take (their active
     * cards locked at the bank) opens Paze from the card hub; the no-eligible-cards page's link opens
     * the shop with the offers the bank decides on.
     */
    static Activity openShop() throws Exception {
        for (JsonElement card : bank().part("cards").getAsJsonArray("cards")) {
            if ("ACTIVE".equals(card.getAsJsonObject().get("cardStatus").getAsString())) {
                card.getAsJsonObject().addProperty("cardStatus", "LOCKED");
            }
        }
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Cards"), "tap pncpay_tutorial_action2_cards_button");
        top = StartApp.act(top, "tap bank_checkout_title");
        waitFor(top, a -> link(a.getWindow().getDecorView()) != null);
        TextView message = link(top.getWindow().getDecorView());
        ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class)[0].onClick(message);
        top = StartApp.follow(top);
        waitFor(top, a -> StartApp.texts(a).toString().contains("See your FICO Score for free"));
        return top;
    }

    /** The shown text with a link in it (a tap on the link runs its span), or null. */
    private static TextView link(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText() instanceof Spanned
                && ((Spanned) ((TextView) view).getText()).getSpans(0, ((TextView) view).length(), ClickableSpan.class).length > 0) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = link(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
