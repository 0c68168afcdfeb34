package com.sytarix.mbl.launch;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.cardhub.CardHubFragment;
import com.sytarix.mbl.pncpay.ui.tutorial.cards.PncpayCardTutorialPageController;

import org.junit.Test;

import java.util.List;

import SelvoFen.gs.NavigationEngine;
import pl.droidsonroids.gif.GifImageView;

/**
 * The drawer's Cards item opens the card tutorial (its pages show their titles and texts, each icon
 * in the GIF view); its cards button opens the card hub, which lists the bank's cards.
 */
public class CardsPageTest extends CardsTestBase {

    @Test
    public void cardsItemOpensTheTutorialThenTheCardHub() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Cards");

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof PncpayCardTutorialPageController);
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains("Pncpay tutorial title1  [pncpay_tutorial_title]"));
        assertTrue(texts.toString(), texts.contains("Pncpay tutorial text1  [pncpay_tutorial_text]"));
        ImageView icon = top.findViewById(R.id.pncpay_tutorial_icon);
        assertTrue(icon instanceof GifImageView);
        assertNotNull(icon.getDrawable());

        top = StartApp.act(top, "tap pncpay_tutorial_action2_cards_button");
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof CardHubFragment);
        texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains("Everyday Checking  [card_name_text]"));
        assertTrue(texts.toString(), texts.contains("$2,450.75  [balance_textView]"));
    }
}
