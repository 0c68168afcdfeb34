package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.rewards7.RewardsFragment;

/**
 * The card hub's toolbar opens the rewards page, which shows each card's rewards from the bank:
 * the credit card's cash back balance and earn rate, and the debit card's purchase payback.
 */
public class CardRewardsTest extends CardsTestBase {

    @Test
    public void rewardsPageShowsTheCardsRewards() throws Exception {
        Activity top = StartApp.act(openCardHub(), "tap Rewards");
        List<String> texts = StartApp.texts(top);
        for (int wait = 0; wait < 20 && !has(texts, "125.40", "[reward_cash_info_value]"); wait++) {
            StartApp.settle();
            texts = StartApp.texts(top);
        }

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof RewardsFragment);
        assertTrue(texts.toString(), has(texts, "Cash Rewards Card", "[card_name]"));
        assertTrue(texts.toString(), has(texts, "125.40", "[reward_cash_info_value]"));
        assertTrue(texts.toString(), has(texts, "1.5%", "[card_list_item_value]"));
        assertTrue(texts.toString(), has(texts, "Debit Card", "[card_name]"));
        assertTrue(texts.toString(), has(texts, "12.50", ""));
    }

    private static boolean has(List<String> texts, String text, String id) {
        for (String shown : texts) {
            if (shown.contains(text) && shown.endsWith(id)) {
                return true;
            }
        }
        return false;
    }
}
