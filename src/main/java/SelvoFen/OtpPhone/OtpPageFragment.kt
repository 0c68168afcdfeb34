/*
 * Hosts the one-time-passcode page that lists phone numbers inside the navigation framework.
 * onCreateView builds the view and marks the page initialized; the presenter is only built on its
 * first read and captures that view. onAnimationPrepared records analytics, reports the page to
 * the OTP listener, and then hands the listener and page data to the presenter. Back press empties
 * the stored numbers, removes any sign-in entry from the stack and asks the listener to go back.
 * onFlowChanged clears the initialized flag, so later preparations forward data only when the
 * content is visible.
 */
package SelvoFen.OtpPhone

import SelvoFen.navigation.PageData
import SelvoFen.otp6.OtpListener
import SelvoFen.gs.BasePage
import SelvoFen.gs.NavigationEngine
import SelvoFen.gs.NavigationEngine.NavigationAction
import SelvoFen.routes.OtpRoute
import SelvoFen.phonenumbers.PhoneNumbersPageData
import SelvoFen.authentication2.SessionManager
import SelvoFen.session.SessionStorage
import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.api2.ApiClient
import SelvoFen.Otp.OtpRepositoryImpl
import SelvoFen.otp.OtpSessionData
import SelvoFen.authflow.PingServiceHandler
import SelvoFen.OtpPhone.OtpPhoneContract.Presenter
import SelvoFen.OtpPhone.OtpPhoneContract.View2
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar
import com.sytarix.mbl.authentication.ux.base.SignInFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

class OtpPageFragment : BasePage() {

    /**
     * The presenter is bound to whatever pageView holds on its first read. A read before
     * onCreateView throws on the !!. A later onCreateView creates a new view, but the presenter
     * keeps the first one.
     */
    private val presenterLazy = lazy {
        DisplayPhoneNumbersPresenter(
            pageView!!,
            OtpRepositoryImpl(
                ApiClient.getInstance(),
                OtpSessionData.getInstance()
            ),
            PingServiceHandler.getInstance()
        )
    }

    /**
     * Supplied through setOtpHandler. While it is null, the page notice and the back navigation
     * are skipped without error.
     */
    private var otpHandler: OtpListener? = null

    /**
     * Keeps the last page data given to the presenter, so that onBackPressed can clear its
     * numbers.
     */
    private var pageData: PageData? = null

    private var pageView: View2? = null

    /**
     * True from onCreateView until onFlowChanged.
     */
    private var pageInitialized = false

    private val presenter: Presenter
        get() = presenterLazy.value

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {
        pageView = DisplayPhoneNumbersView(context)
        pageInitialized = true
    }

    override fun getLayoutType(): Int {
        return 2
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    override fun configureToolbar(toolbar: Toolbar?, pageData: PageData?) {
        super.configureToolbar(toolbar, pageData)
        toolbar?.announceTitle()
    }

    override fun onAnimationPrepared(pageData: PageData?, isContentVisible: Boolean) {
        super.onAnimationPrepared(pageData, isContentVisible)

        trackPageAnalytics(pageData)

        otpHandler?.onOtpPage(OtpListener.OtpPage.OTP_SELECT_NUMBER)

        // A freshly created page forwards its data even when isContentVisible is false. After a
        // flow change, data is forwarded only when the content is visible. Null data is never
        // forwarded.
        if ((isContentVisible || pageInitialized) && pageData != null) {
            this.pageData = pageData
            // The navigator is set before the page data, so it is already in place when the data
            // reaches the presenter.
            presenter.setNavigator(otpHandler)
            presenter.setPageData(pageData)
        }
    }

    override fun getTitleText(): String {
        return context.getString(if (SessionManager.isLoggedIn()) R.string.otp_post_auth_get_passcode_title else R.string.otp_get_passcode_title)
    }

    override fun getToolbarType(): Int {
        return 2
    }

    override fun getPageView(): ViewGroup? {
        return pageView?.getPageView()
    }

    override fun getChildContainer(): ViewGroup {
        // Throws if it is called before onCreateView has created the view.
        return pageView!!.getPageViewChild()
    }

    override fun getLeftAction(): Runnable {
        return Runnable { onBackPressed() }
    }

    override fun isDismissable(): Boolean {
        return true
    }

    override fun onBackPressed(): Boolean {
        // pageData is a mutable property, so Kotlin cannot smart-cast it and the cast is written
        // out. Emptying mobileNumbers changes the same object that was handed to the presenter.
        if (pageData is PhoneNumbersPageData) {
            with(pageData as PhoneNumbersPageData) {
                mobileNumbers = emptyList()
            }
        }

        // Removes any SignInFragment entry from the navigation stack before the back action is
        // sent.
        if (NavigationEngine.getInstance().hasPageInStack(SignInFragment::class.java)) {
            NavigationEngine.getInstance().clearEntryOfClass(SignInFragment::class.java)
        }

        otpHandler?.navigate(NavigationEngine.newAction().back())

        // Reports the press as handled even when otpHandler is null and no navigation happens.
        return true
    }

    fun setOtpHandler(otpHandlerCallBack: OtpListener) {
        otpHandler = otpHandlerCallBack
    }

    private fun trackPageAnalytics(pageData: PageData?) {
        // A logged-in user gets the activity route with no parameters. A logged-out user with a
        // valid stored session gets the sign-on route. Any other case returns without tracking.
        // For v12, PhoneNumbersPageData with shouldShowNoNumbersLink true gives "otp=step-up||",
        // with it false gives "otp=2FA||", and any other data type gives "".
        val route = when {
            SessionManager.isLoggedIn() -> OtpRoute.activityRoutingOtpSelectNumber(null)
            !SessionManager.isLoggedIn() && SessionStorage.SHARED.instance.isSessionValid -> OtpRoute.signOnOtpSelectNumber(
                mapOf("v12" to if (pageData is PhoneNumbersPageData) if (pageData.shouldShowNoNumbersLink) "otp=step-up||" else "otp=2FA||" else "")
            )
            else -> return
        }
        AdobeAnalytics.trackState(route)
    }

    override fun onFlowChanged(navigationAction: NavigationAction) {
        super.onFlowChanged(navigationAction)
        pageInitialized = false
    }
}
