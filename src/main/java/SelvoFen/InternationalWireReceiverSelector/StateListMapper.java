/*
 * The third step of the validation chain. CountryMatchMapper flatMaps the transfer states of the
 * matched country into it. It emits an unevaluated FilterStatesByRecipient that combines those
 * states with the wire recipient, the payee detail and the country filter. The filtering runs only
 * when validateRecipient's success callback invokes the result.
 */
package SelvoFen.InternationalWireReceiverSelector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.wire5.SelectOrEditRecipientData;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireTransferStateListResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients.InternationalWireRecipientDetail;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class StateListMapper<T, R> implements Function {
    public final WireRecipient wireRecipient;
    public final InternationalWireRecipientDetail recipientDetail;
    public final Function0<List<CountryProfile>> countries;

    public StateListMapper(WireRecipient wireRecipient, InternationalWireRecipientDetail internationalWireRecipientDetail, Function0<? extends List<CountryProfile>> function0) {
        this.wireRecipient = wireRecipient;
        this.recipientDetail = internationalWireRecipientDetail;
        // The double cast only widens the wildcard type, and the same function object is stored.
        this.countries = (Function0<List<CountryProfile>>) (Function0) function0;
    }

    @NotNull
    public final SingleSource<? extends Function0<? extends List<? extends SelectOrEditRecipientData>>> mapStates(@NotNull List<InternationalWireTransferStateListResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Wrapping the filter in Single.just gives flatMap its SingleSource without any further
        // request.
        return Single.just(new FilterStatesByRecipient(it, this.wireRecipient, this.recipientDetail, this.countries));
    }

    @Override
    public Object apply(Object o) {
        return mapStates((List) o);
    }
}
