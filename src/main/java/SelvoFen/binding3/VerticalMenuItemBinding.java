package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.sytarix.ecommerce.mobile.R;

/**
 * The layout root is itself the RadioButton, so no child IDs are looked up and bind cannot fail
 * for a missing child.
 */
public final class VerticalMenuItemBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final RadioButton root;

    public VerticalMenuItemBinding(@SelvoFen.W.O
                                    RadioButton rootView) {
        this.root = rootView;
    }

    @Override
    @SelvoFen.W.O
    public RadioButton getRoot() {
        return root;
    }

    @SelvoFen.W.O
    public static VerticalMenuItemBinding bind(@SelvoFen.W.O
                                               View rootView) {
        // Only a null view is rejected here. A non-null view that is not a RadioButton throws
        // ClassCastException on the cast instead.
        if (rootView != null) {
            return new VerticalMenuItemBinding((RadioButton) rootView);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    @SelvoFen.W.O
    public static VerticalMenuItemBinding inflate(@SelvoFen.W.O
                                                  LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static VerticalMenuItemBinding inflate(@SelvoFen.W.O
                                                  LayoutInflater layoutInflater, @SelvoFen.W.Q
                                                  ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. A null parent combined with attachToParent set to
        // true throws NullPointerException at addView.
        View root = layoutInflater.inflate(R.layout.vertical_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
