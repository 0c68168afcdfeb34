/*
 * View binding for the declined balance transfer screen, covering an error icon, message and
 * prompt texts, and negative and positive buttons under a GlobalPage root. bind looks up each
 * child by id in a fixed order and throws at the first missing one. inflate always inflates
 * without attaching, optionally adds the root to the parent, then calls bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PncpayBalanceTransferDeclinedBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView errorIcon;
    @NonNull
    public final AppCompatTextView errorMessage;
    @NonNull
    public final AppCompatTextView errorPrompt;
    @NonNull
    public final RippleButton negativeButton;
    @NonNull
    public final RippleButton positiveButton;
    @NonNull
    public final GlobalPage rootView;

    public PncpayBalanceTransferDeclinedBinding(@NonNull GlobalPage rootView2, @NonNull AppCompatImageView errorIcon2, @NonNull AppCompatTextView errorMessage2, @NonNull AppCompatTextView errorPrompt2, @NonNull RippleButton negativeButton2, @NonNull RippleButton positiveButton2) {
        this.rootView = rootView2;
        this.errorIcon = errorIcon2;
        this.errorMessage = errorMessage2;
        this.errorPrompt = errorPrompt2;
        this.negativeButton = negativeButton2;
        this.positiveButton = positiveButton2;
    }

    @NonNull
    public static PncpayBalanceTransferDeclinedBinding bind(@NonNull View rootView2) {
        // id is reassigned before each lookup, so on failure it holds the first id not found, and
        // the later views are never searched.
        int id = R.id.pncpay_balance_transfer_error_icon;
        AppCompatImageView errorIcon2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, id);
        if (errorIcon2 != null) {
            id = R.id.pncpay_balance_transfer_error_message;
            AppCompatTextView errorMessage2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id);
            if (errorMessage2 != null) {
                id = R.id.pncpay_balance_transfer_error_prompt;
                AppCompatTextView errorPrompt2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id);
                if (errorPrompt2 != null) {
                    id = R.id.pncpay_bt_declined_negative_btn;
                    RippleButton negativeButton2 = (RippleButton) ViewBindings.findChildViewById(rootView2, id);
                    if (negativeButton2 != null) {
                        id = R.id.pncpay_bt_declined_positive_btn;
                        RippleButton positiveButton2 = (RippleButton) ViewBindings.findChildViewById(rootView2, id);
                        if (positiveButton2 != null) {
                            // The cast assumes the layout's root view is a GlobalPage, otherwise a
                            // ClassCastException is thrown.
                            return new PncpayBalanceTransferDeclinedBinding((GlobalPage) rootView2, errorIcon2, errorMessage2, errorPrompt2, negativeButton2, positiveButton2);
                        }
                    }
                }
            }
        }
        // For example, if only the prompt text is missing, the message names
        // pncpay_balance_transfer_error_prompt.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    @NonNull
    public static PncpayBalanceTransferDeclinedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PncpayBalanceTransferDeclinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps root pointing at the
        // screen itself. The attaching form of inflate would return the parent, which bind could
        // not use.
        View root = inflater.inflate(R.layout.pncpay_balance_transfer_declined_screen, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
