/*
 * Shows a promotion detail screen with instruction text and a tappable rules link, a row of
 * progress dots, a deadline line and a short list of sent payments. When the view is created,
 * setUpViews wires the list and the send button. It then calls bindPromoContent, which fills text
 * from the session's promo content and starts loadPromoData. loadPromoData either reuses the
 * constructor's response or fetches one on an IO thread, then updates the adapter, deadline, count
 * text and dots on the main thread. The running subscription is kept so onDestroyView can dispose
 * it.
 */
package SelvoFen.zelleoffers

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.analytics.ZelleDeeplink
import SelvoFen.routes.ZelleRoute
import SelvoFen.theme2.getColorAttr
import SelvoFen.accessibility.ThemeColors
import SelvoFen.Helpers.TextFormatter
import SelvoFen.rxerrors.UndeliverableErrorLogger
import SelvoFen.rxobserver.LoggingSingleObserver
import SelvoFen.widgets.DialogManager
import SelvoFen.adapter.BaseViewHolder
import SelvoFen.adapter.ItemListAdapter
import SelvoFen.binding3.ZelleHubEventsSeeAllBinding
import SelvoFen.binding3.ZellePromoDetailBinding
import SelvoFen.binding3.ZellePromoEventSentBinding
import SelvoFen.zelle15.ZelleHubFragment
import SelvoFen.gs.NavigationEngine
import SelvoFen.hubitems.SeeAllItem
import SelvoFen.adsholder.NoOpViewHolder
import SelvoFen.kA.PromoDotsAdapter
import SelvoFen.zelleRules.ZelleRulesDisclosuresFragment
import SelvoFen.zelle18.ZelleEventSentPromo
import SelvoFen.zelle19.ZelleSentViewHolder
import SelvoFen.zellepromo.ZellePromoScreen
import SelvoFen.preferences4.AppSessionState
import SelvoFen.api2.ApiClient

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.models.zelle.ZelleActivity
import com.sytarix.mbl.functionality.ux.zelle.data.api.ZelleApi
import com.sytarix.mbl.functionality.ux.zelle.data.model.promo.ZellePromoAEMContent
import com.sytarix.mbl.functionality.ux.zelle.data.model.promo.ZellePromoResponse
import com.sytarix.mbl.functionality.ux.zelle.features.offers.ZellePromoPageData

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * promoResponse is optional. When it is null, loadPromoData requests data from the API. When it is
 * present, it is used without a network call and also sets the first dot grid in bindPromoContent.
 */
