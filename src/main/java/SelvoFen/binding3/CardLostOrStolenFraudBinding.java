package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

/**
 * A class to inflate the card lost or stolen fraud page layout.
 */
public final class CardLostOrStolenFraudBinding implements ViewBinding{
    /**
     * The page root is a GlobalPage; bind casts rootView to it after all four children are found.
     */
    @NonNull
    public final GlobalPage root;

    @NonNull
    public final RippleButton callPncButton;

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final TextView errorPrompt;

    /**
     * Arguments follow bind's lookup order; the constructor stores them without checks.
     */
    public CardLostOrStolenFraudBinding(
            @NonNull GlobalPage root,
            @NonNull RippleButton callButton,
            @NonNull ImageView errorIcon,
            @NonNull TextView errorMessage,
            @NonNull TextView errorPrompt) {
        this.root = root;
        this.callPncButton = callButton;
        this.errorIcon = errorIcon;
        this.errorMessage = errorMessage;
        this.errorPrompt = errorPrompt;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return root;
    }

    @NonNull
    public static CardLostOrStolenFraudBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so parent only supplies layout params, then adds the page when asked; a
     * null parent with attachToParent true throws NullPointerException.
     */
    @NonNull
    public static CardLostOrStolenFraudBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_card_lost_or_stolen_fraud_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return CardLostOrStolenFraudBinding.bind(root);
    }

    @NonNull
    public static CardLostOrStolenFraudBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Order is call button, icon, message, prompt; the first view not found is the one named
        // in the error, and later ids are not looked up.
        missingId: {
            id = R.id.pncpay_lost_or_stolen_error_call_pnc_button;
            RippleButton callButton = ViewBindings.findChildViewById(rootView, id);
            if (callButton == null) {
                break missingId;
            }

            id = R.id.pncpay_lost_or_stolen_error_icon;
            ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
            if (errorIcon == null) {
                break missingId;
            }

            id = R.id.pncpay_lost_or_stolen_error_message;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.pncpay_lost_or_stolen_error_prompt;
            TextView errorPrompt = ViewBindings.findChildViewById(rootView, id);
            if (errorPrompt == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a GlobalPage.
            return new CardLostOrStolenFraudBinding(
                    (GlobalPage) rootView,
                    callButton,
                    errorIcon,
                    errorMessage,
                    errorPrompt
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
