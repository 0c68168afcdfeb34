/*
 * Immutable value that groups a recipient detail, a country profile, an optional state and a
 * boolean flag, with Kotlin data-class helpers. The constructor and copy refuse a null detail or
 * country through Intrinsics.checkNotNullParameter, so every instance holds both. componentN
 * methods allow destructuring in constructor order, copy and copy$default make altered copies, and
 * equals and hashCode compare all four fields by value.
 */
package SelvoFen.wire5;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.sytarix.mbl.functionality.ux.pay.statelist.State;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients.InternationalWireRecipientDetail;

public final class SelectOrEditRecipientData {

    @Nullable
    public final State state;
    public final boolean btsIndicator;

    @Nonnull
    public final InternationalWireRecipientDetail detail;

    @Nonnull
    public final CountryProfile country;

    public SelectOrEditRecipientData(@Nonnull InternationalWireRecipientDetail internationalWireRecipientDetail, @Nonnull CountryProfile countryProfile, @Nullable State state, boolean z) {
        // Checks run before any field is set, so a null argument throws and no half-built instance
        // exists; hashCode relies on detail and country never being null.
        Intrinsics.checkNotNullParameter(internationalWireRecipientDetail, "detail");
        Intrinsics.checkNotNullParameter(countryProfile, "country");
        this.detail = internationalWireRecipientDetail;
        this.country = countryProfile;
        this.state = state;
        this.btsIndicator = z;
    }

    /**
     * Each mask bit picks a value from the source instead of the argument: 1 detail, 2 country, 4
     * state, 8 flag. For example, mask 6 keeps the passed detail and flag but takes country and
     * state from the source.
     */
    public static SelectOrEditRecipientData copy$default(SelectOrEditRecipientData selectOrEditRecipientData, InternationalWireRecipientDetail internationalWireRecipientDetail, CountryProfile countryProfile, State state, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            internationalWireRecipientDetail = selectOrEditRecipientData.detail;
        }
        if ((i & 2) != 0) {
            countryProfile = selectOrEditRecipientData.country;
        }
        if ((i & 4) != 0) {
            state = selectOrEditRecipientData.state;
        }
        if ((i & 8) != 0) {
            z = selectOrEditRecipientData.btsIndicator;
        }
        // Goes through copy, so the null checks still apply; a null detail with bit 1 clear
        // throws.
        return selectOrEditRecipientData.copy(internationalWireRecipientDetail, countryProfile, state, z);
    }

    /**
     * The numbering follows the constructor order (detail, country, state, flag), which Kotlin
     * destructuring depends on.
     */
    @Nonnull
    public final InternationalWireRecipientDetail component1() {
        return this.detail;
    }

    @Nonnull
    public final CountryProfile component2() {
        return this.country;
    }

    @Nullable
    public final State component3() {
        return this.state;
    }

    public final boolean component4() {
        return this.btsIndicator;
    }

    @Nonnull
    public final SelectOrEditRecipientData copy(@Nonnull InternationalWireRecipientDetail internationalWireRecipientDetail, @Nonnull CountryProfile countryProfile, @Nullable State state, boolean z) {
        Intrinsics.checkNotNullParameter(internationalWireRecipientDetail, "detail");
        Intrinsics.checkNotNullParameter(countryProfile, "country");
        // Always builds a new instance; the receiver is left unchanged.
        return new SelectOrEditRecipientData(internationalWireRecipientDetail, countryProfile, state, z);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so null returns false. Intrinsics.areEqual treats two null
        // states as equal, so two instances without a state match when the other fields do.
        if (obj instanceof SelectOrEditRecipientData) {
            SelectOrEditRecipientData selectOrEditRecipientData = (SelectOrEditRecipientData) obj;
            return Intrinsics.areEqual(this.detail, selectOrEditRecipientData.detail) && Intrinsics.areEqual(this.country, selectOrEditRecipientData.country) && Intrinsics.areEqual(this.state, selectOrEditRecipientData.state) && this.btsIndicator == selectOrEditRecipientData.btsIndicator;
        }
        return false;
    }

    public final boolean getBtsIndicator() {
        return this.btsIndicator;
    }

    @Nonnull
    public final CountryProfile getCountry() {
        return this.country;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the order equals checks them, and a null state
        // adds 0. Example: detail hash 1, country hash 2, null state and false flag give
        // ((1*31+2)*31+0)*31+1237 = 32950.
        int hashCode = ((this.detail.hashCode() * 31) + this.country.hashCode()) * 31;
        State state = this.state;
        return ((hashCode + (state == null ? 0 : state.hashCode())) * 31) + Boolean.hashCode(this.btsIndicator);
    }

    @Nonnull
    public final InternationalWireRecipientDetail getDetail() {
        return this.detail;
    }

    @Nullable
    public final State getState() {
        return this.state;
    }

    @Override
    @Nonnull
    public String toString() {
        InternationalWireRecipientDetail internationalWireRecipientDetail = this.detail;
        CountryProfile countryProfile = this.country;
        State state = this.state;
        boolean z = this.btsIndicator;
        // A missing state prints as "null".
        return "SelectOrEditRecipientDetailData(detail=" + internationalWireRecipientDetail + ", country=" + countryProfile + ", state=" + state + ", btsIndicator=" + z + ")";
    }

    // Kotlin default-arguments constructor: bit 4 of the mask leaves state unset (null).
    public SelectOrEditRecipientData(InternationalWireRecipientDetail internationalWireRecipientDetail, CountryProfile countryProfile, State state, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Only mask bit 4 is tested here, and the other bits are ignored because only state has a
        // default.
        this(internationalWireRecipientDetail, countryProfile, (i & 4) != 0 ? null : state, z);
    }
}
