package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.lowcashmode.LcmServiceHandler;
import SelvoFen.paymentcontrol.PaymentControlReviewFragment;

import com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.LCMDashboardFragment;

/**
 * Low Cash Mode's payment control: from the dashboard's tile (after its tutorial, the first time),
 * the spend part's items waiting on a decision; the check that the bank would return is paid
 * instead, reviewed and submitted, and the bank pays it from the spend part. No live page opens
 * the dashboard yet (README, Pay), so it is opened with the bank's dashboard summary as
 * LowCashModeFlowPresenter.showDashboard opens it.
 */
public class LowCashModePaymentControlTest extends StartTestBase {

    @Test
    public void checkToBeReturnedIsPaidFromTheSpendPart() throws Exception {
        JsonObject control = bank().part("pay").getAsJsonObject("paymentControl");
        control.addProperty("now", "2026-12-17T17:00:00Z");   // noon in the bank's day, while decisions are open
        Activity top = signIn("testuser", "Passw0rd!");
        new LcmServiceHandler().subscribeDashboardSummary("VW-6001-S", summary -> {
            summary.setMdmContractIdentifier("VW-6001-S");
            NavigationEngine.newAction().inHub().toPage(LCMDashboardFragment.class).clearStack(true).withData(summary).navigate();
        }, error -> { });
        StartApp.settle();

        top = StartApp.act(top, "tap payment_control_tile");
        for (int i = 0; i < 5; i++) {
            top = StartApp.act(top, "tap lcm_tutorial_primary_btn");   // the tutorial's five pages, the first time
        }
        List<String> page = StartApp.texts(top);
        assertTrue(page.toString(), page.contains("CHECK 1042  [lcm_pc_transaction_payeeName]"));
        assertTrue(page.toString(), page.contains("$1,304.41  [projected_available_balance]"));
        page = StartApp.texts(top = StartApp.act(top, "tap lcm_segmented_control_pay#2"));
        assertTrue(page.toString(), page.contains("-$195.59  [projected_available_balance]"));
        List<String> review = StartApp.texts(top = StartApp.act(top, "tap lcm_payment_control_review_button"));
        assertTrue(String.valueOf(shownPage()), shownPage() instanceof PaymentControlReviewFragment);
        assertTrue(review.toString(), review.contains("$1,500.00  [lcm_pc_review_transaction_amount]"));
        List<String> done = StartApp.texts(StartApp.act(top, "tap lcm_payment_control_review_submit_button"));

        assertTrue(done.toString(), done.contains("Lcm success  [generic_dialog_default_title_text]"));
        stubs.bankserver.Bank.Account spend = bank().ownAccount("VW-6001-S");
        assertEquals(new BigDecimal("-179.60"), spend.balance);
        assertEquals("Check 1042", spend.transactions.get(0).description);
        assertEquals(1, control.getAsJsonObject("transactions").getAsJsonArray("VW-6001-S").size());
    }
}
