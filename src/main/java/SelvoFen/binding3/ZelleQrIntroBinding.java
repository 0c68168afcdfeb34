/*
 * Binds a layout whose root is a LinearLayout and which exposes no child views, so bind only wraps
 * the root and never looks anything up.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;

public final class ZelleQrIntroBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ZelleQrIntroBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZelleQrIntroBinding bind(@NonNull View rootView) {
        // With no child lookups there is no resource ID to report, so a null root gets its own
        // check and a NullPointerException whose message is just rootView.
        if (rootView != null) {
            // A root that is not a LinearLayout throws ClassCastException here.
            return new ZelleQrIntroBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ZelleQrIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZelleQrIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.zelle_qr_code_feature_introduction_layout, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
