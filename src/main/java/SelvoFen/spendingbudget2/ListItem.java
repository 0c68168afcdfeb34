package SelvoFen.spendingbudget2;

import java.time.LocalDate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Interface for Spending Budget / Goals list items.
 */
public interface ListItem {

    /**
     * SOURCE retention: the annotation only checks values at compile time and is not present at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ViewType {
        /**
         * These values are the keys the adapter's bind switch uses. A new value needs a matching
         * case there.
         */
        int TYPE_HEADER = 0;

        int TYPE_TRANSACTION = 1;
    }

    /**
     * The type of view and ViewHolder to be rendered when displaying this item in a RecyclerView.
     */
    @ViewType
    int getViewType();

    /**
     * Listener passed into child items of each of the different ViewTypes.
     */
    Listener getListener();

    /**
     * Implemented by TransactionsPresenter. A tapped row calls it with that row's own fields.
     */
    interface Listener {
        /**
         * Callback for when a transaction category has been updated by the user.
         *
         * @param accountType   Account this from which this transaction originated.
         * @param transactionId Transaction id.
         * @param categoryId    Category id.
         * @param date          Date of transaction.
         */
        void onCategoryChanged(String accountType,
                               long transactionId,
                               int categoryId, LocalDate date);
    }
}
