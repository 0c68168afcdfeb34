/*
 * Builds the recipient data for a saved international payee from the transfer states of the
 * payee's country. States are matched on state code against the payee's postal address. The match,
 * together with the wire recipient's btsIndicator, decides whether the result is one entry without
 * a state, one entry per matching state, or nothing. StateListMapper creates the object, and
 * validateRecipient in the presenter invokes it and uses the first entry.
 */
package SelvoFen.InternationalWireReceiverSelector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.wire5.SelectOrEditRecipientData;

import com.sytarix.mbl.functionality.ux.pay.statelist.State;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireTransferStateListResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients.InternationalWireRecipientDetail;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients.PostalAddress;

import java.util.ArrayList;
import java.util.List;

@SourceDebugExtension({"SMAP\nInternationalWireReceiverSelectorPagePresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InternationalWireReceiverSelectorPagePresenter.kt\ncom/pnc/mbl/functionality/ux/transfer/wire/initiation/adapterviews/receiverselection/intl/InternationalWireReceiverSelectorPagePresenter$callRecipientDetailService$1$1$2$1$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,821:1\n766#2:822\n857#2,2:823\n1549#2:825\n1620#2,3:826\n*S KotlinDebug\n*F\n+ 1 InternationalWireReceiverSelectorPagePresenter.kt\ncom/pnc/mbl/functionality/ux/transfer/wire/initiation/adapterviews/receiverselection/intl/InternationalWireReceiverSelectorPagePresenter$callRecipientDetailService$1$1$2$1$1\n*L\n527#1:822\n527#1:823,2\n539#1:825\n539#1:826,3\n*E\n"})
public final class FilterStatesByRecipient extends Lambda<List<? extends SelectOrEditRecipientData>> implements Function0<List<? extends SelectOrEditRecipientData>> {
    public final List<InternationalWireTransferStateListResponse> states;
    public final WireRecipient wireRecipient;
    public final InternationalWireRecipientDetail recipientDetail;
    // This is the still-unevaluated country filter, and each first(...) below re-runs it.
    // CountryMatchMapper only builds this chain after the filter has returned at least one
    // country.
    public final Function0<List<CountryProfile>> countries;

    public FilterStatesByRecipient(List<InternationalWireTransferStateListResponse> list, WireRecipient wireRecipient, InternationalWireRecipientDetail internationalWireRecipientDetail, Function0<? extends List<CountryProfile>> function0) {
        super(0);
        this.states = list;
        this.wireRecipient = wireRecipient;
        this.recipientDetail = internationalWireRecipientDetail;
        this.countries = (Function0<List<CountryProfile>>) (Function0) function0;
    }

    @Override
    @NotNull
    public final List<SelectOrEditRecipientData> invoke() {
        List<InternationalWireTransferStateListResponse> list = this.states;
        InternationalWireRecipientDetail internationalWireRecipientDetail = this.recipientDetail;
        ArrayList<InternationalWireTransferStateListResponse> matchingStates = new ArrayList<>();
        for (InternationalWireTransferStateListResponse response : list) {
            String stateCode = response.getStateCode();
            PostalAddress postalAddress = internationalWireRecipientDetail.getPayee().getPostalAddress();
            // A payee without a postal address is compared as null, which matches only states
            // whose code is also null.
            if (Intrinsics.areEqual(stateCode, postalAddress != null ? postalAddress.getState() : null)) {
                matchingStates.add(response);
            }
        }
        List<SelectOrEditRecipientData> result;
        // Example: states New York (NY) and California (CA), a payee state of TX and btsIndicator
        // false give one entry that carries the first matched country and no state.
        if (matchingStates.isEmpty() && !this.wireRecipient.getBtsIndicator()) {
            result = CollectionsKt.listOf(new SelectOrEditRecipientData(this.recipientDetail, (CountryProfile) CollectionsKt.first(this.countries.invoke()), null, this.wireRecipient.getBtsIndicator(), 4, null));
        } else if (!matchingStates.isEmpty() || this.wireRecipient.getBtsIndicator()) {
            InternationalWireRecipientDetail internationalWireRecipientDetail2 = this.recipientDetail;
            Function0<List<CountryProfile>> function0 = this.countries;
            WireRecipient wireRecipient = this.wireRecipient;
            // The list is presized to the number of matching states.
            ArrayList<SelectOrEditRecipientData> recipientData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchingStates, 10));
            for (InternationalWireTransferStateListResponse response : matchingStates) {
                // The country filter is re-run for every matching state, and each entry receives
                // the wire recipient's btsIndicator.
                recipientData.add(new SelectOrEditRecipientData(internationalWireRecipientDetail2, (CountryProfile) CollectionsKt.first(function0.invoke()), new State(response.getStateName(), response.getStateCode()), wireRecipient.getBtsIndicator()));
            }
            result = recipientData;
        } else {
            result = CollectionsKt.emptyList();
        }
        return result;
    }
}