class ZelleOffersEarnMoneyFragment @JvmOverloads constructor(
    val promoResponse: ZellePromoResponse? = null,
) : Fragment(R.layout.zelle_promo_detail) {
    /**
     * Makes accessibility services treat the instruction text as one button with the given text
     * and description. It opens the rules page when a view-click event is populated for that view.
     */
    class ButtonAccessibilityDelegate(
        private val text: String,
        private val description: String,
        private val fragment: ZelleOffersEarnMoneyFragment,
    ) : AccessibilityDelegateCompat() {

        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat,
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.setText(text)
            info.setContentDescription(description)
            // Reporting the class name as "Button" makes screen readers announce the text as a
            // button rather than plain text.
            info.setClassName("Button")
            info.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK)
        }

        override fun onPopulateAccessibilityEvent(
            host: View,
            event: AccessibilityEvent,
        ) {
            super.onPopulateAccessibilityEvent(host, event)
            // This works with the span's onClick, which skips navigation while accessibility is
            // enabled, so with accessibility on the rules page is opened from here instead of from
            // the span.
            if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                fragment.navigateToPromoPage()
            }
        }
    }

    /**
     * Lists up to three sent payments, then a "view more" row if there are more. The stored promo
     * response is only used as page data when that row is tapped.
     */
    inner class SentTransactionsAdapter : ItemListAdapter() {
        private var transactions: List<ZelleActivity> = emptyList()
        private var promoResponse: ZellePromoResponse? = null


        fun setTransactions(zelleActivities: List<ZelleActivity>) {
            // Clearing first makes repeated calls replace the rows rather than add to them.
            clearItems()

            // For example, five activities give three payment rows plus a see-all row, while two
            // activities give two rows and no see-all row.
            transactions = if (zelleActivities.size > 3) zelleActivities.take(3) else zelleActivities

            transactions.forEach {
                addItem(ZelleEventSentPromo(it))
            }

            if (zelleActivities.size > 3) {
                addItem(SeeAllItem())
            }
            notifyDataSetChanged()
        }

        fun setPromoResponse(promoResponse: ZellePromoResponse?) {
            // Only the see-all click handler reads this value, and it reads it when the row is
            // tapped.
            this.promoResponse = promoResponse
            notifyDataSetChanged()
        }


        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BaseViewHolder<*> {
            val inflater = LayoutInflater.from(parent.context)
            // View types are layout resource ids, which is why the view type can be inflated
            // directly here.
            val itemView = inflater.inflate(viewType, parent, false)

            // Any other view type throws, so every item type added to this adapter needs its own
            // branch here.
            val viewHolder = when (viewType) {
                ZelleEventSentPromo.LAYOUT_ID -> {
                    val binding = ZellePromoEventSentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ZelleSentViewHolder(binding)
                }
                R.layout.zelle_hub_events_see_all -> NoOpViewHolder(itemView)
                else -> throw IllegalArgumentException()
            }

            return viewHolder
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<*>,
            position: Int,
        ) {
            super.onBindViewHolder(holder, position)
            // Only the see-all row gets extra binding here; payment rows are bound by the base
            // class call above.
            when (getItemViewType(position)) {
                R.layout.zelle_hub_events_see_all -> {
                    (holder as NoOpViewHolder).apply {
                        val binding: ZelleHubEventsSeeAllBinding =
                            ZelleHubEventsSeeAllBinding.bind(itemView)
                        binding.button.text =
                            requireContext().resources.getString(R.string.zelle_promo_earn_money_view_more)
                        binding.button.setOnClickListener {
                            // Opens the promo screen going forward and passes the most recently
                            // stored response as page data.
                            NavigationEngine.newAction()
                                .withPageData(promoResponse)
                                .asForward()
                                .withToPageControllerClass(ZellePromoScreen::class.java)
                                .navigate()
                        }
                    }
                }
            }
        }
    }

    /**
     * Both lateinit fields are set while the view is created: binding in onCreateView and the
     * adapter in setUpViews. Methods that use them before then throw.
     */
    lateinit var binding: ZellePromoDetailBinding
    lateinit var sentTransactionsAdapter: SentTransactionsAdapter
    private var promoDataDisposable: Disposable? = null

    private fun setUpViews() {
        // bindPromoContent runs before sentTransactionsAdapter is assigned below. That order works
        // because the load it starts delivers its result later through observeOn on the main
        // thread, after this method has returned.
        bindPromoContent()
        ViewCompat.setAccessibilityHeading(binding.promoTitleText, true)
        // With nested scrolling off, the list moves with its scrolling parent instead of scrolling
        // on its own.
        binding.activityList.isNestedScrollingEnabled = false
        sentTransactionsAdapter = SentTransactionsAdapter()
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.activityList.apply {
            layoutManager = linearLayoutManager
            adapter = sentTransactionsAdapter
        }
        binding.activityList.setHasFixedSize(true)
        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), linearLayoutManager.orientation)
        // If the divider drawable cannot be loaded, the decoration keeps its default drawable.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_horizontal_padding)
            ?.let { dividerItemDecoration.setDrawable(it) }
        binding.activityList.addItemDecoration(dividerItemDecoration)

        // A tap records an analytics action and marks the session as opted in, with the promo
        // screen as the next screen. It then goes back to the hub as the root, with an enter
        // animation.
        binding.sendButton.setOnClickListener {
            openHelpCenter()
            val appSessionState: AppSessionState = AppSessionState.getInstance()
            appSessionState.zelleOptedIn = true
            appSessionState.setNextScreenClass(ZellePromoScreen::class.java)

            val navigationAction = NavigationEngine.newAction()
            navigationAction.asBackward()
            navigationAction.asRoot()
            navigationAction.withToPageControllerClass(ZelleHubFragment::class.java)
            navigationAction.withEnterAnimationFlag(true)
            navigationAction.withHubModule(7)

            navigationAction.navigate()
        }
        binding.promoTitleCard.titleView.applyPlainStyle()
        binding.promoTitleCard.titleView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
    }


    /**
     * Builds the instruction text from the session's promo content and turns it into a rules link.
     * It then sets up the dot grid with one column per required payment and starts loading the
     * response.
     */
    fun bindPromoContent() {
        val zellePromoContent: ZellePromoAEMContent =
            AppSessionState.getInstance().getZellePromoContent()
        binding.instructionText.text =
            String.format(
                getString(R.string.zelle_promo_detail_instruction_text),
                zellePromoContent.amount,
                zellePromoContent.paymentsCount,
                zellePromoContent.getDisplayEndDate(),
            )


        // This call must come after the instruction text is set, because bindDisclosureText reads
        // that text back to build the linked version.
        bindDisclosureText()

        binding.instructionText.movementMethod = LinkMovementMethod.getInstance()

        // The payment count sets the grid's column count, so all dots fit on one row. For example,
        // a count of 5 gives five columns; a count below one makes GridLayoutManager throw.
        val promoCountInt = zellePromoContent.paymentsCount.toInt()
        val mLayoutManager = androidx.recyclerview.widget.GridLayoutManager(context, promoCountInt)
        binding.dynamicList.setLayoutManager(mLayoutManager)
        // With no constructor response the adapter is null, so no dots show until the success
        // handler in loadPromoData sets one.
        binding.dynamicList.setAdapter(
            promoResponse?.transactionsCount?.let {
                PromoDotsAdapter(
                    it,
                    promoCountInt,
                    true,
                )
            },
        )
        loadPromoData(promoCountInt)
    }

    fun navigateToPromoPage() {
            NavigationEngine.newAction()
                .asForward()
                .withPageData(ZellePromoPageData(true))
                .withToPageControllerClass(ZelleRulesDisclosuresFragment::class.java)
                .navigate()
    }

    /**
     * Rebuilds the instruction text with TextFormatter.highlightPlainClickable, using the current
     * text and the rules phrase, with the span below as the click target. It also attaches the
     * accessibility delegate so both input paths can reach navigateToPromoPage.
     */
    fun bindDisclosureText() {
        val description =
            binding.instructionText.text.toString()
        val text: String =
            getString(R.string.zelle_promo_earn_money_rules_disclosures)

        val ss: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                // With accessibility enabled, the view-click event opens the rules page instead.
                val accessibilityManager =
                    ContextCompat.getSystemService(textView.context, AccessibilityManager::class.java)
                // The != true test treats a null manager as disabled, so the span still navigates
                // when the service cannot be obtained.
                if (accessibilityManager?.isEnabled != true) {
                    navigateToPromoPage()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                // Uses the same theme color lookup that is passed to highlightPlainClickable
                // below, so the link's drawn color matches.
                ds.color = requireContext().getColorAttr(
                    R.attr.pncBlueBaseTextViewColor,
                    ThemeColors.colorResourceA2,
                )
                ds.isUnderlineText = true
            }
        }

        binding.instructionText.text =
            TextFormatter.highlightPlainClickable(
                text,
                requireContext().getColorAttr(
                    R.attr.pncBlueBaseTextViewColor,
                    ThemeColors.colorResourceA2,
                ),
                description,
                ss,
            )


        // The delegate gets the instruction text as its node text and the rules phrase as its
        // content description.
        ViewCompat.setAccessibilityDelegate(
            binding.instructionText,
            ButtonAccessibilityDelegate(description, text, this),
        )
    }

    fun openHelpCenter() {
        // Only records an analytics action; no navigation happens here.
        AdobeAnalytics.trackAction(ZelleDeeplink.promoOfferInfoSend())

    }


    fun showDisclaimer() {
        // Only records the screen state for analytics; nothing is shown on screen.
        AdobeAnalytics.trackState(ZelleRoute.promoOfferInfo(null))
    }

    /**
     * Emits the constructor response at once or makes one API request. The loading dialog shows on
     * subscribe and hides through doFinally on success, error or disposal. The second
     * doOnSubscribe keeps the Disposable so onDestroyView can cancel the request.
     */
    fun loadPromoData(promoCountInt: kotlin.Int) {
        (
                promoResponse?.let { Single.just(it) } ?: ApiClient.getInstance()
                    .api(ZelleApi::class.java).getZellePromoData()
                )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { DialogManager.showDialog(requireContext(), true) }
            .doFinally { DialogManager.showDialog(requireContext(), false) }
            .doOnSubscribe { promoDataDisposable = it }
            .subscribe(object : LoggingSingleObserver<ZellePromoResponse>() {
                override fun onSuccess(zellePromoResponse: ZellePromoResponse) {
                    sentTransactionsAdapter.setPromoResponse(zellePromoResponse)
                    // A negative value shows the ended text. Otherwise, for example, 4 fills the
                    // deadline string with 4 and bolds "4" where it appears.
                    val daysRemaining: Int = zellePromoResponse.daysRemaining
                    binding.deadlineText.text =
                        if (daysRemaining < 0) {
                            getString(R.string.zelle_promo_ended_text)
                        } else {
                            TextFormatter.boldMatch((
                                    getString(
                                        R.string.zelle_promo_detail_deadline_text, daysRemaining,
                                    )
                                    ), daysRemaining.toString())
                        }

                    sentTransactionsAdapter.setTransactions(zellePromoResponse.transactionsList)
                    val transactionsList: List<ZelleActivity> = zellePromoResponse.transactionsList
                    if (transactionsList.isNotEmpty()) {
                        sentTransactionsAdapter.setTransactions(transactionsList)
                    }
                    // The count is capped at the required number. For example, with a requirement
                    // of 5, seven transactions show "5 of 5" and five filled dots, and two
                    // transactions show "2 of 5".
                    val txnCount = if (transactionsList.size > promoCountInt) promoCountInt else transactionsList.size
                    binding.transactionCountInfoText.text =
                        requireContext().resources.getString(R.string.zelle_promo_detail_transaction_count_info_text,
                            txnCount,
                            promoCountInt)
                    // The grid and dots are rebuilt on every success, replacing whatever
                    // bindPromoContent set up.
                    binding.dynamicList
                        .setLayoutManager(androidx.recyclerview.widget.GridLayoutManager(context,
                            promoCountInt))

                    binding.dynamicList
                        .setAdapter(
                            PromoDotsAdapter(
                                txnCount,
                                promoCountInt,
                                true,
                            ),
                        )
                }

                // Failures are passed to the base observer and to UndeliverableErrorLogger. The
                // screen keeps whatever was already bound.
                override fun onError(e: Throwable) {
                    super.onError(e)

                    UndeliverableErrorLogger.logUndeliverable(e)
                }
            })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View
    {
        // binding is assigned here, before onViewCreated calls setUpViews, which depends on it.
        binding = ZellePromoDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Disposing stops a pending result from touching a destroyed view. Setting the field to
        // null makes a repeated call do nothing.
        promoDataDisposable?.dispose()
        promoDataDisposable = null
        super.onDestroyView()
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // setUpViews builds the screen and starts the load; showDisclaimer then records the screen
        // view for analytics.
        setUpViews()
        showDisclaimer()
    }
}
