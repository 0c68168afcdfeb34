package SelvoFen.widgets;

import android.location.Address;

import java.util.function.Function;

/**
 * A short name for a geocoder result: the feature name, else the locality, else the first
 * address line (null when none is set).
 */
public final class AddressNameFormatter implements Function<Address, String> {

    @Override
    public String apply(Address address) {
        if (address == null) {
            return null;
        }
        if (address.getFeatureName() != null) {
            return address.getFeatureName();
        }
        if (address.getLocality() != null) {
            return address.getLocality();
        }
        return address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
    }
}
