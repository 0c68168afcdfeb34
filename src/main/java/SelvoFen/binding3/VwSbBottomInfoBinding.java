package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

import SelvoFen.M5.b;
import SelvoFen.W.O;
import SelvoFen.W.Q;

/**
 * Binding with no child references; only the root is kept.
 */
public final class VwSbBottomInfoBinding implements b {
    @O

    public final LinearLayout rootView;

    public VwSbBottomInfoBinding(@O LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * No lookups happen, so there are only two failures. A null rootView throws
     * NullPointerException with the message "rootView". A root that is not a LinearLayout throws
     * ClassCastException.
     */
    @O

    public static VwSbBottomInfoBinding bind(@O View rootView) {
        if (rootView != null) {
            return new VwSbBottomInfoBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @O

    public static VwSbBottomInfoBinding inflate(@O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O

    public static VwSbBottomInfoBinding inflate(@O LayoutInflater inflater, @Q ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind gets this layout's root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.vw_sb_bottom_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // SelvoFen.M5.b

    @O

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
