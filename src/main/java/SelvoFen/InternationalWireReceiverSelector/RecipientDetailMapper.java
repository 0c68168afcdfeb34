/*
 * The second step of the validation chain in validateRecipient. It receives the country profiles,
 * wraps them with the payee's detail in an unevaluated FilterCountriesByRecipient, and passes that
 * to CountryMatchMapper. The recipient detail, presenter and wire recipient are carried through
 * unchanged for the later steps.
 */
package SelvoFen.InternationalWireReceiverSelector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.wire5.SelectOrEditRecipientData;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients.InternationalWireRecipientDetail;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class RecipientDetailMapper<T, R> implements Function {
    public final InternationalWireRecipientDetail recipientDetail;
    public final InternationalWireReceiverSelectorPagePresenter presenter;
    public final WireRecipient wireRecipient;

    public RecipientDetailMapper(InternationalWireRecipientDetail internationalWireRecipientDetail, InternationalWireReceiverSelectorPagePresenter presenter, WireRecipient wireRecipient) {
        this.recipientDetail = internationalWireRecipientDetail;
        this.presenter = presenter;
        this.wireRecipient = wireRecipient;
    }

    @NotNull
    public final SingleSource<? extends Function0<List<SelectOrEditRecipientData>>> mapCountries(@NotNull List<CountryProfile> countries) {
        Intrinsics.checkNotNullParameter(countries, "countries");
        // Single.just emits the filter object itself, so no filtering happens until
        // CountryMatchMapper invokes it.
        return Single.just(new FilterCountriesByRecipient(countries, this.recipientDetail)).flatMap(new CountryMatchMapper(this.presenter, this.wireRecipient, this.recipientDetail));
    }

    @Override
    public Object apply(Object o) {
        // The unchecked cast assumes observeCountryProfiles emits a list of CountryProfile.
        return mapCountries((List) o);
    }
}
