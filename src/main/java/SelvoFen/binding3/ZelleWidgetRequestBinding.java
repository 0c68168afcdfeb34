package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

/**
 * The layout consists of a single TextView, so the root is the only reference held.
 */
public final class ZelleWidgetRequestBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final TextView root;

    public ZelleWidgetRequestBinding(@SelvoFen.W.O TextView textView) {
        this.root = textView;
    }

    @SelvoFen.W.O
    public static ZelleWidgetRequestBinding bind(@SelvoFen.W.O View view) {
        // Only null is checked here. A root that is not a TextView fails the cast with
        // ClassCastException.
        if (view != null) {
            return new ZelleWidgetRequestBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @SelvoFen.W.O
    public static ZelleWidgetRequestBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @SelvoFen.W.O
    public static ZelleWidgetRequestBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zelle_widget_request, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @SelvoFen.W.O
    public TextView getRoot() {
        return this.root;
    }
}
