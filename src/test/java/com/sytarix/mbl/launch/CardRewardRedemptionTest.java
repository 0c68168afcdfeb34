package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonElement;

import java.math.BigDecimal;

import org.junit.Test;

import SelvoFen.redeem.RedeemRewardsFragment;
import SelvoFen.rewards2.RedeemRewardsConfirmationFragment;

/**
 * The rewards page's Redeem rewards on the Cash Rewards card opens the redemption page with the
 * accounts that may take the cash back; the entire balance redeemed to the checking account moves
 * it there at the bank and shows the confirmation.
 */
public class CardRewardRedemptionTest extends CardsTestBase {

    @Test
    public void cashBackIsDepositedToChecking() throws Exception {
        Activity top = StartApp.act(openCardHub(), "tap Rewards");
        waitFor(top, shown -> StartApp.texts(shown).toString().contains("Redeem rewards  [rewards_redeem_button]"));

        top = StartApp.act(top, "tap Redeem rewards");
        waitFor(top, shown -> shownPage() instanceof RedeemRewardsFragment);
        assertEquals("", ((android.widget.TextView) StartApp.byId(top, "redemption_card_enter_amount_text_value")).getText().toString());
        top = StartApp.act(top, "tap title_ellipsize_account_text_view");
        top = StartApp.act(top, "tap redemption_card_entire_balance_switch");
        top = StartApp.act(top, "tap redemption_card_submit_button");
        waitFor(top, shown -> shownPage() instanceof RedeemRewardsConfirmationFragment);

        assertEquals(new BigDecimal("2576.15"), bank().account("CHK-1001").balance);
        assertEquals("0.00", cashBack());
        String texts = StartApp.texts(top).toString();
        assertTrue(texts, texts.contains("Everyday Checking X1001  [account_to_display_name_value]"));
    }

    /** The Cash Rewards card's cash back balance at the bank. */
    private static String cashBack() {
        for (JsonElement reward : bank().part("cards").getAsJsonArray("rewards").get(0).getAsJsonObject().getAsJsonArray("rewards")) {
            if ("REWARDS_BALANCE".equals(reward.getAsJsonObject().get("name").getAsString())) {
                return reward.getAsJsonObject().get("value").getAsString();
            }
        }
        throw new AssertionError("no cash back");
    }
}
