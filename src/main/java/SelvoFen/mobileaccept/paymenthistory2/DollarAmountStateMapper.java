/*
 * Checks the amount pair from one side. Given the search-hint amount string, it returns
 * Invalid.Empty when that amount is non-zero but the selector's getEmptyText() value is null or
 * has length zero, and Loaded in every other case.
 */
package SelvoFen.mobileaccept.paymenthistory2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptApiKt;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptBigDecimalFormat;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.history.search.SearchEvent2;

public final class DollarAmountStateMapper extends Lambda<SearchEvent2> implements Function1<String, SearchEvent2> {
    public final PaymentSearchSelectorImpl selector;

    public DollarAmountStateMapper(PaymentSearchSelectorImpl paymentSearchSelectorImpl) {
        super(1);
        this.selector = paymentSearchSelectorImpl;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final SearchEvent2 invoke(String str) {
        // A null input throws; commas are stripped before the dollar-amount parse.
        Intrinsics.checkNotNull(str);
        // an entered amount needs a counterpart amount
        if (MobileAcceptApiKt.isNotZero(MobileAcceptApiKt.parseMobileAcceptBigDecimalFormat(StringsKt.replace(str, ",", "", false), MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT))) {
            // Reads the other field's current value directly, so, as the selector wires this
            // mapper, a change to that field alone does not run this check again; only a new input
            // string does.
            CharSequence otherAmount = this.selector.getEmptyText().getValue();
            if (otherAmount == null || otherAmount.length() == 0) {
                return SearchEvent2.Invalid.Empty.INSTANCE;
            }
        }
        return SearchEvent2.Loaded.INSTANCE;
    }
}
