package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.math.BigDecimal;
import java.util.List;

import SelvoFen.paymentcontrol.PaymentControlReviewFragment;

import com.sytarix.mbl.functionality.model.account.TransactionCheckImage;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.LCMDashboardFragment;

/**
 * Low Cash Mode's dashboard and its payment control: the Low Cash Mode push's link, tapped while
 * signed out, opens the spend part's dashboard after sign-in (for a customer who has seen Low Cash
 * Mode's tutorial); from its tile (after the payment control's tutorial, the first time), the items
 * waiting on a decision; its menu's View all transactions opens the spend part's activity, whose paid
 * check shows its sides; back on the page, the check that the bank would return is paid instead,
 * reviewed and submitted, and the bank pays it from the spend part.
 */
public class LowCashModePaymentControlTest extends StartTestBase {

    @Test
    public void checkToBeReturnedIsPaidFromTheSpendPart() throws Exception {
        JsonObject control = bank().part("pay").getAsJsonObject("paymentControl");
        control.addProperty("now", "2026-12-17T17:00:00Z");   // noon in the bank's day, while decisions are open
        JsonArray seen = new JsonArray();
        seen.add("LCM");
        bank().part("virtualWallet").getAsJsonObject("lowCashMode").add("tutorialsViewed", seen);
        networkLatency(0);   // the dashboard's answers come before the summary's entrance ends (as on a slow machine)
        Context app = RuntimeEnvironment.getApplication();
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(app.getPackageName())
                .putExtra("gcm.n.title", "Low Cash Mode")
                .putExtra("gcm.n.body", "Review the items waiting on your decision.")
                .putExtra("link", "https://mobile-app.bank.example/mbl/account/lcm?contractId=VW-6001-S");
        String service = app.getPackageManager().resolveService(push, 0).serviceInfo.name;
        Robolectric.buildService(Class.forName(service).asSubclass(Service.class), push).create().startCommand(0, 1);
        List<Notification> shown = Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        Activity top = StartApp.launch(Shadows.shadowOf(shown.get(0).contentIntent).getSavedIntent());
        top = StartApp.act(top, "type sign_in_user_id_input testuser");
        top = StartApp.act(top, "type sign_in_password_input Passw0rd!");
        top = StartApp.act(top, "tap sign_in_continue");
        // the dashboard once its replies have come (under load one settle may end between them)
        waitFor(top, screen -> shownPage() instanceof LCMDashboardFragment && StartApp.texts(screen).contains("2  [reviewable_transaction_count]"));
        networkLatency(300);
        List<String> dashboard = StartApp.texts(top);
        assertTrue(dashboard.toString(), dashboard.contains("$1,320.40  [available_balance_text_view]"));
        assertTrue(dashboard.toString(), dashboard.contains("2  [reviewable_transaction_count]"));

        top = StartApp.act(top, "tap payment_control_tile");
        for (int i = 0; i < 5; i++) {
            top = StartApp.act(top, "tap lcm_tutorial_primary_btn");   // the tutorial's five pages, the first time
        }
        // the page's menu, View all transactions: the spend part's activity; its paid check's details and sides
        List<String> activity = StartApp.texts(top = StartApp.act(StartApp.act(top, "tap autoResizeRightIcon"), "tap View all transactions"));
        assertTrue(String.valueOf(shownPage()), shownPage() instanceof SelvoFen.VirtualWalletActivity.RecentTransactionsFragment);
        assertTrue(activity.toString(), activity.contains("Check 1038  [transaction_description]"));
        List<String> detail = StartApp.texts(top = StartApp.act(top, "tap Check 1038"));
        assertTrue(String.valueOf(shownPage()), shownPage() instanceof SelvoFen.accountactivity.RecentTransactionsFragment);
        assertTrue(detail.toString(), detail.contains("$120.00  [vw_aa_txn_amount]"));
        top = StartApp.act(top, "tap View check image");
        assertTrue(String.valueOf(shownPage()), shownPage() instanceof SelvoFen.checkimage.CheckImageFragment);
        List<TransactionCheckImage> sides = ((SelvoFen.checkimage.CheckImageFragment) shownPage()).layout.checkImages;
        assertEquals(2, sides.size());
        for (TransactionCheckImage side : sides) {
            byte[] png = Base64.decode(side.getCheckImageString(), Base64.DEFAULT);
            assertTrue(BitmapFactory.decodeByteArray(png, 0, png.length).getWidth() > 0);
        }
        top = StartApp.act(StartApp.act(StartApp.act(top, "back"), "back"), "back");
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
