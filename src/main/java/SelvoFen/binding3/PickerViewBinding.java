/*
 * Binds a layout whose LinearLayout root holds a picker view and a button. inflate creates the
 * layout and delegates to bind. bind resolves both children by id and either throws naming the
 * first one missing or returns a binding that holds the root, the picker and the button.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.PickerView;

public final class PickerViewBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final PickerView dataPicker;

    /**
     * This is looked up by R.id.pos_btn, so searching the layout for the field name will not find
     * it.
     */
    @androidx.annotation.NonNull
    public final RippleButton posButton;

    public PickerViewBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull PickerView dataPicker, @androidx.annotation.NonNull RippleButton posButton) {
        this.rootView = rootView;
        this.dataPicker = dataPicker;
        this.posButton = posButton;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PickerViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PickerViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind needs.
        // Attaching happens only through addView, which requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.picker_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PickerViewBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // If data_picker is missing, the block exits with id equal to R.id.data_picker, and
        // pos_btn is never looked up.
        missingView: {
            id = R.id.data_picker;
            PickerView dataPicker = (PickerView) ViewBindings.findChildViewById(rootView, id);
            if (dataPicker == null) {
                break missingView;
            }
            id = R.id.pos_btn;
            RippleButton posButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (posButton == null) {
                break missingView;
            }
            // The root is cast here rather than looked up. A root that is not a LinearLayout
            // therefore throws ClassCastException only after both children were found.
            return new PickerViewBinding((LinearLayout) rootView, dataPicker, posButton);
        }
        // This is reached only by a break. id names the lookup that failed, converted to its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
