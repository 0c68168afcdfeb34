/*
 * ViewBinding for mortgage_fee: a ConstraintLayout root holding a title text view and a detail
 * text view. bind looks up each child id in turn and throws on the first one it cannot find.
 * inflate creates the view unattached, adds it to the parent only when z is true, and then binds
 * it.
 */
package SelvoFen.mortgage4;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.mortgage.R;

public final class MortgageFeeBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView detailView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView titleView;

    public MortgageFeeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.root = constraintLayout;
        this.titleView = appCompatTextView;
        this.detailView = appCompatTextView2;
    }

    @NonNull
    public static MortgageFeeBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so the exception names the first missing view.
        // For example, if feeTitleView is found but feeDetailView is not, i already holds
        // feeDetailView's id when the throw is reached.
        int i = R.id.feeTitleView;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = R.id.feeDetailView;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView2 != null) {
                // The root is cast without a check, so a root that is not a ConstraintLayout
                // throws ClassCastException.
                return new MortgageFeeBinding((ConstraintLayout) view, appCompatTextView, appCompatTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MortgageFeeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static MortgageFeeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup is passed only so the inflater can build layout parameters; attachment happens
        // through addView below, which needs a non-null viewGroup when z is true.
        View inflate = layoutInflater.inflate(R.layout.mortgage_fee, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
