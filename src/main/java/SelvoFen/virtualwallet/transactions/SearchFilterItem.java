package SelvoFen.virtualwallet.transactions;

public final class SearchFilterItem extends TransactionListItem {

    // view type of the search filter header
    @Override
    public int getKind() {
        // Must stay 0: TransactionsAdapter creates the FilterViewHolder for view type 0.
        return 0;
    }

    @Override
    public int getActivityType() {
        return 0;
    }
}
