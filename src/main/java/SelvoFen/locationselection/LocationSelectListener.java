package SelvoFen.locationselection;

import SelvoFen.qualifiers.NonNull2;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocation;

/**
 * Receives the tapped location, which is annotated as non-null.
 */
public interface LocationSelectListener {
    void onLocationSelected(@Nonnull PncpayLocation location);
}
