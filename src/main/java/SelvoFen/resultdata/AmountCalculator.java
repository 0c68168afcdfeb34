/*
 * Reads figures from a payment result's amount: whether tax or tip is present, the card amount
 * minus both of them, and the reverse amount as a BigDecimal.
 */
package SelvoFen.resultdata;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptApiKt;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptBigDecimalFormat;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData;

import java.math.BigDecimal;

public final class AmountCalculator {

    public static boolean hasTaxAmount(MobileAcceptApiTaskResultData.Payment.Amount amount) {
        return amount.getTaxAmount().isNotZero();
    }

    public static boolean hasTipAmount(MobileAcceptApiTaskResultData.Payment.Amount amount) {
        return amount.getTipAmount().isNotZero();
    }

    // Card amount without tax and tip, scaled as a dollar amount.
    @NotNull
    public static BigDecimal getNetAmount(MobileAcceptApiTaskResultData.Payment.Amount amount) {
        // The exact BigDecimal difference is scaled afterwards; for example, card 25.00 minus tax
        // 2.00 minus tip 3.00 gives 20.00. Nothing stops the result going negative when tax and
        // tip exceed the card amount.
        return MobileAcceptApiKt.setMobileAcceptScale(amount
                .getCcAmt()
                .getAsBigDecimal()
                .subtract(amount
                        .getTaxAmount()
                        .getAsBigDecimal())
                .subtract(amount
                        .getTipAmount()
                        .getAsBigDecimal()), MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT);
    }

    @NotNull
    public static BigDecimal getCcReverseAmount(MobileAcceptApiTaskResultData.Payment.Amount amount) {
        // Returned as converted, without the dollar scaling that getNetAmount applies.
        return amount
                .getCcReverseAmt()
                .getAsBigDecimal();
    }
}
