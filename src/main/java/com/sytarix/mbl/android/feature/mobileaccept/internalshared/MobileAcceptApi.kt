package com.sytarix.mbl.android.feature.mobileaccept.internalshared

import android.content.Context
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.storage.MobileAcceptApiStorage
import java.math.BigDecimal
import java.math.RoundingMode

fun String.parseMobileAcceptBigDecimalFormat(format: MobileAcceptBigDecimalFormat): BigDecimal {
    fun String.hasNegativeSign(): Boolean = this.startsWith("-")

    // Checked before stripping, because every "-" is removed below. Only a leading "-" counts, so
    // "5-" parses as positive 5.
    val originalHasNegative = this.hasNegativeSign()

    // Any parse failure, such as an empty string or stray characters, yields zero instead of
    // throwing.
    val bigDecimal: BigDecimal = try {
        val rawString = this.replace(
            /**
             * Removes the format symbol and then the negative sign to prevent parsing errors.
             */
            oldValue = format.symbol,
            newValue = ""
        ).replace("-", "")

        /**
         * Converts the savable [rawString] into a [BigDecimal] and also adds back in negative sign if it was originally in [this].
         */
        BigDecimal(rawString).run {
            if (originalHasNegative) {
                this.negate()
            } else {
                this
            }
        }
    } catch (exception: Exception) {
        BigDecimal.ZERO
    }
    // Example: "$12.345" with DOLLAR_AMOUNT gives 12.345, which rounds half up to 12.35.
    return bigDecimal.setMobileAcceptScale(format = format)
}

val BigDecimal.isZero
    get() = compareTo(BigDecimal.ZERO) == 0

val BigDecimal.isNotZero
    get() = compareTo(BigDecimal.ZERO) != 0

/**
 * compareTo ignores scale, so 0.00 counts as zero. BigDecimal.compareTo returns exactly -1, 0 or
 * 1.
 */
val BigDecimal.isNegative
    get() = compareTo(BigDecimal.ZERO) == -1

fun BigDecimal.setMobileAcceptScale(format: MobileAcceptBigDecimalFormat): BigDecimal =
    setScale(
        /**
         * The scale, or number of digits to the right of the decimal point.
         */
        format.scale,
        RoundingMode.HALF_UP
    )

/**
 * Converts [BigDecimal] to [String] with the format's symbol optionally added.
 */
fun BigDecimal.toMobileAcceptString(
    format: MobileAcceptBigDecimalFormat,
    includesSymbol: Boolean = false /** [MobileAcceptBigDecimalFormat.symbol] **/
): String {
    val originalFormatted = setMobileAcceptScale(format)
    return when (format) {
        MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT -> {
            originalFormatted.toPlainString().let { plainString ->
                if (includesSymbol) {
                    if (originalFormatted.isNegative) {
                        // The symbol goes after the sign: -5 becomes "-5.00", then "5.00", then
                        // "-$5.00".
                        plainString.replace("-", "").replaceFirstChar { "-" + format.symbol + it }
                    } else {
                        format.symbol + plainString
                    }
                } else {
                    plainString
                }
            }
        }

        else -> {
            // Percent formats drop trailing zeros, so 7.250 shows as "7.25" and 8.000 shows as
            // "8".
            val preSymbolString = originalFormatted.stripTrailingZeros().toPlainString()
            if (includesSymbol) {
                preSymbolString + format.symbol
            } else {
                preSymbolString
            }
        }
    }
}

fun Context.storageService() = MobileAcceptApiStorage.Service.getInstance(this)
