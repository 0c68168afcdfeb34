/*
 * Binds controlhub_personalinfo_row, a layout whose root is a single TextView, so the binding
 * holds only that view and looks up no children.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PersonalInfoRowBinding implements ViewBinding {
    /**
     * The row's only view, which getRoot returns.
     */
    @NonNull
    public final TextView rootView;

    public PersonalInfoRowBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PersonalInfoRowBinding bind(@NonNull View rootView) {
        // A null root yields a NullPointerException with the message rootView. A root of another
        // type fails at the cast with a ClassCastException.
        if (rootView != null) {
            return new PersonalInfoRowBinding((TextView) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static PersonalInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalInfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, added to the parent only when requested, and then
        // bound.
        View root = inflater.inflate(R.layout.controlhub_personalinfo_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
