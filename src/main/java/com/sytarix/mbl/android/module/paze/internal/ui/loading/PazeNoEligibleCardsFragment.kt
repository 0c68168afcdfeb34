/*
 * Shows a screen with a linked header message, a tile that leads out of the app, and an FAQ card.
 * Clicking the header link sends ScreenState.Done to the navigation callback. The tile first shows
 * a non-cancelable confirm dialog; only Continue logs an analytics action and opens the chosen URL
 * through an ACTION_VIEW intent. The FAQ card reuses one WebView that is already loading
 * viewModel.sessionId when the view is created, and passes it to the shared PazeHubViewModel.
 * Setup runs in onViewCreated after the base class call.
 */
package com.sytarix.mbl.android.module.paze.internal.ui.loading

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.analytics.PazeAction
import SelvoFen.Helpers.TextFormatter
import SelvoFen.accessibility.ThemeColors
import SelvoFen.actions2.ShopPreference
import SelvoFen.dialogs.DialogBuilder
import SelvoFen.dialogs.DialogConfig
import SelvoFen.paze.hub.PazeHubViewModel
import SelvoFen.paze9.PazeFragmentBase
import SelvoFen.paze9.pazeViewModels
import SelvoFen.actions2.CardAction
import SelvoFen.screenstate2.ScreenState
import SelvoFen.theme2.getColorAttr

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import com.sytarix.mbl.android.module.paze.R
import com.sytarix.mbl.android.module.paze.databinding.PazeFaqsWebviewBinding
import com.sytarix.mbl.android.module.paze.databinding.PazeNoEligibleCardFragmentBinding
import com.sytarix.mbl.android.module.uicomponents.R as UiComponentsR
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar

