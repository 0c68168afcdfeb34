package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sytarix.ecommerce.mobile.R;

import org.junit.Test;

import java.math.BigDecimal;

import SelvoFen.moneybar3.MoneyBarFragment;
import SelvoFen.savingsgoal2.GoalCreateView;
import SelvoFen.vwallet.tiles.TileDisplayManager;

/**
 * The money bar's page (its See all, after its tutorial once) lists under its savings tab the
 * reserve's goals that the bank keeps; the create button's form makes a new goal, which the bank
 * keeps with its name and amounts.
 */
public class VirtualWalletSavingsGoalsTest extends StartTestBase {

    @Test
    public void goalsShowAndANewGoalIsKept() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Virtual Wallet x6001"), "tap Money Bar");
        waitFor(top, shown -> TileDisplayManager.getInstance().moneyBarTile.actionButton.isEnabled());
        // the first See all shows the money bar's tutorial; after it, See all opens the money bar's page
        top = StartApp.act(StartApp.act(top, "tap see_all_text_view#2"), "tap Done");
        top = StartApp.act(top, "tap see_all_text_view#2");
        waitFor(top, shown -> shownPage() instanceof MoneyBarFragment && ((MoneyBarFragment) shownPage()).adapter.getItemCount() > 1);
        RecyclerView list = ((MoneyBarFragment) shownPage()).pageView.findViewById(R.id.money_bar_page_view);

        // the savings tab lists the goal that the bank keeps
        rowView(top, list, R.id.savings_list_tab).performClick();
        StartApp.settle();
        waitFor(top, shown -> inList(list, "Vacation"));

        // create a goal: its name, the amount needed and the amount saved so far
        rowView(top, list, R.id.vw_create_goal_tile).performClick();
        StartApp.settle();
        GoalCreateView form = (GoalCreateView) find(list, GoalCreateView.class);
        assertNotNull(form);
        form.nameEntry.getEditText().setText("New car");
        form.amountEntry.setValue(new BigDecimal("2000"));
        form.targetEntry.setValue(new BigDecimal("100"));
        form.buttonBar.getPositiveButton().performClick();
        waitFor(top, shown -> keptGoal("New car") != null);
        assertEquals(0, new BigDecimal("2000").compareTo(keptGoal("New car").get("totalAmountNeeded").getAsBigDecimal()));
        assertEquals(0, new BigDecimal("100").compareTo(keptGoal("New car").get("amountSavedSoFar").getAsBigDecimal()));
        // the page's savings list shows the new goal
        waitFor(top, shown -> inList(list, "New car"));
    }

    /** The goal of this name that the bank keeps, or null. */
    private static JsonObject keptGoal(String name) {
        for (JsonElement goal : bank().part("virtualWallet").getAsJsonArray("savingsGoals")) {
            if (name.equals(goal.getAsJsonObject().get("goalName").getAsString())) {
                return goal.getAsJsonObject();
            }
        }
        return null;
    }

    /** The view with this id in the list's rows, scrolled to as a user scrolls. */
    private static View rowView(Activity top, RecyclerView list, int id) throws InterruptedException {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            StartApp.settle();
            View view = list.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        throw new AssertionError(StartApp.texts(top).toString());
    }

    /** Whether a row of the list shows this text, scrolling through the rows. */
    private static boolean inList(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            // the list lays its rows out on the next frame
            org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (withText(list, text) != null) {
                return true;
            }
        }
        return false;
    }

    private static TextView withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
