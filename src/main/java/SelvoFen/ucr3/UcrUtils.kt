/*
 * Formats text and picks phone numbers for the UCR call screens, and starts the navigation,
 * dialogs and dial actions around a call. The object keeps no state, and each function works only
 * from its arguments and the given context's resources. Functions that dial cast the context to
 * Activity, so they need an Activity context.
 */
package SelvoFen.ucr3

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.Helpers.SupportPhone
import SelvoFen.Helpers.TextFormatter
import SelvoFen.Plugins.PluginRegistry
import SelvoFen.analytics.UcrCallPncEvent
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.gs.NavigationEngine
import SelvoFen.rxerrors.UndeliverableErrorLogger
import SelvoFen.ucrcall.CallCancelEvent
import SelvoFen.ucrcall.CallResultPage
import SelvoFen.widgets.GenericDialog

import androidx.core.content.ContextCompat

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrCallPhoneNumberData
import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrPhoneDetail
import com.sytarix.mbl.android.module.helpcenter.util.UcrCallResultState
import com.sytarix.mbl.android.module.helpcenter.util.UcrUserType
import com.sytarix.mbl.android.module.models.account.model.Account
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount
import com.sytarix.mbl.functionality.model.ModelViewUtil

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object UcrUtils {

    /**
     * Resolved against the given context each time; the clickable phone span in
     * buildCallDetailsText uses it for its link color.
     */
    fun linkColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.pnc_blue_base)
    }

    @JvmStatic
    fun buildWalletAccountLabel(
        context: Context,
        account: Account,
        wallet: VirtualWalletAccount,
        accountType: Int
    ): String {
        // The name is title-cased and its " Spend" suffix is removed. The account type is then
        // appended and the whole label is title-cased again before the masked wallet number.
        val name = account.displayName()
        // accountType is a string resource id, so the type word comes from the context's
        // resources.
        val type = context.getString(accountType)
        return ModelViewUtil.joinNameAndMask(
            TextFormatter.toTitleCase(
                ModelViewUtil.stripSpendSuffix(TextFormatter.toTitleCase(name)) + " " + type
            ), wallet.maskedAccountNumber()
        )
    }

    @JvmStatic
    fun getPhoneNumberFor(
        details: List<UcrPhoneDetail>?,
        userType: UcrUserType?,
        account: String?
    ): String {
        var detail: UcrPhoneDetail? = null
        details?.let {
            // Takes the first detail whose account equals the argument. If details is null or
            // nothing matches, detail stays null.
            detail = it.find { detail ->
                detail.account == account
            }
        }

        // Only BUSINESS users get businessPhoneNumber. Every other type, and a null userType, use
        // phoneNumber, and either path falls back to SupportPhone.GENERIC.number when the detail
        // or the chosen number is null.
        userType?.let {
            when (userType) {
                UcrUserType.BUSINESS -> return detail?.businessPhoneNumber ?: SupportPhone.GENERIC.number
                else -> {}
            }
        }
        return detail?.phoneNumber ?: SupportPhone.GENERIC.number
    }


    @JvmStatic
    fun formatCallTime(time: String?): String? {
        return try {
            // The input is read as UTC and printed in the device zone. For example, 14:05 UTC on a
            // device one hour behind UTC becomes "1:05 pm", since the whole result is lowercased.
            val formatUtc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            formatUtc.timeZone = TimeZone.getTimeZone("UTC")
            // A null time returns null before parsing starts, as does a null parse result. A
            // ParseException is logged and also gives null.
            val date = formatUtc.parse(time ?: return null) ?: return null
            val format = SimpleDateFormat("h:mm a", Locale.getDefault())
            format.timeZone = TimeZone.getDefault()
            format.format(date).lowercase(Locale.getDefault())
        } catch (e: ParseException) {
            UndeliverableErrorLogger.logUndeliverable(e)
            null
        }
    }

    @JvmStatic
    fun startCallFlow(resultType: UcrCallResultState, phoneNumber: String?) {
        // A cancelled call opens the cancel page with no page data. Every other state opens the
        // result page and needs a non-null phoneNumber, or the !! throws a NullPointerException.
        val navigationAction: NavigationEngine.NavigationAction =
            if (resultType == UcrCallResultState.CALL_CANCELLED) {
                NavigationEngine.newAction()
                    .asForward()
                    .withToPageController(PluginRegistry.getPlugin(CallCancelEvent::class.java))
            } else {
                NavigationEngine.newAction()
                    .asForward()
                    .withToPageController(PluginRegistry.getPlugin(CallResultPage::class.java))
                    .withPageData(UcrCallPhoneNumberData(phoneNumber!!, resultType))
            }

        // Both actions get the enter animation flag before navigating.
        navigationAction.withEnterAnimationFlag(true).navigate()
    }

    @JvmStatic
    fun showCallErrorDialog(context: Context, phoneNumber: String) {
        // Tapping outside cancels the dialog. The negative button only dismisses it, and the
        // positive button dismisses it, records the call analytics event and dials phoneNumber.
        GenericDialog.Builder(context)
            .setTitleRes(R.string.ucr_error_title_request_api_fail)
            .setMessageRes2(R.string.ucr_error_description_call_us_directly)
            .setContentType(0)
            .setCanceledOnTouchOutside(true)
            .setNegativeButton(com.qualevik.fidosdklib.R.string.ok) { w -> dismissDialog(w) }
            .setPositiveButton(R.string.call_pnc) { w ->
                callPhoneAndDismiss(
                    context,
                    phoneNumber,
                    w
                )
            }
            .show()
    }

    private fun dismissDialog(w: GenericDialog) {
        w.dismiss()
    }

    private fun callPhoneAndDismiss(context: Context, phoneNumber: String, w: GenericDialog) {
        w.dismiss()
        AdobeAnalytics.trackAction(UcrCallPncEvent.createCallPnc(null))
        // The cast throws ClassCastException if the dialog was built with a context that is not an
        // Activity.
        PhoneUtils.dialNumber(context as Activity, phoneNumber)
    }

    @JvmStatic
    fun buildCallDetailsText(context: Context): Spannable {
        // Get string and substitute the phone number
        val numberTemplate = context.getString(R.string.ucr_call_details_number)
        // The default number is put into its own template first, so that exact text can be
        // searched for later to place the link.
        val number = String.format(numberTemplate, context.getString(R.string.ucr_default_number))
        val template = context.getString(R.string.ucr_call_details_text)
        val htmlText = String.format(
            "%s %s",
            template,
            number
        )
        // The HTML is converted to plain text before any offsets are taken, so the span positions
        // refer to the text that is displayed.
        val plainText = TextFormatter.fromHtml(htmlText).toString()
        val message = SpannableString(plainText)

        // Turn the phone number into a link
        val phoneClickable: ClickableSpan = object : ClickableSpan() {
            // Dials the default number resource, not a number passed in, and needs the context to
            // be an Activity.
            override fun onClick(view: View) {
                PhoneUtils.dialNumber(
                    context as Activity,
                    (context as Activity).resources
                        .getString(R.string.ucr_default_number)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = linkColor(context)
                ds.isUnderlineText = true
            }
        }
        // The span covers the first occurrence of the formatted number. If HTML conversion changes
        // that text so it is not found, indexOf returns -1 and setSpan throws
        // IndexOutOfBoundsException.
        message.setSpan(
            phoneClickable,
            plainText.indexOf(number),
            plainText.indexOf(number) + number.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return message
    }
}
