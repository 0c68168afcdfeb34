/*
 * Binds the tax-management view model to a recycler list. Each state emission goes to setModel and
 * then either navigates to the tax destination or becomes the rows for TaxesListAdapter. Row taps
 * go to selectTaxItem and the action button goes to onAddTaxClicked. The adapter is created once
 * per fragment and is detached in onDestroyView, so it can be reattached when the view is
 * recreated.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.taxes.list

import SelvoFen.mobileaccept.databinding.PaymentSummaryBinding2
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase
import SelvoFen.flow.FlowType
import SelvoFen.receipt.configureRecyclerView
import SelvoFen.receipt.refreshView
import SelvoFen.taxes.MobileAcceptManageTaxesViewModel
import SelvoFen.taxes.ViewState
import SelvoFen.toolbar.ToolbarIcon
import com.sytarix.mbl.android.feature.mobileaccept.module.R
import androidx.navigation.fragment.findNavController

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Shows the taxes from MobileAcceptManageTaxesViewModel as a list, or a single empty, error or loading row,
 * and navigates away for detail and editor states.
 */
internal class MobileAcceptTaxesListFragment :
    MobileAcceptFragmentBase<PaymentSummaryBinding2>(FlowType.MANAGE_TAXES) {

    override val titleResId = R.string.mobile_accept_manage_taxes

    override val overflowIcon = ToolbarIcon.OverflowIcon.EXIT

    private val viewModel by flowViewModels<MobileAcceptManageTaxesViewModel>()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PaymentSummaryBinding2 = PaymentSummaryBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            itemsRecycler.configureRecyclerView {
                adapter = this@MobileAcceptTaxesListFragment.adapter
            }
            // Observing with viewLifecycleOwner ties updates to the view's lifecycle, so no
            // emission touches the binding after onDestroyView. Every state, including the ones
            // that navigate, reaches setModel first.
            viewModel.state.observe(viewLifecycleOwner) { newState ->
                setModel(newState)
                // These states are shown on another destination instead of the list
                if (newState in listOf(
                        ViewState.Screen.Checking.CompletedChecking.INSTANCE,
                        ViewState.Screen.Waiting.CompletedWaiting.INSTANCE
                    )
                ) {
                    findNavController().navigate(R.id.mobile_accept_manage_tax_destination)
                } else {
                    // Order matters: a state that is both pending and marked shows the loading row,
                    // not the error row. Taxes appear in the map's iteration order.
                    val items = when {
                        newState.isPending -> listOf(TaxListItem.LoadingItem.INSTANCE)
                        newState.isMarked -> listOf(TaxListItem.ErrorItem.INSTANCE)
                        // A TaxCapability other than NoTaxes lists its map values directly, so a
                        // capability with an empty map yields no rows rather than the empty row.
                        // Any state that is not a capability falls back to the empty row.
                        newState is ViewState.ActiveState.TaxCapability -> {
                            when (newState) {
                                ViewState.ActiveState.TaxCapability.NoTaxes.INSTANCE -> listOf(
                                    TaxListItem.EmptyItem.INSTANCE
                                )
                                else -> newState.taxes.values.toList()
                            }
                        }
                        else -> listOf(TaxListItem.EmptyItem.INSTANCE)
                    }
                    // The whole row list is replaced on each state that does not navigate, and
                    // then the recycler is refreshed.
                    adapter.setModels(items)
                    itemsRecycler.refreshView()
                }
            }

            actionButton.setOnClickListener {
                this@MobileAcceptTaxesListFragment.viewModel.onAddTaxClicked()
            }
        }
    }

    /**
     * Built on first access in onViewCreated and kept for the fragment's lifetime; tapping a tax
     * row passes its TaxItemModel to selectTaxItem.
     */
    private val adapter by lazy {
        TaxesListAdapter {
            viewModel.selectTaxItem(it)
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter before the view is torn down ends the recycler's registration with
        // the adapter, which outlives the view.
        binding.itemsRecycler.adapter = null
        super.onDestroyView()
    }
}
