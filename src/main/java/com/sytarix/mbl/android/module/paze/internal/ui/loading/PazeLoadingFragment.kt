/*
 * Shows an announced spinner while Paze work runs, then moves to the next screen. The fragment
 * reads the requested destination from the hub view model's `pageNav`. For the card list, save and
 * remove destinations it observes the matching result LiveData and then navigates according to
 * that result. For save and remove it also starts the work, but only when a card is set. Loading
 * and error destinations are forwarded as they are, and any other destination is only logged.
 */
package com.sytarix.mbl.android.module.paze.internal.ui.loading

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import com.sytarix.mbl.android.module.paze.R
import com.sytarix.mbl.android.module.paze.databinding.PazeLoadingFragmentBinding
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar

import SelvoFen.analytics.PazeAction
import SelvoFen.dialogs.DialogBuilder
import SelvoFen.logging.Logger
import SelvoFen.screenstate2.ScreenState
import SelvoFen.actions2.CardAction
import SelvoFen.paze9.PazeFragmentBase
import SelvoFen.paze9.pazeNavGraphViewModels
import SelvoFen.paze.hub.PazeHubViewModel
import SelvoFen.toolbar.ToolbarIcon
import SelvoFen.adobeanalytics.AdobeAnalytics

/**
 * Paze Loading Fragment that is used between Paze screens to wait for pending work and handle errors before proceeding.
 */
internal class PazeLoadingFragment(
    toolbarProvider: Toolbar.ToolbarProvider,
    pazeNavigationInitializer: (ScreenState) -> Unit,
    genericDialogBuildHandlerProvider: DialogBuilder.BuilderProvider
) : PazeFragmentBase<PazeLoadingFragmentBinding>(
    CardAction.LOADING.id,
    toolbarProvider,
    pazeNavigationInitializer,
    genericDialogBuildHandlerProvider
) {

    /**
     * No navigation icon is shown, so the toolbar gives no way to leave while work is pending.
     */
    override fun getNavigationIconType() = ToolbarIcon.NavigationIcon.NONE

    private val viewModel: PazeHubViewModel by pazeNavGraphViewModels(CardAction.PAGE.id)

    private val logTag = "PazeLoadingFragment"

    private val screenBinding: PazeLoadingFragmentBinding by lazy {
        PazeLoadingFragmentBinding.inflate(layoutInflater)
    }

    override fun getBinding(): PazeLoadingFragmentBinding = screenBinding

    /**
     * The `pazeData` and `pageNav` observers are removed explicitly before
     * `super.onDestroyView()`.
     */
    override fun onDestroyView() {
        viewModel.pazeData.removeObservers(viewLifecycleOwner)
        viewModel.pageNav.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner starts and the loading text is announced, so screen-reader users also learn
        // that work is in progress.
        binding.pazeSpinner.start()
        binding.pazeSpinner.announceForAccessibility(getString(R.string.paze_loading_announcement))

        // Runs the work behind the requested page action and navigates once its result arrives
        viewModel.pageNav.observe(viewLifecycleOwner) {
            val action = it
            when (action) {
                R.id.paze_card_list -> {
                    // A new `pazeData` observer is added each time `pageNav` emits this id. A null
                    // result goes to the error page. A result with an empty `pazeCards` list is
                    // tracked as "no eligible cards" and goes to `paze_no_cards`. Otherwise the
                    // card list is opened.
                    viewModel.pazeData.observe(viewLifecycleOwner) { cards ->
                        when {
                            cards != null -> {
                                if (cards.pazeCards.isEmpty()) {
                                    AdobeAnalytics.trackAction(
                                        PazeAction.COMPANION.statusNoEligibleCards(null)
                                    )
                                    navController.navigate(R.id.paze_no_cards)
                                } else {
                                    // `action` equals `R.id.paze_card_list` in this branch, so
                                    // `!!` cannot fail here.
                                    navController.navigate(action!!)
                                }
                            }
                            else -> {
                                navController.navigate(CardAction.ERROR.pageNavAction)
                            }
                        }
                    }
                }
                R.id.paze_save_card -> {
                    // The observer is registered before `saveCard` runs, so the result is not
                    // missed. LiveData also delivers a value that is already set, so an earlier
                    // non-null `success` navigates straight away.
                    viewModel.success.observe(viewLifecycleOwner) {
                        if (it != null) {
                            navController.navigate(R.id.paze_card_saved)
                        }
                    }
                    val card = viewModel.selectedCard.value
                    // With no selected card, no save starts, and the spinner stays unless
                    // `success` already holds a value.
                    if (card != null) {
                        viewModel.saveCard(card)
                    }
                }
                R.id.paze_remove_card -> {
                    // This works the same way as saving, but uses `status` and `cardToManage` and
                    // leads to the card-removed screen.
                    viewModel.status.observe(viewLifecycleOwner) {
                        if (it != null) {
                            navController.navigate(R.id.paze_card_removed)
                        }
                    }
                    val card = viewModel.cardToManage.value
                    if (card != null) {
                        viewModel.removeCard(card)
                    }
                }
                // Loading and error destinations need no work here, so they are navigated to
                // directly.
                CardAction.LOADING.pageNavAction,
                CardAction.ERROR.pageNavAction -> {
                    navController.navigate(action!!)
                }
                else -> Logger.tag(logTag).d("Unknown loading action destination: $action")
            }
        }
    }
}
