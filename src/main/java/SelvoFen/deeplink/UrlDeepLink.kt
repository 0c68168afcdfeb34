/*
 * Turns an incoming deep-link intent into in-app navigation. The path of the intent's URI is
 * matched exactly against the enum's links, and the matching constant picks a screen key or
 * navigation target plus a payload. Many branches first send an analytics action whose only
 * parameter is "deeplink". launchDeepLink resolves the target through DeepLinkRegistry. Before
 * login it opens the target at once; otherwise it stores the target as MainActivity's pending
 * action.
 */
package SelvoFen.deeplink

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.analytics.DeeplinkEvent
import SelvoFen.zelle11.ZelleDeepLinkData
import SelvoFen.navigation5.DeepLinkTarget
import SelvoFen.qs.MessageException
import SelvoFen.rxerrors.UndeliverableErrorLogger
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.sytarix.mbl.ui.MainActivity

/**
 * This enum describes all parse-able deep links for the android app.
 */
enum class UrlDeepLink(val link: String) {
    /**
     * Each link is compared with Uri.path, which excludes scheme, host, query and fragment, so a
     * link must be the bare path.
     */
    ZELLE_FOR_BUSINESS("/mbl/app/zelleforbusiness/index.html"),
    ZELLE_DEEP_LINK_PATH("/mbl/app/zelle/index.html"),
    ZELLE_WIDGET_DEEP_LINK_PATH("/mbl/app/zelle/widget/"),
    ACCOUNT_SUMMARY_LINK_PATH("/mbl/app/accountsummary/index.html"),
    LCM_DEEP_LINK_PATH("/mbl/app/lcmsettings/index.html"),
    DEPOSIT_DEEP_LINK_PATH("/mbl/app/mobiledeposit/index.html"),
    TRANSFER_DEEP_LINK_PATH("/mbl/app/transfer/index.html"),
    HELP_CENTER_DEEP_LINK_PATH("/mbl/app/help"),
    CARDS_DEEPLINK_PATH("/mbl/app/cards/index.html"),
    DIGITAL_CARDS_MANAGEMENT("/mbl/app/digitalcardmanagement/index.html"),
    CONTROL_HUB("/mbl/app/controlhub/index.html"),
    BILL_PAY("/mbl/app/billpay/index.html"),
    REWARDS("/mbl/app/rewards/index.html"),
    EMAIL_TEXT_ALERTS("/mbl/app/alerts/index.html"),
    PROFILE_AND_SETTINGS("/mbl/app/settings/index.html"),
    CARDS_HUB("/mbl/app/cardshub/index.html"),
    CREDIT_CARDS("/mbl/app/creditcards/index.html"),
    PAZE("/mbl/app/paze/index.html"),
    /**
     * Fallback for paths matching no other constant; its link "default" is not a path, so
     * handleIntent ignores it.
     */
    DEFAULT("default");


