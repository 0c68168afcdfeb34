/*
 * Receives the location the user picked from the location lists.
 */
package SelvoFen.locationselection;

import javax.annotation.Nonnull;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocation;

public interface LocationSelectListener {
    void onLocationSelected(@Nonnull PncpayLocation location);
}
