/*
 * Shows non-cancelable error dialogs for a PncError, choosing the dialog from the error's message
 * first and its code second. The two phone entry points split the message into whitespace tokens
 * and stop at the first token whose stripped form matches a 10-digit pattern with an optional +1
 * prefix, then fill the supplied DialogBuilder with a two-button dialog. When no token matches,
 * showPhoneErrorDialog maps the code through ZelleErrorCode lists to a button label, or to no
 * dialog at all, and hands off to showDialog. Every dialog built here uses window style 1 and is
 * set non-cancelable.
 */
package SelvoFen.errordialog

import SelvoFen.Helpers.TextFormatter
import androidx.annotation.StringRes
import SelvoFen.dialogs.AlertDialogView
import SelvoFen.dialogs.DialogBuilder
import SelvoFen.dialogs.DialogConfig
import SelvoFen.dialogs.DialogConfig.ButtonConfig
import SelvoFen.resources.R
import SelvoFen.widgets.GenericDialog
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.sytarix.mbl.android.component.network.error.PncError
import java.util.StringTokenizer

object ErrorDialogs {

    const val DEFAULT_PRIORITY = 1

    @JvmOverloads
    @JvmStatic
    fun showPhoneErrorDialog(
        context: Context,
        error: PncError = PncError.createWithErrors("", ""),
        @StringRes title: Int? = 0,
        genericDialogProvider: DialogBuilder,
        callback: ((AlertDialogView) -> Unit)? = null
    ) {
        // A null or 0 title resource means no title, so getString is never called with 0.
        val errorTitle = if (title == null || title == 0) "" else context.getString(title)
        val words = StringTokenizer(error.message)

        while (words.hasMoreTokens()) {
            val currentToken = words.nextToken()
            // The regex runs on the stripped value, but the Call button dials currentToken exactly
            // as it appeared in the message.
            val phoneNumber = TextFormatter.stripNumericString(currentToken)
            // The following regular expression (regex) checks is the complete string is a phone
            // number.  It should always been in the range 10-11 digits, how it is formatted
            // varies and this should account for comman formats.
            val regex = Regex("^\\+?1?[-.\\s]?\\(?([0-9]{3})\\)?[-.\\s]?([0-9]{3})[-.\\s]?([0-9]{4})$")
            // Example: a stripped value of 14125550100 matches, with 1 as the optional prefix and
            // 412, 555 and 0100 as the groups, while 4125550 (7 digits) or 41255501000 (11 digits
            // not starting with 1) fails and the loop moves to the next token.
            if (regex.matches(phoneNumber)) {
                val dialogBuilder = genericDialogProvider.setContext(context)
                dialogBuilder.setContent(
                    createDialogModel(
                        errorTitle,
                        error.message!!,
                    ),
                )
                dialogBuilder.setNeutralButton(
                    ButtonConfig(R.string.ok, "", { callback?.invoke(it) }),
                )
                dialogBuilder.setPositiveButton(
                    ButtonConfig(R.string.call, "", { dialNumber(context as Activity, currentToken) }),
                )
                dialogBuilder.setWindowStyle(1)
                dialogBuilder.setCancelable(false)
                dialogBuilder.build()
                // Returning here keeps it to one dialog and skips the code checks below.
                return
            }
        }

        // Check if the error code shows that its a Zelle error and shows the dialog
        when {
            // Codes in this list get the error_dismiss label on the single neutral button, and the
            // callback runs when that button is tapped. Each branch compares error.code with the
            // errorCode of ZelleErrorCode entries, so a code missing from every list reaches else.
            error.code == ZelleErrorCode.AUTH_0000.errorCode ||
                error.code == ZelleErrorCode.AUTH_0004.errorCode ||
                error.code == ZelleErrorCode.AUTH_0005.errorCode ||
                error.code == ZelleErrorCode.AUTH_0006.errorCode ||
                error.code == ZelleErrorCode.ZELLE_OUTER_PREF_1014.errorCode ||
                error.code == ZelleErrorCode.ZELLE_OUTER_PREF_1009.errorCode ||
                error.code == ZelleErrorCode.ZELLE_OUTER_PREF_1012.errorCode ||
                error.code == ZelleErrorCode.ZELLE_OUTER_PREF_1011.errorCode ||
                error.code == ZelleErrorCode.ZELLE_OUTER_PREF_1008.errorCode ||
                error.code == ZelleErrorCode.ZELLE_OUTER_PREF_1007.errorCode ||
                error.code == ZelleErrorCode.ZELLE_OUTER_PREF_1005.errorCode ||
                error.code == ZelleErrorCode.ZELLE_OUTER_PREF_1006.errorCode ||
                error.code == ZelleErrorCode.ZELLE_OUTER_ENROLL_1009.errorCode ||
                error.code == ZelleErrorCode.ZELLE_OUTER_ENROLL_1010.errorCode ||
                error.code == ZelleErrorCode.ZELLE_OUTER_ENROLL_1006.errorCode ||
                error.code == ZelleErrorCode.ZELLE_OUTER_ENROLL_1007.errorCode ||
                error.code == ZelleErrorCode.ZELLE_OUTER_ENROLL_1015.errorCode ||
                error.code == ZelleErrorCode.ZELLE_OUTER_ENROLL_1008.errorCode ||
                error.code == ZelleErrorCode.ZELLE_OUTER_ENROLL_1017.errorCode ||
                error.code == ZelleErrorCode.ZELLE_OUTER_SEND_9999.errorCode ||
                error.code == ZelleErrorCode.ZELLE_OUTER_SEND_1017.errorCode -> {
                showDialog(
                    errorTitle,
                    error.message,
                    R.string.error_dismiss,
                    genericDialogProvider,
                    callback,
                )
            }
            // These codes get auth_error_dismiss instead; for example, a message with no
            // phone-like token and a code equal to AUTH_0007's errorCode lands here.
            error.code == ZelleErrorCode.AUTH_0007.errorCode ||
                error.code == ZelleErrorCode.AUTH_0008.errorCode ||
                error.code == ZelleErrorCode.AUTH_0009.errorCode ||
                error.code == ZelleErrorCode.AUTH_9999.errorCode ||
                error.code == ZelleErrorCode.ZELLE_OUTER_ENROLL_9999.errorCode -> {
                showDialog(
                    errorTitle,
                    error.message,
                    R.string.auth_error_dismiss,
                    genericDialogProvider,
                    callback,
                )
            }
            // For these codes no dialog is built and the callback is never invoked, so a caller
            // waiting on it gets no signal.
            error.code == ZelleErrorCode.MBL_ZELLE_0025.errorCode ||
                error.code == ZelleErrorCode.MBL_ZELLE_0044.errorCode ||
                error.code == ZelleErrorCode.MBL_ZELLE_0055.errorCode ||
                error.code == ZelleErrorCode.MBL_ZELLE_0056.errorCode ||
                error.code == ZelleErrorCode.ZELLE_OUTER_PREF_1010.errorCode ||
                error.code == ZelleErrorCode.ZELLE_OUTER_SEND_1037.errorCode ||
                error.code == ZelleErrorCode.ZELLE_OUTER_SEND_1035.errorCode ||
                error.code == ZelleErrorCode.ZELLE_OUTER_SEND_1034.errorCode ||
                error.code == ZelleErrorCode.ZELLE_OUTER_SEND_1006.errorCode ||
                error.code == ZelleErrorCode.ZELLE_OUTER_ENROLL_1013.errorCode ||
                error.code == ZelleErrorCode.ZELLE_OUTER_ENROLL_0090.errorCode -> {
                // Do Nothing
            }
            else -> {
                // Any code not listed above falls back to a plain OK button.
                showDialog(
                    errorTitle,
                    error.message,
                    R.string.ok,
                    genericDialogProvider,
                    callback,
                )
            }
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call. A token
     * already in URI form is kept as is; for example, 412-555-0100 becomes tel:412-555-0100.
     */
    private fun dialNumber(activity: Activity, phoneNumber: String = "") {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse(
                if (phoneNumber.startsWith("tel:")) {
                    phoneNumber
                } else {
                    "tel:$phoneNumber"
                },
            )
        }
        activity.startActivity(intent)
    }

    /**
     * A title that TextFormatter.isBlank reports as blank becomes an empty string. Any other title
     * is passed through with a non-null assertion.
     */
    private fun createDialogModel(
        title: String? = "",
        message: String = "",
    ): DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance {
        return when (TextFormatter.isBlank(title)) {
            true -> DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance(0, 0, "", message)
            false -> DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance(0, 0, title!!, message)
        }
    }

    /**
     * The errorCode parameter is used as the string resource for the neutral button's label, and
     * onDismiss runs when that button is tapped. Unlike the phone paths, this method does not call
     * setContext on the builder; showError passes in a fresh GenericDialog.Builder(context).
     */
    private fun showDialog(
        title: String = "",
        errorMessage: String? = "",
        @StringRes errorCode: Int = 0,
        dialogBuilder: DialogBuilder,
        onDismiss: ((AlertDialogView) -> Unit)?,
    ) {
        // errorMessage is asserted non-null, so a PncError with a null message throws here instead
        // of showing an empty dialog.
        dialogBuilder.setContent(createDialogModel(title, errorMessage!!))
        dialogBuilder.setNeutralButton(
            ButtonConfig(errorCode, "", { onDismiss?.invoke(it) }),
        )
        dialogBuilder.setWindowStyle(1)
        dialogBuilder.setCancelable(false)
        dialogBuilder.build()
    }

    /** The error's message under the title, with an OK button, as the older settings page shows it. */
    @JvmStatic
    fun showError(context: Context, error: PncError, @StringRes title: Int, onDismiss: ((AlertDialogView) -> Unit)?) =
        showDialog(context.getString(title), error.message, R.string.ok, GenericDialog.Builder(context), onDismiss)

    /** showPhoneErrorDialog with a title and no callback, as the Zelle views call it. */
    @JvmStatic
    fun showErrorWithTitle(context: Context, error: PncError, @StringRes title: Int, genericDialogProvider: DialogBuilder) =
        showPhoneErrorDialog(context, error, title, genericDialogProvider)

    /**
     * Uses the same token scan as showPhoneErrorDialog, but the positive button is labelled
     * dialog_positive and runs rightCallback instead of dialing. There is no error-code fallback.
     */
    @JvmOverloads
    @JvmStatic
    fun showPhoneErrorWithCallbacks(
        context: Context,
        error: PncError = PncError.createWithErrors("", ""),
        @StringRes title: Int? = 0,
        genericDialogProvider: DialogBuilder,
        callback: ((AlertDialogView) -> Unit)?,
        rightCallback: ((AlertDialogView) -> Unit)?,
    ) {
        val words = StringTokenizer(error.message)

        // Only the first matching token builds a dialog. If no token matches, nothing is shown
        // and neither callback runs.
        while (words.hasMoreTokens()) {
            val phoneNumber =
                TextFormatter.stripNumericString(words.nextToken())
            // The following regular expression (regex) checks is the complete string is a phone
            // number.  It should always been in the range 10-11 digits, how it is formatted
            // varies and this should account for comman formats.
            val regex = Regex("^\\+?1?[-.\\s]?\\(?([0-9]{3})\\)?[-.\\s]?([0-9]{3})[-.\\s]?([0-9]{4})$")
            if (regex.matches(phoneNumber)) {
                // The title is resolved only after a token matches, so a message with no match
                // never calls getString.
                val errorTitle = if (title == null || title == 0) "" else context.getString(title)
                val dialogBuilder = genericDialogProvider.setContext(context)
                dialogBuilder.setContent(createDialogModel(errorTitle, error.message!!))
                dialogBuilder.setNeutralButton(ButtonConfig(R.string.ok, "", { callback?.invoke(it) }))
                dialogBuilder.setPositiveButton(ButtonConfig(R.string.dialog_positive, "", { rightCallback?.invoke(it) }))
                dialogBuilder.setWindowStyle(1)
                dialogBuilder.setCancelable(false)
                dialogBuilder.build()
                return
            }
        }
    }
}
