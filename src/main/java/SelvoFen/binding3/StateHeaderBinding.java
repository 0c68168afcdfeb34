/*
 * Wraps the state_header layout, whose root view is itself the header TextView, so there are no
 * child lookups. Both fields end up referring to that single view.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * View binding for the state_header layout, whose root is the header text itself.
 */
public final class StateHeaderBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView headerText;

    public StateHeaderBinding(@NonNull TextView rootView, @NonNull TextView headerText) {
        this.rootView = rootView;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static StateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StateHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params while still
        // returning the root itself; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.state_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StateHeaderBinding bind(@NonNull View rootView) {
        // The explicit check fails fast with a named message rather than failing later at the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast directly, so a root that is not a TextView throws ClassCastException
        // here.
        TextView headerText = (TextView) rootView;

        // The same view is passed twice, so rootView and headerText are the same object.
        return new StateHeaderBinding(headerText, headerText);
    }
}
