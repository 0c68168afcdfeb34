/*
 * Calls showError on an overdraft protection view with an optional message argument, which is
 * filled in from a bit mask.
 */
package SelvoFen.OverdraftError;

import com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.overdraftprotection.OverdraftProtectionContract.OverdraftProtectionView;

public final class OverdraftErrorKt {
    public static void showError$default(OverdraftProtectionView overdraftProtectionView, String str, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showError");
        }
        // Bit 0 set means no message was given: i = 1 passes null, while i = 0 passes str
        // unchanged.
        if ((i & 1) != 0) {
            str = null;
        }
        overdraftProtectionView.showError(str);
    }
}
