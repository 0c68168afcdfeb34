/*
 * Runs a payment search screen in which form fields in a shared search view model feed a payment
 * search filter, and a paged adapter shows the matching payments. In onViewCreated the view
 * model's live data is observed: each observer updates a view and writes one criterion into the
 * filter. The search button's meaning follows the search state, so it either submits paged results
 * or resets and goes back to history. Tapping a result asks the view model for that payment and
 * opens the detail screen once a matching result arrives. The adapter lives as long as the
 * fragment, so onDestroyView must detach its listener and unset the list's adapter.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.history.search

import androidx.core.view.ViewCompat
import SelvoFen.Z4.X
import SelvoFen.mobileaccept.paymenthistory.PaymentStatusAccordionItem
import SelvoFen.paymenthistory.PaymentHistoryAdapter
import SelvoFen.analytics.trackAction
import SelvoFen.mobileaccept.paymenthistory.DisplayableItem
import SelvoFen.mobileaccept.databinding.PaymentHistorySearchFormBinding
import SelvoFen.datefilter.DateFilterType
import SelvoFen.dialog2.toLoadingDialogHandler
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase
import SelvoFen.paymenthistory4.PaymentHistoryLoadStateAdapter
import SelvoFen.receipt.configureRecyclerView
import SelvoFen.flow.FlowType
import SelvoFen.paymentsearch.PaymentSearchFilter
import SelvoFen.toolbar.ToolbarIcon
import SelvoFen.action.AnalyticsAction

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptBigDecimalFormat
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.parseMobileAcceptBigDecimalFormat
import com.sytarix.mbl.android.feature.mobileaccept.module.R
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.detail.MobileAcceptPaymentDetailViewModel
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.ToolbarAccessorsKt

/**
 * This fragment is used for searching payment transactions.
 */
