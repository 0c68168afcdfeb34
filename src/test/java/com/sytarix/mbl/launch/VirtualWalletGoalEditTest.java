package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.edit.SavingGoalsEditView;

import org.junit.Test;

import java.math.BigDecimal;

/**
 * A goal's Edit, from the money bar page's savings tab: a new name saved; the bank keeps the goal
 * under its new name with its amounts, and the page's list shows it.
 */
public class VirtualWalletGoalEditTest extends VirtualWalletGoalsTestBase {

    @Test
    public void anEditedGoalIsKept() throws Exception {
        Activity top = openSavingsTab();
        BigDecimal saved = keptGoal("Vacation").get("amountSavedSoFar").getAsBigDecimal();

        rowView(top, savingsList(), R.id.vw_goal_options_edit).performClick();
        StartApp.settle();
        // the goal's form takes the goal's place in the list
        View name = rowView(top, savingsList(), R.id.vw_goal_name_text);
        assertNotNull(find(savingsList(), SavingGoalsEditView.class));
        ((TextView) name.findViewById(R.id.entryTextValue)).setText("Summer trip");
        top = StartApp.act(top, "tap Vw save btn");
        waitFor(top, shown -> keptGoal("Summer trip") != null);
        assertEquals(0, saved.compareTo(keptGoal("Summer trip").get("amountSavedSoFar").getAsBigDecimal()));
        waitFor(top, shown -> inList(savingsList(), "Summer trip"));
    }
}
