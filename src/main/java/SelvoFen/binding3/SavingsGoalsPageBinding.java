/*
 * Binds the savings goals page, a ConstraintLayout root containing one SavingsGoalsView with id
 * vw_savings_goals_view. The inflate overloads create the layout, optionally add it to a parent,
 * and pass it to bind, which fails if that child is absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.savingsgoal.SavingsGoalsView;

public final class SavingsGoalsPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Holds the same ConstraintLayout object as root, since bind fills both from rootView.
     */
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final SavingsGoalsView savingsGoalsView;

    public SavingsGoalsPageBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout, @NonNull SavingsGoalsView savingsGoalsView) {
        this.root = root;
        this.layout = layout;
        this.savingsGoalsView = savingsGoalsView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static SavingsGoalsPageBinding bind(@NonNull View rootView) {
        // This cast runs before the child lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when the SavingsGoalsView is present.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        SavingsGoalsView savingsGoalsView = (SavingsGoalsView) ViewBindings.findChildViewById(rootView, R.id.vw_savings_goals_view);
        if (savingsGoalsView != null) {
            return new SavingsGoalsPageBinding((ConstraintLayout) rootView, layout, savingsGoalsView);
        }
        String missingId = rootView.getResources().getResourceName(R.id.vw_savings_goals_view);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SavingsGoalsPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SavingsGoalsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here so the view is added to parent only when attachToParent is true. A
        // null parent in that case throws at addView.
        View root = inflater.inflate(R.layout.vw_savings_goals_page_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
