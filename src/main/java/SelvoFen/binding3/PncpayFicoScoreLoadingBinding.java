/*
 * Holds the views of a loading screen whose root is a GlobalPage: a RelativeLayout container and a
 * DotLoadingBar. bind looks up the container first and then the bar, and casts the root only after
 * both are found. inflate and inflateAndAttach inflate the layout detached, optionally add it to
 * the parent, and pass the inflated root to bind, so every path ends in the same checks.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;

public final class PncpayFicoScoreLoadingBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final GlobalPage rootView;

    @androidx.annotation.NonNull
    public final RelativeLayout dotContainer;

    @androidx.annotation.NonNull
    public final DotLoadingBar dotsProgressBar;

    public PncpayFicoScoreLoadingBinding(@androidx.annotation.NonNull GlobalPage globalPage, @androidx.annotation.NonNull RelativeLayout relativeLayout, @androidx.annotation.NonNull DotLoadingBar dotLoadingBar) {
        this.rootView = globalPage;
        this.dotContainer = relativeLayout;
        this.dotsProgressBar = dotLoadingBar;
    }

    @Override
    @androidx.annotation.NonNull
    public GlobalPage getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static PncpayFicoScoreLoadingBinding bind(@androidx.annotation.NonNull View view) {
        // The order of lookups decides which id is reported. If both children are absent, the
        // exception names dot_container, because the bar is never searched for.
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.dot_container);
        if (relativeLayout != null) {
            DotLoadingBar dotLoadingBar = (DotLoadingBar) ViewBindings.findChildViewById(view, R.id.dotsProgressBar);
            if (dotLoadingBar != null) {
                // The root is cast to GlobalPage only here, after both children are found, so a
                // root of the wrong type shows up as ClassCastException rather than as a
                // missing-view error.
                return new PncpayFicoScoreLoadingBinding((GlobalPage) view, relativeLayout, dotLoadingBar);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.dotsProgressBar)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.dot_container)));
    }

    @androidx.annotation.NonNull
    public static PncpayFicoScoreLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // With a null parent and no attach, the inflated root gets no layout params from a parent.
        return inflateAndAttach(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PncpayFicoScoreLoadingBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach stays false so the returned view is the layout root that bind casts, not the
        // parent.
        View inflate = layoutInflater.inflate(R.layout.pncpay_fico_score_loading_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
