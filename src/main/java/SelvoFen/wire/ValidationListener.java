/*
 * Enables the account info sheet's secondary (Next) button only while the account info view
 * reports valid data; createAccountInfoSheet registers it.
 */
package SelvoFen.wire;

import SelvoFen.InternationalWire.OnValidityListener;
import SelvoFen.binding3.PgtAccountInfoBottomSheetBinding;

public final class ValidationListener implements OnValidityListener {
    public final PgtAccountInfoBottomSheetBinding binding;

    public ValidationListener(PgtAccountInfoBottomSheetBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onValidityChanged(boolean z) {
        this.binding.secondaryButton.setEnabled(z);
    }
}
