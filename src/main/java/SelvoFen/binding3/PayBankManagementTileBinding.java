/*
 * Binds a tile layout whose ConstraintLayout root serves as both the root field and the container
 * field. bind looks up four children by id: a checkmark icon, a text, a title and a second icon.
 * It stops at the first missing one and throws a NullPointerException with its resource name.
 * inflate creates the view and delegates to bind, so both entry points apply the same checks.
 */
package SelvoFen.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

public final class PayBankManagementTileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView checkmarkIcon;

    /**
     * Holds the same object as root. bind passes the cast root view for both, so no separate
     * container view is looked up.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView bankCheckoutText;

    @NonNull
    public final AppCompatTextView bankCheckoutTitle;

    @NonNull
    public final AppCompatImageView visaCheckoutIcon;

    public PayBankManagementTileBinding(@NonNull final ConstraintLayout root,
            @NonNull final AppCompatImageView checkmarkIcon, @NonNull final ConstraintLayout container,
            @NonNull final AppCompatTextView bankCheckoutText,
            @NonNull final AppCompatTextView bankCheckoutTitle,
            @NonNull final AppCompatImageView visaCheckoutIcon) {
        this.root = root;
        this.checkmarkIcon = checkmarkIcon;
        this.container = container;
        this.bankCheckoutText = bankCheckoutText;
        this.bankCheckoutTitle = bankCheckoutTitle;
        this.visaCheckoutIcon = visaCheckoutIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PayBankManagementTileBinding bind(@NonNull final View rootView) {
        // On a missing child view, 'id' holds the id that was not found.
        int id;
        // Each failed lookup breaks out to the shared throw below. The return inside the block is
        // reached only when all four children exist.
        missingId: {
            id = R.id.bank_checkout_checkmark_icon;
            AppCompatImageView checkmarkIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkmarkIcon == null) {
                break missingId;
            }

            // The cast comes after the first lookup. A missing checkmark icon is therefore
            // reported as a NullPointerException before a root that is not a ConstraintLayout
            // would raise ClassCastException.
            final ConstraintLayout root = (ConstraintLayout) rootView;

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

            // root is passed twice, filling both the root and container fields with the same view.
            return new PayBankManagementTileBinding(root, checkmarkIcon, root, bankCheckoutText, bankCheckoutTitle,
                    visaCheckoutIcon);
        }
        // id still holds the last value assigned before the break, which belongs to the lookup
        // that failed.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayBankManagementTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayBankManagementTileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the parent only provides layout params. addView then attaches it
        // when requested, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.pncpay_bank_management_checkout_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
