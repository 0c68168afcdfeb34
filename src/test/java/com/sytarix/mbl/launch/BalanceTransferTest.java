package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;

/**
 * The credit card's actions offer a balance transfer: the bank's offer, the amount with its fee
 * (3%, at least $10), the other lender's details, the review and the terms; the card then owes the
 * amount and the fee.
 */
public class BalanceTransferTest extends CardsTestBase {

    @Test
    public void transferABalanceFromAnotherLender() throws Exception {
        Activity top = StartApp.act(openCardHub(), "swipe view_pager");
        top = StartApp.act(top, "tap card_actions_tile_title");
        networkLatency(300);   // the pages' transitions end before the bank's answers, as on a phone
        top = StartApp.act(top, "tap pncpay_tile_balance_transfer");
        top = StartApp.act(top, "tap select_offer_button");
        top = StartApp.act(top, "type amount 5");
        ((TextView) StartApp.byId(top, "amount")).setText("");   // the customer erases the amount
        top = StartApp.act(top, "type amount 1000.00");
        top = StartApp.act(top, "tap pncpay_balance_transfer_calculate_link");
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("$30.00  [pncpay_balance_transfer_calculate_link]"));
        top = StartApp.act(top, "tap pncpay_horizontal_button_bar_positive#1");
        top = StartApp.act(top, "type creditor_info_creditor_name Other Bank Card");
        top = StartApp.act(top, "type creditor_info_creditor_account 5500001234567890");
        top = StartApp.act(top, "type creditor_info_payment_address 1 Lender Plaza");
        top = StartApp.act(top, "type creditor_info_city Pittsburgh");
        top = StartApp.act(top, "type creditor_info_zipcode 15222");
        top = StartApp.act(top, "tap creditor_info_state");
        top = StartApp.act(top, "tap Pennsylvania");
        top = StartApp.act(top, "tap pncpay_horizontal_button_bar_positive#2");
        top = StartApp.act(top, "tap pncpay_horizontal_button_bar_positive#3");
        top = StartApp.act(top, "tap terms_check_mark");
        top = StartApp.act(top, "tap pncpay_terms_continue_button");

        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains("0% intro APR for 12 months  [offer_applied]"));
        assertEquals("1553.18", bank().account("CC-3001").balance.toPlainString());
    }
}
