package SelvoFen.widgets;

import android.location.Address;

import java.util.function.Function;

/** A geocoder result's address lines joined by ", " (null when it has none). */
public final class AddressLinesFormatter implements Function<Address, String> {

    @Override
    public String apply(Address address) {
        if (address == null || address.getMaxAddressLineIndex() < 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            String line = address.getAddressLine(i);
            if (line == null || line.isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(line);
        }
        return sb.length() == 0 ? null : sb.toString();
    }
}
