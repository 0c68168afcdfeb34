/*
 * Wraps the signin_biometric_row layout in a ViewBinding. The layout is a CardView holding two
 * text views and an arrow image, and each is exposed as a final field. The inflate overloads build
 * the view tree and hand it to bind. bind looks up every child by resource id and throws as soon
 * as one is absent, so a binding returned by bind or inflate holds all four views.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;

public final class SigninBiometricRowBinding implements androidx.viewbinding.ViewBinding {
    /**
     * getRoot returns this same CardView. bind gets it by casting the view it receives, not by an
     * id lookup.
     */
    @androidx.annotation.NonNull
    public final CardView  root;
    @androidx.annotation.NonNull
    public final TextView   controlhubFeatureName;
    @androidx.annotation.NonNull
    public final TextView   controlhubFeatureState;
    @androidx.annotation.NonNull
    public final AppCompatImageView controlhubRightArrow;

    public SigninBiometricRowBinding(@androidx.annotation.NonNull
                                      CardView root, @androidx.annotation.NonNull
                                      TextView controlhubFeatureName, @androidx.annotation.NonNull
                                      TextView controlhubFeatureState, @androidx.annotation.NonNull
                                      AppCompatImageView controlhubRightArrow) {
        this.root                   = root;
        this.controlhubFeatureName  = controlhubFeatureName;
        this.controlhubFeatureState = controlhubFeatureState;
        this.controlhubRightArrow   = controlhubRightArrow;
    }

    @Override
    @androidx.annotation.NonNull
    public CardView getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static SigninBiometricRowBinding bind(@androidx.annotation.NonNull
                                                 View view) {
        // The lookups run in a fixed order, and each one reassigns id before searching. When the
        // chain stops at a null, id therefore names the first missing view. For example, a layout
        // without controlhub_feature_state stops at the second lookup, and the arrow is never
        // searched.
        int id = R.id.controlhub_feature_name;
        TextView controlhubFeatureName = (TextView) ViewBindings.findChildViewById(view, id);
        if (controlhubFeatureName != null) {
            id = R.id.controlhub_feature_state;
            TextView controlhubFeatureState = (TextView) ViewBindings.findChildViewById(view, id);
            if (controlhubFeatureState != null) {
                id = R.id.controlhub_right_arrow;
                AppCompatImageView controlhubRightArrow = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (controlhubRightArrow != null) {
                    return new SigninBiometricRowBinding((CardView) view, controlhubFeatureName, controlhubFeatureState, controlhubRightArrow);
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the remembered id into
        // its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static SigninBiometricRowBinding inflate(@androidx.annotation.NonNull
                                                    LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SigninBiometricRowBinding inflate(@androidx.annotation.NonNull
                                                    LayoutInflater layoutInflater, @androidx.annotation.Nullable
                                                    ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the view layout params for
        // that parent without adding it. The view is added explicitly only when attachToParent is
        // true, and bind runs in both cases.
        View view = layoutInflater.inflate(R.layout.signin_biometric_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
