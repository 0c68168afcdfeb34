/*
 * Shows a confirmation page after a phone number is added, and its All Done button either stores
 * the number in session and goes back, or refetches the verified numbers and moves on to the OTP
 * page. onCreateView must run first to bind the views. onAnimationPrepared then starts the success
 * animation, fills in the masked number from PhoneNumber page data, and may mark an onboarding
 * item complete. shouldVerify is set through setShouldVerify, cleared by onFlowChanged, and picks
 * the All Done branch. The verify branch needs setPresenter to have supplied a non-null listener,
 * which is handed to the OTP page.
 */
package SelvoFen.otp4

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.otp8.OtpApi
import SelvoFen.Helpers.TextFormatter
import SelvoFen.OtpPhone.OtpPageFragment
import SelvoFen.Plugins.PluginRegistry
import org.greenrobot.eventbus.EventBus
import androidx.annotation.VisibleForTesting
import SelvoFen.api2.ApiClient
import SelvoFen.PageBase.BasePage
import SelvoFen.gs.NavigationEngine
import SelvoFen.gs.NavigationEngine.NavigationAction
import SelvoFen.navigation.PageData
import SelvoFen.otp6.DefaultOtpViewHandler
import SelvoFen.otp6.OtpListener
import SelvoFen.otp6.OtpViewHandler
import SelvoFen.phonenumbers.PhoneNumbersPageData
import SelvoFen.pncpay.checklist.OnboardingRepository
import SelvoFen.preferences4.AppSessionState
import SelvoFen.routes.MobileNumberRoute
import SelvoFen.rxerrors.UndeliverableErrorLogger
import SelvoFen.rxobserver.LoggingSingleObserver

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumber
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumbers
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemInfo
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemStatusUpdateRequest
import com.sytarix.mbl.functionality.model.bbva.isNavigatingFromChecklistScreen

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList

class PhoneNumberConfirmationController : BasePage() {

    override fun getLayoutType(): Int = 3

    override fun isDismissable() = true

    /**
     * Null until onCreateView runs; getChildContainer asserts it is non-null, while getPageView
     * returns it as is.
     */
    private var rootView: ViewGroup? = null
    private lateinit var confirmationText: AppCompatTextView
    private lateinit var successImageView: AppCompatImageView
    private lateinit var allDoneButton: Button
    /**
     * Set only in onAnimationPrepared when the page data is a PhoneNumber, and read by the
     * non-verify branch of onAllDoneClicked; reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var phoneNumberPageData: PhoneNumber
    private var shouldVerify: Boolean = false
    /**
     * Handed to the OTP page on a successful fetch, where it is dereferenced with !!, so it must
     * be non-null before the verify branch runs.
     */
    private var presenter: OtpListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        // Inflated with attachToRoot false, so the view is kept in rootView and exposed through
        // getPageView and getChildContainer rather than added to the container here.
        val phoneNumberConfirmation =
            inflater.inflate(R.layout.phone_number_confirmation, container, false)!!

        // Each !! throws NullPointerException if the layout lacks that id.
        successImageView = phoneNumberConfirmation.findViewById<AppCompatImageView>(R.id.success_view)!!
        confirmationText = phoneNumberConfirmation.findViewById<AppCompatTextView>(R.id.confirmation_text)!!
        allDoneButton = phoneNumberConfirmation.findViewById<Button>(R.id.all_done_button)!!

