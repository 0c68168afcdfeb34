package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

/**
 * Holds the views of R.layout.pncpay_pwr_redeem_rewards_unavailable_screen, the page shown when
 * pay-with-rewards is unavailable: its icon, message and button. Fields are set only by the
 * constructor.
 */
public final class PncpayRewardsUnavailableScreenBinding implements ViewBinding {
    @NonNull
    public final GlobalPage rootView;

    @NonNull
    public final AppCompatImageView errorIcon;

    @NonNull
    public final AppCompatTextView errorMessage;

    @NonNull
    public final RippleButton button;

    public PncpayRewardsUnavailableScreenBinding(@NonNull GlobalPage rootView, @NonNull AppCompatImageView errorIcon,
                                                 @NonNull AppCompatTextView errorMessage, @NonNull RippleButton button) {
        this.rootView = rootView;
        this.errorIcon = errorIcon;
        this.errorMessage = errorMessage;
        this.button = button;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return rootView;
    }

    @NonNull
    public static PncpayRewardsUnavailableScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayRewardsUnavailableScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_pwr_redeem_rewards_unavailable_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PncpayRewardsUnavailableScreenBinding bind(@NonNull View rootView) {
        // Looks up each required child; breaks out with the id of the first one missing.
        int id;
        missingId: {
            id = R.id.pncpay_error_icon;
            AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
            if (errorIcon == null) {
                break missingId;
            }

            id = R.id.pncpay_error_message;
            AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.pncpay_rewards_unavailable_button;
            RippleButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            return new PncpayRewardsUnavailableScreenBinding((GlobalPage) rootView, errorIcon, errorMessage, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
