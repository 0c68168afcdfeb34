/*
 * Wraps the payment history fragment layout, a LinearLayout root holding a TabLayout and a
 * ViewPager2, in a typed holder. Both inflate overloads end in bind. bind looks up each required
 * child by id and fails fast with the missing view's resource name, so a returned holder never has
 * a null field. getRoot gives the caller the LinearLayout to use as the fragment's view.
 */
package com.sytarix.mbl.android.module.acls.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;
public final class AclsPaymentHistoryFragmentBinding implements ViewBinding {
    @Nonnull
    private final LinearLayout rootView;

    @Nonnull
    public final TabLayout aclsPaymentHistoryFragmentTabLayout;

    @Nonnull
    public final ViewPager2 aclsPaymentHistoryFragmentViewPager;

    private AclsPaymentHistoryFragmentBinding(@Nonnull  LinearLayout rootView,
            @Nonnull  TabLayout aclsPaymentHistoryFragmentTabLayout,
            @Nonnull  ViewPager2 aclsPaymentHistoryFragmentViewPager) {
        this.rootView = rootView;
        this.aclsPaymentHistoryFragmentTabLayout = aclsPaymentHistoryFragmentTabLayout;
        this.aclsPaymentHistoryFragmentViewPager = aclsPaymentHistoryFragmentViewPager;
    }

    @Override
    @Nonnull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Nonnull
    public static AclsPaymentHistoryFragmentBinding inflate(@Nonnull  LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static AclsPaymentHistoryFragmentBinding inflate(@Nonnull  LayoutInflater inflater, @Nullable  ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attaching, then adds the view by hand so bind always gets
        // the layout's own root; attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.acls_payment_history_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static AclsPaymentHistoryFragmentBinding bind(@Nonnull  View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the first missing view; for
        // example, if the tab layout is found but the pager is not, the message names
        // acls_payment_history_fragment_view_pager.
        missingId: {
            id = R.id.acls_payment_history_fragment_tab_layout;
            TabLayout aclsPaymentHistoryFragmentTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (aclsPaymentHistoryFragmentTabLayout == null) {
                break missingId;
            }

            id = R.id.acls_payment_history_fragment_view_pager;
            ViewPager2 aclsPaymentHistoryFragmentViewPager = ViewBindings.findChildViewById(rootView, id);
            if (aclsPaymentHistoryFragmentViewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new AclsPaymentHistoryFragmentBinding((LinearLayout) rootView, aclsPaymentHistoryFragmentTabLayout,
                    aclsPaymentHistoryFragmentViewPager);
        }
        // getResourceName turns the int id into its full resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
