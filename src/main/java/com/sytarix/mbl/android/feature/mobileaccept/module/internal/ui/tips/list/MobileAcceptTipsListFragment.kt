/*
 * Shows the tips of the manage-tips flow as a list and lets the user pick one to edit. Tapping a
 * row first passes it to the tips view model's selectTip and only then navigates to the edit
 * destination. Once the view exists, two LiveData streams from that model drive the screen.
 * Modification states feed the error binding, the loading dialog and an icon dialog. Tip models
 * refill the adapter.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.tips.list

import SelvoFen.flow.FlowType
import SelvoFen.dialogs.DialogConfig
import SelvoFen.dialog2.toGenericDialogBuildHandler
import SelvoFen.dialog2.toLoadingDialogHandler
import SelvoFen.mobileaccept.databinding.MobileAcceptListBinding3
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase
import SelvoFen.mobileaccept.tip2.TipAdapter
import SelvoFen.mobileaccepttips.TipState
import SelvoFen.mobileaccepttips.TipsViewModel
import SelvoFen.receipt.configureRecyclerView
import SelvoFen.receipt.prepareIconDialog
import SelvoFen.receipt.refreshView
import SelvoFen.toolbar.ToolbarIcon
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds
import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal class MobileAcceptTipsListFragment : MobileAcceptFragmentBase<MobileAcceptListBinding3>(
    FlowType.MANAGE_TIPS,
) {
    override val titleResId: Int = ResourceIds.string.manageTipsTitle
    override val overflowIcon: ToolbarIcon.OverflowIcon = ToolbarIcon.OverflowIcon.EXIT

    private val tipsViewModel: TipsViewModel by flowViewModels()
    /**
     * Built lazily on first access in onViewCreated. The click handler selects before navigating,
     * so selectTip runs before the edit destination is reached.
     */
    private val tipsAdapter by lazy {
        TipAdapter { indexedTip ->
            tipsViewModel.selectTip(indexedTip)
            findNavController().navigate(ResourceIds.id.editTipAction)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): MobileAcceptListBinding3 = MobileAcceptListBinding3.inflateViewWithParent(inflater, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Captured once so both observer lambdas write to the binding of this view.
        val viewBinding = binding
        viewBinding.stateModel = tipsViewModel
        viewBinding.recyclerView.configureRecyclerView {
            adapter = tipsAdapter
        }
        tipsViewModel.apply {
            modificationState.observe(viewLifecycleOwner) { state ->
                viewBinding.errorModel = state
                // Passes true only when the state equals Idle, and false for every other state.
                toLoadingDialogHandler().onStateChanged(
                    requireContext(),
                    state == TipState.Status.Idle.INSTANCE,
                )
                // Checked on every emission, so each time Editable is posted the icon dialog is
                // shown again.
                if (state == TipState.Status.Selection.Editing.Editable.INSTANCE) {
                    showIconDialog()
                }
            }
            // Each emitted list replaces the adapter's tip models before the recycler view is
            // refreshed.
            tipModels.observe(viewLifecycleOwner) { list ->
                tipsAdapter.replaceTipModels(list)
                viewBinding.recyclerView.refreshView()
            }
        }
    }

    private fun showIconDialog() {
        toGenericDialogBuildHandler()
            .prepareIconDialog {
                setContent(
                    DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance(
                        ResourceIds.string.tipsDialogTitle,
                        0,
                        "",
                        getString(ResourceIds.string.tipsDialogMessage),
                    ),
                )
                // The positive button only dismisses the dialog.
                setPositiveButton(
                    DialogConfig.ButtonConfig(
                        ResourceIds.string.tipsDialogButton,
                        "",
                    ) { it.dismiss() },
                )
            }.build().show()
    }
}
