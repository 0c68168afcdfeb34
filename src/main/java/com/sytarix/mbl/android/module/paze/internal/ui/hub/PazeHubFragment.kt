/*
 * Builds the Paze hub screen from a view model that is scoped to a navigation graph. Each emission
 * of pazeData rebuilds the eligible-card, enrolled-card and profile lists, the helpful-link rows
 * and the section click handlers. Card rows call back through onAction, which looks up the tapped
 * card in cardMap, passes it to the view model and navigates. Helpful links open a confirmation
 * dialog whose positive button opens the link in an external viewer, while info icons and the FAQ
 * row hand their dialogs to the view model. Every user action is also reported through
 * AdobeAnalytics.
 */
package com.sytarix.mbl.android.module.paze.internal.ui.hub

import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import SelvoFen.analytics.PazeAction
import SelvoFen.dialogs.DialogBuilder
import SelvoFen.dialogs.DialogConfig
import SelvoFen.actions2.ShopPreference
import SelvoFen.actions2.CardAction
import SelvoFen.paze9.PazeFragmentBase
import SelvoFen.paze9.pazeNavGraphViewModels
import SelvoFen.paze.hub.ActionListener
import SelvoFen.paze.hub.PazeHubViewModel
import SelvoFen.paze.hub.PazeProfileAdapter
import SelvoFen.screenstate2.ScreenState
import SelvoFen.toolbar.ToolbarIcon
import SelvoFen.adobeanalytics.AdobeAnalytics

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.accessibility.AccessibilityEvent

import com.sytarix.mbl.android.module.paze.PazeResources
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.PazeCard
import com.sytarix.mbl.android.module.paze.databinding.PazeFaqsWebviewBinding
import com.sytarix.mbl.android.module.paze.databinding.PazeHubFragmentBinding
import com.sytarix.mbl.android.module.uicomponents.UiComponentsResources.ColorIds
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar

/**
 * Passes CardAction.HUB.id and the three collaborators straight to PazeFragmentBase. Implementing
 * ActionListener lets the card adapters receive this fragment and report taps through onAction.
 */
