/*
 * Orders CountryProfile objects by country name for sorting calls that take a Comparator.
 */
package SelvoFen.wire;

import kotlin.comparisons.ComparisonsKt;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile;

import java.util.Comparator;

public final class CountryNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // compareValues puts a null name before any non-null name. Arguments of other types throw
        // ClassCastException.
        return ComparisonsKt.compareValues(((CountryProfile) t).getCountryName(), ((CountryProfile) t2).getCountryName());
    }
}
