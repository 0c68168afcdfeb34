/*
 * Binds a list-item layout made of a ConstraintLayout root holding two text views, one for a label
 * and one for data, so callers get typed references instead of looking views up by ID. Both
 * inflate overloads end in bind, which checks that both children exist before building the holder
 * from the root view, and the one-argument overload inflates with no parent and no attachment.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.R;

public final class MobileAcceptListItemBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView mobileAcceptListData;

    @NonNull
    public final AppCompatTextView mobileAcceptListLabel;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static MobileAcceptListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The constructor is private, so instances come only from bind, after both text views have
     * been found.
     */
    private MobileAcceptListItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.mobileAcceptListData = appCompatTextView;
        this.mobileAcceptListLabel = appCompatTextView2;
    }

    @NonNull
    public static MobileAcceptListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation always passes false for attaching; when z is true the view is added here with
        // addView instead, so z true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.mobile_accept_list_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MobileAcceptListItemBinding bind(@NonNull View view) {
        // i holds the ID being looked up so the exception can name the view that was not found: if
        // the data view is absent, the label lookup is skipped and the message names the data
        // view's resource.
        int i = R.id.mobile_accept_list_data;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = R.id.mobile_accept_list_label;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView2 != null) {
                // The cast expects the layout's root to be a ConstraintLayout; any other root type
                // throws ClassCastException here.
                return new MobileAcceptListItemBinding((ConstraintLayout) view, appCompatTextView, appCompatTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
