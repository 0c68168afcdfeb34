/*
 * For one from-amount string, builds a LiveData that judges the amount range again each time the
 * selector's getEmptyText() value changes.
 */
package SelvoFen.mobileaccept.paymenthistory2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;
import androidx.lifecycle.Transformations;

import androidx.lifecycle.LiveData;

import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.history.search.SearchEvent2;

public final class AmountRangeMapper extends Lambda<LiveData<SearchEvent2>> implements Function1<String, LiveData<SearchEvent2>> {
    public final PaymentSearchSelectorImpl selector;

    public AmountRangeMapper(PaymentSearchSelectorImpl paymentSearchSelectorImpl) {
        super(1);
        this.selector = paymentSearchSelectorImpl;
    }

    @Override
    @Nullable
    public final LiveData<SearchEvent2> invoke(String str) {
        // Transformations.map emits nothing until getEmptyText() holds a value, so no range state
        // appears before that field is first set.
        return Transformations.map(this.selector.getEmptyText(), new AmountRangeStateMapper(str));
    }
}
