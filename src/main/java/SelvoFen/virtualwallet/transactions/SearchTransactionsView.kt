/*
 * Adapts the shared search transactions view to the virtual wallet contract, keeping the presenter
 * and building a new TransactionsAdapter when accounts arrive. The filter and transaction methods
 * cast adapter to TransactionsAdapter, so they depend on showAccountsWithDisclaimer having run
 * first.
 */
package SelvoFen.virtualwallet.transactions

import SelvoFen.ActionItems.ItemType
import SelvoFen.search.AccountSelectorItem
import SelvoFen.search.FilterType
import SelvoFen.search.FilterViewHolder
import SelvoFen.widgets.GenericDialog
import android.content.Context
import com.sytarix.ecommerce.mobile.R

class SearchTransactionsView @JvmOverloads constructor(context: Context) : SelvoFen.search.SearchTransactionsView(context), VirtualWalletContract.VirtualWalletView {
    lateinit var presenter2: VirtualWalletContract.VirtualWalletPresenter
    private var errorDialog: GenericDialog? = null

    init {
        clipToPadding = false
    }

    /**
     * Only builds and stores the error dialog; nothing in this method shows it.
     */
    override fun refreshContent() {
        errorDialog = GenericDialog.Builder(context)
                .setTitle(context.getString(R.string.service_unavailable))
                .setMessage(context.getString(R.string.sb_transactions_category_error))
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(context.getString(R.string.vw_ok)) { errorDialog?.dismiss() }
                .build()
    }

    override fun showFilters(filters: Array<FilterType>, badgeFilters: Array<FilterType>) {
        filter?.updateFilters(filters, badgeFilters)
        // After the filters are updated, passing null clears the transaction list.
        setVWTransactions(null)
    }

    /**
     * The cast throws ClassCastException if adapter is not a TransactionsAdapter, and a missing
     * header holder yields null.
     */
    override val filter: FilterViewHolder?
        get() = (adapter as TransactionsAdapter).headerHolder

    override fun setVWPresenter(presenter: VirtualWalletContract.VirtualWalletPresenter) {
        presenter2 = presenter
    }

    override fun setVWTransactions(itemsNew: List<ItemType>?) {
        val adapterTemp = adapter as TransactionsAdapter
        if (itemsNew == null) {
            adapterTemp.clearItems()
        } else {
            // If the adapter's items are null, the old count is taken as 1; an empty list gives 0,
            // and a list of five gives 5.
            val oldItemsCount = adapterTemp.items?.size ?: 1
            adapterTemp.setItems(itemsNew)
            onItemsUpdated(oldItemsCount)
        }
        // The filtered-results title gets delayed focus both after clearing and after setting
        // items.
        filter?.focusFilteredResultsTitleDelayed()
    }

    override fun showAccountsWithDisclaimer(accounts: List<AccountSelectorItem>, isSimplified: Boolean) {
        // Replacing the adapter drops any earlier items, and presenter2 must already be set
        // through setVWPresenter or this lateinit read throws.
        adapter = TransactionsAdapter(
                presenter2, accounts, isSimplified
        )
    }
}
