package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/**
 * Holds the views of R.layout.pncpay_bank_management_checkout_tile, the bank-management checkout
 * tile of the connected card page; the whole tile (tileRoot) is what the page shows and taps.
 */
public final class PncpayBankManagementCheckoutTileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout tileRoot;

    @NonNull
    public final AppCompatImageView checkmarkIcon;

    @NonNull
    public final AppCompatTextView bankCheckoutText;

    @NonNull
    public final AppCompatTextView bankCheckoutTitle;

    @NonNull
    public final AppCompatImageView visaCheckoutIcon;

    public PncpayBankManagementCheckoutTileBinding(@NonNull ConstraintLayout tileRoot, @NonNull AppCompatImageView checkmarkIcon,
                                                   @NonNull AppCompatTextView bankCheckoutText,
                                                   @NonNull AppCompatTextView bankCheckoutTitle,
                                                   @NonNull AppCompatImageView visaCheckoutIcon) {
        this.tileRoot = tileRoot;
        this.checkmarkIcon = checkmarkIcon;
        this.bankCheckoutText = bankCheckoutText;
        this.bankCheckoutTitle = bankCheckoutTitle;
        this.visaCheckoutIcon = visaCheckoutIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return tileRoot;
    }

    @NonNull
    public static PncpayBankManagementCheckoutTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayBankManagementCheckoutTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_bank_management_checkout_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PncpayBankManagementCheckoutTileBinding bind(@NonNull View rootView) {
        // Looks up each required child; breaks out with the id of the first one missing.
        int id;
        missingId: {
            id = R.id.bank_checkout_checkmark_icon;
            AppCompatImageView checkmarkIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkmarkIcon == null) {
                break missingId;
            }

            id = R.id.bank_checkout_text;
            AppCompatTextView bankCheckoutText = ViewBindings.findChildViewById(rootView, id);
            if (bankCheckoutText == null) {
                break missingId;
            }

            id = R.id.bank_checkout_title;
            AppCompatTextView bankCheckoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (bankCheckoutTitle == null) {
                break missingId;
            }

            id = R.id.visa_checkout_icon;
            AppCompatImageView visaCheckoutIcon = ViewBindings.findChildViewById(rootView, id);
            if (visaCheckoutIcon == null) {
                break missingId;
            }

            return new PncpayBankManagementCheckoutTileBinding((ConstraintLayout) rootView, checkmarkIcon, bankCheckoutText,
                    bankCheckoutTitle, visaCheckoutIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
