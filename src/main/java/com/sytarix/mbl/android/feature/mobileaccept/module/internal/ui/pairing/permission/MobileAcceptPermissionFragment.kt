/*
 * Handles the permission step of reader pairing. A rationale list is shown through a
 * PermissionsAdapter, and each pairingState result from the shared pairing view model is mapped to
 * an action. That action is one of these: navigating to exit or continue, asking the view model
 * for a radio or OS permission dialog, revealing a warning action, or showing a full-screen icon
 * dialog. The dialog is built the first time a Paused result arrives, and that same instance is
 * reused for any later Paused result.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.pairing.permission

import SelvoFen.flow.FlowType
import SelvoFen.dialog2.toGenericDialogBuildHandler
import SelvoFen.mobileaccept.databinding.AcceptCancelBinding
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase
import SelvoFen.mobileaccept.pairing.MobileAcceptPairingViewModel
import SelvoFen.mobileaccept.pairing.Result
import SelvoFen.dialogs.AlertDialogView
import SelvoFen.dialogs.DialogConfig
import SelvoFen.dialogs.prepareIconDialog
import SelvoFen.permission.PermissionsAdapter
import SelvoFen.receipt.configureRecyclerView
import SelvoFen.toolbar.ToolbarIcon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.sytarix.mbl.android.feature.mobileaccept.module.R

internal class MobileAcceptPermissionFragment : MobileAcceptFragmentBase<AcceptCancelBinding>(FlowType.READER_PAIRING) {

    override val titleResId: Int
        get() = R.string.mobile_accept_permission_title

    override val navigationIcon: ToolbarIcon.NavigationIcon
        get() = ToolbarIcon.NavigationIcon.NONE

    override val overflowIcon: ToolbarIcon.OverflowIcon
        get() = ToolbarIcon.OverflowIcon.NONE

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): AcceptCancelBinding {
        return AcceptCancelBinding.inflate(inflater, container, false)
    }

    private val viewModel: MobileAcceptPairingViewModel by flowViewModels()

    /**
     * Created once per fragment instance and attached again to the list in each onViewCreated.
     */
    private val rationaleAdapter: PermissionsAdapter by lazy {
        PermissionsAdapter()
    }

    private val dialog: AlertDialogView by lazy {
        this.toGenericDialogBuildHandler().prepareIconDialog {

            setFullScreen()
            clearTitle()
            setContent(
                DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance(
                    R.string.mobile_accept_permission_dialog_title,
                    R.string.mobile_accept_permission_dialog_message,
                    "",
                    "",
                ),
            )
            setPositiveButton(
                DialogConfig.ButtonConfig(
                    R.string.mobile_accept_permission_dialog_positive_button,
                    "",
                ) {
                    // The positive button closes the dialog, asks the view model for the settings
                    // permission dialog and then takes the exit action.
                    it.dismiss()
                    viewModel.showSettingsPermissionDialog()
                    findNavController().navigate(R.id.action_permission_exit)
                },
            )
            setNeutralButton(
                DialogConfig.ButtonConfig(
                    R.string.mobile_accept_permission_dialog_neutral_button,
                    "",
                ) {
                    it.dismiss()
                    // The neutral button exits without requesting the settings dialog.
                    findNavController().navigate(R.id.action_permission_exit)
                },
            )
        }.build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Puts the rationale adapter on itemList.
        binding.itemList.configureRecyclerView(false) {
            adapter = rationaleAdapter
        }

        // Singleton results are matched by equality and Progress by type. Any other result is
        // ignored. Completed leads to exit, while Aborted and Progress lead to continue. Started
        // and Retry both ask for the enable-radio dialog.
        this.viewModel.pairingState.observe(viewLifecycleOwner) { result ->
            when (result) {
                Result.Pending.Completed.INSTANCE -> findNavController().navigate(R.id.action_permission_exit)
                Result.Aborted.INSTANCE -> findNavController().navigate(R.id.action_permission_continue)
                Result.Pending.Started.INSTANCE -> this.viewModel.showEnableRadioDialog()
                Result.Partial.Incomplete.Paused.INSTANCE -> this.dialog.show()
                Result.Partial.Incomplete.Stalled.INSTANCE -> this.viewModel.showOsPermissionDialog()
                // On a Warning result the binding root is made visible and actionButton is wired
                // to request the OS permission dialog. Each new Warning emission replaces the
                // earlier listener.
                Result.Partial.Warning.INSTANCE -> {
                    binding.let {
                        it.root.visibility = View.VISIBLE
                        it.actionButton.setOnClickListener {
                            this.viewModel.showOsPermissionDialog()
                        }
                    }
                }
                is Result.Progress -> findNavController().navigate(R.id.action_permission_continue)
                Result.Retry.INSTANCE -> this.viewModel.showEnableRadioDialog()
                else -> Unit
            }
        }
    }
}
