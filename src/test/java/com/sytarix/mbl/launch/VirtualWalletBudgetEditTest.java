package com.sytarix.mbl.launch;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import org.junit.Test;

import java.math.BigDecimal;

import SelvoFen.spendingbudgets.BudgetEditFragment;
import SelvoFen.spendingbudgets3.SpendingAndBudgetsFragment;

/**
 * A category's budget is changed on its edit page, which spending and budgets opens from the category's row:
 * Edit budget opens the worksheet, and Save keeps the new amount with the bank (the page's binding hands each
 * button's click to the page's presenter).
 */
public class VirtualWalletBudgetEditTest extends StartTestBase {

    @Test
    public void budgetChangeIsKept() throws Exception {
        Activity top = openBudget();
        // the amount field reads typed digits as cents: 10000 is $100.00
        for (String step : new String[]{"tap Edit budget", "type amount 10000", "tap Save"}) {
            top = StartApp.act(top, step);
        }
        waitFor(top, shown -> budget(7) != null && new BigDecimal("100").compareTo(budget(7)) == 0);
    }

    /** Signs in and opens the edit page of Entertainment & Travel's budget from spending and budgets. */
    static Activity openBudget() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Virtual Wallet x6001"), "tap Spending");
        top = StartApp.act(top, "tap vw_spending_see_all");
        waitFor(top, shown -> shownPage() instanceof SpendingAndBudgetsFragment
                && ((SpendingAndBudgetsFragment) shownPage()).binding.recyclerView.getAdapter() != null);
        RecyclerView list = ((SpendingAndBudgetsFragment) shownPage()).binding.recyclerView;
        for (int position = 0; position < list.getAdapter().getItemCount() && !StartApp.texts(top).toString().contains("Entertainment & Travel"); position++) {
            list.scrollToPosition(position);
            StartApp.settle();
        }
        // the category with a budget (150.00 a month in the bank's data)
        top = StartApp.act(top, "tap Entertainment & Travel");
        waitFor(top, shown -> shownPage() instanceof BudgetEditFragment
                && ((BudgetEditFragment) shownPage()).binding.getCallback().getBudgetAmount() != null);
        return top;
    }

    /** The monthly budget that the bank keeps for this category, or null. */
    static BigDecimal budget(int yodleeCategoryId) {
        for (JsonElement budget : bank().part("virtualWallet").getAsJsonArray("budgets")) {
            if (budget.getAsJsonObject().get("yodleeCategoryId").getAsInt() == yodleeCategoryId) {
                return budget.getAsJsonObject().get("amount").getAsBigDecimal();
            }
        }
        return null;
    }
}
