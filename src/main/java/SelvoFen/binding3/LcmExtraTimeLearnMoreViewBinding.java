/*
 * Wraps the lcm_extra_time_learn_more_view layout, a LinearLayout root holding the
 * LCMExtraTimeLearnMorePageView with id tutorial_container. Both inflate methods end in bind, and
 * bind can also be called on a view tree that was inflated elsewhere; bind checks for the child
 * and builds the binding.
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
import com.sytarix.mbl.functionality.ux.account.lowcashmode.tutorial.extratimelearnmore.LCMExtraTimeLearnMorePageView;

public final class LcmExtraTimeLearnMoreViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LCMExtraTimeLearnMorePageView tutorialContainer;

    public LcmExtraTimeLearnMoreViewBinding(@NonNull LinearLayout rootView, @NonNull LCMExtraTimeLearnMorePageView tutorialContainer) {
        this.rootView = rootView;
        this.tutorialContainer = tutorialContainer;
    }

    @NonNull
    public static LcmExtraTimeLearnMoreViewBinding bind(@NonNull View view) {
        // findChildViewById looks below the given view, so the page view must be a descendant of
        // the root. The cast throws ClassCastException if the view with this id has another type.
        LCMExtraTimeLearnMorePageView tutorialContainer = (LCMExtraTimeLearnMorePageView) ViewBindings.findChildViewById(view, R.id.tutorial_container);
        if (tutorialContainer != null) {
            return new LcmExtraTimeLearnMoreViewBinding((LinearLayout) view, tutorialContainer);
        }
        // The error names the missing id by its resource name rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tutorial_container)));
    }

    @NonNull
    public static LcmExtraTimeLearnMoreViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return LcmExtraTimeLearnMoreViewBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LcmExtraTimeLearnMoreViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for it, but attaching stays
        // false so that inflate returns the layout's own root, which bind expects. If
        // attachToParent is true and the parent is null, addView throws.
        View view = layoutInflater.inflate(R.layout.lcm_extra_time_learn_more_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return LcmExtraTimeLearnMoreViewBinding.bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
