/*
 * Copies the `va_toggle` switch from the given root view into the controller's `toggle` field, and
 * clears that field again on unbind. `unbind` nulls its `target` before clearing, so a second call
 * throws instead of clearing twice.
 */
package com.sytarix.mbl.functionality.ux.settings;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class VirtualAssistantSettingsController_ViewBinding implements Unbinder {
    private VirtualAssistantSettingsController target;

    public VirtualAssistantSettingsController_ViewBinding(VirtualAssistantSettingsController target, View view) {
        this.target = target;
        // Throws if `va_toggle` is missing or is not a `SwitchCompat`.
        target.toggle = Utils.findRequiredViewAsType(view, R.id.va_toggle, "field 'toggle'", SwitchCompat.class);
    }

    @Override
    public void unbind() {
        VirtualAssistantSettingsController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.toggle = null;
    }
}
