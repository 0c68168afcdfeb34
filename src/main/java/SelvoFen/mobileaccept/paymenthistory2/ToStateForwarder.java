/*
 * Copies each value it receives into the given mediator; the selector attaches it to the
 * description row from getSearchStateFlow(), so that row's latest state becomes the merged form
 * state.
 */
package SelvoFen.mobileaccept.paymenthistory2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.history.search.SearchEvent2;

public final class ToStateForwarder extends Lambda implements Function1 {
    public final MutableLiveData<SearchEvent2> mediatorState;

    public ToStateForwarder(MutableLiveData<SearchEvent2> mediatorState) {
        super(1);
        this.mediatorState = mediatorState;
    }

    public final void forward(SearchEvent2 searchEvent2) {
        // Runs on the main thread as a MediatorLiveData source callback, as setValue requires.
        this.mediatorState.setValue(searchEvent2);
    }

    @Override
    public Object invoke(Object obj) {
        forward((SearchEvent2) obj);
        return Unit.INSTANCE;
    }
}
