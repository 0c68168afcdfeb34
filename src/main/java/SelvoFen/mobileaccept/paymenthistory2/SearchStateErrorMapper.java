/*
 * Maps each merged form state to the submit-enabled flag the selector exposes through isLoading().
 * For Loaded it asks the selector to check the range and description rows again, since the merged
 * value only shows whichever row emitted last.
 */
package SelvoFen.mobileaccept.paymenthistory2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.history.search.SearchEvent2;

public final class SearchStateErrorMapper extends Lambda implements Function1 {
    public final MutableLiveData<Boolean> mediatorState;
    /**
     * Kept to call isSearchEnabled(), which reads this selector's row values at the moment of each
     * update.
     */
    public final PaymentSearchSelectorImpl selector;

    public SearchStateErrorMapper(MutableLiveData<Boolean> mediatorState, PaymentSearchSelectorImpl paymentSearchSelectorImpl) {
        super(1);
        this.mediatorState = mediatorState;
        this.selector = paymentSearchSelectorImpl;
    }

    public final void update(SearchEvent2 searchEvent2) {
        // Idle and Loading give true. Loaded (a valid field) defers to isSearchEnabled(), which checks the range
        // and description rows. Any other state, including null, gives false.
        this.mediatorState.setValue(Intrinsics.areEqual(searchEvent2, SearchEvent2.Idle.INSTANCE) || Intrinsics.areEqual(searchEvent2, SearchEvent2.Loading.INSTANCE) ? Boolean.TRUE : Intrinsics.areEqual(searchEvent2, SearchEvent2.Loaded.INSTANCE) ? Boolean.valueOf(this.selector.isSearchEnabled()) : Boolean.FALSE);
    }

    @Override
    public Object invoke(Object obj) {
        // Called through ObserverWrapper for each change of getState().
        update((SearchEvent2) obj);
        return Unit.INSTANCE;
    }
}
