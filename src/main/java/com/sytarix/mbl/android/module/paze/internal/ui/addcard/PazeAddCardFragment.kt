/*
 * Shows the review screen for adding a card. It reads the selected card from PazeHubViewModel and
 * fills in the card art, the body text and an account-name row. It also wires two buttons. The
 * secondary button records an analytics action, posts the save page to the view model, then
 * navigates with the add-card next action. The primary button calls y0 on the navigation
 * controller.
 */
package com.sytarix.mbl.android.module.paze.internal.ui.addcard

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.analytics.PazeAction
import SelvoFen.routes.PazePage
import SelvoFen.paze.hub.PazeHubViewModel
import SelvoFen.paze9.PazeFragmentBase
import SelvoFen.paze9.pazeNavGraphViewModels
import SelvoFen.paze9.getNavigationController
import SelvoFen.paze9.b0
import SelvoFen.paze9.y0
import SelvoFen.paze9.k
import SelvoFen.actions2.CardAction
import SelvoFen.screenstate2.ScreenState
import SelvoFen.image.ImageLoader
import SelvoFen.dialogs.DialogBuilder

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.sytarix.mbl.android.module.models.ImageLoaderImageInfo
import com.sytarix.mbl.android.module.paze.R
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.PazeCard
import com.sytarix.mbl.android.module.paze.databinding.PazeAddCardFragmentBinding
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar

class PazeAddCardFragment(
    toolbarProvider: Toolbar.ToolbarProvider,
    pazeNavigationInitializer: (ScreenState) -> Unit,
    genericDialogBuildHandlerProvider: DialogBuilder.BuilderProvider
) : PazeFragmentBase<PazeAddCardFragmentBinding>(
    CardAction.ADD_CARD.id,
    toolbarProvider,
    pazeNavigationInitializer,
    genericDialogBuildHandlerProvider
) {

    private val logTag = "PazeAddCardFragment"
    private val titleRes = R.string.paze_title
    /**
     * Inflated once on first access; every getBinding call then returns that same binding.
     */
    private val screenBinding: PazeAddCardFragmentBinding by lazy {
        PazeAddCardFragmentBinding.inflate(layoutInflater)
    }

    override fun getBinding(): PazeAddCardFragmentBinding = screenBinding
    /**
     * Uses the same CardAction.PAGE.id key as PazeAddCardResultFragment, so both screens ask for
     * the hub model under one key.
     */
    val viewModel by pazeNavGraphViewModels<PazeHubViewModel>(CardAction.PAGE.id)

    override fun getTitleResId() = titleRes

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AdobeAnalytics.trackState(PazePage.factory.addCardReview(null))

        val hubViewModel = viewModel

        val addCardBinding = binding
        // Cleared before any card arrives, so no leftover rows show while waiting.
        addCardBinding.infoCard.clearContent()
        hubViewModel.selectedCard.k(viewLifecycleOwner) { card ->
            loadCardArt(addCardBinding.addCardImage, card!!)
            // The format arguments fill the body string's placeholders in order: account name
            // first, then the last four digits.
            addCardBinding.bodyText.text = String.format(
                requireContext().getString(R.string.paze_add_card_body),
                card.accountName,
                card.last4Digits
            )
            // Cleared again inside the block, so each run starts empty and the account row is
            // never added twice.
            addCardBinding.infoCard.clearContent()
            addCardBinding.infoCard.addLabelAndInfo(
                requireContext().getString(R.string.paze_add_card_account_label),
                card.accountName,
                false
            )
            // setOnClickListener replaces the earlier listener, so repeated runs still leave one
            // listener per button.
            addCardBinding.primaryButton.setOnClickListener {
                getNavigationController().y0()
            }
            addCardBinding.secondaryButton.setOnClickListener {
                AdobeAnalytics.trackAction(PazeAction.COMPANION.addCardReviewSubmitButton(null))

                // The save is posted before navigating, so the loading screen finds it when it
                // starts.
                hubViewModel.postPageNav(R.id.paze_save_card)

                getNavigationController().b0(R.id.paze_add_card_next_action)
            }
        }
    }

    fun loadCardArt(imageView: ImageView, card: PazeCard) {
        val imageUrl = card.cardArtDetails.cardArtUrl
        val imageInfo = ImageLoaderImageInfo.Builder()
            .setImageView(imageView)
            .setUrl(imageUrl)
            .setDefaultRes(R.drawable.paze_card_placeholder)
            .build()

        // Loads the card art URL into imageView, with the placeholder drawable passed as the
        // default.
        ImageLoader.load(imageView, imageUrl, null, R.drawable.paze_card_placeholder, null, null, true)
    }
}
