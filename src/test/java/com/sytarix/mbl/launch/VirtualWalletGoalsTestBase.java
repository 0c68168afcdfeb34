package com.sytarix.mbl.launch;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.sytarix.ecommerce.mobile.R;

import SelvoFen.moneybar3.MoneyBarFragment;
import SelvoFen.vwallet.tiles.TileDisplayManager;

/** The money bar's page with the reserve's savings goals, as the goal tests reach it from the start. */
abstract class VirtualWalletGoalsTestBase extends StartTestBase {

    /** Signs in, opens the Money Bar card's See all (its tutorial the first time) and the page's savings tab. */
    static Activity openSavingsTab() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Virtual Wallet x6001"), "tap Money Bar");
        waitFor(top, shown -> TileDisplayManager.getInstance().moneyBarTile.actionButton.isEnabled());
        // the first See all shows the money bar's tutorial (its Skip); after it, See all opens the money bar's page
        top = StartApp.act(StartApp.act(top, "tap see_all_text_view#2"), "tap vw_tutorial_skip_or_back_btn");
        top = StartApp.act(top, "tap see_all_text_view#2");
        waitFor(top, shown -> shownPage() instanceof MoneyBarFragment && ((MoneyBarFragment) shownPage()).adapter.getItemCount() > 1);
        rowView(top, savingsList(), R.id.savings_list_tab).performClick();
        StartApp.settle();
        return top;
    }

    /** The money bar page's list (the bar, its tabs, the goals and their forms). */
    static RecyclerView savingsList() {
        return ((MoneyBarFragment) shownPage()).pageView.findViewById(R.id.money_bar_page_view);
    }

    /** The goal of this name that the bank keeps, or null. */
    static JsonObject keptGoal(String name) {
        for (JsonElement goal : bank().part("virtualWallet").getAsJsonArray("savingsGoals")) {
            if (name.equals(goal.getAsJsonObject().get("goalName").getAsString())) {
                return goal.getAsJsonObject();
            }
        }
        return null;
    }

    /** The view with this id in the list's rows, scrolled to as a user scrolls. */
    static View rowView(Activity top, RecyclerView list, int id) throws InterruptedException {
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
    static boolean inList(RecyclerView list, String text) {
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

    static TextView withText(View view, String text) {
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

    static View find(View view, Class<?> type) {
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
