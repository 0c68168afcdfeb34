/*
 * Binds a loading screen made of a page root that holds a dot container and a dot progress bar.
 * inflate builds the layout and passes the root to bind, which finds the container and then the
 * bar and fails with the first missing ID. The root is typed as the custom page class, so getRoot
 * returns that type rather than a plain View.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PncpayPaypalLoadingScreenBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout dotContainer;
    @NonNull
    public final DotLoadingBar dotsProgressBar;
    @NonNull
    public final GlobalPage root;

    public PncpayPaypalLoadingScreenBinding(@NonNull GlobalPage root, @NonNull RelativeLayout dotContainer, @NonNull DotLoadingBar dotsProgressBar) {
        this.root = root;
        this.dotContainer = dotContainer;
        this.dotsProgressBar = dotsProgressBar;
    }

    @NonNull
    public static PncpayPaypalLoadingScreenBinding bind(@NonNull View view) {
        // If dot_container is absent the bar is never searched for, so the message names
        // dot_container even when both views are missing.
        int id = R.id.dot_container;
        RelativeLayout dotContainer = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.dot_container);
        if (dotContainer != null) {
            id = R.id.dotsProgressBar;
            DotLoadingBar dotsProgressBar = (DotLoadingBar) ViewBindings.findChildViewById(view, R.id.dotsProgressBar);
            if (dotsProgressBar != null) {
                // The root is cast to GlobalPage, so this binding works only when the layout's top
                // element is that class; otherwise ClassCastException is thrown here.
                return new PncpayPaypalLoadingScreenBinding((GlobalPage) view, dotContainer, dotsProgressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PncpayPaypalLoadingScreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PncpayPaypalLoadingScreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches the view directly; when attachToParent is true the root is
        // added to viewGroup afterwards, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.pncpay_paypal_loading_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return this.root;
    }
}
