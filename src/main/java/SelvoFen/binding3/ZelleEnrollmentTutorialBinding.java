/*
 * Wraps a layout whose root view is itself a ZelleTutorialViewPager, so bind does no child lookups
 * and stores the same instance in both rootView and viewPager. inflate creates the view from
 * zelle_enrollment_tutorial_layout, optionally attaches it, and then binds the root.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.features.tutorial.ZelleTutorialViewPager;

public final class ZelleEnrollmentTutorialBinding implements ViewBinding {
    @NonNull
    public final ZelleTutorialViewPager rootView;

    @NonNull
    public final ZelleTutorialViewPager viewPager;

    public ZelleEnrollmentTutorialBinding(@NonNull ZelleTutorialViewPager zelleTutorialViewPager, @NonNull ZelleTutorialViewPager zelleTutorialViewPager2) {
        this.rootView = zelleTutorialViewPager;
        this.viewPager = zelleTutorialViewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ZelleTutorialViewPager getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ZelleEnrollmentTutorialBinding bind(@NonNull View view) {
        // The only check is for a null view; a root of another class fails in the cast below with
        // ClassCastException.
        if (view != null) {
            ZelleTutorialViewPager zelleTutorialViewPager = (ZelleTutorialViewPager) view;
            return new ZelleEnrollmentTutorialBinding(zelleTutorialViewPager, zelleTutorialViewPager);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ZelleEnrollmentTutorialBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZelleEnrollmentTutorialBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup supplies layout params only; when z is true it must be non-null because
        // addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.zelle_enrollment_tutorial_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
