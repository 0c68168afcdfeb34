package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.rewards9.RewardsRepositoryImpl;
import SelvoFen.session.SessionStorage;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.zelle.confirmation.ZelleConfirmationFragment;

/**
 * The menu's Zelle opens the Zelle hub; its Send lists the customer's recipients, and a payment of
 * $25.00 to one of them, reviewed and sent, shows its confirmation number and debits the account it
 * was sent from; the confirmation's card-points redemption follows the session's rewards setting.
 */
public class ZelleSendTest extends StartTestBase {

    @Test
    public void sendMoneyToARecipient() throws Exception {
        BigDecimal before = bank().ownAccount("CHK-1001").balance;
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Zelle");
        top = StartApp.act(top, "tap Send");
        top = StartApp.act(top, "tap Jordan Lee");
        top = StartApp.act(top, "type zelle_enter_amount_value 2500");
        top = StartApp.act(top, "tap zelle_enter_amount_review");
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Send $25.00  [zelle_send_money]"));
        top = StartApp.act(top, "tap zelle_send_money");

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof ZelleConfirmationFragment);
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains("Confirmation number ZP-1005  [confirmation_number]"));
        assertEquals(before.subtract(new BigDecimal("25.00")), bank().ownAccount("CHK-1001").balance);
        assertEquals("Zelle to Jordan Lee", bank().ownAccount("CHK-1001").transactions.get(0).description);

        // The page's card-points redemption picks its rewards service from the session's rewards
        // setting, not from a token refresh that happens to be running.
        SessionStorage session = SessionStorageKt.getSessionStorage();
        session.setIsTokenRefreshing(true);
        try {
            assertEquals(session.isRewardsEnabled(), ((RewardsRepositoryImpl) ((ZelleConfirmationFragment)
                    NavigationEngine.getInstance().getCurrentPageController()).createFeatureFlagSource()).outerApiEnabled);
        } finally {
            session.setIsTokenRefreshing(false);
        }
    }
}
