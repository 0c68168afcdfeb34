/*
 * Binds an onboarding layout whose root LinearLayout holds a CustomViewPagerView for tutorial
 * pages. bind casts the root and finds the pager under R.id.tutorial_container. The root is stored
 * as both root and tutorialLayout.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.viewpagerdata.CustomViewPagerView;

public final class ZelleGroupsOnboardingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout tutorialLayout;

    @NonNull
    public final CustomViewPagerView tutorialViewPager;

    public ZelleGroupsOnboardingBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull CustomViewPagerView customViewPagerView) {
        this.root = linearLayout;
        this.tutorialLayout = linearLayout2;
        this.tutorialViewPager = customViewPagerView;
    }

    @NonNull
    public static ZelleGroupsOnboardingBinding bind(@NonNull View view) {
        // The cast happens before the lookup, so a root that is not a LinearLayout throws
        // ClassCastException before the missing-pager check runs.
        LinearLayout linearLayout = (LinearLayout) view;
        // The field is tutorialViewPager, but the view is found under the id tutorial_container.
        CustomViewPagerView customViewPagerView = (CustomViewPagerView) ViewBindings.findChildViewById(view, R.id.tutorial_container);
        if (customViewPagerView != null) {
            // linearLayout is passed twice, so root and tutorialLayout always refer to the same
            // view.
            return new ZelleGroupsOnboardingBinding(linearLayout, linearLayout, customViewPagerView);
        }
        // Only the pager can be missing here, so its id is fixed in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tutorial_container)));
    }

    @NonNull
    public static ZelleGroupsOnboardingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZelleGroupsOnboardingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zelle_groups_onboarding_layout, viewGroup, false);
        // When z is true viewGroup must be non-null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
