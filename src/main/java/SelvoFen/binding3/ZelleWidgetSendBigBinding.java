/*
 * Binds a layout made of a single TextView. The binding holds only that root and has no child
 * fields, so bind just checks for null and casts.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

public final class ZelleWidgetSendBigBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final TextView rootView;

    public ZelleWidgetSendBigBinding(@androidx.annotation.NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public TextView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ZelleWidgetSendBigBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the TextView gets no layout params from its layout_ attributes until a
        // container adds it.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ZelleWidgetSendBigBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only; attachToParent true with a null parent makes
        // addView throw.
        final View root = inflater.inflate(R.layout.zelle_widget_send_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ZelleWidgetSendBigBinding bind(@androidx.annotation.NonNull View rootView) {
        // A cast accepts null, so without this check the binding would hold a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        return new ZelleWidgetSendBigBinding((TextView) rootView);
    }
}
