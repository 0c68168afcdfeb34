/*
 * Inflates or wraps the sign-on row layout, whose root is a GamRow holding one child, adView, and
 * exposes both as final fields. inflate passes the new tree to bind, which requires adView to be
 * present under the root.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.gam.GAM360View;
import com.sytarix.mbl.pncautoloan.ux.GamRow;

public final class SignOnRowBinding
implements ViewBinding {
    @NonNull
    public final GamRow root;
    @NonNull
    public final GAM360View adView;

    public SignOnRowBinding(@NonNull GamRow rootView, @NonNull GAM360View adView) {
        this.root = rootView;
        this.adView = adView;
    }

    @Override
    @NonNull
    public GamRow getRoot() {
        return this.root;
    }

    @NonNull
    public static SignOnRowBinding inflate(@NonNull LayoutInflater inflater) {
        return SignOnRowBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static SignOnRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the row itself; parent is still used for
        // layout params and is attached to only on request, in which case it must be non-null.
        View root = inflater.inflate(R.layout.sign_on_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return SignOnRowBinding.bind(root);
    }

    @NonNull
    public static SignOnRowBinding bind(@NonNull View rootView) {
        String missingId;
        // With a single required child there is no id tracking: a null result throws at once,
        // naming adView's resource.
        GAM360View adView = (GAM360View)ViewBindings.findChildViewById(rootView, R.id.adView);
        if (adView == null) {
            missingId = rootView.getResources().getResourceName(R.id.adView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast of the root to GamRow happens after the child check, so a missing adView is
        // reported first.
        return new SignOnRowBinding((GamRow)rootView, adView);
    }
}
