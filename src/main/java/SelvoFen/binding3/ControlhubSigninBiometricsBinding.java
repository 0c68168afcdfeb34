/*
 * Wraps the controlhub_signin_biometrics_view layout, whose root is a GlobalPage, and exposes the
 * biometrics card container and the header title as fields. inflate produces the view and
 * delegates to bind, which finds both children and builds the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class ControlhubSigninBiometricsBinding implements ViewBinding {
    @NonNull
    public final GlobalPage rootView;

    @NonNull
    public final LinearLayout cardsControlhubBiometrics;

    @NonNull
    public final TextView controlhubHeaderTitle;

    public ControlhubSigninBiometricsBinding(@NonNull GlobalPage rootView, @NonNull final LinearLayout cardsControlhubBiometrics, @NonNull final TextView controlhubHeaderTitle) {
        this.rootView = rootView;
        this.cardsControlhubBiometrics = cardsControlhubBiometrics;
        this.controlhubHeaderTitle = controlhubHeaderTitle;
    }

    @NonNull
    @Override
    public GlobalPage getRoot() {
        return this.rootView;
    }

    /**
     * The two lookups run in order. If the card container is missing, the title is never looked up
     * and the message names R.id.cards_controlhub_biometrics, because id still holds that value
     * when the block is left.
     */
    @NonNull
    public static ControlhubSigninBiometricsBinding bind(@NonNull final View rootView) {
        int id = R.id.cards_controlhub_biometrics;
        missingId: {
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.controlhub_header_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root is cast only after both children are found; a root of any class other than
            // GlobalPage throws ClassCastException here.
            return new ControlhubSigninBiometricsBinding((GlobalPage) rootView, linearLayout, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ControlhubSigninBiometricsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater gets parent only to build layout params; attaching happens afterwards through
     * addView, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ControlhubSigninBiometricsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, final boolean attachToParent) {
        final View view = layoutInflater.inflate(R.layout.controlhub_signin_biometrics_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }
}
