/*
 * Binds the unenroll select-default-card view, whose root is the new-default-card view class, to
 * its name text and its card view child. inflate builds the layout and optionally adds it to a
 * parent. bind then looks up the two children in order and either builds the binding or throws
 * with the name of the first missing id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.unenroll.PncpayNewDefaultCardView;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardView;

public final class CardhubUnenrollSelectDefaultCardBinding implements ViewBinding {
    @NonNull
    public final PncpayNewDefaultCardView rootView;

    @NonNull
    public final TextView cardInfoName;

    @NonNull
    public final PncpayCardView cardInfoView;

    public CardhubUnenrollSelectDefaultCardBinding(@NonNull PncpayNewDefaultCardView rootView,
            @NonNull TextView cardInfoName,
            @NonNull PncpayCardView cardInfoView) {
        this.rootView = rootView;
        this.cardInfoName = cardInfoName;
        this.cardInfoView = cardInfoView;
    }

    @Override
    @NonNull
    public PncpayNewDefaultCardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CardhubUnenrollSelectDefaultCardBinding bind(@NonNull View rootView) {
        // Declared ahead so that the shared failure path below can fill it once either lookup
        // comes back null.
        String resourceName;
        int i = R.id.pncpay_card_info_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.pncpay_card_info_name);
        if (textView != null) {
            // This step is reached only when the name view exists, so a failure from here on
            // reports the card view id.
            i = R.id.pncpay_card_info_view;
            PncpayCardView pncpayCardView = (PncpayCardView) ViewBindings.findChildViewById(rootView, R.id.pncpay_card_info_view);
            if (pncpayCardView != null) {
                // Casting the root throws ClassCastException if the layout root is of some other
                // type.
                return new CardhubUnenrollSelectDefaultCardBinding((PncpayNewDefaultCardView) rootView, textView, pncpayCardView);
            }
        }
        resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CardhubUnenrollSelectDefaultCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardhubUnenrollSelectDefaultCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is always the layout root;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.pncpay_cardhub_unenroll_select_default_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
