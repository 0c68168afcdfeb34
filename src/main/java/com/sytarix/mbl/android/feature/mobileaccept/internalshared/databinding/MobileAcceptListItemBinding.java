package com.sytarix.mbl.android.feature.mobileaccept.internalshared.databinding;

import SelvoFen.M5.b;
import SelvoFen.M5.c;
import SelvoFen.W.O;
import SelvoFen.W.Q;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.R;

/**
 * Binding for the mobile_accept_list_item layout. The root view must be a ConstraintLayout,
 * because bind casts the view it is given to that type.
 */
public final class MobileAcceptListItemBinding implements b {

    @O
    public final AppCompatTextView mobileAcceptListData;

    @O
    public final AppCompatTextView mobileAcceptListLabel;

    @O
    private final ConstraintLayout rootView;

    @O
    public static MobileAcceptListItemBinding inflate(@O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @O
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private MobileAcceptListItemBinding(@O ConstraintLayout constraintLayout, @O AppCompatTextView appCompatTextView, @O AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.mobileAcceptListData = appCompatTextView;
        this.mobileAcceptListLabel = appCompatTextView2;
    }

    @O
    public static MobileAcceptListItemBinding inflate(@O LayoutInflater layoutInflater, @Q ViewGroup viewGroup, boolean z) {
        // The view is inflated with attachToRoot false so the parent can supply layout params. It
        // is added to the parent below only when z is true.
        View inflate = layoutInflater.inflate(R.layout.mobile_accept_list_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @O
    public static MobileAcceptListItemBinding bind(@O View view) {
        // i is set before each lookup so the exception names the exact id that was missing. The
        // data view is checked before the label view.
        int i = R.id.mobile_accept_list_data;
        AppCompatTextView appCompatTextView = (AppCompatTextView) c.a(view, i);
        if (appCompatTextView != null) {
            i = R.id.mobile_accept_list_label;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) c.a(view, i);
            if (appCompatTextView2 != null) {
                // Both child views were found. A ClassCastException is thrown here if the view
                // passed to bind is not a ConstraintLayout.
                return new MobileAcceptListItemBinding((ConstraintLayout) view, appCompatTextView, appCompatTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
