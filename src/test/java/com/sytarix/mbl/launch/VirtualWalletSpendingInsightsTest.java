package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;

import SelvoFen.spendingbudgets3.SpendingAndBudgetsFragment;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import org.robolectric.RuntimeEnvironment;
import stubs.bankserver.Bank;

/**
 * The spending and budgets page's monthly tab shows the month's insights: how its spending, from
 * the bank's debits of the spend part, compares with the previous month's.
 */
public class VirtualWalletSpendingInsightsTest extends StartTestBase {

    @Test
    public void monthlyTabShowsTheMonthAgainstThePreviousOne() throws Exception {
        // a purchase today and a larger one last month, so both months have spending whenever the test runs
        Bank.Account spend = bank().ownAccount("VW-6001-S");
        spend.transactions.add(0, purchase("T-NOW", LocalDate.now(), "-12.34"));
        spend.transactions.add(purchase("T-BEFORE", LocalDate.now().minusMonths(1).withDayOfMonth(1), "-400.00"));
        BigDecimal difference = spent(spend, YearMonth.now()).subtract(spent(spend, YearMonth.now().minusMonths(1)));
        int comparison = difference.signum() < 0 ? R.string.vw_sb_insights_less_than
                : difference.signum() == 0 ? R.string.vw_sb_insights_same_as : R.string.vw_sb_insights_more_than;
        String compared = RuntimeEnvironment.getApplication().getString(R.string.vw_sb_previous_month_comparision_formatted,
                RuntimeEnvironment.getApplication().getString(comparison));
        String by = ModelViewUtil.formatBalanceCurrency(difference.abs());

        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Virtual Wallet x6001"), "tap Spending");
        top = StartApp.act(top, "tap vw_spending_see_all");
        waitFor(top, shown -> shownPage() instanceof SpendingAndBudgetsFragment
                && ((SpendingAndBudgetsFragment) shownPage()).binding.recyclerView.getAdapter().getItemCount() > 4);
        top = StartApp.act(top, "tap Monthly spending tab tv");
        RecyclerView list = ((SpendingAndBudgetsFragment) shownPage()).binding.recyclerView;
        String texts = "";
        for (int position = 0; position < list.getAdapter().getItemCount() && !texts.contains(compared); position++) {
            list.scrollToPosition(position);
            // the list lays its rows out on the next frame
            org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            texts = StartApp.texts(top).toString();
        }
        // the insights row: the month against the previous one, and by how much
        assertTrue(texts, texts.contains(compared) && texts.contains(by));
    }

    private static Bank.Transaction purchase(String id, LocalDate date, String amount) {
        Bank.Transaction purchase = new Bank.Transaction();
        purchase.id = id;
        purchase.date = date.toString();
        purchase.description = "Corner Store";
        purchase.amount = new BigDecimal(amount);
        purchase.status = "POSTED";
        return purchase;
    }

    /** What the part's debits of that month come to. */
    private static BigDecimal spent(Bank.Account account, YearMonth month) {
        BigDecimal spent = BigDecimal.ZERO;
        for (Bank.Transaction transaction : account.transactions) {
            if (transaction.amount.signum() < 0 && YearMonth.parse(transaction.date.substring(0, 7)).equals(month)) {
                spent = spent.subtract(transaction.amount);
            }
        }
        return spent;
    }
}
