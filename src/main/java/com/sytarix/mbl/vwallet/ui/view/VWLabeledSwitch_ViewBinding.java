/*
 * Binds a VWLabeledSwitch to its child views and colors: the constructors look up the label
 * TextView and the SwitchCompat by id and resolve two track colors from the view's context. unbind
 * then drops the view references, and a binding can be unbound only once.
 */
package com.sytarix.mbl.vwallet.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class VWLabeledSwitch_ViewBinding implements Unbinder {

    private VWLabeledSwitch target;

    public VWLabeledSwitch_ViewBinding(VWLabeledSwitch target) {
        // Uses the target itself as the root to search, so the target must already hold both child
        // ids.
        this(target, target);
    }

    public VWLabeledSwitch_ViewBinding(VWLabeledSwitch target, View view) {
        this.target = target;

        target.labelView = Utils.findRequiredViewAsType(view, R.id.labeled_switch_label, "field 'labelView'", TextView.class);
        target.switchView = Utils.findRequiredViewAsType(view, R.id.labeled_switch_switch, "field 'switchView'", SwitchCompat.class);

        Context context = view.getContext();
        target.switchTrackColor = ContextCompat.getColor(context, R.color.switch_track);
        target.switchTrackCheckedColor = ContextCompat.getColor(context, R.color.switch_track_checked);
    }

    @Override
    public void unbind() {
        VWLabeledSwitch target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.labelView = null;
        target.switchView = null;
    }
}
