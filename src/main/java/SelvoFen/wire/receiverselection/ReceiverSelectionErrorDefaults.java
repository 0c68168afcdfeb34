package SelvoFen.wire.receiverselection;

import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.receiverselection.CancelOption;

public final class ReceiverSelectionErrorDefaults {
    public static void setError$default(CancelOption.ReceiverSelectionPresenter view, int fieldId, boolean showError, String message, int mask, Object handler) {
        // Any non-null handler throws, so callers must pass null. Only bit 4 of mask is read.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setError");
        }
        // Bit 4 of the mask marks the message argument as omitted, so its default (null) is used.
        view.showFieldError(fieldId, showError, (mask & 4) != 0 ? null : message);
    }
}
