package SelvoFen.zelle8;

import com.sytarix.mbl.android.component.network.error.PncError;

/**
 * Eligibility queries; every member answers with a boolean, including getRecipientName.
 */
public interface ZelleEligibility {
    boolean isBlocked();

    boolean getRecipientName();

    boolean hasRecoverableError(PncError pncError);

    boolean isEnrolled();

    boolean onContinue();
}
