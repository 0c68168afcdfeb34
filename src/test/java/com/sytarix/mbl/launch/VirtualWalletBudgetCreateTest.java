package com.sytarix.mbl.launch;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.math.BigDecimal;

import SelvoFen.budget.CreateBudgetFragment;
import SelvoFen.budgetcategories.BudgetCategoriesFragment;
import SelvoFen.spendingbudgets3.SpendingAndBudgetsFragment;

/**
 * A budget is set from spending and budgets: the create button at the list's end opens the create page, its
 * category button the category picker, and the picked category, an amount and Save make the budget, which the
 * bank keeps.
 */
public class VirtualWalletBudgetCreateTest extends StartTestBase {

    @Test
    public void budgetIsCreated() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Virtual Wallet x6001"), "tap Spending");
        top = StartApp.act(top, "tap vw_spending_see_all");
        waitFor(top, shown -> shownPage() instanceof SpendingAndBudgetsFragment
                && ((SpendingAndBudgetsFragment) shownPage()).binding.recyclerView.getAdapter() != null);
        RecyclerView list = ((SpendingAndBudgetsFragment) shownPage()).binding.recyclerView;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        StartApp.settle();
        top = StartApp.act(top, "tap vw_sb_create_budget_btn");
        // the category button answers once the page's spending overview has loaded
        waitFor(top, shown -> shownPage() instanceof CreateBudgetFragment
                && ((CreateBudgetFragment) shownPage()).binding.categoryButton.hasOnClickListeners());
        top = StartApp.act(top, "tap category_name");
        waitFor(top, shown -> shownPage() instanceof BudgetCategoriesFragment && StartApp.texts(shown).toString().contains("Groceries"));
        // Groceries has no budget in the bank's data
        top = StartApp.act(top, "tap Groceries");
        waitFor(top, shown -> shownPage() instanceof CreateBudgetFragment
                && ((CreateBudgetFragment) shownPage()).selectedCategory != null);
        // typed digits are cents: 12500 is $125.00
        top = StartApp.act(StartApp.act(top, "type vw_create_budget_amount 12500"), "tap vw_create_budget_save_btn");
        waitFor(top, shown -> VirtualWalletBudgetEditTest.budget(25) != null
                && new BigDecimal("125").compareTo(VirtualWalletBudgetEditTest.budget(25)) == 0);
    }
}
