/*
 * Hosts the virtual wallet transaction search page. onCreateView builds a SearchTransactionsView
 * and a SpendingTransactionsPresenter backed by a spending budget repository, then hands the
 * presenter to the view. onAnimationPrepared stores incoming account page data. On a new instance
 * it passes the account id and type to the presenter; on a reused instance it either handles the
 * pinned state or resumes the presenter. The toolbar title falls back to a string resource when no
 * account title is available.
 */
package SelvoFen.virtualwallet.transactions

import SelvoFen.vwallet.AccountState
import SelvoFen.activity.SpendingBudgetActivity
import SelvoFen.api2.ApiClient
import SelvoFen.budgets.SpendingBudgetRepositoryImpl
import SelvoFen.navigation.PageData
import SelvoFen.gs.BasePage
import SelvoFen.gs.NavigationEngine
import SelvoFen.preferences4.AppSessionState
import SelvoFen.session.SessionStorage
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar
import com.sytarix.mbl.vwallet.model.VWAccountDetailPageData

class SearchTransactionsFragment : BasePage() {
    /**
     * This lateinit field is set in onCreateView, so onAnimationPrepared must run after it or
     * reading presenter throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: VirtualWalletContract.VirtualWalletPresenter
    private var pageView: VirtualWalletContract.VirtualWalletView? = null
    private var pageData: VWAccountDetailPageData? = null
    override fun getLayoutType(): Int {
        return 2
    }

    override fun onCreateView(
            inflater: LayoutInflater?, container: ViewGroup, savedInstanceState: Bundle?
    ) {
        val context = getContext()
        pageView = SearchTransactionsView(context)
        // customerId holds whatever isEnabled() returns for the current session, and the same
        // value is given to both the presenter and the repository.
        val customerId = SessionStorage.SHARED.current().isEnabled()
        val userName = AppSessionState.getInstance().getPreferredName()
        // Reads the presenter's shared formatter; the value itself is not used.
        SpendingTransactionsPresenter.DATE_FORMATTER
        presenter = SpendingTransactionsPresenter(
                pageView as SearchTransactionsView,
                customerId,
                userName,
                SpendingBudgetRepositoryImpl(ApiClient.getInstance(), customerId)
        )
        // The view keeps its own reference to the presenter, and later uses it when it builds its
        // adapter.
        pageView?.setVWPresenter(presenter)
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    override fun onAnimationPrepared(data: PageData?, isNewInstance: Boolean) {
        if (data is VWAccountDetailPageData) {
            pageData = data
        }
        // If data was not account page data and nothing was stored before, pageData is null and
        // the presenter receives a null id and a null type.
        if (isNewInstance) {
            presenter.onAccountSelected(pageData?.accountId())
            presenter.onAccountTypeSelected(pageData?.vwType())
        } else {
            // Only a pinned SpendingBudgetActivity records the details as loaded and turns filters
            // off; an unpinned one does nothing.
            if (data is SpendingBudgetActivity) {
                (data as SpendingBudgetActivity).apply {
                    if (isPinned()) {
                        AccountState.getInstance().setDetailsLoaded((data as SpendingBudgetActivity).isPinned())
                        presenter.onShowFiltersChanged(false)
                    }
                }
            } else {
                // For any other data on a reused instance, resume() is called on the presenter
                // instead.
                presenter.resume()
            }
        }
    }

    override fun configureToolbar(toolbar: Toolbar, data: PageData) {
        toolbar.apply {
            visibility = View.VISIBLE
            setTitleEnabled(true)
            // titleText resolves through getTitleText, so the title reflects whatever pageData
            // holds at the time of this call.
            title = titleText
            leftIconView.setOnClickListener { onBackClicked(it) }
        }
    }

    private fun onBackClicked(view: View) {
        NavigationEngine.newAction()
                .getNavigator()
                .goBack()
    }

    /**
     * The non-null assertion throws if this is called before onCreateView has set pageView.
     */
    override fun getChildContainer(): ViewGroup = getPageView()!!
    override fun getToolbarType(): Int = 2

    /**
     * as? returns null rather than throwing when the view is not a ViewGroup.
     */
    override fun getPageView(): ViewGroup? = pageView as? ViewGroup

    override fun getTitleText(): String {
        // Falls back to the search page title string whenever pageData or its account title is
        // null.
        return pageData?.accountTitle()?.toString()
            ?: context.getString(R.string.search_transaction_page_title)
    }
}
