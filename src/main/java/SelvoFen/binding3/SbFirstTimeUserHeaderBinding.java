/*
 * Holds a header layout whose root is a LinearLayout; no child views are looked up, so the binding
 * exposes only that root. inflate creates the view detached, adds it to the parent only when
 * asked, and then bind wraps it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;

public final class SbFirstTimeUserHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public SbFirstTimeUserHeaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static SbFirstTimeUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static SbFirstTimeUserHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets it shape the layout params without adding the
        // view; when attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.vw_sb_first_time_user_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static SbFirstTimeUserHeaderBinding bind(@NonNull View rootView) {
        // A null root fails at once with the message "rootView" instead of later during the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new SbFirstTimeUserHeaderBinding((LinearLayout) rootView);
    }
}
