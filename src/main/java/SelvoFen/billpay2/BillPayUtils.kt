/*
 * Formats values for bill-pay screens: dates as a long US month-name date, amounts as US dollar
 * strings, and payee labels where longer account numbers show only their last four digits. All
 * currency work goes through one shared, mutable DecimalFormat, and formatCurrency changes its
 * negative prefix and suffix on every call, so those settings stay on the shared instance
 * afterwards.
 */
package SelvoFen.billpay2

import SelvoFen.Helpers.TextFormatter
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

object BillPayUtils {
    const val MASK_PREFIX = "x"

    @JvmField
    val currencyFormat: DecimalFormat =
        NumberFormat.getCurrencyInstance(Locale.US) as DecimalFormat

    fun formatDate(dateTime: OffsetDateTime): String {
        return DateTimeFormatter.ofPattern("MMMM d, uuuu", Locale.US).format(dateTime)
    }

    fun formatCurrency(amount: BigDecimal?): String {
        // Negative amounts get a leading minus before the symbol and no suffix, so -12.5 formats
        // as "-$12.50"; a null amount formats as "$0.00".
        currencyFormat.negativePrefix = "-" + currencyFormat.currency.getSymbol(Locale.US)
        currencyFormat.negativeSuffix = ""
        return currencyFormat.format(amount ?: BigDecimal("0"))
    }

    fun getCurrencySymbol(): String {
        return currencyFormat.currency.getSymbol(Locale.US)
    }

    fun maskAccountNumber(accountNumber: String?): String? {
        var maskedAccountNumber = accountNumber
        // Values of four characters or fewer come back unchanged; "123456789" becomes "x6789".
        if (maskedAccountNumber != null && maskedAccountNumber.length >= 5) {
            maskedAccountNumber =
                MASK_PREFIX + maskedAccountNumber.substring(maskedAccountNumber.length - 4)
        }
        return maskedAccountNumber
    }

    fun formatPayeeLabel(payeeName: CharSequence?, accountNumber: String?): String {
        val labelBuilder = StringBuilder()
        if (!TextFormatter.isNullOrEmpty(payeeName)) {
            labelBuilder.append(payeeName.toString()).append(" ")
        }
        if (!TextFormatter.isBlank(accountNumber)) {
            if (accountNumber!!.length >= 4) {
                labelBuilder.append(maskAccountNumber(accountNumber))
            } else {
                labelBuilder.append(accountNumber)
            }
            return labelBuilder.toString()
        }
        // With no account number, this trims the space left after the payee name; with neither
        // value the label is empty.
        return labelBuilder.toString().trim { it <= ' ' }
    }
}
