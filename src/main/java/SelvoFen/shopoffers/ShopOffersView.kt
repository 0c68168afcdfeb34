/*
 * Renders the shop hub as a scroll view with an offers tab and a static products tab, acting as
 * the ShopContract view for the ShopOffersPresenter it creates in init. The presenter pushes data
 * through showAds and showStaticProducts, which cache the lists so that a tab switch can refill
 * the one shared RecyclerView without reloading. The selected tab decides which adapter is
 * attached and which footers are visible. An offer click becomes a deep link, a URL with an
 * "{osh}" placeholder, or a large-pod disclosure load whose DisclosureCallback result opens the
 * details page. A single progress dialog field is shown before loads and dismissed on the result
 * and error paths, while setPodsEmpty can switch the view into a tabless empty state.
 */
package SelvoFen.shopoffers

import com.squareup.picasso.Picasso
import androidx.core.content.ContextCompat
import androidx.annotation.StringRes
import SelvoFen.accountdetail.AccountsSummaryFragment
import SelvoFen.api2.ApiClient
import SelvoFen.binding3.ShopOffersTabBinding
import SelvoFen.customtabs.CustomBrowserTabs
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.deeplink.DeepLinkRegistry
import SelvoFen.deeplink.EmptyPayload
import SelvoFen.deeplink.ScreenKey
import SelvoFen.gs.NavigationEngine
import SelvoFen.largepod.OuterOfferDetailsFragment
import SelvoFen.navigation.PageData
import SelvoFen.offers2.OffersUtil as DisclosureLoader
import SelvoFen.offers3.AemAdModel
import SelvoFen.preferences4.AppSessionState
import SelvoFen.qs.BaseException
import SelvoFen.scheduleappointment.ScheduleAppointmentFragment
import SelvoFen.viewhelpers.ViewHelper
import SelvoFen.widgets.GenericDialog
import SelvoFen.shop4.ShopState
import SelvoFen.zelle.landing.ZelleLandingFragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.webkit.WebView
import android.widget.ScrollView
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration

import com.google.android.material.tabs.TabLayout
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.shop.data.dto.AemRequestModel
import com.sytarix.mbl.android.module.shop.ui.model.LargePodPageData
import com.sytarix.mbl.functionality.model.adobe.AccountsTrackActionData
import com.sytarix.mbl.functionality.model.configfeatures.Feature
import com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse.StaticProduct
import com.sytarix.mbl.functionality.ux.webview.appointment.ScheduleAppointmentPageData

/**
 * A shop view that shows offers and static products in two tabs.
 */
