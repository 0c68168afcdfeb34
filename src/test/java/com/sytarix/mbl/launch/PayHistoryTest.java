package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

import SelvoFen.gs.NavigationEngine;
import com.sytarix.mbl.functionality.ux.pay.payhistory.PayHistoryFragment;

/**
 * The payment history: the bill-pay page's See all opens it on the recent tab with every payment the
 * bank made, newest first; its scheduled tab holds the payments still to be made, with their total.
 */
public class PayHistoryTest extends StartTestBase {

    @Test
    public void historyShowsRecentAndScheduledPayments() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Pay"), "tap See all");
        List<String> recent = StartApp.texts(top);

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof PayHistoryFragment);
        assertEquals(recent.toString(), 4, recent.stream().filter(t -> t.endsWith("[transaction_date]")).count());
        assertTrue(recent.indexOf("12/05/2026  [transaction_date]") < recent.indexOf("10/28/2026  [transaction_date]"));
        assertFalse(recent.toString(), recent.contains("01/08/2027  [transaction_date]"));

        List<String> scheduled = StartApp.texts(StartApp.act(top, "tap Scheduled"));
        assertTrue(scheduled.toString(), scheduled.contains("01/08/2027  [transaction_date]"));
        assertTrue(scheduled.toString(), scheduled.contains("Total: $45.25  [card_subtitle_text_view]"));
    }
}
