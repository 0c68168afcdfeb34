package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;

/**
 * The credit card's actions offer Manage credit limit: asking for an increase with the income the
 * bank holds ($62,000) raises the card's limit at the bank as far as that income allows.
 */
public class CardCreditLimitTest extends CardsTestBase {

    @Test
    public void askForAHigherLimit() throws Exception {
        Activity top = StartApp.act(openCardHub(), "swipe view_pager");
        top = StartApp.act(top, "tap card_actions_tile_title");
        top = StartApp.act(top, "tap pncpay_tile_manage_credit_limit");
        top = StartApp.act(top, "tap pncpay_increase_credit_limit_btn");
        top = StartApp.act(top, "tap pncpay_horizontal_button_bar_positive");
        StartApp.act(top, "tap Submit");

        assertEquals("12000.00", bank().account("CC-3001").creditLine.toPlainString());
    }
}
