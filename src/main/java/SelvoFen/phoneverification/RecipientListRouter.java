/*
 * Exposes one static entry point, handleRecipientList, which takes a view contract and a non-null
 * list; its body is empty, so a call has no effect.
 */
package SelvoFen.phoneverification;

import androidx.annotation.NonNull;

import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.phoneverification.PhoneVerificationContract;

import java.util.List;

public final class RecipientListRouter {
    public static void handleRecipientList(PhoneVerificationContract.PhoneVerificationViewContract phoneVerificationViewContract, @NonNull List list) {
    }
}
