package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;

import java.math.BigDecimal;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelle.confirmation.ZelleConfirmationFragment;

/**
 * The daily limit a Zelle payment rests on: a payment over it is refused, with nothing debited
 * and no activity added.
 */
public class ZelleSendLimitsTest extends StartTestBase {

    @Test
    public void paymentOverTheDailyLimitIsRefused() throws Exception {
        BigDecimal before = bank().ownAccount("CHK-1001").balance;
        int events = bank().part("zelle").getAsJsonArray("activity").size();
        Activity top = amountPage();
        for (String step : new String[]{"type zelle_enter_amount_value 260000", "tap zelle_enter_amount_review", "tap zelle_send_money"}) {
            top = StartApp.act(top, step);
        }
        assertFalse(NavigationEngine.getInstance().getCurrentPageController() instanceof ZelleConfirmationFragment);
        assertEquals(before, bank().ownAccount("CHK-1001").balance);
        assertEquals(events, bank().part("zelle").getAsJsonArray("activity").size());
    }

    private static Activity amountPage() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Zelle");
        top = StartApp.act(top, "tap Send");
        return StartApp.act(top, "tap Jordan Lee");
    }
}
