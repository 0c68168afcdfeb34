package SelvoFen.views2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.datepicker.Resources2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * View binding for a layout holding the {@link #pager}.
 */

public final class PagerLayoutBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Root {@link android.widget.LinearLayout}
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ViewPager pager;
    /**
     * Both views are stored as given, and the root is kept as the binding's root.
     */
    public PagerLayoutBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager) {
        this.rootLayout = rootView;
        this.pager = pager;
    }

    /**
     * Returns the root {@link android.widget.LinearLayout}
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Returns {@link PagerLayoutBinding} for the Inflated {@link LayoutInflater} with no {@link ViewGroup}
     */
    @NonNull
    public static PagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@link #rootLayout}, optionally adds it to the given {@link ViewGroup}, and binds it.
     */
    @NonNull
    public static PagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is never attached by the inflater. Attaching happens below, and a true flag
        // needs a non-null parent.
        View root = inflater.inflate(Resources2.LayoutIds.pager_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the {@link ViewPager} of an inflated layout.
     */
    @NonNull
    public static PagerLayoutBinding bind(@NonNull View rootView) {
        // The pager is the only required child. Its absence throws, naming the resource.
        ViewPager pager = (ViewPager) rootView.findViewById(Resources2.ViewIds.pager);
        if (pager == null) {
            String missingId = rootView.getResources().getResourceName(Resources2.ViewIds.pager);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout, or the cast throws.
        return new PagerLayoutBinding((LinearLayout) rootView, pager);
    }
}
