/*
 * Judges an amount range. It keeps the from amount given at construction, and for each to-amount
 * string it receives it parses both amounts after removing commas. It returns Invalid.Empty when
 * exactly one amount is zero, a Range error with amount_range_error when the to amount is below
 * the from amount, and Loaded otherwise.
 */
package SelvoFen.mobileaccept.paymenthistory2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptApiKt;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptBigDecimalFormat;
import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.history.search.SearchEvent2;

import java.math.BigDecimal;

public final class AmountRangeStateMapper extends Lambda<SearchEvent2> implements Function1<String, SearchEvent2> {
    /**
     * Captured from-amount text; it is parsed again on every invoke, not once.
     */
    public final String fromAmount;

    public AmountRangeStateMapper(String str) {
        super(1);
        this.fromAmount = str;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final SearchEvent2 invoke(String str) {
        String fromAmountText = this.fromAmount;
        // A null from amount throws here, before any parsing.
        Intrinsics.checkNotNullExpressionValue(fromAmountText, "$fromAmount");
        // Commas are removed before parsing, so "1,250.00" is handed on as "1250.00".
        String fromAmountDigits = StringsKt.replace(fromAmountText, ",", "", false);
        MobileAcceptBigDecimalFormat mobileAcceptBigDecimalFormat = MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT;
        BigDecimal parseMobileAcceptBigDecimalFormat = MobileAcceptApiKt.parseMobileAcceptBigDecimalFormat(fromAmountDigits, mobileAcceptBigDecimalFormat);
        // The to-amount value must be non-null; a null set on getEmptyText() throws here.
        Intrinsics.checkNotNull(str);
        // Worked case: if from "1,000" and to "500" parse to 1000 and 500, both are non-zero and
        // 500 compares below 1000, so the Range error results; two zero amounts compare equal and
        // give Loaded.
        BigDecimal parseMobileAcceptBigDecimalFormat2 = MobileAcceptApiKt.parseMobileAcceptBigDecimalFormat(StringsKt.replace(str, ",", "", false), mobileAcceptBigDecimalFormat);
        // only one of the two amounts entered, or the range is reversed
        return (!MobileAcceptApiKt.isNotZero(parseMobileAcceptBigDecimalFormat) || !MobileAcceptApiKt.isZero(parseMobileAcceptBigDecimalFormat2)) ? (!MobileAcceptApiKt.isZero(parseMobileAcceptBigDecimalFormat) || !MobileAcceptApiKt.isNotZero(parseMobileAcceptBigDecimalFormat2)) ? parseMobileAcceptBigDecimalFormat2.compareTo(parseMobileAcceptBigDecimalFormat) < 0 ? new SearchEvent2.Errors.Amount.Range(true, R.string.amount_range_error) : SearchEvent2.Loaded.INSTANCE : SearchEvent2.Invalid.Empty.INSTANCE : SearchEvent2.Invalid.Empty.INSTANCE;
    }
}
