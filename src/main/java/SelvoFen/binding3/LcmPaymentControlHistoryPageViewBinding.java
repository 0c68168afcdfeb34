/*
 * Binds the lcm_payment_control_history_page_view layout, a LinearLayout that holds an
 * ExpandableListView and a TabLayout, to typed final fields. Inflation runs through the two
 * inflate overloads into bind, or a caller binds an existing root directly. bind looks up the list
 * first and the tab layout second, stops at the first missing one, and throws a
 * NullPointerException with that id's resource name.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;

public final class LcmPaymentControlHistoryPageViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ExpandableListView expandableListView;

    @NonNull
    public final TabLayout tabLayout;

    public LcmPaymentControlHistoryPageViewBinding(@NonNull LinearLayout root,
            @NonNull ExpandableListView expandableListView, @NonNull TabLayout tabLayout) {
        this.root = root;
        this.expandableListView = expandableListView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LcmPaymentControlHistoryPageViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LcmPaymentControlHistoryPageViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets parent shape the layout params while the
        // inflater still returns the LinearLayout root; addView then needs a non-null parent.
        View root = inflater.inflate(R.layout.lcm_payment_control_history_page_view, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LcmPaymentControlHistoryPageViewBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.expandableListView;
            ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
            if (expandableListView == null) {
                break missingId;
            }

            // This is reached only after the list was found, so a failure here reports
            // payment_control_history_tab_layout.
            id = R.id.payment_control_history_tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new LcmPaymentControlHistoryPageViewBinding((LinearLayout) rootView,
                    expandableListView, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