class PazeHubFragment(
    toolbarProvider: Toolbar.ToolbarProvider,
    pazeNavigationInitializer: (ScreenState) -> Unit,
    genericDialogBuildHandlerProvider: DialogBuilder.BuilderProvider
) : PazeFragmentBase<PazeHubFragmentBinding>(
    CardAction.HUB.id,
    toolbarProvider,
    pazeNavigationInitializer,
    genericDialogBuildHandlerProvider
), ActionListener {

    /**
     * Both bindings inflate lazily on first access. mainBinding backs getBinding. faqsBinding
     * keeps a single web view that is preloaded in the observer and handed to every FAQ dialog.
     */
    private val mainBinding by lazy { PazeHubFragmentBinding.inflate(layoutInflater) }
    val faqsBinding by lazy { PazeFaqsWebviewBinding.inflate(layoutInflater) }

    override fun getBinding(): PazeHubFragmentBinding = mainBinding

    /**
     * Obtained through pazeNavGraphViewModels keyed by CardAction.PAGE.id rather than by the hub's
     * own CardAction.HUB.id.
     */
    private val viewModel: PazeHubViewModel by pazeNavGraphViewModels(CardAction.PAGE.id)

    /**
     * Maps mdmContractIdentifier to card and is replaced on every emission. Because it is lateinit
     * and only assigned inside the observer, reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardMap: Map<String, PazeCard>

    override fun getTitleResId() = PazeResources.string.paze_hub_title

    override fun getNavigationIconType() = ToolbarIcon.NavigationIcon.WEST_ARROW

    override fun getTrailingIconType() = ToolbarIcon.OverflowIcon.NONE

    private fun updateProfileInfo(emailList: List<String>, phoneNumberList: List<String>) {

        // The profile section is filled and shown only when both lists have entries. For example,
        // two emails and zero phone numbers set no adapters and leave pazeProfileGroup as the
        // layout defines it.
        if (emailList.isNotEmpty() && phoneNumberList.isNotEmpty()) {
            ViewCompat.setAccessibilityHeading(binding.profileInfoSection.titleView, true)
            // The emails adapter gets false as its last argument and the phone adapter gets true.
            // That flag is the only difference between the two setups.
            val adapter = PazeProfileAdapter(emailList, getString(PazeResources.string.paze_profile_email_label), false)
            configureRecyclerView(binding.profileInfoSection.firstRecycler, true, false) { it.adapter = adapter }

            val numberAdapter = PazeProfileAdapter(phoneNumberList, getString(PazeResources.string.paze_profile_phone_label), true)

            configureRecyclerView(binding.profileInfoSection.secondRecycler, true, false) { it.adapter = numberAdapter }
            binding.pazeProfileGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Marks the three section titles as accessibility headings and forces them to be important for
     * accessibility. The profile title is set as a heading here and again in updateProfileInfo.
     */
    private fun setupAccessibility() {
        ViewCompat.setAccessibilityHeading(binding.eligibleCardSection.titleView, true)
        ViewCompat.setAccessibilityHeading(binding.enrolledCardSection.titleView, true)
        ViewCompat.setAccessibilityHeading(binding.profileInfoSection.titleView, true)

        binding.eligibleCardSection.titleView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        binding.enrolledCardSection.titleView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        binding.profileInfoSection.titleView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * The tapped row is forwarded so that the dialog's neutral button can return accessibility
     * focus to it.
     */
    private fun onWhereToShopClick(view: View) {
        AdobeAnalytics.trackAction(PazeAction.COMPANION.whereYouCanShop(null))
        showConfirmationDialog(ShopPreference.WHERE_TO_SHOP_WITH_PAZE, view)
    }

    private fun onOptOutClick(view: View) {
        AdobeAnalytics.trackAction(PazeAction.COMPANION.optOutOfPaze(null))
        showConfirmationDialog(ShopPreference.OPT_OUT, view)
    }

    /**
     * The three info handlers follow one pattern: a fresh dialog builder, a title and message
     * pair, a view model call, then an analytics event. This one shows the eligible-cards info.
     */
    private fun onCardSettingsClick(view: View) {
        val genericDialogBuilder = createGenericDialogBuilder()
        val titleRes = PazeResources.string.paze_eligible_cards_info_title
        val contentRes = PazeResources.string.paze_eligible_cards_info_message

        viewModel.showInfoDialog(titleRes, contentRes, genericDialogBuilder, view)
        AdobeAnalytics.trackAction(PazeAction.COMPANION.infotipEligibleCards(null))
    }

    /**
     * Shows the enrolled-cards info and logs the cards-in-wallet infotip.
     */
    private fun onCardAddClick(view: View) {
        val genericDialogBuilder = createGenericDialogBuilder()
        val titleRes = PazeResources.string.paze_enrolled_cards_info_title
        val contentRes = PazeResources.string.paze_enrolled_cards_info_message

        viewModel.showInfoDialog(titleRes, contentRes, genericDialogBuilder, view)
        AdobeAnalytics.trackAction(PazeAction.COMPANION.infotipCardsInWallet(null))
    }

    /**
     * Shows the profile info and logs the profile infotip.
     */
    private fun onCardRemoveClick(view: View) {
        val genericDialogBuilder = createGenericDialogBuilder()
        val titleRes = PazeResources.string.paze_profile_info_title
        val contentRes = PazeResources.string.paze_profile_info_message

        viewModel.showInfoDialog(titleRes, contentRes, genericDialogBuilder, view)
        AdobeAnalytics.trackAction(PazeAction.COMPANION.infotipProfile(null))
    }

    /**
     * Reuses the faqsBinding web view whose URL was already loaded in the observer, so the dialog
     * gets a view that is already loading its content.
     */
    private fun onFaqClick(view: View) {
        val binding = faqsBinding
        val webview = binding.webView
        val titleResId = PazeResources.string.paze_faqs_title
        val genericDialogBuilder = createGenericDialogBuilder()
        viewModel.showFaqsDialog(titleResId, webview, view, genericDialogBuilder)
        AdobeAnalytics.trackAction(PazeAction.COMPANION.faqs(null))
    }

    /**
     * When the identifier is not in cardMap, the view model call is skipped but navigation still
     * happens. MANAGE_CARD goes to the manage destination, and every other CardAction goes to the
     * add-card destination.
     */
    override fun onAction(mdmContractIdentifier: String, pageNavAction: CardAction) {
        val card = cardMap[mdmContractIdentifier]

        when (pageNavAction) {
            CardAction.MANAGE_CARD -> {
                card?.let { viewModel.manageCard(it) }
                navController.navigate(CardAction.MANAGE_CARD.pageNavAction)
            }

            else -> {
                card?.let { viewModel.selectCard(it) }
                navController.navigate(CardAction.ADD_CARD.pageNavAction)
            }
        }
    }

    private fun openExternalLink(event: ShopPreference) {
        // The when covers both ShopPreference values, so link is always one of the two URL
        // resources.
        val link = when (event) {
            ShopPreference.WHERE_TO_SHOP_WITH_PAZE -> requireContext().getString(PazeResources.string.paze_where_to_shop_url)
            ShopPreference.OPT_OUT -> requireContext().getString(PazeResources.string.paze_opt_out_url)
        }

        // Picks the continue analytics event by comparing the resolved link against the same two
        // URL strings.
        if (link == requireContext().getString(PazeResources.string.paze_where_to_shop_url)) {
            AdobeAnalytics.trackAction(PazeAction.COMPANION.whereYouCanShopLeavingBankContinue(null))
        } else if (link == requireContext().getString(PazeResources.string.paze_opt_out_url)) {
            AdobeAnalytics.trackAction(PazeAction.COMPANION.optOutOfPazeLeavingBankContinue(null))
        }

        // An ACTION_VIEW intent lets the system choose an app, such as a browser, to open the URL.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(link)
        startActivity(intent)
    }

    /**
     * Builds and shows the leave-the-app confirmation. OPT_OUT gets the opt-out message, and any
     * other preference gets the where-to-shop message, under a shared title.
     */
    private fun showConfirmationDialog(event: ShopPreference, focusReturnView: View) {
        val genericDialogBuilder = createGenericDialogBuilder().apply {
            setLightTheme()
            setContent(
                if (event == ShopPreference.OPT_OUT) {
                    DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance(
                        PazeResources.string.paze_external_link_dialog_title,
                        PazeResources.string.paze_opt_out_dialog_message, "", ""
                    )
                } else {
                    DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance(
                        PazeResources.string.paze_external_link_dialog_title,
                        PazeResources.string.paze_where_to_shop_dialog_message, "", ""
                    )
                }
            )
            setFormat(
                DialogConfig.AppearanceConfig.TextAppearance.FormatAppearance(
                    16,
                    ColorIds.dialog_format_color
                )
            )
            // The positive button dismisses the dialog first and then opens the external link for
            // the same event.
            setPositiveButton(
                DialogConfig.ButtonConfig(
                    PazeResources.string.paze_external_link_dialog_positive, "",
                    {
                        it.dismiss()
                        openExternalLink(event)
                    }
                )
            )
            // The neutral button only closes the dialog. Since setCancelable(false) is set, the
            // two buttons are the only way out.
            setNeutralButton(
                DialogConfig.ButtonConfig(
                    PazeResources.string.paze_external_link_dialog_neutral, "",
                    {
                        it.dismiss()
                        // Return accessibility focus to the row that opened the dialog
                        Handler().postDelayed({
                            // This runs 500 ms after dismissal. It makes the originating row
                            // focusable and sends a hover-enter accessibility event so that focus
                            // lands back on that row.
                            focusReturnView.isFocusable = true
                            focusReturnView.isFocusableInTouchMode = true
                            focusReturnView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
                        }, 500)
                    }
                )
            )
            setCancelable(false)
        }
        genericDialogBuilder.build()
    }

    /**
     * Clears any old child views and hides the group before attaching a new adapter, then shows
     * the group only for a non-empty list. An empty list therefore leaves the section GONE.
     */
    private fun updateEligibleCards(model: List<PazeCard2.EligibleCardModel>) {
        binding.eligibleCardSection.pazeEligibleCards.removeAllViews()
        binding.pazeEligibleCardGroup.visibility = View.GONE
        val adapter = EligibleCardAdapter(model, this)

        configureRecyclerView(binding.eligibleCardSection.pazeEligibleCards, true, false) { it.adapter = adapter }
        if (model.isNotEmpty()) binding.pazeEligibleCardGroup.visibility = View.VISIBLE
    }

    /**
     * Mirrors updateEligibleCards for enrolled cards: the section is cleared, rebuilt and shown
     * only when model has entries.
     */
    private fun updateEnrolledCards(model: List<PazeCard2.EnrolledCardModel>) {
        binding.enrolledCardSection.pazeEnrolledCards.removeAllViews()
        binding.pazeEnrolledCardGroup.visibility = View.GONE
        val adapter = EnrolledCardAdapter(model, this)

        configureRecyclerView(binding.enrolledCardSection.pazeEnrolledCards, true, false) { it.adapter = adapter }
        if (model.isNotEmpty()) binding.pazeEnrolledCardGroup.visibility = View.VISIBLE
    }

    /**
     * Sets up two rows the same way: tile text, a relabelled click action, a click listener, and a
     * content description equal to the tile text. secondHelpfulLinksRow leads to where-to-shop,
     * and helpfulLinksRow leads to opt-out.
     */
    private fun updateHelpfulLinks() {
        val titleResId1 = PazeResources.string.paze_where_to_shop_link
        val descriptionResId = PazeResources.string.paze_helpful_link_action
        // Despite its name, this holds the standard click accessibility action. Replacing it with
        // a label changes what accessibility services announce for a tap, while the click listener
        // still handles the tap itself.
        val iconType = AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK
        // Shop with paze helpful links row
        val helpfulLinksRow =
            binding.secondHelpfulLinksRow
        helpfulLinksRow.setTileText(requireContext().getString(titleResId1))
        ViewCompat.replaceAccessibilityAction(
            helpfulLinksRow,
            iconType,
            getText(descriptionResId),
            null
        )
        helpfulLinksRow.setOnClickListener {
            onWhereToShopClick(it)
        }
        helpfulLinksRow.contentDescription = requireContext().getString(titleResId1)

        val titleResId2 = PazeResources.string.paze_opt_out_link
        // Opt-out of paze helpful links row
        val helpfulLinksRow1 =
            binding.helpfulLinksRow
        helpfulLinksRow1.setTileText(requireContext().getString(titleResId2))
        ViewCompat.replaceAccessibilityAction(
            helpfulLinksRow1,
            iconType,
            getText(descriptionResId),
            null
        )
        helpfulLinksRow1.setOnClickListener {
            onOptOutClick(it)
        }
        helpfulLinksRow1.contentDescription = requireContext().getString(titleResId2)
    }

    /**
     * Registers the pazeData observer and then applies the accessibility setup. All list, link and
     * click wiring happens inside the observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Forces the toolbar's left icon to be visible on this screen.
        val toolbarIcon = toolbarProvider.getToolbar().getLeftIconView()
        toolbarIcon.visibility = View.VISIBLE

        // set background
        binding.logoImage.setBackgroundResource(PazeResources.drawable.paze_hub_logo_background)

        // cardMap is assigned before the adapters are rebuilt, so taps on the new rows resolve
        // against the matching map. Click listeners are set again on every emission and replace
        // the previous ones.
        viewModel.pazeData.observe(viewLifecycleOwner) { data ->
            cardMap = data.pazeCardMap

            updateEligibleCards(data.eligibleCardModel)
            updateEnrolledCards(data.enrolledCardModel)
            updateProfileInfo(data.enrolledEmails, data.enrolledPazePhoneNumbers)
            updateHelpfulLinks()

            binding.eligibleCardSection.actionView.setOnClickListener { onCardSettingsClick(it) }
            binding.enrolledCardSection.actionView.setOnClickListener { onCardAddClick(it) }
            binding.profileInfoSection.actionView.setOnClickListener { onCardRemoveClick(it) }

            // Preload the FAQs web view
            faqsBinding.webView.loadUrl(viewModel.sessionId)

            // The FAQ row is wired after the web view's load call, so a tap always receives the
            // preloaded view.
            binding.firstCardView.setOnClickListener { onFaqClick(it) }
        }

        setupAccessibility()
    }
}