internal class PazeNoEligibleCardsFragment(
    toolbarProvider: Toolbar.ToolbarProvider,
    pazeNavigationInitializer: (ScreenState) -> Unit,
    genericDialogBuildHandlerProvider: DialogBuilder.BuilderProvider
) : PazeFragmentBase<PazeNoEligibleCardFragmentBinding>(
    CardAction.LOADING.id,
    toolbarProvider,
    pazeNavigationInitializer,
    genericDialogBuildHandlerProvider
) {

    /**
     * Inflated lazily on first access; getBinding returns this same instance, so the base class
     * and this class work on one view tree.
     */
    private val cardBinding: PazeNoEligibleCardFragmentBinding by lazy {
        PazeNoEligibleCardFragmentBinding.inflate(layoutInflater)
    }

    override fun getBinding(): PazeNoEligibleCardFragmentBinding = cardBinding

    /**
     * Inflated apart from the card layout; its WebView is loaded here and later handed to the FAQ
     * dialog rather than shown on this screen.
     */
    val faqsBinding: PazeFaqsWebviewBinding by lazy {
        PazeFaqsWebviewBinding.inflate(layoutInflater)
    }

    // View model shared with the PAGE destination
    private val viewModel: PazeHubViewModel by pazeViewModels<PazeHubViewModel>(CardAction.PAGE.id)

    fun configureNavigationHeader() {
        cardBinding.pazeNavigationHeader.visibility = View.VISIBLE
        cardBinding.pazeNavigationHeader.setBackgroundResource(R.color.paze_header_background)
    }

    /**
     * Turns the preference into a URL string resource, logs an analytics action for it, then opens
     * the URL in an external viewer.
     */
    private fun handleEvent(
        context: Context,
        event: ShopPreference
    ) {
        val eventString = when (event) {
            ShopPreference.WHERE_TO_SHOP_WITH_PAZE -> {
                context.getString(R.string.paze_where_to_shop_url)
            }
            ShopPreference.OPT_OUT -> {
                context.getString(R.string.paze_opt_out_url)
            }
        }
        // The analytics branch is picked by comparing URL strings again, so if both resources held
        // the same text, the where-to-shop action would be logged for either event.
        if (eventString == context.getString(R.string.paze_where_to_shop_url)) {
            AdobeAnalytics.trackAction(PazeAction.COMPANION.whereYouCanShopLeavingBankContinue(null))
        } else if (eventString == context.getString(R.string.paze_opt_out_url)) {
            AdobeAnalytics.trackAction(PazeAction.COMPANION.optOutOfPazeLeavingBankContinue(null))
        }
        context.startActivity(
            Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(eventString) }
        )
    }

    fun configureHeaderText() {
        cardBinding.headerText.movementMethod = LinkMovementMethod.getInstance()
        // The link text, link color and full message go to TextFormatter; a click on the span
        // sends ScreenState.Done to the navigation callback.
        cardBinding.headerText.text = TextFormatter.highlightWithSpan(
            getString(R.string.paze_no_eligible_cards_link_text),
            getColorAttr(requireContext(), UiComponentsR.attr.linkColor, ThemeColors.fallbackColor),
            requireContext().getString(R.string.paze_no_eligible_cards_message),
            object : ClickableSpan() {
                override fun onClick(textView: View) {
                    pazeNavigationInitializer(ScreenState.Done.INSTANCE)
                }

                // The color is resolved from the activity theme on each redraw, falling back to
                // ThemeColors.fallbackColor when the attribute is missing; the underline is forced
                // on.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = getColorAttr(
                        requireActivity(),
                        UiComponentsR.attr.linkColor,
                        ThemeColors.fallbackColor
                    )
                    ds.isUnderlineText = true
                }
            }
        )
    }

    fun configureHelpfulLinks() {
        cardBinding.helpfulLinks.setTileText(requireContext().getString(R.string.paze_where_to_shop_link))
        // A tap is logged before the dialog opens, so the tap counts even if the user then
        // cancels.
        cardBinding.helpfulLinks.setOnClickListener {
            AdobeAnalytics.trackAction(PazeAction.COMPANION.whereYouCanShop(null))
            showConfirmDialog(ShopPreference.WHERE_TO_SHOP_WITH_PAZE)
        }
        cardBinding.helpfulLinks.contentDescription =
            requireContext().getString(R.string.paze_where_to_shop_link)
    }

    /**
     * Both events share the same title and differ only in the message. Continue dismisses the
     * dialog and then opens the URL, while Cancel just dismisses it.
     */
    private fun showConfirmDialog(event: ShopPreference) {
        createGenericDialogBuilder().apply {
            setLightTheme()
            setContent(
                when (event) {
                    ShopPreference.OPT_OUT -> {
                        DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance(
                            R.string.paze_leaving_app_title,
                            R.string.paze_leaving_app_opt_out_message, "", "",
                        )
                    }
                    ShopPreference.WHERE_TO_SHOP_WITH_PAZE -> {
                        DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance(
                            R.string.paze_leaving_app_title,
                            R.string.paze_leaving_app_message, "", "",
                        )
                    }
                }
            )
            setPositiveButton(
                DialogConfig.ButtonConfig(
                    R.string.paze_continue, "",
                    {
                        it.dismiss()
                        handleEvent(requireContext(), event)
                    }
                )
            )
            setNeutralButton(
                DialogConfig.ButtonConfig(
                    R.string.paze_cancel, "",
                    {
                        it.dismiss()
                    }
                )
            )
            // With cancel off, back presses and outside taps do not close the dialog, so only its
            // two buttons end it.
            setCancelable(false)
        }.build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The super call comes first so that the base class handles its setup before the configure
        // methods run.
        super.onViewCreated(view, savedInstanceState)
        configureNavigationHeader()
        configureHeaderText()
        configureHelpfulLinks()
        cardBinding.apply {
            // The WebView starts loading when the view is created, before any tap, so the dialog
            // gets a page that is already loading.
            faqsBinding.webView.loadUrl(viewModel.sessionId)
            firstCard.setOnClickListener {
                // The clicked view and a new dialog builder are passed in so the view model can
                // build and anchor the FAQ dialog.
                viewModel.showFaqsDialog(
                    R.string.paze_faqs_title,
                    faqsBinding.webView,
                    it,
                    createGenericDialogBuilder()
                )
                AdobeAnalytics.trackAction(PazeAction.COMPANION.faqs(null))
            }
        }
    }
}
