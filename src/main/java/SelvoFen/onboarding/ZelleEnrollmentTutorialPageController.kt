/*
 * Shows a paged enrollment tutorial inside the navigation framework, then sends the user on to
 * terms, phone selection, the hub or home, depending on stored customer status. onCreateView
 * inflates the ZelleTutorialViewPager, gives it either the business-only or the general set of
 * four TutorialItem pages, and routes its button actions through handleTutorialAction.
 * configureToolbar hides the toolbar and saves the status bar colour, and onFlowChanged puts both
 * back, so the two are meant to run as a pair. When the page animation is prepared, a pending
 * decrypted email token in AppSessionState triggers a one-time dialog that offers online banking
 * or a later return home.
 */
package SelvoFen.onboarding

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.routes.ZelleRoute
import SelvoFen.Helpers.LocaleUtils
import SelvoFen.Helpers.TextFormatter
import SelvoFen.urls.BankUrls
import SelvoFen.accountdetail.AccountsSummaryFragment
import SelvoFen.accessibility.ViewUtil
import SelvoFen.rxerrors.UndeliverableErrorLogger
import SelvoFen.Plugins.Plugin
import SelvoFen.Plugins.PluginRegistry
import SelvoFen.navigation.PageData
import SelvoFen.analytics.ZelleDeeplink
import SelvoFen.zelle8.ZelleEligibility
import SelvoFen.customtabs.CustomBrowserTabs
import SelvoFen.widgets.GenericDialog
import SelvoFen.zelle14.ZelleLink
import SelvoFen.gs.BasePage
import SelvoFen.gs.NavigationEngine
import SelvoFen.binding3.ZelleDeepLinkAlertMessageBinding
import SelvoFen.preferences4.AppSessionState
import SelvoFen.session.SessionStorage
import SelvoFen.zelle25.ZelleStatusStore
import SelvoFen.zelle5.ZelleStateStore
import SelvoFen.zelle.phoneselect.PhoneSelectFragment
import SelvoFen.zelle15.ZelleHubFragment
import SelvoFen.pncpay.checklist.OnboardingChecklistFragment
import SelvoFen.jE.TutorialItem
import SelvoFen.zelle14.ZelleUtils

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleHubPageData
import com.sytarix.mbl.functionality.ux.zelle.features.tutorial.ZelleTutorialViewPager
import com.sytarix.mbl.functionality.ux.zelle.features.terms.ZelleTermsPage

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ZelleEnrollmentTutorialPageController : BasePage() {
    private var pager: ZelleTutorialViewPager? = null
    private var savedStatusBarColor = 0
    /**
     * Optional callback set by the caller. When it is set, exitTutorial hands the exit to it
     * instead of navigating, and navigateToEnrollment passes it on to the phone-select or terms
     * page it opens.
     */
    var exitListener: ZelleEligibility? = null
    /**
     * Built once per controller. onCreateView uses it instead of pages when isBusinessOnlyUser is
     * true at the time the view is created.
     */
    private val businessTutorialPages: List<TutorialItem> = listOf(
        TutorialItem(
            R.drawable.zelle_enrollment_tutorial_1_business_only,
            R.string.zelle_enrollment_tutorial_screen_title_1_business_only,
            R.string.zelle_enrollment_tutorial_screen_subtitle_1_business_only
        ),
        TutorialItem(
            R.drawable.zelle_enrollment_tutorial_2_business_only,
            R.string.zelle_enrollment_tutorial_screen_title_2_business_only,
            R.string.zelle_enrollment_tutorial_screen_subtitle_2_business_only
        ),
        TutorialItem(
            R.drawable.zelle_enrollment_tutorial_3_business_only,
            R.string.zelle_enrollment_tutorial_screen_title_3_business_only,
            R.string.zelle_enrollment_tutorial_screen_subtitle_3_business_only
        ),
        TutorialItem(
            R.drawable.zelle_enrollment_tutorial_4_business_only,
            R.string.zelle_enrollment_tutorial_screen_title_4_business_only,
            R.string.zelle_enrollment_tutorial_screen_subtitle_4_business_only
        )
    )
    override fun getLayoutType(): Int {
        return 3
    }

    override fun isDismissable(): Boolean {
        return true
    }

    override fun getToolbarType(): Int {
        return 2
    }

    override fun configureToolbar(toolbar: Toolbar, pageData: PageData?) {
        toolbar.visibility = View.GONE
        // Remember the status bar colour so it can be restored when the page is left
        savedStatusBarColor = ViewUtil.getStatusBarColor(activity)
        // The status bar stays transparent while the toolbar is gone, and onFlowChanged restores
        // the colour saved just above.
        ViewUtil.setStatusBarColor(activity, context.getColor(com.qualevik.fidosdklib.R.color.transparent), false)
    }

    /**
     * pager is assigned only in onCreateView, so these view accessors return the pager only after
     * that has run; before it, getPageView returns null.
     */
    override fun getChildContainer(): ViewGroup {
        return pager as ViewGroup
    }

    override fun getPageView(): ViewGroup? {
        return pager
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    /**
     * Leaving the page reverses configureToolbar: the current hub page's toolbar is shown again
     * and the status bar gets back the colour saved there.
     */
    override fun onFlowChanged(navigationAction: NavigationEngine.NavigationAction) {
        super.onFlowChanged(navigationAction)
        val toolbar: View = NavigationEngine.getInstance().currentHubPage.toolbar
        toolbar.visibility = View.VISIBLE
        ViewUtil.setStatusBarColor(activity, savedStatusBarColor, false)
    }

    /**
     * The action listener captures parentView so LEARN_MORE can open the browser from that view's
     * context. The page set is chosen once here, so a later change in business-only status does
     * not swap the pages.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?) {
        val parentView = inflater.inflate(
            R.layout.zelle_enrollment_tutorial_layout,
            container, false
        ) as ZelleTutorialViewPager
        parentView.setZelleTutorialActionListener { action -> handleTutorialAction(parentView, action) }
        parentView.setViewPagerData(if (isBusinessOnlyUser) businessTutorialPages else pages)
        pager = parentView
    }

    override fun onAnimationPrepared(pageData: PageData?, z: Boolean) {
        super.onAnimationPrepared(pageData, z)
        AdobeAnalytics.trackState(ZelleRoute.tutorial(null))
        // The dialog appears only when a decrypted email token is present and sending is not
        // enabled in ZelleStateStore. Clearing the token afterwards means a later animation pass
        // finds it blank and shows nothing.
        if (!TextFormatter.isBlank(AppSessionState.getInstance().getDecryptedEmailToken()) && !ZelleStateStore.Companion.getStore().getSendEnabled()) {
            val emailToken: String = AppSessionState.getInstance().getDecryptedEmailToken()!!
            showPendingPaymentDialog(emailToken)
            AppSessionState.getInstance().setDecryptedEmailToken(null)
        }
    }

    /**
     * Formats the token into three HTML strings for the custom view. The dialog cannot be
     * cancelled by back or by an outside touch, so it closes only through its positive or neutral
     * button.
     */
    fun showPendingPaymentDialog(userEmailToken: String) {
        val dialogBinding =
            ZelleDeepLinkAlertMessageBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )
        dialogBinding.firstPart.text = TextFormatter.fromHtml(
            context.getString(
                R.string.deep_link_pending_zelle_payment_content_message,
                userEmailToken
            )
        )
        dialogBinding.firstOptionList4.text = TextFormatter.fromHtml(
            context.getString(
                R.string.deep_link_pending_zelle_payment_first_option_list4,
                userEmailToken
            )
        )
        dialogBinding.secondOptionList.text = TextFormatter.fromHtml(
            context.getString(
                R.string.deep_link_pending_zelle_payment_second_option_part2_list,
                userEmailToken
            )
        )
        GenericDialog.Builder(context)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setEventBusEnabled(true)
            .setTitleRes(R.string.deep_link_pending_zelle_payment_title)
            .setTitleLayoutType(0)
            .setCustomView(dialogBinding.root)
            .setButtonMode(0)
            .setPositiveButton(
                R.string.deep_link_pending_zelle_go_to_pnc_online_banking
            ) { w -> openZelleUrl(w) }
            .setNeutralButton(
                R.string.maybe_later
            ) { w -> onMaybeLaterClicked(w) }
            .show()
    }

    /**
     * Dismisses first, so the dialog is gone even if no activity can open the link. The online
     * banking URL depends on whether Spanish is the default locale, and an
     * ActivityNotFoundException is only logged, which leaves the user on this page.
     */
    private fun openZelleUrl(w: GenericDialog) {
        w.dismiss()
        AdobeAnalytics.trackAction(ZelleDeeplink.emailNotRegisteredGoToOlb(null))
        try {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(BankUrls.getOnlineBankingUrl(LocaleUtils.isSpanishDefault())))
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            UndeliverableErrorLogger.logUndeliverable(e)
        }
    }

    /**
     * Tracks the action before dismissing.
     */
    private fun onMaybeLaterClicked(w: GenericDialog) {
        AdobeAnalytics.trackAction(ZelleDeeplink.emailNotRegisteredMaybeLater(null))
        w.dismiss()

        // Handle navigation or action for "Maybe Later" button
        navigateToHome()
    }

    /**
     * Maps tutorial buttons to behaviour; any other OnboardingOption value is ignored.
     */
    private fun handleTutorialAction(
        parentView: ZelleTutorialViewPager,
        action: OnboardingOption
    ) {
        when (action) {
            OnboardingOption.GET_STARTED -> navigateToEnrollment()
            OnboardingOption.EXIT -> exitTutorial()
            OnboardingOption.LEARN_MORE -> {
                // Business-only users get the business link and everyone else the general home
                // link, opened in a custom browser tab.
                val learnMoreUrl =
                    if (isBusinessOnlyUser) ZelleLink.ZELLE_FOR_BUSINESS
                    else ZelleLink.ZELLE_HOME
                CustomBrowserTabs.openUrl(parentView.context, learnMoreUrl.url)
            }
            else -> {}
        }
    }

    /**
     * Picks the next page from the stored customer status. Terms must be accepted and match the
     * current version, or else the terms page opens; for example, termsAccepted true with
     * isTermsVersionEq false still leads to ZelleTermsPage. With current terms, an unenrolled
     * customer goes to phone selection and an enrolled one goes to the hub. The phone-select and
     * terms pages receive exitListener, but the hub does not.
     */
    fun navigateToEnrollment() {
        val customerStatus: ZelleCustomerStatus? = ZelleStatusStore.Companion.getProvider().getZelleCustomerStatus()
        val plugin: Plugin
        if (customerStatus!!.termsAccepted() && customerStatus.isTermsVersionEq()) {
            if (!customerStatus.isEnrolled()) {
                plugin = PluginRegistry.getPlugin(PhoneSelectFragment::class.java)
                (plugin as PhoneSelectFragment).setView(exitListener)
            } else {
                plugin = PluginRegistry.getPlugin(ZelleHubFragment::class.java)
            }
        } else {
            plugin = PluginRegistry.getPlugin(ZelleTermsPage::class.java)
            (plugin as ZelleTermsPage).setEligibility(exitListener)
        }
        // Whichever plugin was chosen is used as a BasePage and pushed forward with fresh
        // ZelleHubPageData created from null.
        val hubPage = plugin as BasePage
        val hubPageData = ZelleHubPageData.create(null)
        NavigationEngine.getInstance().newForwardAction()
            .withPage(hubPage)
            .withPageData(hubPageData)
            .navigate()
    }

    /**
     * Recomputed on each read. When Zelle status is enabled in SessionStorage, the result is
     * whether customerClassification equals "BUSINESS_ONLY"; otherwise the customer info flag
     * decides. A missing status or missing customer info in the chosen source yields false, and
     * the other source is not consulted.
     */
    val isBusinessOnlyUser: Boolean
        get() {
            var isBusinessOnlyUser = false
            if (SessionStorage.Companion.getInstance().isZelleStatusEnabled()) {
                val zelleStatus = ZelleStatusStore.Companion.getProvider().getZelleCustomerStatus()
                if (zelleStatus != null) {
                    isBusinessOnlyUser =
                        zelleStatus.customerClassification() == "BUSINESS_ONLY"
                }
            } else {
                val customerInfoResponse = AppSessionState.getInstance().getCustomerInfo()
                if (customerInfoResponse != null) {
                    isBusinessOnlyUser = customerInfoResponse.isBusinessOnlyUser()
                }
            }
            return isBusinessOnlyUser
        }

    /**
     * Delegates to the activity's back handler and returns true in every case.
     */
    override fun onBackPressed(): Boolean {
        activity.backHandler.handleBackPress()
        return true
    }

    /**
     * Forward navigation to the accounts summary, reached from the "Maybe later" button.
     */
    fun navigateToHome() {
        NavigationEngine.getInstance().newForwardAction()
            .withToPageControllerClass(AccountsSummaryFragment::class.java)
            .navigate()
    }

    /**
     * A set exitListener takes precedence. Otherwise navigation goes backward to the onboarding
     * checklist when ZelleUtils.isActive() is true, or to the accounts summary when it is false.
     */
    private fun exitTutorial() {
        if (exitListener != null) {
            exitListener!!.onExit()
        } else {
            NavigationEngine.getInstance().newBackwardAction()
                .withToPageControllerClass(
                    if (ZelleUtils.isActive()) OnboardingChecklistFragment::class.java
                    else AccountsSummaryFragment::class.java
                )
                .withHubModule(1)
                .navigate()
        }
    }

    /**
     * Unlike businessTutorialPages, this getter builds a new four-item list on every access. Each
     * item pairs a drawable with a title string and a subtitle string for one tutorial page.
     */
    private val pages: List<TutorialItem>
        private get() = listOf(
            TutorialItem(
                R.drawable.zelle_enrollment_tutorial_1,
                R.string.zelle_enrollment_tutorial_screen_title_1,
                R.string.zelle_enrollment_tutorial_screen_subtitle_1
            ),
            TutorialItem(
                R.drawable.zelle_enrollment_tutorial_2,
                R.string.zelle_enrollment_tutorial_screen_title_2,
                R.string.zelle_enrollment_tutorial_screen_subtitle_2
            ),
            TutorialItem(
                R.drawable.zelle_enrollment_tutorial_3,
                R.string.zelle_enrollment_tutorial_screen_title_3,
                R.string.zelle_enrollment_tutorial_screen_subtitle_3
            ),
            TutorialItem(
                R.drawable.zelle_enrollment_tutorial_4,
                R.string.zelle_enrollment_tutorial_screen_title_4,
                R.string.zelle_enrollment_tutorial_screen_subtitle_4
            )
        )
}
