package SelvoFen.mobileaccept

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptBigDecimalFormat
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.toMobileAcceptString
import SelvoFen.resultdata.MobileAcceptMoneyUtil
import SelvoFen.tracking2.GlassboxTracking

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

    /** A copy with all three views replaced (the amount converters' name for copy). */
    fun withValue(rawValue: String, asFloat: Float, asBigDecimal: BigDecimal) =
        copy(rawValue = rawValue, asFloat = asFloat, asBigDecimal = asBigDecimal)

    /** Compares the exact amount, so 0, 0.0 and 0.00 all count as zero. */
    override val isNotZero: Boolean
        get() = MobileAcceptMoneyUtil.isNonZero(this)

    override fun generateGlassboxTrackingMap(): Map<String, Any> = GlassboxTracking.buildClassTrackingMap(this)
}
