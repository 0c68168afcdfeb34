/*
 * Drives the wire transfer hub. It calls WireTransferApi for agreement status, fees and limits,
 * and accounts, turns the view's loading state on before each call and off in both callbacks, then
 * moves the user on with NavigationEngine. Eligible accounts and limit metadata are read from the
 * repository's own properties, not from the callback arguments, so their values depend on the
 * repository's state when they are read. A transfer opens through a fixed chain: setButtonEnabled,
 * then subscribeAccountsTracked, then validateWireLimits (daily, then monthly), and only then
 * openWireTransfer.
 */
package SelvoFen.transfer3

import SelvoFen.Common.Consumer2
import SelvoFen.Plugins.PluginRegistry
import SelvoFen.ads.AdRequestManager
import SelvoFen.analytics.TransferRoutes
import SelvoFen.externaltransfer.otpflow.WireTransferFragment
import SelvoFen.helpcenter.HelpCenterFragment
import SelvoFen.navigation.PageDataBundle
import SelvoFen.gs.NavigationEngine
import SelvoFen.offers2.OffersUtil
import SelvoFen.pinpoint2.PinpointSession
import SelvoFen.tasevents.TasEventsListener
import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.wire.WireTransferApi
import SelvoFen.wireagreement.WireAgreementPage
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.model.ModelViewUtil
import com.sytarix.mbl.functionality.ux.shop.data.legacy.ui.ShopPNCPageController
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAccountsAndMetaData
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementData
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementStatus
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Presenter for the transfer hub page.
 */

