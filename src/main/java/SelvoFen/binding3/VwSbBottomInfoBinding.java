/*
 * Wraps a layout whose root is a LinearLayout and has no bound children. inflate inflates the
 * layout unattached, adds it to the parent if asked, and calls bind, which only checks for null
 * and casts the root.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VwSbBottomInfoBinding implements ViewBinding {
    @NonNull

    public final LinearLayout rootView;

    public VwSbBottomInfoBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull

    public static VwSbBottomInfoBinding bind(@NonNull View rootView) {
        // The only check is for null. There are no child IDs to look up, so any LinearLayout root
        // is accepted.
        if (rootView != null) {
            return new VwSbBottomInfoBinding((LinearLayout) rootView);
        }
        // The message is the parameter name, not a resource name, because there is no view ID to
        // report.
        throw new NullPointerException("rootView");
    }

    @NonNull

    public static VwSbBottomInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static VwSbBottomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, then appends to the parent only when attachToParent is true before
        // binding.
        View root = inflater.inflate(R.layout.vw_sb_bottom_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding

    @NonNull

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
