/*
 * Binds the branch-details screen, whose root is a ScrollView holding a GlobalMapView and an
 * included branch layout. bind finds the map by id, finds the included layout's root view and
 * passes it to LocatorBranchViewBinding.bind, then keeps that nested binding alongside the map.
 * inflate and inflateAndAttach build a new view tree from the layout, optionally add it to a
 * parent, and always finish through bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.GlobalMapView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LocatorBranchDetailsBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final GlobalMapView locatorBranchDetailsMapView;

    @NonNull
    public final LocatorBranchViewBinding locatorBranchView;

    public LocatorBranchDetailsBinding(@NonNull ScrollView scrollView, @NonNull GlobalMapView globalMapView, @NonNull LocatorBranchViewBinding branchViewBinding) {
        this.rootView = scrollView;
        this.locatorBranchDetailsMapView = globalMapView;
        this.locatorBranchView = branchViewBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LocatorBranchDetailsBinding bind(@NonNull View view) {
        // Assigned only on the success path, right before the binding is built.
        LocatorBranchViewBinding branchViewBinding;
        // i names the id being looked up, so the throw reports the map view or the included
        // layout, whichever was missing first.
        int i = R.id.locator_branch_details_map_view;
        GlobalMapView globalMapView = (GlobalMapView) ViewBindings.findChildViewById(view, R.id.locator_branch_details_map_view);
        if (globalMapView != null) {
            i = R.id.locator_branch_view;
            // This child is an included layout. It is looked up as a plain View and handed to
            // LocatorBranchViewBinding.bind to build the nested binding.
            View findChildViewById = ViewBindings.findChildViewById(view, R.id.locator_branch_view);
            if (findChildViewById != null) {
                branchViewBinding = LocatorBranchViewBinding.bind(findChildViewById);
                // bind requires the view it receives to be a ScrollView; any other root type
                // throws ClassCastException at this cast.
                return new LocatorBranchDetailsBinding((ScrollView) view, globalMapView, branchViewBinding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LocatorBranchDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static LocatorBranchDetailsBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with attach set to false lets the inflater build layout params from
        // the parent without adding the view. The view is added below only when z is true, and
        // that case needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.locator_branch_details, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs on the newly inflated root, which must be the ScrollView described above.
        return bind(inflate);
    }
}
