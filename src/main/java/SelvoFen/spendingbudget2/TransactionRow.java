/*
 * Immutable list entry for one transaction as displayed. Its text fields hold ready-to-show
 * strings, and its ids, date and account type are what a tap sends back through the listener's
 * onCategoryChanged.
 */
package SelvoFen.spendingbudget2;

import java.time.LocalDate;

/**
 * Spending Budget / Goals transaction row item.
 */
public class TransactionRow implements ListItem {

    public final String description;

    /**
     * Already formatted currency text; TransactionsPresenter adds a leading "+" to anything not
     * marked as a debit.
     */
    public final String amount;

    public final String category;

    /**
     * Receives the row's tap; the presenter passes itself here.
     */
    public final Listener listener;

    /**
     * Used on tap to preselect the matching entry in the category picker.
     */
    public final int categoryId;

    /**
     * Passed back on tap, where it becomes the request id of the category picker arguments.
     */
    public final long transactionId;

    /**
     * The presenter sets this false for the first row under a date header and true for later rows
     * on the same date; the adapter feeds it to the binding's selected flag.
     */
    public final boolean firstOfDay;

    public final LocalDate date;

    public final String accountType;

    public TransactionRow(String description,
                          String amount,
                          String category,
                          int categoryId,
                          long transactionId,
                          LocalDate date,
                          String accountType,
                          Listener listener,
                          boolean firstOfDay) {
        this.description = description;
        this.amount = amount;
        this.category = category;
        this.categoryId = categoryId;
        this.transactionId = transactionId;
        this.date = date;
        this.accountType = accountType;
        this.listener = listener;
        this.firstOfDay = firstOfDay;
    }

    @Override
    public int getViewType() {
        return ViewType.TYPE_TRANSACTION;
    }

    @Override
    public Listener getListener() {
        return listener;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAmount() {
        return amount;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public long getTransactionId() {
        return transactionId;
    }

    public LocalDate getDate() {
        return date;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public boolean isFirstOfDay() {
        return firstOfDay;
    }
}
