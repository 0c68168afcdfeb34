/*
 * Binds the switch_row layout into a caller's parent and exposes its text label and its
 * SwitchCompat. inflate adds the layout's views straight to parent and binds using parent as the
 * root, so root refers to the caller's container. bind requires both views and throws
 * NullPointerException naming the first id it cannot find.
 */
package SelvoFen.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

public final class SwitchRowBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final View root;
    
    @androidx.annotation.NonNull
    public final AppCompatTextView label;
    
    @androidx.annotation.NonNull
    public final SwitchCompat switchControl;

    public SwitchRowBinding(@androidx.annotation.NonNull View rootView,
    @androidx.annotation.NonNull AppCompatTextView label,
    @androidx.annotation.NonNull SwitchCompat switchControl) {
        this.root = rootView;
        this.label = label;
        this.switchControl = switchControl;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static SwitchRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
    @androidx.annotation.NonNull ViewGroup parent) {
        // A runtime check, because the NonNull annotation alone does not reject a null parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a non-null parent through this overload attaches the result to parent.
        inflater.inflate(com.sytarix.mbl.android.module.uicomponents.R.layout.switch_row, parent);
        // Binds from parent, since the inflated views are now its descendants.
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static SwitchRowBinding bind(@androidx.annotation.NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        // Each id is stored before its lookup, so on failure the message names the missing view:
        // label is checked, then switch_control.
        missingId: {
            id = com.sytarix.mbl.android.module.uicomponents.R.id.label;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = com.sytarix.mbl.android.module.uicomponents.R.id.switch_control;
            SwitchCompat switchControl = ViewBindings.findChildViewById(rootView, id);
            if (switchControl == null) {
                break missingId;
            }

            // Both views were found, so the binding can be built.
            return new SwitchRowBinding(rootView, label, switchControl);
        }
        // Expands the id into its full resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
