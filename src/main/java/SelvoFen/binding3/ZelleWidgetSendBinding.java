/*
 * Binds the zelle_widget_send layout, whose whole tree is a single TextView, so there are no child
 * lookups and the binding exposes only the root.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

public final class ZelleWidgetSendBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final TextView rootView;

    public ZelleWidgetSendBinding(@androidx.annotation.NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public TextView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ZelleWidgetSendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ZelleWidgetSendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zelle_widget_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ZelleWidgetSendBinding bind(@androidx.annotation.NonNull View rootView) {
        // A cast of null succeeds in Java, so without this check a binding with a null root would
        // be returned.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a TextView.
        return new ZelleWidgetSendBinding((TextView) rootView);
    }
}
