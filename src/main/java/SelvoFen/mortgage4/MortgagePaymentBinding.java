/*
 * ViewBinding for mortgage_payment: a ConstraintLayout root with title, detail and value text
 * views plus an image view. bind checks the children in the nested order title, detail, image,
 * value, and builds the binding only when all four are found. Otherwise it throws a
 * NullPointerException naming the id it stopped at. inflate creates the view unattached,
 * optionally adds it to the parent, and hands it to bind.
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

public final class MortgagePaymentBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView detailView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView valueView;

    public MortgagePaymentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView3) {
        this.root = constraintLayout;
        this.titleView = appCompatTextView;
        this.detailView = appCompatTextView2;
        this.imageView = appCompatImageView;
        this.valueView = appCompatTextView3;
    }

    @NonNull
    public static MortgagePaymentBinding bind(@NonNull View view) {
        // i is reassigned before each lookup so the failure message names the right view. For
        // example, if title and detail are found but the image is not, the message reports
        // paymentImageView.
        int i = R.id.paymentTitleView;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = R.id.paymentDetailView;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView2 != null) {
                i = R.id.paymentImageView;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView != null) {
                    i = R.id.paymentValueView;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (appCompatTextView3 != null) {
                        // The constructor takes title, detail, image and value in that order,
                        // which differs from the order the fields are declared. Any new view must
                        // be added in step at the lookup, in this call and in the constructor.
                        return new MortgagePaymentBinding((ConstraintLayout) view, appCompatTextView, appCompatTextView2, appCompatImageView, appCompatTextView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MortgagePaymentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static MortgagePaymentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With attachToRoot false, the view is added only through addView when z is true, which
        // requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.mortgage_payment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
