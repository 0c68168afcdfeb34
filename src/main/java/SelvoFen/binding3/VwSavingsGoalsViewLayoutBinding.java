/*
 * Binds a layout whose ConstraintLayout root contains a VWCustomRecyclerView. bind casts the root,
 * requires the recycler view child, and passes the root in twice so it fills both rootView and
 * contentLayout. The two inflate methods inflate the layout detached, optionally add it to a
 * parent, and finish in bind.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.VWCustomRecyclerView;

public final class VwSavingsGoalsViewLayoutBinding implements androidx.viewbinding.ViewBinding {
    /**
     * When built through bind, this is the same object as rootView.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final VWCustomRecyclerView savingsGoalsRecyclerView;

    public VwSavingsGoalsViewLayoutBinding(@androidx.annotation.NonNull ConstraintLayout constraintLayout, @androidx.annotation.NonNull ConstraintLayout constraintLayout2, @androidx.annotation.NonNull VWCustomRecyclerView vWCustomRecyclerView) {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.savingsGoalsRecyclerView = vWCustomRecyclerView;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static VwSavingsGoalsViewLayoutBinding bind(@androidx.annotation.NonNull View view) {
        // The cast runs before the lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before the recycler view is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        VWCustomRecyclerView vWCustomRecyclerView = (VWCustomRecyclerView) ViewBindings.findChildViewById(view, R.id.vw_savings_goals_recycler_view);
        if (vWCustomRecyclerView != null) {
            return new VwSavingsGoalsViewLayoutBinding(constraintLayout, constraintLayout, vWCustomRecyclerView);
        }
        // Reached only when no child has the recycler view's id. The resource name in the message
        // identifies it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.vw_savings_goals_recycler_view)));
    }

    @androidx.annotation.NonNull
    public static VwSavingsGoalsViewLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static VwSavingsGoalsViewLayoutBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params while attach stays false, so bind receives the layout
        // root. Attaching, if requested, happens afterwards through addView.
        View inflate = layoutInflater.inflate(R.layout.vw_savings_goals_view_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
