package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import SelvoFen.cardactivation2.CardActivationFailurePage;
import SelvoFen.cardactivation2.CardActivationSuccessPage;
import SelvoFen.gs.NavigationEngine;

/**
 * The card hub's third card waits for activation: its Activate button, the begin page and the form
 * (the customer's last four SSN digits and the card's security code) activate it at the bank. A debit
 * card waiting takes a new four-digit PIN; a refused activation shows the failure page.
 */
public class CardActivationTest extends CardsTestBase {

    @Test
    public void activateTheNewCreditCard() throws Exception {
        // the debit card waits too: a wrong security code opens the failure page, whose OK returns
        // to the hub; a new four-digit PIN with the right code activates it
        bankCard("DC-7001").addProperty("cardStatus", "PENDING_ACTIVATION");
        Activity top = StartApp.act(openCardHub(), "tap pncpay_cardhub_activate_button");
        top = StartApp.act(top, "tap pncpay_card_activation_begin_btn");
        top = StartApp.act(top, "type pncpay_card_act_debit_pin_text 4321");
        top = StartApp.act(top, "type pncpay_card_act_debit_cvv_text 700");
        top = StartApp.act(top, "tap Activate card");
        waitFor(top, shown -> NavigationEngine.getInstance().getCurrentPageController() instanceof CardActivationFailurePage);
        top = StartApp.act(top, "tap pncpay_card_activation_failure_ok");
        top = StartApp.act(top, "tap pncpay_cardhub_activate_button");
        top = StartApp.act(top, "tap pncpay_card_activation_begin_btn");
        top = StartApp.act(top, "type pncpay_card_act_debit_pin_text 4321");
        top = StartApp.act(top, "type pncpay_card_act_debit_cvv_text 701");
        top = StartApp.act(top, "tap Activate card");
        waitFor(top, shown -> "ACTIVE".equals(bankCard("DC-7001").get("cardStatus").getAsString()));
        assertEquals("4321", bankCard("DC-7001").get("pin").getAsString());

        top = StartApp.act(top, "tap pncpay_card_activation_return_to_cards_solid_blue");
        top = StartApp.act(top, "swipe view_pager");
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
