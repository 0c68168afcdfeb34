/*
 * Callback that receives the non-null CountryProfile a user picks from a country list.
 */
package SelvoFen.CountryList;

import javax.annotation.Nonnull;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile;

public interface CountrySelectionListener {

    void onCountrySelected(@Nonnull CountryProfile countryProfile);
}
