/*
 * Formats that pair a decimal scale, by default 2, with a display symbol.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared

enum class MobileAcceptBigDecimalFormat(
    internal val scale: Int = 2,
    internal val symbol: String = "%"
) {
    TAX_PERCENT(scale = 3),

    TIP_PERCENT,
    DOLLAR_AMOUNT(symbol = "$")
}
