/*
 * Inflates or wraps a loading screen layout and holds its root page and two required children, a
 * dot container and a dot progress bar, in final fields. Both inflate methods end in bind, which
 * looks up each child by ID and then either builds the binding or throws, naming the first ID it
 * could not find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;

public final class BalanceTransferLoadingScreenBinding implements ViewBinding {

    @NonNull
    public final GlobalPage rootView;

    @NonNull
    public final RelativeLayout dotContainer;

    @NonNull
    public final DotLoadingBar dotsProgressBar;

    public BalanceTransferLoadingScreenBinding(@NonNull GlobalPage rootView
            , @NonNull RelativeLayout dotContainer
            , @NonNull DotLoadingBar dotsProgressBar) {

        this.rootView = rootView;
        this.dotContainer = dotContainer;
        this.dotsProgressBar = dotsProgressBar;
    }

    @NonNull
    @Override
    public GlobalPage getRoot() {
        return rootView;
    }

    @NonNull
    public static BalanceTransferLoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static BalanceTransferLoadingScreenBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent,
                                                                        boolean attachToParent) {

        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params and addView below does the attaching; parent must be non-null whenever
        // attachToParent is true.
        final View root = inflater.inflate(R.layout.pncpay_balance_transfer_loading_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BalanceTransferLoadingScreenBinding bind(@NonNull View rootView) {

        int id;
        // A failed lookup breaks out of this block while id still holds the ID that failed, and
        // the code after the block turns that ID into a resource name for the error.
        missingId:
        {

            id = R.id.dot_container;
            final RelativeLayout dotContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (dotContainer == null) {
                break missingId;
            }

            id = R.id.dotsProgressBar;
            final DotLoadingBar dotsProgressBar = (DotLoadingBar) ViewBindings.findChildViewById(rootView, id);
            if (dotsProgressBar == null) {
                break missingId;
            }

            // The root itself must be a GlobalPage, or this cast throws ClassCastException.
            return new BalanceTransferLoadingScreenBinding((GlobalPage) rootView
                    , dotContainer
                    , dotsProgressBar);
        }
        String missingIdMissing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdMissing));
    }

}
