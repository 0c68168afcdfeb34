package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.Locale;

import SelvoFen.spendingbudgets3.SpendingAndBudgetsFragment;
import SelvoFen.vwallet.tiles.TileDisplayManager;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.ui.widget.spending.SpendingTileFragment;
import stubs.bankserver.Bank;

/**
 * The spend part's Spending card charts the months' spending that the bank answers from the
 * part's debits; its See all opens the spending and budgets page with the month's total and its
 * spending by category (a purchase at a store under Shopping, which has no budget).
 */
public class VirtualWalletSpendingTest extends StartTestBase {

    @Test
    public void spendingByCategoryShows() throws Exception {
        // a purchase today, so the month has spending whenever the test runs
        Bank.Transaction purchase = new Bank.Transaction();
        purchase.id = "T-SPENT";
        purchase.date = LocalDate.now().toString();
        purchase.description = "Corner Store";
        purchase.amount = new BigDecimal("-12.34");
        purchase.status = "POSTED";
        Bank.Account spend = bank().ownAccount("VW-6001-S");
        spend.transactions.add(0, purchase);
        BigDecimal monthSpent = BigDecimal.ZERO;
        for (Bank.Transaction transaction : spend.transactions) {
            if (transaction.amount.signum() < 0 && YearMonth.parse(transaction.date.substring(0, 7)).equals(YearMonth.now())) {
                monthSpent = monthSpent.subtract(transaction.amount);
            }
        }

        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Virtual Wallet x6001"), "tap Spending");
        SpendingTileFragment tile = (SpendingTileFragment) TileDisplayManager.getInstance().tiles.stream()
                .filter(SpendingTileFragment.class::isInstance).findFirst().get();
        // the card charts the months once the bank's spending arrives, this month selected
        String month = LocalDate.now().getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault());
        waitFor(top, shown -> ("Spending in " + month).contentEquals(tile.binding.dateText.getText()));

        String total = ModelViewUtil.formatBalanceCurrency(monthSpent) + "  [sb_total_spent_tv]";
        top = StartApp.act(top, "tap vw_spending_see_all");
        waitFor(top, shown -> shownPage() instanceof SpendingAndBudgetsFragment
                && StartApp.texts(shown).contains(total));
        RecyclerView list = ((SpendingAndBudgetsFragment) shownPage()).binding.recyclerView;
        String shopping = null;
        for (int position = 0; position < list.getAdapter().getItemCount() && shopping == null; position++) {
            list.scrollToPosition(position);
            // the list lays its rows out on the next frame
            org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            String texts = StartApp.texts(top).toString();
            int at = texts.indexOf("Shopping  [vw_budgets_category_name]");
            int next = texts.indexOf("[vw_budgets_category_name]", at + 40);
            shopping = at < 0 ? null : texts.substring(at, next < 0 ? texts.length() : next);
        }
        // the store's row: what it spent, and no budget set for it
        assertTrue(String.valueOf(shopping), shopping != null && shopping.contains("spent: $12.34") && shopping.contains("no budget"));
    }
}
