/*
 * Narrows a list of country profiles to those whose country code equals the country on the payee's
 * postal address. The work happens on each invoke rather than at construction. That lets
 * RecipientDetailMapper wrap the object in a Single unevaluated, and lets CountryMatchMapper and
 * FilterStatesByRecipient read the result more than once.
 */
package SelvoFen.InternationalWireReceiverSelector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients.InternationalWireRecipientDetail;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients.PostalAddress;

import java.util.ArrayList;
import java.util.List;

@SourceDebugExtension({"SMAP\nInternationalWireReceiverSelectorPagePresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InternationalWireReceiverSelectorPagePresenter.kt\ncom/pnc/mbl/functionality/ux/transfer/wire/initiation/adapterviews/receiverselection/intl/InternationalWireReceiverSelectorPagePresenter$callRecipientDetailService$1$1$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,821:1\n766#2:822\n857#2,2:823\n*S KotlinDebug\n*F\n+ 1 InternationalWireReceiverSelectorPagePresenter.kt\ncom/pnc/mbl/functionality/ux/transfer/wire/initiation/adapterviews/receiverselection/intl/InternationalWireReceiverSelectorPagePresenter$callRecipientDetailService$1$1$1\n*L\n512#1:822\n512#1:823,2\n*E\n"})
public final class FilterCountriesByRecipient extends Lambda<List<? extends CountryProfile>> implements Function0<List<? extends CountryProfile>> {
    public final List<CountryProfile> countries;
    public final InternationalWireRecipientDetail recipientDetail;

    public FilterCountriesByRecipient(List<CountryProfile> list, InternationalWireRecipientDetail internationalWireRecipientDetail) {
        super(0);
        this.countries = list;
        this.recipientDetail = internationalWireRecipientDetail;
    }

    // Keeps the countries whose code matches the country of the payee's postal address.
    @Override
    @NotNull
    public final List<CountryProfile> invoke() {
        List<CountryProfile> list = this.countries;
        InternationalWireRecipientDetail internationalWireRecipientDetail = this.recipientDetail;
        ArrayList<CountryProfile> arrayList = new ArrayList<>();
        // Example: countries US, FR and DE with a payee address country of FR keep only FR. The
        // payee's postal address is looked up again for every country in the list.
        for (CountryProfile countryProfile : list) {
            String countryCode = countryProfile.getCountryCode();
            PostalAddress postalAddress = internationalWireRecipientDetail.getPayee().getPostalAddress();
            // When the payee has no postal address, each code is compared against null, so only a
            // country whose own code is null would be kept.
            if (Intrinsics.areEqual(countryCode, postalAddress != null ? postalAddress.getCountry() : null)) {
                arrayList.add(countryProfile);
            }
        }
        // An empty result is returned as Kotlin's shared empty list instead of the new, empty
        // ArrayList.
        if (arrayList.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        return arrayList;
    }
}
