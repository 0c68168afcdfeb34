package SelvoFen.views2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.datepicker.Resources2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Inflates the frame layout from {@link LayoutInflater} for {@link ViewGroup}
 * and keeps a direct reference to its root.
 */
public final class FrameLayoutBinding implements androidx.viewbinding.ViewBinding {


    /**
     * Root {@link FrameLayout} of the binding
     */
    @NonNull
    public final FrameLayout rootLayout;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The binding holds no child views, only the root.
     */
    public FrameLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootLayout = rootView;
    }

    /**
     * Returns an inflated {@link FrameLayoutBinding} without a parent {@link ViewGroup}.
     */
    @NonNull
    public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@link FrameLayout}, optionally adds it to the given {@link ViewGroup}, and binds it.
     */
    @NonNull
    public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is never attached by the inflater. Attaching happens below, and a true flag
        // needs a non-null parent.
        View root = inflater.inflate(Resources2.LayoutIds.frame_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Wraps the given root {@link View} as a {@link FrameLayoutBinding}.
     */
    @NonNull
    public static FrameLayoutBinding bind(@NonNull View rootView) {
        // A null root fails here with the name "rootView".
        if (rootView == null) throw new NullPointerException("rootView");
        // No child lookup is done. The root must be a FrameLayout, or the cast throws.
        return new FrameLayoutBinding((FrameLayout) rootView);
    }
}
