/*
 * Shows the Mobile Accept settings screen as four tiles, each of which navigates to its own
 * destination through the Navigation component. The binding is created in inflateBinding, and the
 * tile click listeners are attached in onViewCreated after the super call. Each listener calls one
 * private handler, and each handler issues a single navigate call.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds
import SelvoFen.mobileaccept.databinding.ActionTilesBinding
import SelvoFen.fragment.BaseBindingFragment

/**
 * Screen for displaying Mobile Accept settings
 *
 */
internal class MobileAcceptSettingsFragment : BaseBindingFragment<ActionTilesBinding>() {

    /**
     * Screen title string resource, supplied to BaseBindingFragment for this screen.
     */
    override val titleResId = ResourceIds.string.settings_title

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ActionTilesBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return ActionTilesBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listener wiring: tileTwo opens the first destination and tileOne the second, while
        // tileThree and tileFour open the third and fourth.
        with(binding) {
            tileTwo.setTileClickListener {
                onFirstTileClick()
            }
            tileOne.setTileClickListener {
                onSecondTileClick()
            }
            tileThree.setTileClickListener {
                onThirdTileClick()
            }
            tileFour.setTileClickListener {
                onFourthTileClick()
            }
        }
    }

    /**
     * findNavController() resolves the controller from this fragment's navigation host and throws
     * if there is none. Each id must be reachable from the current graph.
     */
    private fun onFirstTileClick() {
        findNavController().navigate(ResourceIds.id.first_tile_destination)
    }

    private fun onSecondTileClick() {
        findNavController().navigate(ResourceIds.id.second_tile_destination)
    }

    private fun onThirdTileClick() {
        findNavController().navigate(ResourceIds.id.third_tile_destination)
    }

    private fun onFourthTileClick() {
        findNavController().navigate(ResourceIds.id.fourth_tile_destination)
    }
}
