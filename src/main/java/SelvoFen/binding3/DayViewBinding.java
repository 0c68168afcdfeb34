/*
 * Wraps a layout whose root view is itself a VWCustomRecyclerView and gives typed access to it.
 * Both inflate overloads inflate R.layout.vw_day_view_layout and pass the result to bind. bind
 * casts the root instead of searching its children, so root and recyclerView refer to the same
 * object.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.VWCustomRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * <p>This class holds all ViewBinding methods</p>
 *
 */
public final class DayViewBinding implements ViewBinding {
    @NonNull
    public final VWCustomRecyclerView root;

    @NonNull
    public final VWCustomRecyclerView recyclerView;

    public DayViewBinding(@NonNull VWCustomRecyclerView rootView, @NonNull VWCustomRecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public VWCustomRecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static DayViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply only layout params. Attaching
        // happens explicitly below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.vw_day_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DayViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout root is any other view type.
        VWCustomRecyclerView recyclerView = (VWCustomRecyclerView) rootView;

        return new DayViewBinding((VWCustomRecyclerView) rootView, recyclerView);
    }
}
