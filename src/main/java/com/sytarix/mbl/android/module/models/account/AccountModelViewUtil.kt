package com.sytarix.mbl.android.module.models.account

import android.widget.TextView
import com.sytarix.mbl.android.module.models.account.model.Account
import SelvoFen.Helpers.TextFormatter
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Utility class for various common calculations or view handling that is based on the [Account]
 * data.
 */
object AccountModelViewUtil {
    private const val MASK_CHAR_X = "X"
    /**
     * Full month name and an unpadded day; "uuuu" is the java.time year field.
     */
    private const val ACCOUNT_DETAILS_DATE_FORMAT_PATTERN = "MMMM d, uuuu"

    /**
     * Generate the display text based on the [Account] data. The display needs to show the
     * nickname if it exists and the last four digits of the account number. A virtual wallet
     * credit card with a product description shows that description instead.
     *
     * @return The display text should be the nickname with the last four digits of the account
     * number.
     */
    @JvmStatic
    fun getDisplayName(account: Account): String {
        // The fallback label, used when no nickname or card description applies.
        var nicknameText: String? = account.displayName()
        account.viewType()?.let { viewType ->
            if ("VIRTUAL_WALLET" == viewType) {
                // Only virtual wallet credit cards with a non-empty product description take this
                // early return.
                account.accountType()?.let { type ->
                    if ("CREDIT_CARD" == type) {
                        account.productDescription()?.let { description ->
                            if (description.isNotEmpty()) {
                                // The description replaces the name as given, without
                                // title-casing, and the nickname is ignored.
                                nicknameText = account.productDescription()
                                val masked = account.maskedAccountNumber()
                                return maskAccountNumber(nicknameText!!, masked)
                            }
                        }
                    }
                }
            }
        }

        val accountNumber = account.maskedAccountNumber()
        // A nickname, when present, overrides displayName and is title-cased before masking.
        account.nickname()?.let { name ->
            nicknameText = TextFormatter.toTitleCase(name)
        }

        return maskAccountNumber(nicknameText!!, accountNumber)
    }

    /**
     * Mask the portion of the account number that comes before the final four digits. Such as:
     *
     * X1234
     *
     * @param input Account number. The account number will be masked based on the final four digits.
     *              If there are fewer than five characters then the number will be returned as is.
     *
     * @return Returns the masked account number if the original contained more than four digits.
     *         Otherwise, the account number is returned as is, or an empty string for null.
     */
    @JvmStatic
    fun getMaskedBeyondLastFour(input: String?): String {
        // Example: "123456789" becomes "X6789", and "1234" stays "1234" because it is shorter than
        // five characters.
        return when {
            input == null -> ""
            input.length >= 5 -> MASK_CHAR_X.plus(input.takeLast(4))
            else -> input
        }
    }

    /**
     * Add a mask to the end of a display name for an account number so that it is separated
     * with a space.
     *
     * @param displayName Account display name.
     * @param maskedAccountNumber Account number. This number will be masked based on the final four digits.
     *               If there are less than four digits then the number will be returned as is.
     *
     * @return Returns the display name and mask for the partial account number.
     */
    @JvmStatic
    fun maskAccountNumber(displayName: String, maskedAccountNumber: String?): String {
        // The trim drops the trailing space when there is no number, so ("Checking", null) gives
        // "Checking" and ("Checking", "123456789") gives "Checking X6789".
        return (
            displayName + " " + when {
                maskedAccountNumber == null -> ""
                // A four-character number passes the length check but comes back unchanged,
                // because masking starts at five characters.
                maskedAccountNumber.length >= 4 -> getMaskedBeyondLastFour(maskedAccountNumber)
                else -> maskedAccountNumber
            }
        ).trim()
    }


    /**
     * Helper function to set the formatted date text in the target view.
     *
     * @param textView The view that shows the date.
     * @param offsetDateTime The target date time to be formatted and displayed.
     * @param locale locale to use in formatting date string
     */
    @JvmStatic
    fun setTextViewOffsetDateTimeValue(textView: TextView, offsetDateTime: OffsetDateTime?, locale: Locale) {
        // A null date leaves whatever text the view already shows.
        offsetDateTime?.let {
            val targetText =
                it.format(DateTimeFormatter.ofPattern(ACCOUNT_DETAILS_DATE_FORMAT_PATTERN, locale))
            // Skips setting text that is unchanged, which avoids redundant view updates.
            if (textView.text == null || targetText != textView.text) {
                textView.text = targetText
            }
        }
    }
}
