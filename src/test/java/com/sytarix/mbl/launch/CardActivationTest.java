package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import SelvoFen.cardactivation2.CardActivationSuccessPage;
import SelvoFen.gs.NavigationEngine;

/**
 * The card hub's third card waits for activation: its Activate button, the begin page and the form
 * (the customer's last four SSN digits and the card's security code) activate it at the bank.
 */
public class CardActivationTest extends CardsTestBase {

    @Test
    public void activateTheNewCreditCard() throws Exception {
        Activity top = StartApp.act(openCardHub(), "swipe view_pager");
        top = StartApp.act(top, "swipe view_pager");
        top = StartApp.act(top, "tap pncpay_cardhub_activate_button");
        top = StartApp.act(top, "tap pncpay_card_activation_begin_btn");
        top = StartApp.act(top, "type pncpay_card_act_credit_ssn_text 6789");
        top = StartApp.act(top, "type pncpay_card_act_credit_cvv_text 302");
        StartApp.act(top, "tap Activate card");

        assertEquals("ACTIVE", bankCard("CC-3002-C").get("cardStatus").getAsString());
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof CardActivationSuccessPage);
    }
}
