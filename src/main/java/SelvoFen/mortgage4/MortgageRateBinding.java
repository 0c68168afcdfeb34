/*
 * ViewBinding for mortgage_rate: a ConstraintLayout root with a title text view, a detail text
 * view and an image view. bind looks up title, detail and image in that order and throws a
 * NullPointerException naming the first one missing. inflate creates the view without attaching
 * it, adds it to the parent when z is true, and then binds it.
 */
package SelvoFen.mortgage4;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.mortgage.R;

public final class MortgageRateBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView detailView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView titleView;

    public MortgageRateBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatImageView appCompatImageView) {
        this.root = constraintLayout;
        this.titleView = appCompatTextView;
        this.detailView = appCompatTextView2;
        this.imageView = appCompatImageView;
    }

    @NonNull
    public static MortgageRateBinding bind(@NonNull View view) {
        // i tracks the id being searched. For example, a layout that lacks only rateImageView
        // fails with that id's resource name in the message.
        int i = R.id.rateTitleView;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = R.id.rateDetailView;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView2 != null) {
                i = R.id.rateImageView;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView != null) {
                    // Reached only when all three children were found. The root is cast without a
                    // check, so a root of another type throws ClassCastException.
                    return new MortgageRateBinding((ConstraintLayout) view, appCompatTextView, appCompatTextView2, appCompatImageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MortgageRateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static MortgageRateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated unattached and added by hand; a true z with a null viewGroup fails
        // at addView.
        View inflate = layoutInflater.inflate(R.layout.mortgage_rate, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