class WireTransferHubPresenter(
        private val view: WireTransferAgreementContract.WireTransferAgreementPresenter,
        private val wireTransferRepository: WireTransferApi
) : WireTransferAgreementContract.WireTransferAgreementView {

    /**
     * Records the choose-type analytics action, then fetches the agreement status. The loading
     * indicator is cleared on both the success and error paths before anything else runs, so it
     * never stays on after a reply.
     */
    override fun showAgreementStatus(onSuccess: Consumer2<WireTransferAgreementStatus>) {
        trackAgreementView()

        view.setLoading(true)
        // The leading (international) flag is false, its default value
        wireTransferRepository.getAgreementStatus(
                false,
                {
                    view.setLoading(false)
                    // The caller's consumer gets the status only after loading is turned off, so
                    // it can show its own UI at once.
                    onSuccess.accept(it)
                },
                {
                    view.setLoading(false)
                    // A failure with a null message only clears loading; nothing is shown to the
                    // user.
                    it.message?.let { message -> view.showFileName(message) }
                }
        )
    }

    /**
     * Moves forward to HelpCenterFragment with hub module 8. The view is not touched.
     */
    override fun showProgress() {
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(HelpCenterFragment::class.java)
                .withHubModule(8)
                .navigate()
    }

    override fun hideProgress() {
        // When isPaused is true the shop opens at once with no offers load; otherwise offers are
        // loaded first behind a loading message.
        val shouldLoad = AdRequestManager.getInstance().isPaused

        if (shouldLoad) {
            openShopPage()
        } else {
            view.showLoadingMessage(
                    view.getString(R.string.shop_pnc_offers_loading)
            )

            // The shop page opens only from inside this callback, after showRetryAction, so this
            // branch depends on loadOffers calling the lambda.
            OffersUtil.loadOffers("MyOffers") {
                view.showRetryAction()
                openShopPage()
            }
        }
    }

    override fun saveAgreementFile(file: File, version: String) {
        // The agreement title is fixed; the downloaded file travels to the next page in the page
        // data.
        var pageData: WireTransferAgreementData = WireTransferAgreementData("Wire Transfer Agreement", file);
        val wireAgreementPage = PluginRegistry.getPlugin(WireAgreementPage::class.java)
        // The version has to be set on the plugin instance before navigating, because that same
        // instance is the page controller that gets shown.
        wireAgreementPage.setVersionCode(version)
        NavigationEngine.newAction()
            .asForward()
            .withEnterAnimationFlag(true)
            .withPageData(pageData)
            .withToPageController(wireAgreementPage)
            .navigate()
    }

    /** The agreement is on hand once the repository has loaded it. */
    override fun hasAgreementPdf(): Boolean = wireTransferRepository.isAgreementAccepted

    override fun dismissDialog() {
        // Only records an analytics action; it does not close any dialog itself.
        AdobeAnalytics.trackAction(TransferRoutes.wireSelfServiceAgreement(null))
    }

    /**
     * The fees response supplies only the limits text. The three amounts come from
     * wireTransferRepository.metaData, so that metadata must already be loaded. For example, a
     * daily maximum of 2500.005 is scaled HALF_UP to 2500.01 before it is formatted.
     */
    override fun setAgreementAccepted(isDomesticTransfer:Boolean){
        view.setLoading(true)
        wireTransferRepository.getWireFeesAndLimits(
                { wireFeeAndLimitsResponse ->
                    view.setLoading(false)
                    var formattedDailyLimit: String?
                    var formattedMonthlyLimit: String?
                    var formattedAvailableLimit: String?
                    var domesticFlag: Boolean
                    // domesticFlag simply mirrors isDomesticTransfer and is passed on to the view.
                    var limitsText: String

                    if (isDomesticTransfer) {
                        domesticFlag = true
                        // If any link in the metaData chain is null, setScale is skipped and
                        // formatBalanceCurrency gets null. Its result must still be non-null,
                        // because of the !! below.
                        formattedDailyLimit = ModelViewUtil.formatBalanceCurrency(
                                wireTransferRepository.metaData?.domestic?.daily?.maximumLimit?.setScale(
                                        2,
                                        RoundingMode.HALF_UP
                                )
                        )

                        formattedMonthlyLimit = ModelViewUtil.formatBalanceCurrency(
                                wireTransferRepository.metaData?.domestic?.monthly?.maximumLimit?.setScale(
                                        2,
                                        RoundingMode.HALF_UP
                                )
                        )

                        // The available amount is taken from the monthly limit, not the daily one.
                        formattedAvailableLimit = ModelViewUtil.formatBalanceCurrency(
                                wireTransferRepository.metaData?.domestic?.monthly?.availableLimit?.setScale(
                                        2,
                                        RoundingMode.HALF_UP
                                )
                        )

                        // A missing domesticLimits string becomes an empty string.
                        limitsText = wireFeeAndLimitsResponse.feeLimitsContent.domesticLimits.orEmpty()


                    } else {
                        domesticFlag = false
                        formattedDailyLimit = ModelViewUtil.formatBalanceCurrency(
                                wireTransferRepository.metaData?.international?.daily?.maximumLimit?.setScale(
                                        2,
                                        RoundingMode.HALF_UP
                                )
                        )

                        formattedMonthlyLimit = ModelViewUtil.formatBalanceCurrency(
                                wireTransferRepository.metaData?.international?.monthly?.maximumLimit?.setScale(
                                        2,
                                        RoundingMode.HALF_UP
                                )
                        )

                        formattedAvailableLimit = ModelViewUtil.formatBalanceCurrency(
                                wireTransferRepository.metaData?.international?.monthly?.availableLimit?.setScale(
                                        2,
                                        RoundingMode.HALF_UP
                                )
                        )

                        // A missing internationalLimits string becomes an empty string.
                        limitsText = wireFeeAndLimitsResponse.feeLimitsContent.internationalLimits.orEmpty()


                    }
                    // The !! operators throw if any formatted amount is null, so
                    // formatBalanceCurrency has to return a value even for null input.
                    view.submitWireTransfer(limitsText,domesticFlag, formattedDailyLimit!!, formattedMonthlyLimit!!, formattedAvailableLimit!!)

                }, { pncError ->
            view.setLoading(false)
            // A failure with a null message only clears loading.
            pncError.message?.let { message -> view.showFileName(message) }
        })
    }

    /**
     * Eligibility is decided from repository.eligibleAccounts after the load finishes, not from
     * accountsAndMetaData. With no eligible account of the requested type, it records a
     * no-eligible event and calls navigateNext instead of checking limits.
     */
    override fun setButtonEnabled(isDomesticTransfer:Boolean){
        view.setLoading(true)
        wireTransferRepository.getAccountsAndMetaData(
                { accountsAndMetaData ->
                    view.setLoading(false)
                    if (getEligibleAccounts(isDomesticTransfer).isEmpty()) {
                        sendTransferTypeEvent(isDomesticTransfer)
                        view.navigateNext()
                    } else {
                        // Success data must be non-null here or the !! throws.
                        subscribeAccountsTracked(isDomesticTransfer, accountsAndMetaData!!)
                    }
                },
                { pncError ->
                    view.setLoading(false)
                    // Unlike the other error handlers, this one needs a non-null message or the !!
                    // throws.
                    view.showFileName(pncError.message!!)
                }
        )
    }

    /**
     * The live repository object itself is handed to WireTransferFragment, so the next page shares
     * its loaded data. The transfer type travels as a Boolean.
     */
    private fun openWireTransfer(isDomesticTransfer : Boolean) {

        NavigationEngine.newAction()
                .asForward()
                .withPageData(
                        PageDataBundle().apply {
                            putObject("WIRE_REPOSITORY_KEY", wireTransferRepository)
                            putBoolean("TRANSFER_TYPE_KEY", isDomesticTransfer)
                        }
                )
                .withToPageController(PluginRegistry.getPlugin(WireTransferFragment::class.java))
                .withEnterAnimationFlag(false)
                .navigate()
    }


    private fun sendTransferTypeEvent(isDomesticTransfer: Boolean) {
        // Picks the domestic or international no-eligible-accounts route from the flag.
        AdobeAnalytics.trackAction(if (isDomesticTransfer) TransferRoutes.wireNoEligibleAccounts(null) else TransferRoutes.intlNoEligibleAccounts(null))
    }



    private fun trackAgreementView() {
        // Always records the domestic choose-type route, whatever type is later picked.
        AdobeAnalytics.trackAction(
                TransferRoutes.wireDomesticChooseType(null)
        )
    }

    /**
     * Daily is checked before monthly, so when both are used up only the daily dialog shows. A
     * null limit counts as not reached. compareTo ignores scale, so 0.00 counts as reached, and so
     * does -5.
     */
    private fun validateWireLimits(isDomesticTransfer: Boolean, accountsAndMetaData: WireTransferAccountsAndMetaData) {
        val daily: BigDecimal?
        val monthly: BigDecimal?

        if (isDomesticTransfer) {

            // A null metadata, domestic entry or isAllowed value throws here. If isAllowed is
            // false, only dismissProgress is called and nothing opens.
            if (accountsAndMetaData.metadata?.domestic?.isAllowed!!) {
                daily = accountsAndMetaData.metadata.domestic.daily?.availableLimit
                monthly = accountsAndMetaData.metadata.domestic.monthly?.availableLimit

                when {
                    daily != null && daily.compareTo(BigDecimal.ZERO) <= 0 -> {
                        AdobeAnalytics.trackAction(TransferRoutes.wireDailyLimitReached(null))

                        // Domestic dialogs pass true as the last argument; international ones pass
                        // false.
                        view.showMessageDialog(
                                R.string.wire_daily_limit_reached_title,
                                R.string.wire_daily_limit_reached_text_domestic,
                                R.string.wire_contact_pnc,
                                true
                        )
                    }

                    monthly != null && monthly.compareTo(BigDecimal.ZERO) <= 0 -> {
                        AdobeAnalytics.trackAction(TransferRoutes.wireMonthlyLimitReached(null))
                        view.showMessageDialog(
                                R.string.wire_monthly_limit_reached_title,
                                R.string.wire_monthly_limit_reached_text_domestic,
                                R.string.wire_contact_pnc,
                                true
                        )
                    }

                    else -> openWireTransfer(isDomesticTransfer)
                }
            } else {
                view.dismissProgress()
            }
        } else {
            // The international path has no isAllowed check; it goes straight to the limit checks.
            daily = accountsAndMetaData.metadata?.international?.daily?.availableLimit
            monthly = accountsAndMetaData.metadata?.international?.monthly?.availableLimit

            when {
                daily != null && daily.compareTo(BigDecimal.ZERO) <= 0 -> {
                    AdobeAnalytics.trackAction(TransferRoutes.intlDailyLimitReached(null))
                    view.showMessageDialog(
                            R.string.wire_daily_limit_reached_title,
                            R.string.wire_daily_limit_reached_text_international,
                            R.string.limit_modal_wire_locate_a_pnc_branch,
                            false
                    )
                }

                monthly != null && monthly.compareTo(BigDecimal.ZERO) <= 0 -> {
                    AdobeAnalytics.trackAction(TransferRoutes.intlMonthlyLimitReached(null))
                    view.showMessageDialog(
                            R.string.wire_monthly_limit_reached_title,
                            R.string.wire_monthly_limit_reached_text_international,
                            R.string.limit_modal_wire_locate_a_pnc_branch,
                            false
                    )
                }

                else -> openWireTransfer(isDomesticTransfer)
            }
        }
    }

    /**
     * Get eligibleAccounts based on the transfer type.
     */
    fun getEligibleAccounts(isDomesticTransfer: Boolean): MutableList<WireTransferEligibleAccount> {
        // A null repository list yields a new empty list, which setButtonEnabled treats as no
        // eligible accounts.
        var eligibleAccounts = mutableListOf<WireTransferEligibleAccount>()

        if (wireTransferRepository.eligibleAccounts != null) {
            eligibleAccounts = wireTransferRepository.eligibleAccounts!!.filter {
                // The two checks exclude each other by the flag, so each account is judged only on
                // the indicator for the requested type.
                isDomesticEligible(isDomesticTransfer, it) || isInternationalEligible(isDomesticTransfer, it)
            }.toMutableList()
        }

        return eligibleAccounts
    }

    private fun isDomesticEligible(domesticTransfer: Boolean, it: WireTransferEligibleAccount): Boolean {
        return (domesticTransfer && it.domestic.eligibilityIndicator)
    }

    private fun isInternationalEligible(domesticTransfer: Boolean, it: WireTransferEligibleAccount): Boolean {
        return (!domesticTransfer && it.international.eligibilityIndicator)
    }

    private fun subscribeAccountsTracked(isDomesticTransfer: Boolean, accountsAndMetaData: WireTransferAccountsAndMetaData) {
        // The tag resolves to "WireTransferHubPresenter#managePinPoint".
        val tag = "${WireTransferHubPresenter::class.java.simpleName}#managePinPoint"
        // Limits are validated once the tracked transaction is subscribed
        PinpointSession.Companion
            .getInstance()
            .notifyUserActivity("transaction", tag, object : TasEventsListener {
                // validateWireLimits is private and is called only here, so limit checks and any
                // navigation onward happen only if the session calls onSubscribe.
                override fun onSubscribe(disposable: Disposable) {
                    validateWireLimits(isDomesticTransfer, accountsAndMetaData)
                }
            }, 7000)
    }

    /**
     * Moves forward to ShopPNCPageController with hub module 1; it is used by both branches of
     * hideProgress.
     */
    private fun openShopPage() {
        NavigationEngine.newAction()
            .asForward()
            .withHubModule(1)
            .withToPageControllerClass(ShopPNCPageController::class.java)
            .navigate()
    }


}
