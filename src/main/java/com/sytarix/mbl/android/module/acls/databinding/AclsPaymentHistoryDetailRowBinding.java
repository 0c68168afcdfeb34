/*
 * Binds a row layout: a ConstraintLayout root with a key text view and a value view of type
 * EllipsizeAccountTextView. Both inflate overloads hand the root to bind, which looks up the key
 * and then the value by id. A caller that inflates one row per entry fills it through
 * historyDetailKey and historyDetailValue.
 */
package com.sytarix.mbl.android.module.acls.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public final class AclsPaymentHistoryDetailRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView historyDetailKey;

    @NonNull
    public final EllipsizeAccountTextView historyDetailValue;

    @NonNull
    public static AclsPaymentHistoryDetailRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the row is created detached and without parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AclsPaymentHistoryDetailRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // A non-null viewGroup supplies layout params, while attaching waits for the explicit
        // addView. Setting attachToParent true with a null viewGroup throws NullPointerException
        // there.
        View inflate = layoutInflater.inflate(R.layout.acls_payment_history_detail_row, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private AclsPaymentHistoryDetailRowBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull EllipsizeAccountTextView ellipsizeAccountTextView) {
        this.rootView = constraintLayout;
        this.historyDetailKey = appCompatTextView;
        this.historyDetailValue = ellipsizeAccountTextView;
    }

    @NonNull
    public static AclsPaymentHistoryDetailRowBinding bind(@NonNull View view) {
        // id follows the lookup in progress. If history_detail_key is found but
        // history_detail_value is not, the second check fails and the exception names
        // history_detail_value.
        int id = R.id.history_detail_key;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (appCompatTextView != null) {
            id = R.id.history_detail_value;
            // The value view must be an EllipsizeAccountTextView; any other class with this id
            // throws ClassCastException instead of NullPointerException.
            EllipsizeAccountTextView ellipsizeAccountTextView = (EllipsizeAccountTextView) ViewBindings.findChildViewById(view, id);
            if (ellipsizeAccountTextView != null) {
                return new AclsPaymentHistoryDetailRowBinding((ConstraintLayout) view, appCompatTextView, ellipsizeAccountTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
