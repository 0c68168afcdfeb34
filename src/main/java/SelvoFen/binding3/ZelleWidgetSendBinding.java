package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

/**
 * Binding for a layout that is a single TextView, so there are no child views to resolve.
 */
public final class ZelleWidgetSendBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final TextView rootView;

    public ZelleWidgetSendBinding(@SelvoFen.W.O TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @SelvoFen.W.O
    public TextView getRoot() {
        return rootView;
    }

    @SelvoFen.W.O
    public static ZelleWidgetSendBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static ZelleWidgetSendBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
            @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zelle_widget_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SelvoFen.W.O
    public static ZelleWidgetSendBinding bind(@SelvoFen.W.O View rootView) {
        // A null root throws with the parameter name as the message. A root that is not a TextView
        // fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ZelleWidgetSendBinding((TextView) rootView);
    }
}
