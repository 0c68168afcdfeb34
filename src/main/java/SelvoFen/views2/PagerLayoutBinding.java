package SelvoFen.views2;

import SelvoFen.W.O;
import SelvoFen.W.Q;
import SelvoFen.datepicker.Resources2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * View binding for a layout holding the {@link #pager}.
 */

public final class PagerLayoutBinding implements SelvoFen.M5.b {

    /**
     * Root {@link android.widget.LinearLayout}
     */
    @O
    public final LinearLayout rootLayout;

    @O
    public final ViewPager pager;
    /**
     * Both views are stored as given, and the root is kept as the binding's root.
     */
    public PagerLayoutBinding(@O LinearLayout rootView, @O ViewPager pager) {
        this.rootLayout = rootView;
        this.pager = pager;
    }

    /**
     * Returns the root {@link android.widget.LinearLayout}
     */
    @Override
    @O
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Returns {@link PagerLayoutBinding} for the Inflated {@link LayoutInflater} with no {@link ViewGroup}
     */
    @O
    public static PagerLayoutBinding inflate(@O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@link #rootLayout}, optionally adds it to the given {@link ViewGroup}, and binds it.
     */
    @O
    public static PagerLayoutBinding inflate(@O LayoutInflater inflater, @Q ViewGroup parent,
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
    @O
    public static PagerLayoutBinding bind(@O View rootView) {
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
