/*
 * Shows one card's details and lets the user remove it after confirming in a dialog. Card data
 * comes from a view model shared across the Paze page graph. Each emission of manageCardData
 * refills the rows, and the action button opens the dialog built in handleEvent. Confirming stores
 * the next page in the view model and then navigates. Cancelling only closes the dialog.
 */
package com.sytarix.mbl.android.module.paze.internal.ui.manage

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.analytics.PazeAction
import SelvoFen.routes.PazePage
import SelvoFen.dialogs.DialogBuilder
import SelvoFen.dialogs.DialogConfig
import SelvoFen.actions2.CardAction
import SelvoFen.paze9.PazeFragmentBase
import SelvoFen.paze9.pazeViewModels
import SelvoFen.screenstate2.ScreenState
import SelvoFen.paze.hub.PazeHubViewModel

import android.os.Bundle
import android.view.View

import com.sytarix.mbl.android.module.paze.PazeResources
import com.sytarix.mbl.android.module.paze.databinding.PazeManageCardFragmentBinding
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar

internal class PazeManageCardFragment(
    toolbarProvider: Toolbar.ToolbarProvider,
    pazeNavigationInitializer: (ScreenState) -> Unit,
    genericDialogBuildHandlerProvider: DialogBuilder.BuilderProvider
) : PazeFragmentBase<PazeManageCardFragmentBinding>(
    CardAction.MANAGE_CARD.id,
    toolbarProvider,
    pazeNavigationInitializer,
    genericDialogBuildHandlerProvider
) {

    // Shared with the other screens of the Paze page graph
    private val viewModel by pazeViewModels<PazeHubViewModel>(CardAction.PAGE.id)

    /**
     * The binding is inflated on first access and kept by lazy, so every getBinding call returns
     * the same instance for this fragment object.
     */
    private val bindingLazy by lazy {
        PazeManageCardFragmentBinding.inflate(layoutInflater)
    }

    private val titleResId = PazeResources.string.manage_card_title

    override fun getTitleResId(): Int {
        return titleResId
    }

    override fun getBinding(): PazeManageCardFragmentBinding {
        return bindingLazy
    }

    fun handleEvent(event: CardAction) {
        createGenericDialogBuilder().apply {
            setDefaultStyle()

            // The message reads cardToManage's value when the dialog is built, so later changes to
            // that value do not update the shown text.
            val content = DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance(
                PazeResources.string.remove_card_dialog_title, 0, "",
                String.format(
                    requireContext().getString(PazeResources.string.remove_card_dialog_message),
                    viewModel.cardToManage.value?.accountName,
                    viewModel.cardToManage.value?.last4Digits
                )
            )
            setContent(content)

            setPositiveButton(
                DialogConfig.ButtonConfig(
                    PazeResources.string.remove_card_dialog_confirm, "",
                    {
                        AdobeAnalytics.trackAction(PazeAction.COMPANION.removeCard(null))
                        it.dismiss()
                        // The next page is posted to the shared view model before navigating, so
                        // it is already set when the remove-card destination opens.
                        viewModel.postPageNav(PazeResources.Id.remove_card_next_page)
                        navController.navigate(PazeResources.Id.remove_card_navigation)
                    }
                )
            )

            // Cancel only dismisses the dialog, with no analytics call or navigation. Because the
            // dialog is built non-cancelable, this button is the way out besides confirming.
            setNeutralButton(
                DialogConfig.ButtonConfig(
                    PazeResources.string.remove_card_dialog_cancel, "",
                    {
                        it.dismiss()
                    }
                )
            )
        }
            .setCancelable(false)
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The manage-card page state is tracked each time the view is created, including when the
        // view is recreated.
        AdobeAnalytics.trackState(PazePage.factory.manageCard(null))

        getBinding().run {
            // Observing with viewLifecycleOwner stops updates when the view is destroyed. Each
            // emission rewrites every row from manageCardModel.
            viewModel.manageCardData.observe(viewLifecycleOwner) {
                featureRowsBinding.apply {
                    valueText.text = it.manageCardModel.accountName
                    titleText.text = it.manageCardModel.buildTitle(requireContext())
                    badgeText.text = it.manageCardModel.getStatusLabel(requireContext())
                    badgeText.setTextColor(it.manageCardModel.getStatusColor(requireContext()))
                    subtitleText.text = it.manageCardModel.addressLine1
                    noteText.text = it.manageCardModel.cityStateZip
                    // These content descriptions are what accessibility services announce for
                    // these views, in place of the visible text.
                    subtitleText.contentDescription = it.manageCardModel.buildAddressDescription(requireContext())
                    labelText.contentDescription = it.manageCardModel.buildCardDescription(requireContext())
                    detailText.contentDescription = it.manageCardModel.getSummary(requireContext())
                }

                // The listener is set again on each emission and replaces the earlier one. A tap
                // records the remove-card action and opens the confirmation dialog.
                actionButton.setOnClickListener {
                    AdobeAnalytics.trackAction(PazeAction.COMPANION.removeCard(null))
                    handleEvent(CardAction.REMOVE_CARD)
                }
            }
        }
    }
}
