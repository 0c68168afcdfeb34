package SelvoFen.widgets;

import android.location.Address;

import java.util.function.Function;

/** The geocoder result itself (GlobalMapView hands only the first one over). */
public final class FirstAddressFunction implements Function<Address, Address> {

    @Override
    public Address apply(Address address) {
        return address;
    }
}
