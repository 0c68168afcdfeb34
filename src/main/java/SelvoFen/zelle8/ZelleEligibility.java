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

    /**
     * Leaving the Zelle enrollment or tutorial: the same leave action as getRecipientName, which the
     * eligibility holders answer by going back to where the flow started (the Zelle hub).
     */
    default void onExitEnrollment() {
        getRecipientName();
    }

    default void onExit() {
        getRecipientName();
    }
}
