package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

/**
 * Binding for a layout that has only its root LinearLayout, with no child references.
 */
public final class PaddingLayoutBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final LinearLayout root;

    public PaddingLayoutBinding(@SelvoFen.W.O LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    @SelvoFen.W.O
    public static PaddingLayoutBinding bind(@SelvoFen.W.O View view) {
        // Only null is checked here. A root that is not a LinearLayout fails the cast with
        // ClassCastException.
        if (view != null) {
            return new PaddingLayoutBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @SelvoFen.W.O
    public static PaddingLayoutBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @SelvoFen.W.O
    public static PaddingLayoutBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.vw_padding_layout, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @SelvoFen.W.O
    public LinearLayout getRoot() {
        return this.root;
    }
}
