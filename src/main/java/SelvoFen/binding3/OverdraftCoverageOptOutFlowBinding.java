package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/**
 * Binding for overdraft_solutions_overdraft_coverage_opt_out_flow_layout. Its ConstraintLayout
 * root must contain both the image and the text view.
 */
public final class OverdraftCoverageOptOutFlowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView overdraftCoverageOptOutFlowTextview;

    public OverdraftCoverageOptOutFlowBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.overdraftCoverageOptOutFlowImage = appCompatImageView;
        this.overdraftCoverageOptOutFlowTextview = appCompatTextView;
    }

    @NonNull
    public static OverdraftCoverageOptOutFlowBinding bind(@NonNull View view) {
        // The image is looked up before the text view. When both are missing, the exception names
        // the image ID and the text view is never searched.
        AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.overdraft_coverage_opt_out_flow_image);
        if (appCompatImageView != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.overdraft_coverage_opt_out_flow_textview);
            if (appCompatTextView != null) {
                // The root is cast last, so a non-ConstraintLayout root throws ClassCastException
                // only after both children were found.
                return new OverdraftCoverageOptOutFlowBinding((ConstraintLayout)view, appCompatImageView, appCompatTextView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.overdraft_coverage_opt_out_flow_textview)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.overdraft_coverage_opt_out_flow_image)));
    }

    @NonNull
    public static OverdraftCoverageOptOutFlowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return OverdraftCoverageOptOutFlowBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static OverdraftCoverageOptOutFlowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attach false so its LayoutParams apply to the root before any
        // addView.
        View view = layoutInflater.inflate(R.layout.overdraft_solutions_overdraft_coverage_opt_out_flow_layout, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true, or this throws NPE.
            viewGroup.addView(view);
        }
        return OverdraftCoverageOptOutFlowBinding.bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
