package com.sytarix.mbl.android.module.acls.databinding;

import SelvoFen.viewbinding.ViewBinding;
import SelvoFen.viewbinding.ViewBindings;
import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.module.acls.R;

/**
 * Binds the empty-state text and the payments list inside the FrameLayout root of
 * acls_payment_history_list.
 */
public final class AclsPaymentHistoryListBinding implements ViewBinding {
    @NonNull2
    private final FrameLayout rootView;

    @NonNull2
    public final AppCompatTextView aclsPaymentHistoryNoPaymentsErrorText;

    @NonNull2
    public final RecyclerView aclsPaymentHistoryPaymentsRecyclerView;

    private AclsPaymentHistoryListBinding(@NonNull2  FrameLayout rootView,
            @NonNull2  AppCompatTextView aclsPaymentHistoryNoPaymentsErrorText,
            @NonNull2  RecyclerView aclsPaymentHistoryPaymentsRecyclerView) {
        this.rootView = rootView;
        this.aclsPaymentHistoryNoPaymentsErrorText = aclsPaymentHistoryNoPaymentsErrorText;
        this.aclsPaymentHistoryPaymentsRecyclerView = aclsPaymentHistoryPaymentsRecyclerView;
    }

    @Override
    @NonNull2
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static AclsPaymentHistoryListBinding inflate(@NonNull2  LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static AclsPaymentHistoryListBinding inflate(@NonNull2  LayoutInflater inflater, @Nullable2  ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached and attached afterwards, so the binding root stays
        // the inflated view. A null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.acls_payment_history_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static AclsPaymentHistoryListBinding bind(@NonNull2  View rootView) {
        int id;
        // Both views are required. The first missing one breaks out with its id still in id, so
        // the error names that view.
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

            // The cast requires the layout root to be a FrameLayout. Otherwise it throws
            // ClassCastException.
            return new AclsPaymentHistoryListBinding((FrameLayout) rootView, aclsPaymentHistoryNoPaymentsErrorText,
                    aclsPaymentHistoryPaymentsRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
