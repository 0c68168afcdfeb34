package SelvoFen.mobileaccept

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptBigDecimalFormat
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.toMobileAcceptString

import java.math.BigDecimal

/**
 * The defaults give an empty raw string with zero amounts. The secondary constructor derives all
 * three views from one BigDecimal so they agree. asFloat can lose precision, and asBigDecimal
 * keeps the exact amount.
 */
internal data class MobileAcceptSdkPaymentTaskMoneyXmlResult(
    override val rawValue: String = "",
    override val asFloat: Float = 0f,
    override val asBigDecimal: BigDecimal = BigDecimal.ZERO
) : MobileAcceptApiTaskResultData.Money {

    // The raw value is the amount formatted as a dollar amount
    constructor(fromBigDecimal: BigDecimal) : this(
        rawValue = fromBigDecimal.toMobileAcceptString(MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT),
        asFloat = fromBigDecimal.toFloat(),
        asBigDecimal = fromBigDecimal,
    )
}
