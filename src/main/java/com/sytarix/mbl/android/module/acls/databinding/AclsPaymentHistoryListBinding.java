/*
 * Wraps the payment list layout: a FrameLayout root holding an AppCompatTextView and a
 * RecyclerView. Both inflate overloads pass the new view to bind. bind finds both children by id
 * under the root and throws with the missing id's resource name if either is absent. A returned
 * holder therefore always carries both views, and getRoot returns the FrameLayout.
 */
package com.sytarix.mbl.android.module.acls.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
public final class AclsPaymentHistoryListBinding implements ViewBinding {
    @Nonnull
    private final FrameLayout rootView;

    @Nonnull
    public final AppCompatTextView aclsPaymentHistoryNoPaymentsErrorText;

    @Nonnull
    public final RecyclerView aclsPaymentHistoryPaymentsRecyclerView;

    private AclsPaymentHistoryListBinding(@Nonnull  FrameLayout rootView,
            @Nonnull  AppCompatTextView aclsPaymentHistoryNoPaymentsErrorText,
            @Nonnull  RecyclerView aclsPaymentHistoryPaymentsRecyclerView) {
        this.rootView = rootView;
        this.aclsPaymentHistoryNoPaymentsErrorText = aclsPaymentHistoryNoPaymentsErrorText;
        this.aclsPaymentHistoryPaymentsRecyclerView = aclsPaymentHistoryPaymentsRecyclerView;
    }

    @Override
    @Nonnull
    public FrameLayout getRoot() {
        return rootView;
    }

    @Nonnull
    public static AclsPaymentHistoryListBinding inflate(@Nonnull  LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static AclsPaymentHistoryListBinding inflate(@Nonnull  LayoutInflater inflater, @Nullable  ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is this layout's root, not the parent;
        // the optional addView then attaches it, and needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.acls_payment_history_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static AclsPaymentHistoryListBinding bind(@Nonnull  View rootView) {
        int id;
        // The text view is checked before the RecyclerView, so when both are missing the error
        // names acls_payment_history_no_payments_error_text; each assignment to id must stay ahead
        // of its lookup for the message to be right.
        missingId: {
            id = R.id.acls_payment_history_no_payments_error_text;
            AppCompatTextView aclsPaymentHistoryNoPaymentsErrorText = ViewBindings.findChildViewById(rootView, id);
            if (aclsPaymentHistoryNoPaymentsErrorText == null) {
                break missingId;
            }

            id = R.id.acls_payment_history_payments_recycler_view;
            RecyclerView aclsPaymentHistoryPaymentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (aclsPaymentHistoryPaymentsRecyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a FrameLayout.
            return new AclsPaymentHistoryListBinding((FrameLayout) rootView, aclsPaymentHistoryNoPaymentsErrorText,
                    aclsPaymentHistoryPaymentsRecyclerView);
        }
        // Converts the failing numeric id into its resource name, so the exception text identifies
        // the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
