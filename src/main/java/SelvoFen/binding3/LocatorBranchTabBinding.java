/*
 * Binds the locator branch tab by finding its required child locator_branch_view and wrapping it
 * with LocatorBranchViewBinding.bind, so callers reach the branch views through branchView.
 * inflate and inflateWithParent build the tab from locator_branch_tab before binding it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/**
 * Binding for locator_branch_tab: a ScrollView root wrapping one child, which is exposed as a
 * nested LocatorBranchViewBinding.
 */
public final class LocatorBranchTabBinding implements ViewBinding {
    @NonNull
    public final LocatorBranchViewBinding branchView;

    @NonNull
    public final ScrollView root;

    public LocatorBranchTabBinding(@NonNull ScrollView scrollView, @NonNull LocatorBranchViewBinding branchViewBinding) {
        this.root = scrollView;
        this.branchView = branchViewBinding;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.root;
    }

    @NonNull
    public static LocatorBranchTabBinding bind(@NonNull View view) {
        // With only one lookup, no id-tracking variable is needed; the id is named directly in the
        // message.
        View branchViewRoot = ViewBindings.findChildViewById(view, R.id.locator_branch_view);
        if (branchViewRoot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.locator_branch_view)));
        }
        // The nested bind runs on the found child, and the root must be a ScrollView for the cast
        // to succeed.
        return new LocatorBranchTabBinding((ScrollView) view, LocatorBranchViewBinding.bind(branchViewRoot));
    }

    @NonNull
    public static LocatorBranchTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static LocatorBranchTabBinding inflateWithParent(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup supplies layout parameters only; the addView below attaches the tab when
        // asked, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.locator_branch_tab, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
