/*
 * Registers navigation tiles, self-registered pages and named canvas tiles in one static call.
 * Tile implementations go to PluginRegistry under a base type, SubNavTile or FeatureTile, so one
 * class can appear under both. Pages are registered under their own class. TileRegistry maps tile
 * name strings to the class used for that name. Several pages share a simple name with an imported
 * class and are written fully qualified; the imported class and the qualified class are separate
 * registrations.
 */
package SelvoFen.tiles2;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.Plugins.SelfPluginRegistration;
import SelvoFen.Plugins.SoftPluginRegistration;
import SelvoFen.vwallet.tiles.AccordionSpendingTile;
import SelvoFen.accounts.AccountsFragment;
import SelvoFen.accountactivity.EditBudgetFragment;
import SelvoFen.accountactivity.RecentTransactionsFragment;
import SelvoFen.budgetcategories.BudgetCategoriesFragment;
import SelvoFen.spendingbudgets.BudgetEditFragment;
import SelvoFen.budgets.BudgetsTile;
import SelvoFen.spendingbudgets2.SpendingAndBudgetsSubcategoryFragment;
import SelvoFen.spendingbudget2.SpendingBudgetTransactionsFragment;
import SelvoFen.VwCalendar.VwCalendarFragment;
import SelvoFen.history.CalendarPage;
import SelvoFen.calendar5.CalendarFragment;
import SelvoFen.budget.CreateBudgetFragment;
import SelvoFen.tutorial.DangerDayScreen;
import SelvoFen.canvas.TileRegistry;
import SelvoFen.dayselection.DaySelectionFragment;
import SelvoFen.errors2.ErrorDialogFragment;
import SelvoFen.feewaiver.FeeWaiverDetailFragment;
import SelvoFen.VirtualWalletGrowth.GrowthInterestFragment;
import SelvoFen.VirtualWalletGrowth.HigherGrowthRateFragment;
import SelvoFen.VirtualWalletGrowth.TabbedListFragment;
import SelvoFen.insights.InsightsFragment;
import SelvoFen.lowcashmode5.LowCashModeTile;
import SelvoFen.moneybar.MoneyBarFragment;
import SelvoFen.payday.AddPayDayFragment;
import SelvoFen.payday.EditPayDayFragment;
import SelvoFen.preAuth.PreAuthEditFragment;
import SelvoFen.preAuth.PreAuthFragment;
import SelvoFen.punchthepig2.PunchThePigFragment;
import SelvoFen.punchthepig.PunchThePigTile;
import SelvoFen.reminders.ReminderDetailFragment;
import SelvoFen.reminders.RemindersFragment;
import SelvoFen.savingsgoal5.SavingsGoalFragment;
import SelvoFen.savingsruledetails.SavingsRuleDetailsFragment;
import SelvoFen.vwsavingsrules.CreateSavingsRuleFragment;
import SelvoFen.vwsavingsrules.SavingsRuleFragmentBase;
import SelvoFen.savingsrules3.SavingsRulesFragment;
import SelvoFen.billpayprompt.SavingsRulesView;
import SelvoFen.scheduled.ScheduledItemsFragment;
import SelvoFen.virtualwallet.transactions.SearchTransactionsFragment;
import SelvoFen.spendingbudgets3.SpendingAndBudgetsFragment;
import SelvoFen.paymenthistory3.TransactionDetailFragment;
import SelvoFen.transactions.TransactionListFragment;
import SelvoFen.transferlimit.TransferRemainingFragment;
import SelvoFen.vwchecks.CheckEditFragment;
import SelvoFen.vwchecks.TrackCheckFragment;
import SelvoFen.vwchecks.ViewBillCheckFragment;
import SelvoFen.virtualwallet.bbva.freebalance.VirtualWalletBalanceFragment;

import com.sytarix.mbl.vwallet.ui.widget.spending.SpendingTileFragment;