        // Throws ClassCastException if the layout's root view is not a ViewGroup.
        rootView = phoneNumberConfirmation as ViewGroup
        allDoneButton.setOnClickListener { onAllDoneClicked() }
    }

    override fun onAnimationPrepared(pageData: PageData?, isForwardAction: Boolean) {
        super.onAnimationPrepared(pageData, isForwardAction)

        // Start the animation
        (successImageView.drawable as Animatable).start()

        // For any other page data the text keeps its layout value and phoneNumberPageData stays
        // unset.
        if (pageData is PhoneNumber) {
            phoneNumberPageData = pageData
            val maskedNumber = TextFormatter.maskPhoneLast4(phoneNumberPageData.number)
            val formatText = context.getString(R.string.phone_number_confirmation_text)
            confirmationText.text = String.format(formatText, maskedNumber)
        }

        // Runs on every call, so each time the page is prepared from the checklist, another status
        // update request is sent.
        if (isNavigatingFromChecklistScreen()) {
            updateOnboardingStatus()
        }

        trackScreenView()
    }

    override fun getChildContainer(): ViewGroup {
        return rootView!!
    }

    override fun getToolbarType(): Int {
        return 2
    }

    override fun getPageView(): ViewGroup? {
        return rootView
    }

    override fun getTitleText(): String {
        return context.resources.getString(R.string.confirmation)
    }

    /**
     * Tapping the button is the only way off this page, because onBackPressed consumes the back
     * event.
     */
    fun onAllDoneClicked() {
        val result: NavigationAction

        // When true, the session list is replaced from the server and navigation goes forward;
        // when false, the number is appended locally and navigation goes back.
        if (shouldVerify) {
            updatePhoneNumbersAndNavigate()

        } else {
            //Register without verification -> navigate back
            val numbers: MutableList<PhoneNumber>? =
                AppSessionState.getInstance().phoneNumbers

            // Appends to the list held in session and stores it back; with [A, B] stored, the
            // result is [A, B, C]. There is no duplicate check, so the same number can end up in
            // the list twice.
            if (numbers != null) {
                numbers.add(phoneNumberPageData)
                AppSessionState.getInstance().phoneNumbers = numbers
            } else {
                // With no stored list, the session gets a one-element list.
                AppSessionState.getInstance()
                    .setPhoneNumbers(listOf(phoneNumberPageData))
            }

            if(isNavigatingFromChecklistScreen()) {
                // Posts a plain string event on the default EventBus so that subscribers can react
                // to completion of the checklist step.
                EventBus.getDefault().post("VERIFY_MOBILE_NUMBER")
            }

            result = NavigationEngine.newAction().asBackward()
            result.navigate()
        }
    }

    /**
     * Returning true marks the back press as handled, so the user stays on this page.
     */
    override fun onBackPressed(): Boolean {
        //Can't navigate back here, so consume event
        return true
    }

    fun setShouldVerify(shouldVerify: Boolean) {
        this.shouldVerify = shouldVerify
    }

    fun setPresenter(presenter: OtpListener?) {
        this.presenter = presenter
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    /**
     * Fetches the phone numbers and, if successful, moves to the otp screen
     */
    @VisibleForTesting
    fun updatePhoneNumbersAndNavigate() {
        //get a communication handler to manage the operation
        val otpCommunicationHandler: OtpViewHandler =
            DefaultOtpViewHandler(
                context
            )

        //get loading spinner running before we enter the request
        otpCommunicationHandler.showLoading()
        // The shared ApiClient builds the OtpApi service used for the fetch.
        val apiClient = ApiClient.getInstance()
        val otpApi = apiClient.api(
            OtpApi::class.java
        )
        // subscribeOn puts the request on the io scheduler, and observeOn delivers onSuccess and
        // onError on the main thread, where the dialog and navigation calls run.
        otpApi.getPhoneNumbersV2()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : LoggingSingleObserver<PhoneNumbers>() {

                /**
                 * Saves the verified mobile numbers in session and navigates to the otp screen
                 */
                override fun onSuccess(phoneNumbers: PhoneNumbers) {
                    // The loading indicator shown before the request is closed before any
                    // navigation.
                    otpCommunicationHandler.dismiss()
                    // The session keeps only verified numbers that are mobile and support SMS;
                    // from [mobile with SMS, landline] only the first is stored.
                    AppSessionState.getInstance()
                        .setPhoneNumbers(
                            phoneNumbers.verifiedPhoneNumbers.filter { it.isMobile && it.supportsSms() }
                        )

                    // navigate
                    val localNavigationEngine =
                        NavigationEngine.getInstance()
                    // remove otp if it is already on the stack
                    localNavigationEngine.clearEntryOfClass(
                        OtpPageFragment::class.java
                    )
                    // clear this controller
                    localNavigationEngine.clearEntryOfClass(
                        PhoneNumberConfirmationController::class.java
                    )
                    // remove this controller from the stack
                    localNavigationEngine.removeFromStack(
                        listOf(
                            PhoneNumberConfirmationController::class.java
                        )
                    )
                    // The registry's instance is cast to OtpPageFragment, and the cast throws if
                    // it is another type.
                    val otpController = PluginRegistry.getPlugin(
                        OtpPageFragment::class.java
                    ) as OtpPageFragment
                    otpController.setOtpHandler(presenter!!)
                    val navAction = NavigationEngine.newAction()
                    navAction.asForward()
                    navAction.withToPageController(otpController)
                    // The OTP page gets every verified number, not the filtered session list.
                    navAction.withPageData(PhoneNumbersPageData(phoneNumbers.verifiedPhoneNumbers, true))
                    navAction.withEnterAnimationFlag(true)
                    navAction.navigate()
                }

                /**
                 * Logs the error and navigates back to the otp screen
                 */
                override fun onError(exception: Throwable) {
                    // On failure the dialog is closed, the error is logged, and navigation goes
                    // back, clearing the stack down to the OTP page.
                    otpCommunicationHandler.dismiss()
                    UndeliverableErrorLogger.logUndeliverable(exception)
                    val navigationAction = NavigationEngine.newAction()
                    navigationAction.asBackward()
                    navigationAction.setClearStackWithDataToExclusivePageControllerClass(OtpPageFragment::class.java)
                    navigationAction.withToPageControllerClass(OtpPageFragment::class.java)
                    navigationAction.withEnterAnimationFlag(true)
                    navigationAction.navigate()
                }
            })
    }

    /**
     * Sends one item marked COMPLETED for VERIFY_MOBILE_NUMBER; both extra arguments are null.
     */
    fun updateOnboardingStatus() {
        val onboardingItemInfo = OnboardingItemInfo(
            "VERIFY_MOBILE_NUMBER",
            "COMPLETED",
            "",
        )
        val onboardingItemInfoList = ArrayList<OnboardingItemInfo>()
        onboardingItemInfoList.add(onboardingItemInfo)

        val statusRequest = OnboardingItemStatusUpdateRequest(onboardingItemInfoList)
        OnboardingRepository.INSTANCE.updateOnboardingItemStatus(statusRequest, null ,null)
    }

    override fun trackScreenView() {
        // Records a screen view each time onAnimationPrepared runs.
        AdobeAnalytics.trackState(
            MobileNumberRoute.addMobileNumberConfirmation(null)
        )
    }

    override fun onFlowChanged(navigationAction: NavigationAction) {
        super.onFlowChanged(navigationAction)

        // A new flow starts on the non-verify branch unless setShouldVerify is called again.
        shouldVerify = false
    }
}
