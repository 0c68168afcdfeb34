package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

import org.junit.Test;

import java.math.BigDecimal;

import SelvoFen.savingsgoal2.GoalCreateView;

/**
 * The money bar's page (its See all, after its tutorial once) lists under its savings tab the
 * reserve's goals that the bank keeps; the create button's form makes a new goal, which the bank
 * keeps with its name and amounts.
 */
public class VirtualWalletSavingsGoalsTest extends VirtualWalletGoalsTestBase {

    @Test
    public void goalsShowAndANewGoalIsKept() throws Exception {
        Activity top = openSavingsTab();
        RecyclerView list = savingsList();
        // the savings tab lists the goal that the bank keeps
        waitFor(top, shown -> inList(list, "Vacation"));

        // create a goal: its name, the amount needed and the amount saved so far
        rowView(top, list, R.id.vw_create_goal_tile).performClick();
        StartApp.settle();
        GoalCreateView form = (GoalCreateView) find(list, GoalCreateView.class);
        assertNotNull(form);
        // the form's buttons show their words
        assertEquals("Cancel", form.buttonBar.getNegativeButton().getText().toString());
        assertEquals("Vw save btn", form.buttonBar.getPositiveButton().getText().toString());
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
}
