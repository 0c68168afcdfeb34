/*
 * Runs a card reader pairing screen with two lists: one for readers found by scanning, which the
 * user taps to pair, and one for readers that have paired. Live data from the pairing view model
 * drives the screen. Scan and discovery flags show or hide parts of the layout. Each
 * pairing-reader update adds a reader to the first list or removes it. Each paired reader goes
 * into the second list, and pairing-state changes turn the refresh button on or off, open dialogs
 * or navigate away. Observers are attached in onViewCreated and removed in onStop, which also
 * empties the paired list.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.pairing.reader

import SelvoFen.action.ActivationAction
import SelvoFen.readerlist.ReaderListAdapter
import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.mobileaccept.databinding.MobileAcceptFormSummaryBinding
import SelvoFen.receipt.configureRecyclerView
import SelvoFen.receipt.refreshView
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase
import SelvoFen.mobileaccept.pairing.Result
import SelvoFen.mobileaccept.pairing.MobileAcceptPairingViewModel
import SelvoFen.flow.FlowType
import SelvoFen.mobileaccept2.MobileAcceptEnrollmentState
import SelvoFen.toolbar.ToolbarIcon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader.MobileAcceptApiReader
import com.sytarix.mbl.android.feature.mobileaccept.module.R
import com.sytarix.mbl.android.feature.mobileaccept.module.ui.page.MobileAcceptPageEvent

internal class MobileAcceptReaderPairingFragment :
    MobileAcceptFragmentBase<MobileAcceptFormSummaryBinding>(FlowType.READER_PAIRING) {

    override val titleResId: Int = R.string.fragment_mobile_accept_reader_pairing

    override val navigationIcon: ToolbarIcon.NavigationIcon = ToolbarIcon.NavigationIcon.NONE

    override val overflowIcon: ToolbarIcon.OverflowIcon = ToolbarIcon.OverflowIcon.EXIT

    private val viewModel: MobileAcceptPairingViewModel by flowViewModels()

    /**
     * Tapping a row in the discovered list passes that reader to pairReader; the adapter is built
     * on first use, which is when onViewCreated attaches it.
     */
    private val discoveredAdapter by lazy { ReaderListAdapter { viewModel.pairReader(it) } }
    /**
     * Only range-change notifications are observed: after one, the details section shows if the
     * paired list has at least one item (itemCount 1 shows it, 0 hides it), and the list is
     * redrawn.
     */
    private val pairingAdapter by lazy {
        ReaderListAdapter().apply {
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    binding.setDetailsVisible(this@apply.itemCount > 0)
                    binding.secondRow.mobileAcceptPairReaderTitleListIncludeRecyclerView.refreshView()
                }
            })
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): MobileAcceptFormSummaryBinding = MobileAcceptFormSummaryBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            ViewCompat.setAccessibilityHeading(firstRow.header, true)
            ViewCompat.setAccessibilityHeading(secondRow.header, true)
            primaryButton.setOnClickListener(::onBackClicked)
            // Both lists get the same configureRecyclerView flags; the trailing block only
            // attaches each list's adapter.
            firstRow.mobileAcceptPairReaderTitleListIncludeRecyclerView.configureRecyclerView(false, true, false) {
                adapter = discoveredAdapter
            }
            secondRow.mobileAcceptPairReaderTitleListIncludeRecyclerView.configureRecyclerView(false, true, false) {
                adapter = pairingAdapter
            }
            // Refresh empties the discovered list before asking for the discoverability dialog, so
            // readers from the previous scan do not stay listed, then redraws the list and records
            // the action.
            secondaryButton.setOnClickListener {
                discoveredAdapter.clear()
                viewModel.showDiscoverabilityDialog()
                firstRow.mobileAcceptPairReaderTitleListIncludeRecyclerView.refreshView()
                AdobeAnalytics.trackAction(ActivationAction.PairReaderRefreshAction())
            }
        }

        viewModel.isScanning.observe(viewLifecycleOwner) {
            binding.setActionVisible(it)
        }
        viewModel.hasDiscoveredReader.observe(viewLifecycleOwner) {
            binding.setSummaryVisible(it)
        }
        // Each emitted reader is routed by subtype through handleReader.
        viewModel.pairingReaders.observe(viewLifecycleOwner) { reader ->
            reader.handleReader()
        }
        // Paired readers only ever go into the second list; the only removal here is the clear in
        // onStop.
        viewModel.pairedReaders.observe(viewLifecycleOwner) { reader ->
            pairingAdapter.addReader(reader)
        }

        viewModel.pairingState.observe(viewLifecycleOwner) { pairingStatus ->
            // Refresh is enabled only in these pairing states
            binding.secondaryButton.isEnabled = pairingStatus in listOf(
                Result.Success.INSTANCE,
                Result.Progress.Idle.INSTANCE,
                Result.Aborted.INSTANCE,
                Result.Failure.Cancelled.INSTANCE,
            )

            // Partial is matched by type. The other branches match single values by
            // equality.
            when (pairingStatus) {
                is Result.Partial -> {
                    // Partial is checked by type, so any Partial value leaves for the partial
                    // summary screen.
                    findNavController().navigate(R.id.action_reader_pairing_to_partial_summary)
                }

                Result.Pending.Started.INSTANCE -> {
                    // Pending.Started asks the view model for the dialog that turns the radio on.
                    viewModel.showEnableRadioDialog()
                }

                Result.Progress.Loading.INSTANCE,
                Result.Aborted.INSTANCE -> {
                    // Loading and Aborted restart discovery the same way the refresh button does,
                    // but no analytics action is recorded.
                    discoveredAdapter.clear()
                    viewModel.showDiscoverabilityDialog()
                }

                Result.Failure.Rejected.INSTANCE -> {
                    // A rejected pairing leaves for the rejection screen; the other failure states
                    // fall through to the else branch.
                    findNavController().navigate(R.id.action_reader_pairing_to_pairing_rejected)
                }

                else -> Unit
            }
        }
        // The screen state is recorded once per view creation, after all observers are registered.
        AdobeAnalytics.trackState(MobileAcceptEnrollmentState.PairNewCardReaderState())
    }

    // Leaves the flow when there is no back stack entry to return to
    private fun onBackClicked(view: View) {
        // popBackStack returns false when nothing could be popped, and only then is the Close
        // event sent to the base class's pageViewModel.
        if (!findNavController().popBackStack()) {
            pageViewModel.handleEvent(MobileAcceptPageEvent.Action.Close)
        }
    }

    /**
     * A reader that moves to pairing is removed from the discovered list, so it cannot be tapped
     * twice; other subtypes change nothing, but the list is redrawn in every case.
     */
    private fun MobileAcceptApiReader.handleReader() {
        when (this) {
            is MobileAcceptApiReader.DiscoveredMobileAcceptApiReader -> {
                discoveredAdapter.addReader(this)
            }

            is MobileAcceptApiReader.PairingMobileAcceptApiReader -> discoveredAdapter.removeReader(this)

            else -> Unit
        }
        binding.firstRow.mobileAcceptPairReaderTitleListIncludeRecyclerView.refreshView()
    }

    /**
     * Removes all five view-lifecycle observers before super.onStop, so pairing updates stop
     * reaching the adapters while the screen is stopped.
     */
    override fun onStop() {
        viewModel.run {
            pairingReaders.removeObservers(viewLifecycleOwner)
            pairingState.removeObservers(viewLifecycleOwner)
            pairedReaders.removeObservers(viewLifecycleOwner)
            isScanning.removeObservers(viewLifecycleOwner)
            hasDiscoveredReader.removeObservers(viewLifecycleOwner)
        }
        // Only the paired list is emptied; discovered readers stay in their adapter.
        pairingAdapter.clear()
        super.onStop()
    }
}
