package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.history.search

import SelvoFen.V2.v0
import SelvoFen.Z4.X
import SelvoFen.mobileaccept.paymenthistory.PaymentStatusAccordionItem
import SelvoFen.paymenthistory.PaymentHistoryAdapter
import SelvoFen.analytics.trackAction
import SelvoFen.mobileaccept.databinding.PaymentHistorySearchFormBinding
import SelvoFen.datefilter.DateFilterType
import SelvoFen.dialog2.toLoadingDialogHandler
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase
import SelvoFen.paymenthistory4.PaymentHistoryLoadStateAdapter
import SelvoFen.recyclerview.configureRecyclerView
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

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptBigDecimalFormat
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.parseMobileAcceptBigDecimalFormat
import com.sytarix.mbl.android.feature.mobileaccept.module.R
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.detail.PaymentDetailViewModel
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.requireFragmentToolbar

/**
 * This fragment is used for searching payment transactions.
 */
internal class MobileAcceptPaymentSearchFragment :
    MobileAcceptFragmentBase<PaymentHistorySearchFormBinding>(FlowType.PAYMENT_SEARCH) {

    private val searchViewModel: PaymentSearchViewModel by flowViewModels()

    override val titleResId: Int = R.string.payment_search_title

    /**
     * Scoped to FlowType.PAGE rather than this fragment, so the payment set here is
     * still there after navigating to the detail screen.
     */
    private val detailViewModel: PaymentDetailViewModel by viewModels(scope = FlowType.PAGE)

    override val navigationIcon: ToolbarIcon.NavigationIcon = ToolbarIcon.NavigationIcon.WEST_ARROW

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PaymentHistorySearchFormBinding =
        PaymentHistorySearchFormBinding.inflate(inflater, container, false)

    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            searchViewModel = this@MobileAcceptPaymentSearchFragment.searchViewModel
            adapter = pagingAdapter
            mobileAcceptPaymentSearchRecyclerView.configureRecyclerView {
                // A PaymentHistoryLoadStateAdapter is attached to the paging adapter inside the
                // recycler view setup.
                pagingAdapter.G0(
                    PaymentHistoryLoadStateAdapter()
                )

                pagingAdapter.u0 { combinedLoadStates ->
                    viewState = combinedLoadStates

                    // Track analytics
                    if (combinedLoadStates.e() is X.c && pagingAdapter.isEmpty()) {
                        trackAction(AnalyticsAction.HistoryNoTransactionScreenAction())
                    } else if (combinedLoadStates.e() is X.a) {
                        trackAction(AnalyticsAction.DisplayHistoryErrorScreenAction())
                    }
                }

                requireFragmentToolbar().apply {
                    // post defers the focus request until the current message has been handled,
                    // after the toolbar is set up.
                    post {
                        focusLeftIcon()
                    }
                }

                adapter = pagingAdapter
            }

            with(this@MobileAcceptPaymentSearchFragment.searchViewModel) {
                searchForm.paymentData.observe(viewLifecycleOwner) {
                    searchFilter().setCriteria(
                        PaymentSearchFilter.PaymentSearchField.CARD_NUMBER,
                        it
                    )
                }

                searchForm.paymentStore.observe(viewLifecycleOwner) {
                    val statusItems = it.map(::PaymentStatusAccordionItem)
                    // limit equals the item count, so every status option is offered.
                    accordionSelector.initialize(
                        items = statusItems,
                        limit = statusItems.size
                    )
                    accordionSelector.setStateChangeListener(selectedOption)
                    accordionSelector.sidebar.collapse()
                    // status is used as an index into statusItems, so it must be in 0 until
                    // statusItems.size.
                    searchForm.paymentDetails.observe(viewLifecycleOwner) { status ->
                        accordionSelector.selectedItem = statusItems[status]
                        searchFilter().setCriteria(
                            PaymentSearchFilter.PaymentSearchField.PAYMENT_STATUS,
                            statusItems[status].value.name
                        )
                    }

                    // searchForm receives the accordion selections.
                    accordionSelector.itemSelectedListener = searchForm
                }

                dateRow.apply {
                    mobileAcceptPaymentSearchFromDate.setOnClickListener {
                        // Both date fields open the same picker. dateFilter records which field it
                        // fills.
                        searchForm.dateFilter = DateFilterType.FROM_DATE
                        findNavController().navigate(R.id.action_payment_search_to_date_picker)
                    }

                    mobileAcceptPaymentSearchFromDateClear.setOnClickListener {
                        searchForm.clearDate(DateFilterType.FROM_DATE)
                        // Move accessibility focus back to the cleared date field
                        v0.p1(mobileAcceptPaymentSearchFromDate, 64, null)
                    }
                    // Same picker as the from date, but it targets TO_DATE.
                    mobileAcceptPaymentSearchToDate.setOnClickListener {
                        searchForm.dateFilter = DateFilterType.TO_DATE
                        findNavController().navigate(R.id.action_payment_search_to_date_picker)
                    }

                    mobileAcceptPaymentSearchToDateClear.setOnClickListener {
                        searchForm.clearDate(DateFilterType.TO_DATE)
                        // Move accessibility focus back to the cleared date field
                        v0.p1(mobileAcceptPaymentSearchToDate, 64, null)
                    }
                }

                searchForm.fromDate.observe(viewLifecycleOwner) {
                    // The clear button appears only when a from date is set.
                    dateRow.mobileAcceptPaymentSearchFromDateClear.visibility = if (it.isNotBlank()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    searchFilter().setCriteria(
                        PaymentSearchFilter.PaymentSearchField.DATE_FROM,
                        it
                    )
                }

                searchForm.toDate.observe(viewLifecycleOwner) {
                    // The clear button appears only when a to date is set.
                    dateRow.mobileAcceptPaymentSearchToDateClear.visibility = if (it.isNotBlank()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    searchFilter().setCriteria(
                        PaymentSearchFilter.PaymentSearchField.DATE_TO,
                        it
                    )
                }

                // The hints are string resource ids, resolved here.
                searchForm.fromDateHint.observe(viewLifecycleOwner) {
                    rangeRow.rangeStart.hint = getString(it)
                }

                searchForm.toDateHint.observe(viewLifecycleOwner) {
                    rangeRow.rangeEnd.hint = getString(it)
                }

                // A null amount leaves the AMOUNT_FROM criterion unchanged.
                searchForm.amountFrom.observe(viewLifecycleOwner) { amountFrom ->
                    amountFrom?.let {
                        searchFilter().setCriteria(
                            PaymentSearchFilter.PaymentSearchField.AMOUNT_FROM,
                            parseMobileAcceptBigDecimalFormat(
                                stringValue = it.replace(",", ""),
                                format = MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT
                            ).toString()
                        )
                    }
                }

                searchForm.amountTo.observe(viewLifecycleOwner) {
                    // A null amount leaves the AMOUNT_TO criterion unchanged.
                    it?.let {
                        searchFilter().setCriteria(
                            PaymentSearchFilter.PaymentSearchField.AMOUNT_TO,
                            parseMobileAcceptBigDecimalFormat(
                                stringValue = it.replace(",", ""),
                                format = MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT
                            ).toString()
                        )
                    }
                }

                searchForm.state.observe(viewLifecycleOwner) {
                    when (it) {
                        // Initial and Updated both show Search, and Completed shows Reset. Any
                        // other state keeps the current button.
                        SearchState.Initial,
                        SearchState.Updated -> setAction(SearchButtonAction.Search)
                        SearchState.Completed -> setAction(SearchButtonAction.Reset)
                        else -> {
                            // no-op
                        }
                    }
                }

                searchButton.apply {
                    buttonState.observe(viewLifecycleOwner) { state ->
                        text = state.string
                        // The listener is replaced on each buttonState emission, so a click always
                        // acts on the latest state.
                        setOnClickListener {
                            when (state) {
                                SearchButtonAction.Search -> {
                                    // The observer is added on click; each delivered page sets the
                                    // state to Completed, which switches the button to Reset
                                    // through the state observer.
                                    searchResult.observe(viewLifecycleOwner) { pagingData ->
                                        pagingAdapter.F0(viewLifecycleOwner.lifecycle, pagingData)
                                        searchForm.updateState(SearchState.Completed)
                                    }
                                }

                                SearchButtonAction.Reset -> {
                                    // The current payment is cleared before leaving search for the
                                    // history screen.
                                    clearPayment()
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

    /**
     * Lazy, so the adapter is built on first use in onViewCreated, and its click handler reads
     * viewLifecycleOwner at click time.
     */
    private val pagingAdapter: PaymentHistoryAdapter by lazy {
        PaymentHistoryAdapter { paymentDetail ->
            with(searchViewModel) {
                // The loading dialog is shown before the request and is hidden only on the
                // matching successful result.
                toLoadingDialogHandler().onStateChanged(requireContext(), true)
                loadPaymentDetail(paymentDetail)
                // Navigates only for a successful result whose paymentKey matches the tapped row,
                // so a result left over from an earlier tap does not open the wrong payment.
                paymentDetailResult.observe(viewLifecycleOwner) { payment ->
                    if (payment.status.isSuccess and
                        (payment.details.paymentKey == paymentDetail.details.paymentKey)
                    ) {
                        detailViewModel.setPayment(payment)
                        toLoadingDialogHandler().onStateChanged(requireContext(), false)
                        findNavController().navigate(R.id.action_payment_search_to_payment_detail)
                    }
                }
            }
        }
    }
}
