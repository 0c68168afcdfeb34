/*
 * Wraps the vertical_menu_item layout, whose root is itself a RadioButton, in a ViewBinding with
 * no child fields; inflate builds the view and bind only casts it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.sytarix.ecommerce.mobile.R;

public final class VerticalMenuItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final RadioButton root;

    public VerticalMenuItemBinding(@androidx.annotation.NonNull
                                    RadioButton rootView) {
        this.root = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public RadioButton getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static VerticalMenuItemBinding bind(@androidx.annotation.NonNull
                                               View rootView) {
        // No child ids are looked up, so the only check is for a null view. That failure is
        // reported with the parameter name instead of a resource name.
        if (rootView != null) {
            // A root of any other type fails here with ClassCastException.
            return new VerticalMenuItemBinding((RadioButton) rootView);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    @androidx.annotation.NonNull
    public static VerticalMenuItemBinding inflate(@androidx.annotation.NonNull
                                                  LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static VerticalMenuItemBinding inflate(@androidx.annotation.NonNull
                                                  LayoutInflater layoutInflater, @androidx.annotation.Nullable
                                                  ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the RadioButton layout params for that
        // parent. It is added to parent only when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.vertical_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
