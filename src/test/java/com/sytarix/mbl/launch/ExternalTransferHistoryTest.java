package com.sytarix.mbl.launch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

import com.sytarix.mbl.functionality.ux.transfer.external_transfer.XTDetailPageController;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.XTHistoryPageController;

/**
 * The transfers page's External tab lists the customer's last three external transfers (the bank's
 * data holds four made earlier); See all opens their history, all four, and a transfer there opens
 * its details: its accounts by name and type, and no edit or cancel for a transfer already made.
 */
public class ExternalTransferHistoryTest extends StartTestBase {

    @Test
    public void seeAllExternalTransfersAndOneOfTheirDetails() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Transfer"), "tap External");
        waitFor(top, screen -> StartApp.texts(screen).contains("See all  [see_all_button]"));
        // newest first: the oldest of the four is left to the history
        assertFalse(StartApp.texts(top).toString(), StartApp.texts(top).toString().contains("$150.00"));

        top = StartApp.act(top, "tap see_all_button");
        waitFor(top, screen -> shownPage() instanceof XTHistoryPageController);
        List<String> history = StartApp.texts(top);
        assertTrue(history.toString(), history.contains("$60.00  [transaction_amount]") && history.contains("$200.00  [transaction_amount]"));
        // the list shows the rows that fit the screen: the user scrolls down to the oldest
        scrollDown(top.getWindow().getDecorView());
        top = StartApp.follow(top);
        history = StartApp.texts(top);
        assertTrue(history.toString(), history.contains("$150.00  [transaction_amount]"));

        top = StartApp.act(top, "tap $150.00");
        waitFor(top, screen -> shownPage() instanceof XTDetailPageController);
        String details = StartApp.texts(top).toString();
        assertTrue(details, details.contains("September 04, 2026"));
        assertTrue(details, details.contains("Rent share"));
        assertTrue(details, details.contains("Everyday Checking  [account_selected], Checking x1001  [available_amount]"));
        assertTrue(details, details.contains("Ridgeline Federal Savings  [account_selected], Savings x7788  [available_amount]"));
        assertFalse(details, details.contains("[edit_button]") || details.contains("[cancel_button]"));
    }

    /** Scrolls the page's list (its recycler view) to its end, as the user's finger does. */
    private static boolean scrollDown(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown()) {
            ((androidx.recyclerview.widget.RecyclerView) view).scrollBy(0, 5000);
            return true;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (scrollDown(((android.view.ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
