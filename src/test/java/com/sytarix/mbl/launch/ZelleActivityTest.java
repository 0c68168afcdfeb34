package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sytarix.mbl.functionality.ux.zelle.features.activity.ZelleActivityFragment;
import com.sytarix.mbl.functionality.ux.zelle.features.activity.ZelleActivitySearchFragment;

import org.junit.Test;

import java.math.BigDecimal;

import SelvoFen.activityitems.ZelleActivityItem;
import SelvoFen.activitysearch.ActivitySearchFragment;
import SelvoFen.gs.NavigationEngine;

/**
 * The Zelle hub's activity: the payment to Casey Nguyen, waiting for them to enroll, is cancelled
 * from its row and its $60.00 goes back to the account; See all activity opens the activity page
 * with all four of the customer's payments and requests, and its toolbar's search finds the
 * payment to Jordan Lee by a part of the name (a day picked stays on the search page until it is
 * cleared; a minimum amount above the maximum is refused).
 */
public class ZelleActivityTest extends StartTestBase {

    @Test
    public void cancelAPendingPaymentSeeAllActivityAndSearchIt() throws Exception {
        BigDecimal before = bank().ownAccount("CHK-1001").balance;
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Zelle");
        top = StartApp.act(top, "tap cancel_send_request");
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Cancel your payment to Casey Nguyen?  [generic_dialog_message_text]"));
        top = StartApp.act(top, "tap Confirm");

        assertEquals("SentCancelled", event("ZP-0903").get("eventStatus").getAsString());
        assertEquals(before.add(new BigDecimal("60.00")), bank().ownAccount("CHK-1001").balance);
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Zelle event status send cancelled  [zelle_hub_event_direction]"));

        top = StartApp.act(top, "tap See all activity");
        ZelleActivityFragment page = (ZelleActivityFragment) NavigationEngine.getInstance().getCurrentPageController();
        assertEquals(4, page.pageView.adapter.getItemCount());

        // the activity's search: a picked day stays until cleared, a minimum above the maximum is refused, a name finds its payment
        top = StartApp.act(top, "tap autoResizeRightIcon");
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof ActivitySearchFragment);
        top = StartApp.act(StartApp.act(top, "tap activity_search_criteria_to_date_selector"), "tap Use selected date");
        assertFalse(dateShown(top).isEmpty());
        top = StartApp.act(top, "tap clear_to_date");
        assertTrue(dateShown(top).isEmpty());
        top = StartApp.act(top, "type activity_search_criteria_min_amount 5000");
        top = StartApp.act(top, "type activity_search_criteria_max_amount 1000");
        top = StartApp.act(top, "tap search_activity_continue");
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof ActivitySearchFragment);
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).stream().anyMatch(t -> t.endsWith("[amountError]")));
        top = StartApp.act(top, "type activity_search_criteria_max_amount 0");
        top = StartApp.act(top, "type activity_search_criteria_min_amount 0");
        top = StartApp.act(top, "type activity_search_criteria_contact_fnm jordan");
        StartApp.act(top, "tap search_activity_continue");
        page = (ZelleActivitySearchFragment) NavigationEngine.getInstance().getCurrentPageController();
        assertEquals(1, page.pageView.adapter.getItemCount());
        assertEquals("Jordan Lee", ((ZelleActivityItem) page.pageView.adapter.getItem(0)).getActivity().paymentEvents().get(0).otherPersonName());
    }

    private static String dateShown(Activity top) {
        return ((TextView) StartApp.byId(top, "activity_search_criteria_to_date_selector")).getText().toString();
    }

    private static JsonObject event(String id) {
        for (JsonElement element : bank().part("zelle").getAsJsonArray("activity")) {
            if (id.equals(element.getAsJsonObject().get("id").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError("no activity " + id);
    }
}
