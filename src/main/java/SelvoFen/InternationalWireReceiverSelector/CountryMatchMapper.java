/*
 * Turns the lazily filtered list of countries that match a payee into the next step of the
 * recipient validation chain. When the filter yields at least one country, the transfer states of
 * the first match are requested through the presenter's repository and handed, with the
 * unevaluated filter, to StateListMapper. Otherwise the chain ends at once with
 * EmptyInstitutionList. It runs inside flatMap after RecipientDetailMapper.
 */
package SelvoFen.InternationalWireReceiverSelector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.wire5.SelectOrEditRecipientData;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients.InternationalWireRecipientDetail;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class CountryMatchMapper<T, R> implements Function {
    /**
     * Used only to reach the transfer repository through the static accessor repositoryOf.
     */
    public final InternationalWireReceiverSelectorPagePresenter presenter;
    public final WireRecipient wireRecipient;
    public final InternationalWireRecipientDetail recipientDetail;

    public CountryMatchMapper(InternationalWireReceiverSelectorPagePresenter presenter, WireRecipient wireRecipient, InternationalWireRecipientDetail internationalWireRecipientDetail) {
        this.presenter = presenter;
        this.wireRecipient = wireRecipient;
        this.recipientDetail = internationalWireRecipientDetail;
    }

    // Loads the states of the first matching country, or ends with an empty result when no country matched.
    @NotNull
    public final SingleSource<? extends Function0<? extends List<? extends SelectOrEditRecipientData>>> mapFilteredCountries(@NotNull Function0<? extends List<CountryProfile>> filteredCountries) {
        Intrinsics.checkNotNullParameter(filteredCountries, "filteredCountries");
        // invoke is called twice here, once for the emptiness test and once for the first element,
        // and each call re-runs the filter. StateListMapper gets the filter itself, not its
        // result, so later steps can read the matched country again.
        return !filteredCountries.invoke().isEmpty()
                ? InternationalWireReceiverSelectorPagePresenter.repositoryOf(this.presenter).observeTransferStates(((CountryProfile) CollectionsKt.first(filteredCountries.invoke())).getCountryCode())
                .flatMap(new StateListMapper(this.wireRecipient, this.recipientDetail, filteredCountries)) : Single.just(EmptyInstitutionList.INSTANCE);
    }

    @Override
    public Object apply(Object o) {
        // This is the entry point RxJava's flatMap calls, and the unchecked cast assumes the
        // upstream emits a Function0.
        return mapFilteredCountries((Function0) o);
    }
}
