/*
 * Turns a GrowthActivityData into two display lists of date headers and transactions, one for the
 * debit tab and one for the credit-card tab. setData fills both lists, then shows the debit tab.
 * showDebitTab and showCreditCardTab only re-send the lists they already hold, so they show
 * nothing until setData has run. getTitle picks a string resource from the same data's
 * direct-deposit flag.
 */
package SelvoFen.VirtualWalletGrowth;

import com.google.android.gms.common.util.CollectionUtils;
import com.sytarix.ecommerce.mobile.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;

public class GrowthActivityPresenter implements GrowthContract.Presenter {

    public final GrowthContract.View2 view;

    /**
     * Built once and cleared in place on each setData, so the view always receives these same list
     * objects.
     */
    public final List<ListItem> debitItems;

    public final List<ListItem> creditCardItems;

    public GrowthActivityData data;

    public final DateTimeFormatter dateFormatter;

    public GrowthActivityPresenter(final GrowthContract.View2 view) {
        // Full month name followed by a two-digit day, formatted in the default locale; used for
        // the header rows.
        this.dateFormatter = DateTimeFormatter.ofPattern("MMMM dd");
        this.view = view;
        this.debitItems = new ArrayList<>();
        this.creditCardItems = new ArrayList<>();
    }

    @Override
    public void showCreditCardTab() {
        view.showItems(creditCardItems, 1);
    }

    @Override
    public void showDebitTab() {
        view.showItems(debitItems, 0);
    }

    @Override
    public void setData(final GrowthActivityData data) {
        this.data = data;
        this.debitItems.clear();
        this.creditCardItems.clear();
        // With null data both lists stay empty, and the debit tab is still shown with nothing in
        // it.
        if (data != null) {
            // Direct-deposit data fills only the debit list, so the credit-card tab is empty for
            // it.
            if (data.isDirectDeposit()) {
                debitItems.addAll(buildDirectDepositItems(data.getItems()));
            } else if (!CollectionUtils.isEmpty(data.getItems())) {
                // Both builders read the same source list and keep different status codes, so each
                // transaction lands in at most one tab.
                creditCardItems.addAll(buildCreditCardItems(data.getItems()));
                debitItems.addAll(buildDebitItems(data.getItems()));
            }
        }
        // Every setData ends on the debit tab (index 0), whichever tab was shown before.
        showDebitTab();
    }

    /**
     * Keeps code-2 items in their input order; there is no sort here, so only adjacent items with
     * equal dates share a header. For dates X, X, Y the result is header X, item (unselected),
     * item (selected), header Y, item (unselected). Each kept transaction is mutated through
     * setSelected.
     */
    public final List<ListItem> buildCreditCardItems(final List<Transaction2> transactions) {
        final List<ListItem> creditCardItems = new ArrayList<>();
        LocalDate previous = null;
        for (Transaction2 item : transactions) {
            if (item.getStatusCode() == 2) {
                // LocalDate.parse expects the ISO yyyy-MM-dd form and throws
                // DateTimeParseException otherwise.
                final LocalDate current = LocalDate.parse(item.getCategory());
                if (previous != null && previous.equals(current)) {
                    item.setSelected(true);
                } else {
                    creditCardItems.add(new HeaderItem(dateFormatter.format(current)));
                    item.setSelected(false);
                    previous = current;
                }
                creditCardItems.add(item);
            }
        }
        return creditCardItems;
    }

    public final List<ListItem> buildDebitItems(final List<Transaction2> data) {
        final List<ListItem> debitItems = new ArrayList<>();
        LocalDate previous = null;
        for (Transaction2 item : data) {
            if (item.getStatusCode() == 1) {
                final LocalDate current = LocalDate.parse(item.getCategory());
                if (previous != null && previous.equals(current)) {
                    item.setSelected(true);
                } else {
                    debitItems.add(new HeaderItem(dateFormatter.format(current)));
                    item.setSelected(false);
                    previous = current;
                }
                debitItems.add(item);
            }
        }
        return debitItems;
    }

    public final List<ListItem> buildDirectDepositItems(final List<Transaction2> data) {
        final List<ListItem> debitItems = new ArrayList<>();
        LocalDate previous = null;
        for (Transaction2 item : data) {
            if (item.getStatusCode() == 0) {
                final LocalDate current = LocalDate.parse(item.getCategory());
                if (previous != null && previous.equals(current)) {
                    item.setSelected(true);
                } else {
                    debitItems.add(new HeaderItem(dateFormatter.format(current)));
                    item.setSelected(false);
                    previous = current;
                }
                debitItems.add(item);
            }
        }
        return debitItems;
    }

    @Override
    public String getTitle() {
        // Returns an empty title until both the view and data are present.
        if (view == null || data == null) {
            return "";
        }
        return data.isDirectDeposit() ? view.getString(R.string.vw_account_activity_growth_direct_deposits_title) : view.getString(R.string.vw_account_activity_growth_purchases_title);
    }
}
