package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

/**
 * Binding for a layout whose root is a single TextView. There are no child lookups, so only the
 * root is checked.
 */
public final class ZelleWidgetSendBigBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final TextView rootView;

    public ZelleWidgetSendBigBinding(@SelvoFen.W.O TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @SelvoFen.W.O
    public TextView getRoot() {
        return rootView;
    }

    @SelvoFen.W.O
    public static ZelleWidgetSendBigBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static ZelleWidgetSendBigBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
            @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.zelle_widget_send_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SelvoFen.W.O
    public static ZelleWidgetSendBigBinding bind(@SelvoFen.W.O View rootView) {
        // Casting null does not throw, so without this check a binding with a null root would be
        // built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a TextView.
        return new ZelleWidgetSendBigBinding((TextView) rootView);
    }
}
