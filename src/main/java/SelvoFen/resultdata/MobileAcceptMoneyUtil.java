/*
 * Uses compareTo against zero rather than equals, so values such as 0 and 0.00 both count as zero
 * whatever their scale.
 */
package SelvoFen.resultdata;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData;

import java.math.BigDecimal;

public final class MobileAcceptMoneyUtil {

    public static boolean isNonZero(MobileAcceptApiTaskResultData.Money money) {
        return money.getAsBigDecimal().compareTo(BigDecimal.ZERO) != 0;
    }
}