internal class MobileAcceptPaymentSearchFragment :
    MobileAcceptFragmentBase<PaymentHistorySearchFormBinding>(FlowType.PAYMENT_SEARCH) {

    private val searchViewModel: PaymentSearchViewModel by flowViewModels()

    override val titleResId: Int = R.string.payment_search_title

    /**
     * Kept by the page rather than this fragment, so the payment set here is
     * still there after navigating to the detail screen.
     */
    private val detailViewModel: MobileAcceptPaymentDetailViewModel by flowViewModels()

    override val navigationIcon: ToolbarIcon.NavigationIcon = ToolbarIcon.NavigationIcon.WEST_ARROW

    /**
     * Holds the exact lambda instance passed to addLoadStateListener, because
     * removeLoadStateListener in onDestroyView needs that same reference to unregister it.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PaymentHistorySearchFormBinding =
        PaymentHistorySearchFormBinding.inflate(inflater, container, false)

    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside the nested with(searchViewModel) below, unqualified names resolve against the
        // view model first and fall back to the binding, so a new view model member can shadow a
        // binding field of the same name.
        with(binding) {
            // The binding's setters, which mark what the next binding pass reads (its fields
            // share the names and would be written without it).
            setSearchViewModel(this@MobileAcceptPaymentSearchFragment.searchViewModel)
            setSelectedOption(pagingAdapter)
            resultsList.configureRecyclerView {
                // withLoadStateFooter wraps the paging adapter in a concat adapter with a footer
                // row for load progress and errors; that wrapper, not pagingAdapter, becomes the
                // list's adapter at the end of this block.
                val footerAdapter = pagingAdapter.withLoadStateFooter(
                    PaymentHistoryLoadStateAdapter()
                )

                // Runs on every load-state change of the paging adapter, passing the converted
                // states to setViewState before choosing which analytics action to send.
                val listener: (CombinedLoadStates) -> Unit = { loadStates ->
                    val combinedLoadStates = SelvoFen.Z4.m(loadStates)
                    setViewState(combinedLoadStates)

                    // Track analytics
                    if (combinedLoadStates.e() is X.c && pagingAdapter.isEmpty()) {
                        trackAction(AnalyticsAction.HistoryNoTransactionScreenAction())
                    } else if (combinedLoadStates.e() is X.a) {
                        trackAction(AnalyticsAction.DisplayHistoryErrorScreenAction())
                    }
                }
                loadStateListener = listener
                pagingAdapter.addLoadStateListener(listener)

                // Focusing the toolbar's left icon is posted to the view's queue so it runs after
                // the current setup pass rather than while the view is still being built.
                ToolbarAccessorsKt.getFragmentToolbar(this@MobileAcceptPaymentSearchFragment).apply {
                    post {
                        focusLeftIcon()
                    }
                }

                adapter = footerAdapter
            }

            with(this@MobileAcceptPaymentSearchFragment.searchViewModel) {
                val searchForm = paymentHistorySearchView
                // A local function rather than a captured value, so every observer writes into
                // whatever filter the view model holds when the value arrives.
                fun searchFilter() = paymentSearchFilter
                searchForm.subtitleText.observe(viewLifecycleOwner) {
                    searchFilter().setCriteria(
                        PaymentSearchFilter.PaymentSearchField.CARD_NUMBER,
                        it
                    )
                }

                // The cast checks only the runtime class, as generic arguments are erased; it lets
                // setItems accept the wrapped PaymentStatusAccordionItem list.
                @Suppress("UNCHECKED_CAST")
                val accordionSelector = accordionSelector as AccordionSelectorView<DisplayableItem, PaymentStatusAccordionItem<DisplayableItem>, *>
                searchForm.paymentItems.observe(viewLifecycleOwner) {
                    // Each emitted item is wrapped, and the full list plus its size go to the
                    // selector; the selector is then collapsed and its state listener set to
                    // statusAccordion.
                    val statusItems = it.map { item -> PaymentStatusAccordionItem(item) }
                    accordionSelector.setItems(
                        statusItems,
                        statusItems.size
                    )
                    accordionSelector.stateChangeListener = statusAccordion
                    accordionSelector.collapse()
                    // status is used as an index into statusItems, so it must lie in 0 until
                    // statusItems.size; with three items, status 1 selects the second item and
                    // writes its value.name as the PAYMENT_STATUS criterion.
                    searchForm.itemCount.observe(viewLifecycleOwner) { status ->
                        accordionSelector.setSelectedItem(statusItems[status])
                        searchFilter().setCriteria(
                            PaymentSearchFilter.PaymentSearchField.PAYMENT_STATUS,
                            statusItems[status].value.name
                        )
                    }

                    accordionSelector.itemSelectedListener = searchForm
                }

                dateRow.apply {
                    // Tapping the from-date label first records FROM_DATE through setSortFilter,
                    // then opens the date picker; the to-date label below does the same with
                    // TO_DATE.
                    secondLabel.setOnClickListener {
                        searchForm.setSortFilter(DateFilterType.FROM_DATE)
                        findNavController().navigate(R.id.action_payment_search_to_date_picker)
                    }

                    // The icon calls setSearchFilter for the same date type instead of opening the
                    // picker.
                    firstIcon.setOnClickListener {
                        searchForm.setSearchFilter(DateFilterType.FROM_DATE)
                        // Move accessibility focus back to the cleared date field
                        ViewCompat.performAccessibilityAction(secondLabel, 64, null)
                    }
                    fourthLabel.setOnClickListener {
                        searchForm.setSortFilter(DateFilterType.TO_DATE)
                        findNavController().navigate(R.id.action_payment_search_to_date_picker)
                    }

                    secondIcon.setOnClickListener {
                        searchForm.setSearchFilter(DateFilterType.TO_DATE)
                        // Move accessibility focus back to the cleared date field
                        ViewCompat.performAccessibilityAction(fourthLabel, 64, null)
                    }
                }

                searchForm.errorText.observe(viewLifecycleOwner) {
                    // The from-date icon is shown only for non-blank text, so whitespace alone
                    // hides it; the value is written as DATE_FROM whether blank or not.
                    dateRow.firstIcon.visibility = if (it.isNotBlank()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    searchFilter().setCriteria(
                        PaymentSearchFilter.PaymentSearchField.DATE_FROM,
                        it
                    )
                }

                searchForm.dateRangeLabel.observe(viewLifecycleOwner) {
                    dateRow.secondIcon.visibility = if (it.isNotBlank()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    searchFilter().setCriteria(
                        PaymentSearchFilter.PaymentSearchField.DATE_TO,
                        it
                    )
                }

                searchForm.dividerColorRes.observe(viewLifecycleOwner) {
                    amountRow.secondAmountInput.hint = getString(it)
                }

                searchForm.iconRes.observe(viewLifecycleOwner) {
                    amountRow.amountInput.hint = getString(it)
                }

                // Null values are skipped, so the criterion keeps its earlier value. Commas are
                // stripped before parsing, so "1,234.50" reaches the parser as "1234.50", and the
                // parsed number's string form is stored as AMOUNT_FROM.
                searchForm.searchHint.observe(viewLifecycleOwner) { amountFrom ->
                    amountFrom?.let {
                        searchFilter().setCriteria(
                            PaymentSearchFilter.PaymentSearchField.AMOUNT_FROM,
                            it.replace(",", "").parseMobileAcceptBigDecimalFormat(
                                format = MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT
                            ).toString()
                        )
                    }
                }

                // Same handling as the lower amount, stored as AMOUNT_TO.
                searchForm.emptyText.observe(viewLifecycleOwner) {
                    it?.let {
                        searchFilter().setCriteria(
                            PaymentSearchFilter.PaymentSearchField.AMOUNT_TO,
                            it.replace(",", "").parseMobileAcceptBigDecimalFormat(
                                format = MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT
                            ).toString()
                        )
                    }
                }

                // Idle and Loaded ask the view model for the Search action, while Loading asks for
                // Reset; any other state leaves the current action unchanged.
                searchForm.state.observe(viewLifecycleOwner) {
                    when (it) {
                        SearchEvent2.Idle.INSTANCE,
                        SearchEvent2.Loaded.INSTANCE -> onSearchAction(SearchAction.Search.INSTANCE)
                        SearchEvent2.Loading.INSTANCE -> onSearchAction(SearchAction.Reset.INSTANCE)
                        else -> {
                            // no-op
                        }
                    }
                }

                searchButton.apply {
                    // The button's text and click listener are both replaced on each action
                    // emission, so a click always acts on the latest action.
                    searchActionLiveData.observe(viewLifecycleOwner) { state ->
                        text = getString(state.titleRes)
                        setOnClickListener {
                            when (state) {
                                SearchAction.Search.INSTANCE -> {
                                    // Each PagingData is submitted tied to the view lifecycle, and
                                    // the state is then set to Loading, which the state observer
                                    // above turns into onSearchAction(Reset).
                                    pages.observe(viewLifecycleOwner) { pagingData ->
                                        pagingAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
                                        searchForm.setSearchState(SearchEvent2.Loading.INSTANCE)
                                    }
                                }

                                SearchAction.Reset.INSTANCE -> {
                                    // After refresh, the view models stored on the payment history
                                    // graph's back stack entry are cleared before navigating, so
                                    // the history screen does not reuse them.
                                    refresh()
                                    with(findNavController()) {
                                        getBackStackEntry(R.id.payment_history_graph).viewModelStore.clear()
                                        navigate(R.id.action_payment_search_to_payment_history)
                                    }
                                }

                                else -> {
                                    // no-op
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // pagingAdapter outlives the view, so without this the old listener would keep calling
        // setViewState against a destroyed view, and another would be added on the next
        // onViewCreated.
        loadStateListener?.let { pagingAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        // Unsetting the adapter detaches the fragment-lived adapter from the destroyed
        // RecyclerView, so the adapter does not keep the old view hierarchy reachable.
        binding.resultsList.adapter = null
        super.onDestroyView()
    }

    /**
     * Created lazily once per fragment instance and kept across view recreation; its click
     * callback receives the tapped row's payment.
     */
    private val pagingAdapter: PaymentHistoryAdapter by lazy {
        PaymentHistoryAdapter { paymentDetail ->
            with(searchViewModel) {
                // The loading dialog opens before the request and is hidden only after a matching
                // result; a result that does not match leaves it showing.
                toLoadingDialogHandler().onStateChanged(requireContext(), true)
                onPaymentModelSelected(paymentDetail)
                // Navigates only for a successful result whose paymentKey matches the tapped row,
                // so a result left over from an earlier tap does not open the wrong payment. Each
                // tap replaces the previous tap's observer.
                paymentModelLiveData.removeObservers(viewLifecycleOwner)
                // A result counts only if isFromSdkTaskResultData is set and its
                // paymentReferenceNumber equals the tapped row's.
                paymentModelLiveData.observe(viewLifecycleOwner) { payment ->
                    if (payment.paymentStore.isFromSdkTaskResultData and
                        (payment.paymentDetails.paymentReferenceNumber == paymentDetail.paymentDetails.paymentReferenceNumber)
                    ) {
                        // The payment is stored in the detail view model before navigating so the
                        // detail screen can read it on arrival.
                        detailViewModel.setPayment(payment)
                        toLoadingDialogHandler().onStateChanged(requireContext(), false)
                        findNavController().navigate(R.id.action_payment_search_to_payment_detail)
                    }
                }
            }
        }
    }
}
