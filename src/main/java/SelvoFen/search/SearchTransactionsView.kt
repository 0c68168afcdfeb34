/*
 * Shows transaction search filters and results in a single RecyclerView and acts as the view side
 * of the search contract. Filter calls go to the filter view holder of the current adapter, which
 * must be a SearchTransactionsAdapter. showAccountsWithDisclaimer installs that adapter, so
 * setPresenter has to run first. Result pages are appended to the adapter's list. While scrolling
 * is enabled, a listener calls the presenter when the last item comes into view, and setLoading
 * holds that call back during a load.
 */
package SelvoFen.search

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.component.network.error.PncError
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction
import com.sytarix.mbl.functionality.model.error.ErrorMessagePopupLoader

open class SearchTransactionsView(context: Context) : RecyclerView(context), SearchTransactionContract.View2 {
    private lateinit var presenter: SearchTransactionContract.Presenter
    /**
     * Mirrors setLoading so the scroll listener stays quiet while a page loads.
     */
    private var loading: Boolean = false
    /**
     * Non-null only while endless scrolling is on; showTransactions adds or removes it.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    override fun setContinueEnabled(enabled: Boolean) {
        filter?.setSearchEnabled(enabled)
    }

    override fun setFocusToView(on: FilterType) {
        filter?.focusFilter(on)
    }

    override fun setHiddenAccountsDisclaimer(isDisplayed: Boolean) {
        filter?.setDisclaimerVisible(isDisplayed)
    }

    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)
        this.loading = loading
    }

    override fun setPresenter(presenter: SearchTransactionContract.Presenter) {
        this.presenter = presenter
    }

    override fun showAccounts(accounts: List<AccountSelectorItem>) {
        filter?.setAccounts(accounts)
    }

    override fun showAccountsWithDisclaimer(accounts: List<AccountSelectorItem>, isDisplayed: Boolean) {
        // Reads the lateinit presenter, which throws if setPresenter has not run yet.
        setAdapter(SearchTransactionsAdapter(presenter, accounts, isDisplayed))
    }

    override fun showError(error: PncError) {
        ErrorMessagePopupLoader.createErrorPopup(getContext(), error, null, null)
    }

    override fun showFilterError(on: FilterType, message: String?) {
        filter?.setFilterError(on, message)
    }

    override fun showFilterValue(on: FilterType, value: String) {
        filter?.setFilterHint(on, value)
    }

    override fun showFilters(filters: Array<FilterType>, errors: Array<FilterType>) {
        filter?.updateFilters(filters, errors)
        // Changing the filters clears the results and drops the scroll listener.
        showTransactions(null, false)
    }

    /**
     * Null clears the list. With 20 transactions shown and 10 arriving, position is 21 and the
     * list grows to 30. With no list yet, position is 1.
     */
    override fun showTransactions(transactions: List<AccountTransaction>?, enableScrolling: Boolean) {
        // Throws if no adapter is set yet, since the cast is to a non-null type.
        val adapter: SearchTransactionsAdapter = adapter as SearchTransactionsAdapter
        if (transactions == null) {
            adapter.setTransactions(null)
        } else {
            // Append the new page and scroll to its first item
            val position: Int = (adapter.getTransactions()?.size ?: 0) + 1
            adapter.setTransactions((adapter.getTransactions() ?: emptyList()) + transactions)
            smoothScrollToPosition(position)
        }
        val scrollListener = scrollListener
        if (enableScrolling) {
            // Re-enabling scrolling never stacks a second listener.
            if (scrollListener == null) {
                addScrollListener()
            }
        } else if (scrollListener != null) {
            // The field is cleared so a later enable adds a fresh listener.
            removeOnScrollListener(scrollListener)
            this.scrollListener = null
        }
        filter?.focusFilteredResultsTitleDelayed()
    }

    /**
     * Called after new items were set: scrolls to the first new item, which stands where the old
     * list ended.
     */
    protected fun onItemsUpdated(oldCount: Int) {
        smoothScrollToPosition(oldCount)
    }

    override fun showDateFilter(on: FilterType, value: String, dateType: String) {
        filter?.setDateFilter(on, value, dateType)
    }

    open val filter: FilterViewHolder?
        get() {
            // Throws when no adapter is set. It yields null while the adapter has no filter
            // holder, and every filter call then does nothing.
            return (adapter as SearchTransactionsAdapter).getFilterViewHolder()
        }

    // Notifies the presenter once the list is scrolled down to its last item
    private fun addScrollListener() {
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Skipping scrolls during a load keeps one reached end from sending repeated
                // requests.
                if (loading) {
                    return
                }
                // Upward scrolls and layout passes with dy of zero are ignored.
                if (dy > 0) { // scrolling down
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    // With 30 items this fires when position 29 is the last visible one. The
                    // childCount check skips an empty layout.
                    if (manager.childCount > 0 && manager.findLastVisibleItemPosition() == manager.itemCount - 1) {
                        // Passes true to the presenter's onShowFiltersChanged to signal that the
                        // end of the list was reached.
                        presenter.onShowFiltersChanged(true)
                    }
                }
            }
        }
        addOnScrollListener(scrollListener!!)
    }

    init {
        val padding: Int = context.getResources().getDimensionPixelSize(R.dimen.padding_margin_16)
        val bottomPadding: Int =
            context.getResources().getDimensionPixelSize(R.dimen.padding_margin_24)
        setPadding(padding, padding, padding, bottomPadding)
        // The scroll listener casts layoutManager to LinearLayoutManager, and this line provides
        // it.
        setLayoutManager(LinearLayoutManager(context))
    }
}