public class TileRegistrar {
    /**
     * Has no guard against repeat calls, so calling it twice repeats every registration; the
     * registries decide how duplicates are handled.
     */
    public static void registerTiles() {
        // Every concrete SubNavTile subclass in this package is registered here, each as a soft
        // registration keyed by SubNavTile.
        PluginRegistry.register(new SoftPluginRegistration(SubNavTile.class, PayBillTile.class));
        PluginRegistry.register(new SoftPluginRegistration(SubNavTile.class, TrackCheckTile.class));
        PluginRegistry.register(new SoftPluginRegistration(SubNavTile.class, TrackPreAuthTile.class));
        PluginRegistry.register(new SoftPluginRegistration(SubNavTile.class, AddPayDayTile.class));

        // Only three of the four are also registered under FeatureTile; AddPayDayTile is left out.
        PluginRegistry.register(new SoftPluginRegistration(FeatureTile.class, PayBillTile.class));
        PluginRegistry.register(new SoftPluginRegistration(FeatureTile.class, TrackCheckTile.class));
        PluginRegistry.register(new SoftPluginRegistration(FeatureTile.class, TrackPreAuthTile.class));

        // Each page below is registered under its own class; AddPayDayFragment, TrackCheckFragment
        // and PreAuthFragment, which the tiles open, are among them.
        PluginRegistry.register(new SelfPluginRegistration(VwCalendarFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(AddPayDayFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(TrackCheckFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PreAuthFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(CheckEditFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(ViewBillCheckFragment.class));
        // Written fully qualified although no import shares its simple name, like the check-image
        // and create-savings-rules pages below.
        PluginRegistry.register(new SelfPluginRegistration(SelvoFen.investment.InvestmentDetailsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PreAuthEditFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(DaySelectionFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(EditPayDayFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(CalendarPage.class));
        PluginRegistry.register(new SelfPluginRegistration(ScheduledItemsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(ErrorDialogFragment.class));
        // The moneybar3 MoneyBarFragment, a different class from the imported moneybar one that
        // backs MoneyBarTile below.
        PluginRegistry.register(new SelfPluginRegistration(SelvoFen.moneybar3.MoneyBarFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(SavingsRulesFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(SavingsRuleDetailsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(SavingsRuleFragmentBase.class));
        PluginRegistry.register(new SelfPluginRegistration(CreateSavingsRuleFragment.class));
        // Separate from CreateSavingsRuleFragment above; the two names differ by one letter and
        // both are registered.
        PluginRegistry.register(new SelfPluginRegistration(SelvoFen.savingsrules2.CreateSavingsRulesFragment.class));
        // Not the imported savingsgoal5 SavingsGoalFragment, which is registered below as
        // SavingsGoalTile.
        PluginRegistry.register(new SelfPluginRegistration(com.sytarix.mbl.vwallet.ui.savingsgoal.SavingsGoalFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(FeeWaiverDetailFragment.class));
        // Two PunchThePigFragment classes, from punchthepig2 and punchthepig3, are registered one
        // after the other.
        PluginRegistry.register(new SelfPluginRegistration(PunchThePigFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(SelvoFen.punchthepig3.PunchThePigFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(TransactionListFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(SearchTransactionsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(TransactionDetailFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(SpendingAndBudgetsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(CreateBudgetFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(BudgetCategoriesFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(SpendingAndBudgetsSubcategoryFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(BudgetEditFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(SpendingBudgetTransactionsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(GrowthInterestFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(TabbedListFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(TransferRemainingFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(HigherGrowthRateFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(EditBudgetFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(DangerDayScreen.class));
        // The free-balance modal the wallet account page opens through PluginRegistry.getPlugin.
        PluginRegistry.register(new SelfPluginRegistration(VirtualWalletBalanceFragment.class));

        // Registered through the accountactivity import; the qualified line after it registers a
        // different class with the same simple name.
        PluginRegistry.register(new SelfPluginRegistration(RecentTransactionsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(SelvoFen.VirtualWalletActivity.RecentTransactionsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(SelvoFen.checkimage.CheckImageFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(InsightsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(RemindersFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(ReminderDetailFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(AccountsFragment.class));

        // Each string is the key for its class, so renaming one changes which lookups find it; the
        // values mix tile classes, fragments and a view.
        TileRegistry.registerTile("AccountListTile", AccordionSpendingTile.class);
        // Maps to calendar5's CalendarFragment, a different class from the VwCalendarFragment and
        // CalendarPage pages registered above.
        TileRegistry.registerTile("CalendarTile", CalendarFragment.class);
        TileRegistry.registerTile("SpendingTile", SpendingTileFragment.class);
        TileRegistry.registerTile("MoneyBarTile", MoneyBarFragment.class);
        TileRegistry.registerTile("PunchThePigTile", PunchThePigTile.class);
        // BudgetsTile and PunchThePigTile are tile classes, while the PunchThePigFragment pages
        // are registered separately above.
        TileRegistry.registerTile("BudgetsTile", BudgetsTile.class);
        TileRegistry.registerTile("SavingsGoalTile", SavingsGoalFragment.class);
        // SavingsRulesFragment is both a self-registered page and the class for SavingsRulesTile.
        TileRegistry.registerTile("SavingsRulesTile", SavingsRulesFragment.class);
        // The bill-pay savings-rules tile uses a view class from billpayprompt, not a fragment.
        TileRegistry.registerTile("SavingsRulesBillpayTile", SavingsRulesView.class);
        TileRegistry.registerTile("LowCashModeTile", LowCashModeTile.class);
    }
}