    /**
     * All lookup and routing lives here, so callers use UrlDeepLink.handleIntent without an
     * instance.
     */
    companion object {
        /**
         * finds the urlDeepLink enum matching the given link
         */
        fun fromLink(link: String?): UrlDeepLink =
            values().firstOrNull { it.link == link } ?: DEFAULT

        /**
         * Finds the UrlDeepLink enum that the incoming path string starts with.
         */
        fun findByPath(path: String): UrlDeepLink =
            values().firstOrNull { path.startsWith(it.link) } ?: DEFAULT

        /**
         * Receives intents from deep links (only if they have a urlDeepLink) and routes them to the correct screen.
         */
        fun handleIntent(intent: Intent, mainActivity: AppCompatActivity, isPrelogin: Boolean) {
            // intent.data may be null; a null uri gives a null path, which fromLink maps to
            // DEFAULT, so nothing opens.
            val uri = intent.data
            // Uses exact matching, not findByPath, so "/mbl/app/zelle/widget/42" or
            // "/mbl/app/help/faq" resolve to DEFAULT and are ignored.
            val link = fromLink(uri?.path)

            when (link) {
                // Both Zelle paths share one branch and pass the whole intent into
                // ZelleDeepLinkData; no analytics is logged for them.
                ZELLE_DEEP_LINK_PATH,
                ZELLE_WIDGET_DEEP_LINK_PATH,
                ->
                    launchDeepLink(ScreenKey.ZELLE, ZelleDeepLinkData(intent, isPrelogin), mainActivity, isPrelogin)

                ACCOUNT_SUMMARY_LINK_PATH ->
                    launchDeepLink(ScreenKey.ACCOUNTSUMMARY, EmptyPayload(), mainActivity, isPrelogin)

                // Uses a DeepLinkTarget rather than a ScreenKey; launchDeepLink accepts either as
                // long as it is a DeepLink.KeyProvider<String>.
                LCM_DEEP_LINK_PATH ->
                    launchDeepLink(DeepLinkTarget.LCMSettingsDeepLink, EmptyPayload(), mainActivity, isPrelogin)

                DEPOSIT_DEEP_LINK_PATH -> {
                    logDeepLink("app/mobiledeposit")
                    launchDeepLink(ScreenKey.DEPOSIT, EmptyPayload(), mainActivity, isPrelogin)
                }
                TRANSFER_DEEP_LINK_PATH -> {
                    logDeepLink("app/transfer")
                    launchDeepLink(ScreenKey.TRANSFERS, EmptyPayload(), mainActivity, isPrelogin)
                }
                HELP_CENTER_DEEP_LINK_PATH ->
                    launchDeepLink(ScreenKey.HELP_CENTER, EmptyPayload(), mainActivity, isPrelogin)

                CARDS_DEEPLINK_PATH -> {
                    logDeepLink("app/cards")
                    launchDeepLink(ScreenKey.CARDS, EmptyPayload(), mainActivity, isPrelogin)
                }
                DIGITAL_CARDS_MANAGEMENT -> {
                    logDeepLink("app/digitalcardmanagement")
                    launchDeepLink(ScreenKey.DIGITAL_CARD_MANAGEMENT, EmptyPayload(), mainActivity, isPrelogin)
                }
                CONTROL_HUB -> {
                    logDeepLink("app/controlhub")
                    launchDeepLink(ScreenKey.CONTROL_HUB, EmptyPayload(), mainActivity, isPrelogin)
                }
                BILL_PAY -> {
                    logDeepLink("app/billpay")
                    launchDeepLink(ScreenKey.BILL_PAY, EmptyPayload(), mainActivity, isPrelogin)
                }
                REWARDS -> {
                    logDeepLink("app/rewards")
                    launchDeepLink(ScreenKey.REWARDS, EmptyPayload(), mainActivity, isPrelogin)
                }
                EMAIL_TEXT_ALERTS -> {
                    logDeepLink("app/alerts")
                    launchDeepLink(ScreenKey.EMAIL_TEXT_ALERTS, EmptyPayload(), mainActivity, isPrelogin)
                }
                PROFILE_AND_SETTINGS -> {
                    logDeepLink("app/settings")
                    launchDeepLink(ScreenKey.PROFILE_AND_SETTINGS, EmptyPayload(), mainActivity, isPrelogin)
                }
                ZELLE_FOR_BUSINESS -> {
                    logDeepLink("app/zelleforbusiness")
                    launchDeepLink(ScreenKey.ZELLE, ZelleDeepLinkData(intent, isPrelogin), mainActivity, isPrelogin)
                }
                // CARDS_HUB and CREDIT_CARDS open the same ScreenKey.CARDS as CARDS_DEEPLINK_PATH,
                // and only their analytics values tell them apart.
                CARDS_HUB -> {
                    logDeepLink("app/cardshub")
                    launchDeepLink(ScreenKey.CARDS, EmptyPayload(), mainActivity, isPrelogin)
                }
                CREDIT_CARDS -> {
                    logDeepLink("app/creditcard")
                    launchDeepLink(ScreenKey.CARDS, EmptyPayload(), mainActivity, isPrelogin)
                }
                PAZE -> {
                    logDeepLink("app/paze")
                    launchDeepLink(ScreenKey.PAZE, EmptyPayload(),mainActivity, isPrelogin)
                }
                else -> {
                    // UrlDeepLink.DEFAULT is handled here
                }
            }
        }

        /**
         * The activity is cast to MainActivity in both branches, so callers must pass a
         * MainActivity. Only MessageException is caught here.
         */
        private fun launchDeepLink(
            deepLinkScreenKey: DeepLink.KeyProvider<String>,
            deepLinkData: DeepLink.Payload,
            activity: AppCompatActivity,
            isFromPreLogin: Boolean,
        ) {
            try {
                // Before login the resolved link opens immediately. After login it is handed to
                // setPendingAction, leaving MainActivity to run it later.
                if (isFromPreLogin) {
                    val deepLink: DeepLink<*, *> =
                        DeepLinkRegistry.resolve(deepLinkScreenKey, deepLinkData)
                    deepLink.open(activity as MainActivity)
                } else {
                    val deepLink: DeepLink<*, *> = DeepLinkRegistry.resolve(deepLinkScreenKey, deepLinkData)
                    (activity as MainActivity).setPendingAction(deepLink)
                }
            } catch (error: MessageException) {
                // A failed resolve or open is logged and swallowed, so the intent simply leads
                // nowhere and the caller sees no error.
                UndeliverableErrorLogger.logUndeliverable(error)
            }
        }

        /**
         * A map with exactly one entry, key "deeplink", holding the value logDeepLink receives,
         * e.g. "app/billpay".
         */
        private class DeepLinkParams(parameter: String) : HashMap<String, Any?>() {
            init {
                put("deeplink", parameter)
            }
        }

        /**
         * Wraps the value in DeepLinkParams, builds a DeeplinkEvent from it, and sends it as an
         * AdobeAnalytics action before navigation starts.
         */
        private fun logDeepLink(parameter: String) {
            AdobeAnalytics.trackAction(
                DeeplinkEvent.create(DeepLinkParams(parameter))
            )
        }
    }
}
