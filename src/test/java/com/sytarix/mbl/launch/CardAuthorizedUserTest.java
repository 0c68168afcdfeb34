package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import SelvoFen.authorizedusers.CvvFragment;
import SelvoFen.authorizedusers.ReviewFragment;
import com.sytarix.mbl.pncpay.ui.authorizedusers.PncpayAddAuthorizedUserController;
import com.sytarix.mbl.pncpay.ui.cardsettings.cardaction.PncpayCardActionPageController;

/**
 * A credit card open to authorized users offers Add an authorized user: the CVV and review pages'
 * toolbar back returns one page, and discarding the new user returns to the card's actions.
 */
public class CardAuthorizedUserTest extends CardsTestBase {

    @Test
    public void backAndDiscardLeaveTheNewUsersPages() throws Exception {
        bankCard("CC-3001-C").getAsJsonObject("cardEligibility").addProperty("authorizedUserEligible", true);
        Activity top = StartApp.act(openCardHub(), "swipe view_pager");
        top = StartApp.act(top, "tap card_actions_tile_title");
        top = StartApp.act(top, "tap pncpay_tile_add_auth_user");
        top = StartApp.act(top, "tap pncpay_add_auth_user_btn");
        top = StartApp.act(top, "type auth_user_first_name Jamie");
        top = StartApp.act(top, "type auth_user_last_name Sample");
        top = StartApp.act(top, "type auth_user_dob 01/02/1990");
        top = StartApp.act(top, "type auth_user_ssn 123-45-6789");
        top = StartApp.act(top, "tap pncpay_horizontal_button_bar_positive");
        top = StartApp.act(top, "type auth_user_cvv 301");
        top = StartApp.act(top, "tap autoResizeLeftIcon");
        assertTrue(shownPage() instanceof PncpayAddAuthorizedUserController);

        top = StartApp.act(top, "tap pncpay_horizontal_button_bar_positive");
        top = StartApp.act(top, "tap pncpay_horizontal_button_bar_positive");
        assertTrue(shownPage() instanceof ReviewFragment);
        top = StartApp.act(top, "tap autoResizeLeftIcon");
        assertTrue(shownPage() instanceof CvvFragment);

        top = StartApp.act(top, "tap pncpay_horizontal_button_bar_positive");
        top = StartApp.act(top, "tap pncpay_horizontal_button_bar_negative");
        StartApp.act(top, "tap Ok");
        assertTrue(shownPage() instanceof PncpayCardActionPageController);
    }
}
