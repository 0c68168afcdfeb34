/*
 * Shows the last screen of the reader pairing flow, with no navigation icon and an exit overflow
 * icon. Its title is filled from the paired reader's name, which the shared pairing view model
 * supplies. It offers three ways out: closing through the page view model, a tile that first drops
 * the pairing graph's view models and then navigates, and a button that navigates to another
 * destination. Analytics records the completed-pairing state each time the view is built.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.pairing.complete

import com.sytarix.analytics.AnalyticsTracker
import SelvoFen.flow.FlowType
import SelvoFen.mobileaccept.databinding.MobileAcceptFormBinding2
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase
import SelvoFen.mobileaccept.pairing.MobileAcceptPairingViewModel
import SelvoFen.mobileaccept2.MobileAcceptEnrollmentState
import SelvoFen.toolbar.ToolbarIcon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.sytarix.mbl.android.feature.mobileaccept.module.R
import com.sytarix.mbl.android.feature.mobileaccept.module.ui.page.MobileAcceptPageEvent

internal class MobileAcceptPairingCompleteFragment : MobileAcceptFragmentBase<MobileAcceptFormBinding2>(FlowType.READER_PAIRING) {

    override val navigationIcon: ToolbarIcon.NavigationIcon
        get() = ToolbarIcon.NavigationIcon.NONE

    override val overflowIcon: ToolbarIcon.OverflowIcon
        get() = ToolbarIcon.OverflowIcon.EXIT

    override val titleResId: Int
        get() = R.string.mobile_accept_pairing_complete_title

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): MobileAcceptFormBinding2 {
        return MobileAcceptFormBinding2.inflate(inflater, container, false)
    }

    /**
     * Pairing view model obtained through flowViewModels(), the same type the permission fragment
     * observes.
     */
    private val viewModel: MobileAcceptPairingViewModel by flowViewModels()

    private fun onDoneClicked(view: View) {
        this.pageViewModel.handleEvent(MobileAcceptPageEvent.Action.Close)
    }

    private fun onTileClicked() {
        findNavController().let {
            // Clearing the view model store of the pairing graph's back stack entry discards view
            // models scoped to that graph before leaving. getBackStackEntry throws if that graph
            // is not on the back stack.
            it.getBackStackEntry(R.id.mobile_accept_pairing_nav_graph).viewModelStore.clear()
            it.navigate(R.id.action_pairing_complete_tile)
        }
    }

    private fun onSecondaryClicked(view: View) {
        findNavController().navigate(R.id.action_pairing_complete_secondary)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. Each emission
        // replaces the title text with the formatted string that holds info.name.
        this.viewModel.pairedReaders.observe(viewLifecycleOwner) { info ->
            binding.titleText.text = getString(R.string.mobile_accept_pairing_complete_reader_name, info.name)
        }

        // The secondary button closes the page through onDoneClicked.
        binding.actionSecondary.setOnClickListener(this::onDoneClicked)

        binding.actionTile.setTileClickListener(this::onTileClicked)

        // The primary button runs onSecondaryClicked, which follows
        // action_pairing_complete_secondary.
        binding.actionPrimary.setOnClickListener(this::onSecondaryClicked)

        // Runs on every onViewCreated, so the state is tracked again whenever the view is rebuilt.
        AnalyticsTracker.trackState(MobileAcceptEnrollmentState.PairingCompleteState())
    }
}
