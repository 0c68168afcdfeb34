/*
 * Fills in omitted arguments for the two View methods that take nullable parameters, using a bit
 * mask where each set bit nulls the matching argument before the call is forwarded. A non-null
 * handler always throws.
 */
package SelvoFen.zellePreferredToken;

import com.sytarix.mbl.android.component.network.error.PncError;

import java.util.List;

public final class ZellePreferredTokenViewDefaults {
    public static void showErrorDefaults(ZellePreferredTokenContract.View view, PncError error, Integer messageRes, int mask, Object handler) {
        if (handler == null) {
            // Bit 1 clears the error and bit 2 the message; mask 3 clears both, and the view then
            // shows no dialog.
            if ((mask & 1) != 0) {
                error = null;
            }
            if ((mask & 2) != 0) {
                messageRes = null;
            }
            view.showError(error, messageRes);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showError");
    }

    public static void updateViewDefaults(ZellePreferredTokenContract.View view, List list, Boolean enabled, Boolean warning, int mask, Object handler) {
        if (handler == null) {
            // For example, mask 5 sets bits 1 and 4, which clears the list and the warning but
            // keeps enabled, so only the save button changes.
            if ((mask & 1) != 0) {
                list = null;
            }
            if ((mask & 2) != 0) {
                enabled = null;
            }
            if ((mask & 4) != 0) {
                warning = null;
            }
            view.updateView(list, enabled, warning);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateView");
    }
}