class ShopOffersView(context: Context) : ScrollView(context), ShopContract.View2,
        TabLayout.OnTabSelectedListener, DisclosureLoader.DisclosureCallback {

    /**
     * Assigned in init before any tab or data callback runs; kept nullable, so every call goes
     * through ?. and a missing presenter reads as "feature disabled" in setFooterForTab.
     */
    private var presenter: ShopContract.Presenter? = null
    /**
     * Both adapters are built with click lambdas and share one RecyclerView, which holds whichever
     * adapter onTabSelected or showStaticProducts attached last.
     */
    private val offersAdapter = AemAdAdapter { offer -> handleOfferItemClick(offer) }
    private val staticProductsAdapter = StaticProductAdapter { product -> handleStaticProductItemClick(product) }
    private lateinit var binding: ShopOffersTabBinding
    private lateinit var tabLayout: TabLayout
    private lateinit var webView: WebView
    private var loadingDialog: GenericDialog? = null
    /**
     * Holds the page data given to setPodsEmpty(PageData); it stays null until that call, which is
     * why the check in init finds nothing.
     */
    private var podsModel: PageData? = null
    /**
     * Kept in a field so that the Close button's handler, built before the dialog exists, can
     * dismiss it through this reference.
     */
    private var prescreenDialog: GenericDialog? = null
    /**
     * Tri-state: null means no information yet, true switches the view to the empty state, and
     * false keeps the tabs.
     */
    private var podsEmpty: Boolean? = null
    /**
     * Holds the URL from the last url-link offer click after the placeholder has been replaced.
     */
    private var resolvedOshUrl: String? = null
    /**
     * Cache of the last showAds list, reused by onTabSelected(0) so that switching tabs does not
     * clear the offers.
     */
    private var offers: List<AemAdModel> = emptyList()
    /**
     * Cache of the last showStaticProducts list; when it is empty, selecting tab 1 asks the
     * presenter to load instead.
     */
    private var staticProducts: List<StaticProduct> = emptyList()
    /**
     * Any position other than 0 counts as the static tab, including -1, which TabLayout reports
     * when no tab is selected.
     */
    private val staticTabSelected: Boolean
        get() = binding.shopOffersAndProductsTabLayout.selectedTabPosition != 0

    /**
     * The order matters: binding must be inflated before setupTabs and setupOffersList touch its
     * views, and the presenter is set before setupTabs registers the tab listener, whose handlers
     * call into the presenter.
     */
    init {
        LayoutInflater.from(context).let {
            binding = ShopOffersTabBinding.inflate(it, this, true)
            setPresenter(ShopOffersPresenter(this))
            tabLayout = binding.shopOffersAndProductsTabLayout
            NavigationEngine.getInstance().getCurrentHubPage().toolbar
                .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            // Shows the progress dialog at once; showAds, showStaticProducts, showError or
            // showEmptyState dismiss it later.
            showLoading()
            webView = WebView(context)
            setupTabs()
            binding.shopOffersAndProductsTabLayout.visibility = VISIBLE
            setupOffersList()
            binding.shopOffersTab.shopOffersRecyclerView.clearFocus()
            // podsModel is still null here; setPodsEmpty(PageData) repeats this check once it has
            // been set.
            podsEmpty = podsModel?.asPageDataBundle()?.getBoolean(EMPTY_PODS)
            if (podsEmpty == true) {
                showEmptyState()
            }
        }
    }

    /**
     * Called by DisclosureLoader after handleOfferItemClick started loadLargePod; it closes the
     * progress dialog and forwards all eight strings unchanged and in the same order.
     */
    override fun onDisclosureLoaded(
            summary: String?,
            details: String?,
            disclosure: String?,
            disclosureText: String?,
            imageLink: String?,
            imageId: String?,
            isExpansionCard: String?,
            termsAndConditions: String?
    ) {
        hideProgress()
        showProductDetails(summary, details, disclosure, disclosureText, imageLink, imageId, isExpansionCard, termsAndConditions)
    }

    /**
     * On failure only the progress dialog is closed; nothing is shown to the user and no
     * navigation happens.
     */
    override fun onDisclosureFailed() {
        hideProgress()
    }

    /**
     * Stores the list for later tab switches, refills the static adapter, binds the schedule and
     * start cards, and updates the footer, so the data and the footer stay in step even when the
     * offers tab is showing.
     */
    override fun showStaticProducts(staticProductList: MutableList<StaticProduct>, loading: Boolean?, showError: Boolean?) {
        binding.shopTabRoot.visibility = VISIBLE
        NavigationEngine.getInstance().getCurrentHubPage().toolbar.leftIconView.requestFocus()
        binding.shopOffersHubText.text = getString(R.string.shop_pnc_hub_static_offers_text)
        staticProducts = staticProductList
        staticProductsAdapter.clearProducts()
        staticProductsAdapter.updateProducts(staticProductList)
        // The static adapter is attached only on the static tab or when the tabs are hidden; the
        // footer below still follows the selected tab.
        if (staticTabSelected || binding.shopOffersAndProductsTabLayout.visibility != VISIBLE) {
            binding.shopOffersTab.shopOffersRecyclerView.adapter = staticProductsAdapter
        }
        // The schedule row cards are bound from the same list, and their clicks use the same
        // handler as items in the list.
        bindProductCards(staticProductList) { product -> handleStaticProductItemClick(product) }
        staticProductsAdapter.notifyDataSetChanged()
        binding.shopOffersTab.shopOffersRecyclerView.clearFocus()
        NavigationEngine.getInstance().getCurrentHubPage().toolbar
            .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        setFooterForTab(staticTabSelected)
        hideProgress()
    }

    /**
     * Adds exactly two tabs, position 0 for offers and position 1 for products; onTabSelected and
     * staticTabSelected depend on that order.
     */
    private fun setupTabs() {
        val tabLayout = binding.shopOffersAndProductsTabLayout
        binding.shopOffersAndProductsTabLayout.addTab(
            tabLayout.newTab().setText(getString(R.string.shop_pnc_hub_offers_tab))
        )
        binding.shopOffersAndProductsTabLayout.addTab(
            tabLayout.newTab().setText(getString(R.string.shop_pnc_hub_products_tab))
        )
        val equalHousingFooter = getString(R.string.shop_pnc_equal_housing_footer)
        val linkText = SpannableStringBuilder(equalHousingFooter)
        // The ImageSpan draws the drawable in place of the first character of the footer string,
        // so that string must begin with a placeholder character.
        linkText.setSpan(
            ImageSpan(context, R.drawable.ic_equal_housing), 0, 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The bold span covers fixed character offsets, so the footer string resource must be at
        // least 114 characters long, or setSpan throws IndexOutOfBoundsException.
        linkText.setSpan(
            StyleSpan(Typeface.BOLD), 102, 114,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.equalHousingText.setText(linkText, TextView.BufferType.SPANNABLE)
        binding.optOutFooterText.text = buildPrescreenText(context, R.string.shop_pnc_opt_out_ind_footer)
        // LinkMovementMethod is needed for the ClickableSpans from buildPrescreenText to receive
        // taps.
        binding.optOutFooterText.movementMethod = LinkMovementMethod.getInstance()
        binding.optOutFooterText.setLinkTextColor(resources.getColor(R.color.blue_hyperlink))
        // The listener is registered only after both tabs exist, so adding the tabs does not run
        // onTabSelected.
        tabLayout.addOnTabSelectedListener(this)
        tabLayout.getTabAt(0)?.select()
        // Tab 0 starts as the offers tab, so the outer schedule row and the explore link are
        // hidden, matching onTabSelected(0).
        binding.shopOuterSchedule.visibility = GONE
        binding.shopExploreLink.visibility = GONE
        binding.shopOffersHubText.text = getString(R.string.shop_pnc_hub_offers_text)
        // The explore link leaves the app with an ACTION_VIEW intent on a URL taken from
        // resources.
        binding.shopExploreLink.setOnClickListener { v: View ->
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.shop_pnc_explore_link))
            )
            context.startActivity(browserIntent)
        }
    }

    /**
     * Handles a load failure by leaving the shop page: it removes the shop entry from navigation,
     * goes back, and clears the propositions and the checked offers held in ShopState.
     */
    override fun showError() {
        hideProgress()
        binding.shopTabRoot.visibility = VISIBLE
        NavigationEngine.getInstance().getCurrentHubPage().toolbar.leftIconView.requestFocus()
        val errServiceUnavailableDialog = GenericDialog.Builder(context)
                .setTitle(getString(R.string.shop_service_unavailable))
                .setMessage(getString(R.string.shop_service_unavailable_message))
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok) {
                    it.dismiss()
                }
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build()
        NavigationEngine.getInstance().clearShopEntry(ShopProductsFragment::class.java)
        val navigation = NavigationEngine.newAction().asBackward()
        // AccountsTrackActionData is attached only when the page being returned to is
        // AccountsSummaryFragment.
        if (AccountsSummaryFragment::class.java == NavigationEngine.getInstance().previousPageControllerClass) {
            navigation.withPageData(AccountsTrackActionData.create(true))
        }
        navigation.navigate()
        val model = ShopState.getInstance()
        model.clearPropositions()
        model.clearOffersChecked()
    }

    /**
     * Every getString call in this class goes through ViewHelper with this view, including those
     * made inside click handlers and spans.
     */
    override fun getString(resId: Int, vararg args: Any?): String {
        return ViewHelper.getString(this, resId, *args)
    }

    fun getPodsModel(): PageData? {
        return podsModel
    }

    /**
     * A ScreenKey.ZELLE match, ignoring case, goes straight to ZelleLandingFragment on hub module
     * 7, and every other key is resolved through DeepLinkRegistry. A null navigationLinkValueText
     * throws at the !! before either branch runs.
     */
    private fun handleDeeplink(value: AemAdModel) {
        if (ScreenKey.ZELLE.value().equals(value.navigationLinkValueText!!, ignoreCase = true)) {
            NavigationEngine.newAction().asForward()
                .withToPageControllerClass(ZelleLandingFragment::class.java)
                .withHubModule(7)
                .navigate()
        } else {
            try {
                // Opening needs the NavigationEngine activity to be non-null; a BaseException from
                // resolving or opening is swallowed, so the click does nothing.
                DeepLinkRegistry.resolve(
                    ScreenKey.getKey(value.navigationLinkValueText),
                    EmptyPayload()
                )
                    .open(NavigationEngine.getInstance().activity!!)
            } catch (baseException: BaseException) {
            }
        }
    }

    /**
     * Navigates forward to OuterOfferDetailsFragment with an enter animation, packing the eight
     * strings into LargePodPageData in the order they were received.
     */
    override fun showProductDetails(
            summary: String?,
            details: String?,
            disclosure: String?,
            disclosureText: String?,
            imageLink: String?,
            imageId: String?,
            isExpansionCard: String?,
            termsAndConditions: String?
    ) {
        NavigationEngine.newAction().asForward()
            .withEnterAnimationFlag(true)
            .withPageData(
                LargePodPageData(
                    summary,
                    details,
                    disclosure,
                    disclosureText,
                    imageLink,
                    imageId,
                    isExpansionCard,
                    termsAndConditions
                )
            )
            .withToPageControllerClass(OuterOfferDetailsFragment::class.java)
            .navigate()
    }

    /**
     * Hides the tabs and shows the static layout. Because the tab layout is then GONE, a later
     * showStaticProducts call attaches the static adapter even though tab 0 remains selected.
     */
    override fun showEmptyState() {
        binding.shopOffersAndProductsTabLayout.visibility = GONE
        binding.shopOffersHubText.text = getString(R.string.shop_pnc_hub_static_offers_text)
        binding.shopOuterSchedule.visibility = VISIBLE
        binding.shopExploreLink.visibility = VISIBLE
        hideProgress()
        // The load is requested after the dialog has been dismissed, so this path does not show
        // progress while loading.
        presenter?.loadOffers()
    }

    override fun showMessage(res: String?) {}

    override fun refreshView() {}

    /**
     * Clearing the field after dismissing forces showLoading to build a new dialog; a second call
     * does nothing.
     */
    override fun hideProgress() {
        loadingDialog?.let {
            it.dismiss()
            loadingDialog = null
        }
    }

    /**
     * A retry falls back to the empty state, which in turn asks the presenter for a new load.
     */
    override fun showRetry() {
        showEmptyState()
    }

    override fun showProgress() {
        showLoading()
    }

    fun getPodsEmpty(): Boolean? {
        return podsEmpty
    }

    /**
     * The branches are checked in order: deeplink, then url-link, and otherwise a large-pod
     * disclosure load, so an item tagged with both "deeplink" and "url-link" is treated as a deep
     * link.
     */
    private fun handleOfferItemClick(value: AemAdModel) {
        if (value.metadataFileNames.contains("deeplink")) {
            handleDeeplink(value)
        } else if (value.metadataFileNames.contains("url-link")) {
            // The replacement is case-sensitive. For example, "{osh}/apply" with an oshUrl of U
            // becomes "U/apply"; if navigationLinkValueText is null, the !! below throws.
            val rawResolved = value.navigationLinkValueText?.replace(
                OSH_PLACEHOLDER,
                ApiClient.getInstance().oshUrl,
                ignoreCase = false
            )
            resolvedOshUrl = rawResolved
            // Only the exact string "true" opens a custom browser tab; any other value, null
            // included, opens the URL in ScheduleAppointmentFragment with the flag set to false.
            if (value.targetValueText == "true") {
                CustomBrowserTabs.openUrl(context, resolvedOshUrl!!)
            } else {
                NavigationEngine.newAction().asForward()
                    .withPageData(ScheduleAppointmentPageData(resolvedOshUrl!!, false))
                    .withToPageControllerClass(ScheduleAppointmentFragment::class.java)
                    .navigate()
            }
        } else {
            // The progress dialog shown here is dismissed by onDisclosureLoaded or
            // onDisclosureFailed.
            showProgress()
            val propId = value.propIdValue
            val version = value.largePodVersionValue
            // Only the prop id and the large-pod version are sent; the other two request fields
            // stay null.
            val request = AemRequestModel(propId, null, version, null)
            DisclosureLoader.loadLargePod(this, request)
        }
    }

    /**
     * Does not reattach the offers adapter; it relies on tab 0 or setupOffersList having attached
     * it, and it only refreshes the adapter's items.
     */
    override fun showAds(ads: List<AemAdModel>) {
        binding.shopTabRoot.visibility = VISIBLE
        binding.shopOffersHubText.text = getString(R.string.shop_pnc_hub_offers_text)
        offers = ads
        offersAdapter.clearItems()
        offersAdapter.updateItems(ads)
        offersAdapter.notifyDataSetChanged()
        setFooterForTab(staticTabSelected)
        hideProgress()
    }

    /**
     * A product with a null destination is ignored.
     */
    private fun handleStaticProductItemClick(product: StaticProduct) {
        val destination = product.elements.destination.value
        if (destination != null) {
            // The match is case-sensitive. The appended parameter assumes the destination already
            // has a query string, e.g. "schedule-an-appointment?a=1" becomes
            // "schedule-an-appointment?a=1&systemId=mbl". This branch returns, so the target
            // check below is skipped.
            if (destination.startsWith("schedule-an-appointment", false)
                    && AppSessionState.getInstance().isFeatureEnabled(Feature.MBL_SCHEDULE_AN_APPOINTMENT_OUTER)) {
                NavigationEngine.newAction().asForward()
                    .withPageData(ScheduleAppointmentPageData("$destination&systemId=mbl", true))
                    .withToPageControllerClass(ScheduleAppointmentFragment::class.java)
                    .navigate()
                return
            }
            // An exact "true" target opens the destination outside the app with ACTION_VIEW;
            // anything else loads it in ScheduleAppointmentFragment without appending a system id.
            if (product.elements.target.value.equals("true")) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(product.elements.destination.value))
                context.startActivity(browserIntent)
            } else {
                NavigationEngine.newAction().asForward()
                    .withPageData(ScheduleAppointmentPageData(destination, false))
                    .withToPageControllerClass(ScheduleAppointmentFragment::class.java)
                    .navigate()
            }
        }
    }

    // True as soon as a product is found whose caption does not equal both strings at once
    private fun containsAnyProduct(list: List<StaticProduct>): Boolean {
        // Returns false for an empty list, so bindProductCards leaves the schedule row unbound.
        for (product in list) {
            if (product.elements.caption.value != getString(R.string.shop_not_sure_where_to_start)
                     || product.elements.caption.value != getString(R.string.shop_schedule_an_appointment)) {
                return true;
            }
        }
        return false
    }

    /**
     * Null tabs and positions other than 0 and 1 are ignored.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.position) {
            0 -> {
                binding.shopOuterSchedule.visibility = GONE
                binding.shopExploreLink.visibility = GONE
                binding.shopOffersHubText.text = getString(R.string.shop_pnc_hub_offers_text)
                binding.shopOffersHubText.contentDescription = getString(R.string.shop_pnc_hub_offers_text_a11y)
                binding.shopOffersTab.shopOffersRecyclerView.adapter = offersAdapter
                setFooterForTab(staticTabSelected)
                // loadMyOffers is requested on every selection of tab 0, even when cached offers
                // were just shown.
                presenter?.updateExpectedCount()
                if (offers.isNotEmpty()) {
                    offersAdapter.clearItems()
                    offersAdapter.updateItems(offers)
                    offersAdapter.notifyDataSetChanged()
                }
                presenter?.loadMyOffers()
                // Without cached offers, the progress state stays until showAds or an error path
                // closes it.
                if (offers.isNotEmpty()) {
                    hideProgress()
                }
            }
            1 -> {
                binding.shopOuterSchedule.visibility = VISIBLE
                binding.shopExploreLink.visibility = VISIBLE
                binding.shopOffersHubText.text = getString(R.string.shop_pnc_hub_static_offers_text)
                binding.shopOffersHubText
                        .contentDescription = getString(R.string.shop_pnc_hub_static_offers_text_a11y)
                binding.shopOffersTab.shopOffersRecyclerView.adapter = staticProductsAdapter
                // Cached static products are redrawn at once; only an empty cache triggers a new
                // load through the presenter.
                if (staticProducts.isNotEmpty()) {
                    staticProductsAdapter.clearProducts()
                    staticProductsAdapter.updateProducts(staticProducts)
                    staticProductsAdapter.notifyDataSetChanged()
                } else {
                    presenter?.loadOffers()
                }
                setFooterForTab(staticTabSelected)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // no action needed
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // no action needed
    }

    /**
     * Delegates the loading state to ViewHelper, which is separate from the progress dialog that
     * loadingDialog manages.
     */
    override fun setLoading(loading: Boolean) {
        ViewHelper.setViewLoading(this, loading)
    }

    /**
     * This overload stores the page data and derives the flag from it.
     */
    fun setPodsEmpty(podsModel: PageData?) {
        // Repeats the check from init, now with real page data: a bundle flag of true switches to
        // the empty state, while false or a missing model keeps the tabs.
        this.podsModel = podsModel
        podsEmpty = podsModel?.asPageDataBundle()?.getBoolean(EMPTY_PODS)
        if (podsEmpty == true) {
            showEmptyState()
        }
    }

    override fun setPresenter(presenter: ShopContract.Presenter) {
        this.presenter = presenter
    }

    /**
     * Sets only the flag; unlike the PageData overload, it neither shows the empty state nor
     * changes podsModel.
     */
    fun setPodsEmpty(podsEmpty: Boolean?) {
        this.podsEmpty = podsEmpty
    }

    /**
     * A null product, meaning that no item in the list had the matching caption, makes the tap do
     * nothing.
     */
    private fun onAppointmentClick(product: StaticProduct?, callBack: (product: StaticProduct) -> Unit, view: View) {
        if (product != null) {
            callBack(product)
        }
    }

    /**
     * Same rule as onAppointmentClick: the start card forwards its product only when one was
     * found.
     */
    private fun onStartClick(product: StaticProduct?, callBack: (product: StaticProduct) -> Unit, view: View) {
        if (product != null) {
            callBack(product)
        }
    }

    /**
     * The alternate appointment button forwards the same schedule product as the main appointment
     * button.
     */
    private fun onAppointmentAltClick(product: StaticProduct?, callBack: (product: StaticProduct) -> Unit, view: View) {
        if (product != null) {
            callBack(product)
        }
    }

    /**
     * Turns the opt-out footer text into spans: the notice phrase opens a dialog whose custom view
     * shows the linkified modal message, and the phone number dials through PhoneUtils. Both
     * phrases must appear word for word in the base text, since indexOf returns -1 otherwise and
     * setSpan then throws.
     */
    private fun buildPrescreenText(context: Context, @StringRes baseTextResId: Int): Spannable {
        val baseText = SpannableString(getString(baseTextResId))
        val modalView = TextView(context)
        val modalMessage = getString(R.string.shop_pnc_prescreen_modal_message)
        val modalSpannableString = SpannableString(modalMessage)
        // Linkify.ALL turns web addresses, email addresses, phone numbers and map addresses in the
        // modal message into links; the movement method below makes them tappable.
        Linkify.addLinks(modalSpannableString, Linkify.ALL)
        modalView.text = modalSpannableString
        modalView.setLinkTextColor(resources.getColor(R.color.blue_hyperlink))
        modalView.setTextColor(ContextCompat.getColor(this.context, R.color.pnc_darker_text))
        modalView.movementMethod = LinkMovementMethod.getInstance()
        // The search is case-sensitive and finds only the first occurrence, so the span covers the
        // first match.
        val phoneStart = baseText.toString().indexOf(
            (getString(R.string.shop_pnc_opt_out_phone_number)),
            0,
            ignoreCase = false
        )
        val phoneNumberSpannableString =
            SpannableString(getString(R.string.shop_pnc_opt_out_phone_number))
        val notice = getString(R.string.shop_pnc_prescreen_notice)
        val noticeSpannableString = SpannableString(notice)
        val noticeStart = baseText.toString().indexOf(
            (getString(R.string.shop_pnc_prescreen_notice)),
            0,
            ignoreCase = false
        )
        val interactableNotice = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Linkify.addLinks(
                    modalView,
                    Linkify.ALL
                )
                // A new dialog replaces prescreenDialog on each tap of the notice.
                prescreenDialog = GenericDialog.Builder(this@ShopOffersView.context)
                        .setTitleRes(R.string.shop_pnc_prescreen_notice)
                        .setCustomView(modalView)
                        .setPositiveButton(R.string.close) {
                            prescreenDialog?.dismiss()
                        }
                        .setCancelable(true)
                        .build()
            }
        }
        val interactiblePhone = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The cast requires that this view was created with an Activity context; any other
                // Context throws ClassCastException on tap.
                PhoneUtils.dialNumber(context as Activity,
                    getString(R.string.shop_pnc_opt_out_phone_number))
            }
        }
        baseText.setSpan(interactableNotice, noticeStart, noticeStart + (noticeSpannableString.length),
                0)
        baseText.setSpan(interactiblePhone, phoneStart, phoneStart + (phoneNumberSpannableString.length),
                0)
        return baseText
    }

    /**
     * The static tab uses isProductsEnabled for the equal housing text and isUrlLinkEnabled for
     * the opt-out footer, while the offers tab uses isZelleEnabled and isDeeplinkEnabled. For
     * example, on the offers tab with isZelleEnabled false and isDeeplinkEnabled true, the equal
     * housing text is GONE and the opt-out footer is VISIBLE.
     */
    private fun setFooterForTab(tabSelected: Boolean) {
        if (tabSelected) {
            if (presenter?.isProductsEnabled() == true) {
                binding.equalHousingText.visibility = VISIBLE
            } else {
                binding.equalHousingText.visibility = GONE
            }
            if (presenter?.isUrlLinkEnabled() == true) {
                binding.optOutFooter.visibility = VISIBLE
                return
            }
        } else {
            if (presenter?.isZelleEnabled() == true) {
                binding.equalHousingText.visibility = VISIBLE
            } else {
                binding.equalHousingText.visibility = GONE
            }
            if (presenter?.isDeeplinkEnabled() == true) {
                binding.optOutFooter.visibility = VISIBLE
                return
            }
        }
        // Reached whenever the relevant opt-out flag is not true, including when the presenter is
        // null.
        binding.optOutFooter.visibility = GONE
    }

    /**
     * Called once from init; each further call would add another divider decoration to the same
     * RecyclerView.
     */
    private fun setupOffersList() {
        binding.shopOffersTab.shopOffersRecyclerView.apply {
            clearFocus()
            addItemDecoration(DividerItemDecoration(this@ShopOffersView.context, DividerItemDecoration.VERTICAL))
        }
        binding.shopOffersHubText.text = getString(R.string.shop_pnc_hub_offers_text)
        binding.shopOffersTab.shopOffersRecyclerView.adapter = offersAdapter
        NavigationEngine.getInstance().getCurrentHubPage().toolbar
            .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * Finds the first product with each of the two captions and binds its icon, caption and button
     * clicks; a missing product leaves its text empty and makes its buttons do nothing.
     */
    private fun bindProductCards(staticProductList: List<StaticProduct>, callBack: (StaticProduct) -> Unit) {
        if (containsAnyProduct(staticProductList)) {
            val startProduct = staticProductList.firstOrNull { product ->
                product.elements.caption.value == getString(R.string.shop_not_sure_where_to_start)
            }
            val schedule = staticProductList.firstOrNull { product ->
                product.elements.caption.value == getString(R.string.shop_schedule_an_appointment)
            }

            if (!TextUtils.isEmpty(startProduct?.elements?.icon?.value)) {
                // The icon path is appended to aemServiceUrl with only spaces encoded. For
                // example, "icons/a b.png" becomes aemServiceUrl + "icons/a%20b.png", and Picasso
                // loads it into the start icon.
                val url = ApiClient.getInstance().aemServiceUrl + startProduct?.elements?.icon?.value?.replace(" ","%20")
                Picasso.get().load(url).into(binding.shopOuterScheduleRow.startIcon)
            }

            if (!TextUtils.isEmpty(schedule?.elements?.icon?.value)) {
                val url = ApiClient.getInstance().aemServiceUrl + schedule?.elements?.icon?.value?.replace(" ","%20")
                Picasso.get().load(url).into(binding.shopOuterScheduleRow.appointmentIcon)
            }

            binding.shopOuterScheduleRow.startCaption.text = startProduct?.elements?.caption?.value
            binding.shopOuterScheduleRow.appointmentCaption.text = schedule?.elements?.caption?.value
            binding.shopOuterScheduleRow.appointmentDescription.text =
                schedule?.elements?.accessibilityText?.value

            binding.shopOuterScheduleRow.startButton.setOnClickListener {
                onStartClick(startProduct, callBack, it)
            }

            binding.shopOuterScheduleRow.appointmentButton.setOnClickListener {
                onAppointmentClick(schedule, callBack, it)
            }

            binding.shopOuterScheduleRow.appointmentAltButton.contentDescription =
                getString(R.string.shop_not_sure_where_to_start) +
                        getString(R.string.shop_schedule_an_appointment) +
                        schedule?.elements?.accessibilityText?.value
            binding.shopOuterScheduleRow.appointmentAltButton.setOnClickListener {
                onAppointmentAltClick(schedule, callBack, it)
            }
        }
    }

    /**
     * hideProgress clears loadingDialog first, so the null check always passes, each call builds
     * and shows a new progress dialog, and at most one is held at a time.
     */
    private fun showLoading() {
        hideProgress()
        if (loadingDialog == null) {
            loadingDialog = GenericDialog.Builder(context)
                .asProgress()
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .build()
        }
        loadingDialog?.show()
    }

    companion object {
        /**
         * A literal placeholder token that handleOfferItemClick replaces with ApiClient's oshUrl;
         * the key below is the Boolean read from the page data bundle.
         */
        private const val OSH_PLACEHOLDER = "{osh}"
        private const val EMPTY_PODS = "EMPTY_PODS"
    }
}
