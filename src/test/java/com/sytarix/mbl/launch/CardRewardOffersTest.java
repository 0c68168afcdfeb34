package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sytarix.ecommerce.mobile.R;

import com.sytarix.mbl.functionality.ux.rewards.rewardslist.RewardsListFragment;

import org.junit.Test;

/**
 * The rewards page's offers tile of the debit card opens the card's offers from the bank, new and
 * active, each with its picture; a new offer tapped is activated at the bank, leaves the new offers and its
 * summary shows.
 */
public class CardRewardOffersTest extends CardsTestBase {

    @Test
    public void newOfferIsActivated() throws Exception {
        Activity top = StartApp.act(openCardHub(), "tap Rewards");
        waitFor(top, shown -> StartApp.texts(shown).toString().contains("New offers: 1"));

        top = StartApp.act(top, "tap New offers: 1");
        waitFor(top, shown -> shownPage() instanceof RewardsListFragment);
        assertEquals("NEW", offerStatus(501));
        // the new offer's card shows its picture from the bank (a placeholder square)
        waitFor(top, shown -> ((ImageView) shown.findViewById(R.id.rewards_offer_image)).getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.rewards_offer_image)).getDrawable()).getBitmap().getWidth() == 48);

        top = StartApp.act(top, "tap rewards_offer_container");
        waitFor(top, shown -> "ACTIVE".equals(offerStatus(501)));
        // the page is the card's, and its new offer has left the new offers' tab
        String texts = StartApp.texts(top).toString();
        assertTrue(texts, texts.contains("VISA DEBIT CARD X7001"));
        assertTrue(texts, texts.contains("Reward offers no new offers  [no_offers_text]"));
        // the activated offer's summary shows over the page, once its map is ready
        assertTrue(texts, texts.contains("Offer detail dialog title: Corner Coffee  [generic_dialog_title_text]"));
    }

    /** The status of the debit card programme's offer with this id at the bank. */
    private static String offerStatus(int offerId) {
        for (JsonElement programme : bank().part("cards").getAsJsonArray("rewards")) {
            for (JsonElement offer : programme.getAsJsonObject().getAsJsonArray("offers")) {
                JsonObject record = offer.getAsJsonObject();
                if (record.get("offerId").getAsInt() == offerId) {
                    return record.get("status").getAsString();
                }
            }
        }
        throw new AssertionError("no offer " + offerId);
    }
}
