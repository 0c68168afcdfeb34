package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.sytarix.ecommerce.mobile.R;

import org.junit.Test;

import java.math.BigDecimal;

/**
 * A goal's Add money, from the money bar page's savings tab: the amount that completes the goal,
 * from the spend part, reviewed and moved; the bank moves it to the reserve and keeps the goal's
 * new saved amount, and the form says it was added.
 */
public class VirtualWalletGoalAddMoneyTest extends VirtualWalletGoalsTestBase {

    @Test
    public void moneyAddedToAGoalIsKept() throws Exception {
        Activity top = openSavingsTab();
        BigDecimal spend = bank().ownAccount("VW-6001-S").balance;
        BigDecimal reserve = bank().ownAccount("VW-6001-R").balance;
        BigDecimal needed = keptGoal("Vacation").get("totalAmountNeeded").getAsBigDecimal();
        BigDecimal toComplete = needed.subtract(keptGoal("Vacation").get("amountSavedSoFar").getAsBigDecimal());

        rowView(top, savingsList(), R.id.vw_goal_options_add).performClick();
        StartApp.settle();
        // the add-money form takes the goal's place in the list
        rowView(top, savingsList(), R.id.vw_add_money_goal_name);
        for (String step : new String[]{"tap Virtual Wallet Spend x6101", "tap " + com.sytarix.mbl.functionality.model.ModelViewUtil.formatBalanceCurrency(toComplete),
                "tap Vw goal add money review", "tap Vw goal transfer"}) {
            top = StartApp.act(top, step);
        }
        waitFor(top, shown -> StartApp.texts(shown).toString().contains("Vw goal add money status success msg"));
        assertEquals(0, needed.compareTo(keptGoal("Vacation").get("amountSavedSoFar").getAsBigDecimal()));
        assertEquals(0, spend.subtract(toComplete).compareTo(bank().ownAccount("VW-6001-S").balance));
        assertEquals(0, reserve.add(toComplete).compareTo(bank().ownAccount("VW-6001-R").balance));
    }
}
