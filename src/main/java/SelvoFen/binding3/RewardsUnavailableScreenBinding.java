/*
 * Binds the rewards unavailable screen, a GlobalPage holding an error icon, an error message and
 * one button. bind looks up the three children in that order and stops at the first missing one,
 * throwing with its resource name. inflate creates the screen and routes it through bind.
 */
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

public final class RewardsUnavailableScreenBinding implements ViewBinding {
    @NonNull
    public final GlobalPage rootView;

    /**
     * Declared first among the children but passed last to the constructor, so the field order and
     * the parameter order differ here.
     */
    @NonNull
    public final RippleButton rewardsUnavailableButton;

    @NonNull
    public final AppCompatImageView pwrNoRewardsAvailableImage;

    @NonNull
    public final AppCompatTextView pwrNoRewardsAvailableInfo;

    /**
     * The parameters take image, info and button in that order. bind passes the views found under
     * the error icon, error message and unavailable button ids in that same order.
     */
    public RewardsUnavailableScreenBinding(@NonNull GlobalPage rootView,
            @NonNull AppCompatImageView pwrNoRewardsAvailableImage,
            @NonNull AppCompatTextView pwrNoRewardsAvailableInfo,
            @NonNull RippleButton rewardsUnavailableButton) {
        this.rootView = rootView;
        this.rewardsUnavailableButton = rewardsUnavailableButton;
        this.pwrNoRewardsAvailableImage = pwrNoRewardsAvailableImage;
        this.pwrNoRewardsAvailableInfo = pwrNoRewardsAvailableInfo;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RewardsUnavailableScreenBinding bind(@NonNull View rootView) {
        // i is updated before each lookup, so the exception names the child being sought when the
        // chain broke. With only the message missing, the message id is reported.
        int i = R.id.pncpay_error_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.pncpay_error_icon);
        if (appCompatImageView != null) {
            i = R.id.pncpay_error_message;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.pncpay_error_message);
            if (appCompatTextView != null) {
                i = R.id.pncpay_rewards_unavailable_button;
                RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(rootView, R.id.pncpay_rewards_unavailable_button);
                if (rippleButton != null) {
                    // The root is cast last; a root that is not a GlobalPage throws
                    // ClassCastException.
                    return new RewardsUnavailableScreenBinding((GlobalPage) rootView, appCompatImageView, appCompatTextView, rippleButton);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static RewardsUnavailableScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardsUnavailableScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_pwr_redeem_rewards_unavailable_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
