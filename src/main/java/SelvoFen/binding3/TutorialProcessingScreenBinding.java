/*
 * Binds the tutorial processing screen: a GlobalPage root holding a RelativeLayout container and a
 * dot loading bar. inflate creates the layout without attaching it and passes it to bind. bind
 * finds both children by id and keeps them with the root in final fields, or throws a
 * NullPointerException naming the first id it cannot find.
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

public final class TutorialProcessingScreenBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to GlobalPage. A root of any other type fails with
     * ClassCastException, but only after both children have been found.
     */
    @NonNull
    public final GlobalPage root;

    @NonNull
    public final RelativeLayout dotContainer;

    @NonNull
    public final DotLoadingBar dotsProgressBar;

    public TutorialProcessingScreenBinding(@NonNull GlobalPage globalPage,
                                           @NonNull RelativeLayout relativeLayout,
                                           @NonNull DotLoadingBar dotLoadingBar) {
        root = globalPage;
        dotContainer = relativeLayout;
        dotsProgressBar = dotLoadingBar;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return root;
    }

    @NonNull
    public static TutorialProcessingScreenBinding bind(@NonNull View view) {
        int i;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.dot_container);
        if (relativeLayout != null) {
            DotLoadingBar dotLoadingBar = (DotLoadingBar) ViewBindings.findChildViewById(view, R.id.dotsProgressBar);
            if (dotLoadingBar != null) {
                return new TutorialProcessingScreenBinding((GlobalPage) view, relativeLayout,
                        dotLoadingBar);
            }
            i = R.id.dotsProgressBar;
        } else {
            i = R.id.dot_container;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static TutorialProcessingScreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TutorialProcessingScreenBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                         @Nullable ViewGroup viewGroup,
                                                         boolean z) {
        View inflate = layoutInflater.inflate(R.layout.pncpay_tutorial_processing_screen, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
