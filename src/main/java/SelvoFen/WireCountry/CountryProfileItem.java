/*
 * Wraps a CountryProfile as a list item whose view type is its layout resource id. The Companion's
 * getLayoutId delegates back to the static getLayoutId, so both return LAYOUT_ID.
 */
package SelvoFen.WireCountry;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.LayoutRes;
import SelvoFen.adapter.ListItem;
import org.jetbrains.annotations.NotNull;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile;

public final class CountryProfileItem implements ListItem<CountryProfile> {

    @NotNull
    public static final Companion Companion = new Companion(null);
    @LayoutRes
    public static final int LAYOUT_ID = R.layout.state_label;
    @NotNull
    public CountryProfile countryProfile;

    public CountryProfileItem(@NotNull CountryProfile countryProfile) {
        // Throws at once if the profile is null.
        Intrinsics.checkNotNullParameter(countryProfile, "countryProfile");
        this.countryProfile = countryProfile;
    }

    public static final int getLayoutId() {
        return LAYOUT_ID;
    }

    @Override
    public int getViewType() {
        // The view type equals LAYOUT_ID.
        return Companion.getLayoutId();
    }

    @Override
    @NotNull
    public CountryProfile getModel() {
        return countryProfile;
    }

    public static final class Companion {

        public Companion() {
        }

        public final int getLayoutId() {
            return CountryProfileItem.getLayoutId();
        }

        /**
         * The marker argument is ignored; it only leads to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
