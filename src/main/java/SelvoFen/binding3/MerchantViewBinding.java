/*
 * Collects the ten child views of the merchant view layout, plus its LinearLayout root, into final
 * fields that callers read instead of searching the hierarchy again. bind resolves the children in
 * a fixed order and throws a NullPointerException naming the first id it cannot find. Both inflate
 * overloads inflate the layout and then pass its root to bind, so every instance they return has
 * passed the same checks.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

public final class MerchantViewBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    public final ImageView arrowIconImage;

    @androidx.annotation.NonNull
    public final LinearLayout detailsLayout;

    @androidx.annotation.NonNull
    public final TextView lastTransactionAmount;

    @androidx.annotation.NonNull
    public final TextView lastTransactionDate;

    @androidx.annotation.NonNull
    public final LinearLayout legacyLayout;

    @androidx.annotation.NonNull
    public final TextView merchantFirstLetter;

    @androidx.annotation.NonNull
    public final RelativeLayout merchantLetterLayout;

    @androidx.annotation.NonNull
    public final ImageView onFileCheckmark;

    @androidx.annotation.NonNull
    public final View merchantDivider;

    @androidx.annotation.NonNull
    public final TextView merchantName;

    /**
     * Stores the given views as they are. The constructor does no checks of its own, so arguments
     * built outside bind are not validated.
     */
    public MerchantViewBinding(@androidx.annotation.NonNull LinearLayout rootLayout, @androidx.annotation.NonNull ImageView arrowIconImage, @androidx.annotation.NonNull LinearLayout detailsLayout, @androidx.annotation.NonNull TextView lastTransactionAmount, @androidx.annotation.NonNull TextView lastTransactionDate, @androidx.annotation.NonNull LinearLayout legacyLayout, @androidx.annotation.NonNull TextView merchantFirstLetter, @androidx.annotation.NonNull RelativeLayout merchantLetterLayout, @androidx.annotation.NonNull ImageView onFileCheckmark, @androidx.annotation.NonNull View merchantDivider, @androidx.annotation.NonNull TextView merchantName) {
        this.rootLayout = rootLayout;
        this.arrowIconImage = arrowIconImage;
        this.detailsLayout = detailsLayout;
        this.lastTransactionAmount = lastTransactionAmount;
        this.lastTransactionDate = lastTransactionDate;
        this.legacyLayout = legacyLayout;
        this.merchantFirstLetter = merchantFirstLetter;
        this.merchantLetterLayout = merchantLetterLayout;
        this.onFileCheckmark = onFileCheckmark;
        this.merchantDivider = merchantDivider;
        this.merchantName = merchantName;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static MerchantViewBinding bind(@androidx.annotation.NonNull View rootView) {
        // Assigned only on a failed lookup, just before the break; the normal path returns from
        // inside the block and never reads it.
        int id;
        missingId: {
            // Each cast assumes the view with that id has the listed type; a view of another type
            // there throws ClassCastException instead of the missing-view error.
            ImageView arrowIconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrow_icon_image);
            if (arrowIconImage == null) {
                id = R.id.arrow_icon_image;
                break missingId;
            }

            LinearLayout detailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.details_linearLayout);
            if (detailsLayout == null) {
                id = R.id.details_linearLayout;
                break missingId;
            }

            TextView lastTransactionAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.last_transaction_amount);
            if (lastTransactionAmount == null) {
                id = R.id.last_transaction_amount;
                break missingId;
            }

            TextView lastTransactionDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.last_transaction_date);
            if (lastTransactionDate == null) {
                id = R.id.last_transaction_date;
                break missingId;
            }

            // Required like every other child here: the layout must contain both this and
            // detailsLayout or bind fails.
            LinearLayout legacyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.legacy_linearLayout);
            if (legacyLayout == null) {
                id = R.id.legacy_linearLayout;
                break missingId;
            }

            TextView merchantFirstLetter = (TextView) ViewBindings.findChildViewById(rootView, R.id.merchant_first_letter_textView);
            if (merchantFirstLetter == null) {
                id = R.id.merchant_first_letter_textView;
                break missingId;
            }

            RelativeLayout merchantLetterLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.merchant_letter_layout);
            if (merchantLetterLayout == null) {
                id = R.id.merchant_letter_layout;
                break missingId;
            }

            ImageView onFileCheckmark = (ImageView) ViewBindings.findChildViewById(rootView, R.id.on_file_checkmark);
            if (onFileCheckmark == null) {
                id = R.id.on_file_checkmark;
                break missingId;
            }

            // Kept as a plain View with no cast, so the divider may be any view type.
            View merchantDivider = ViewBindings.findChildViewById(rootView, R.id.pncpay_merchant_divider);
            if (merchantDivider == null) {
                id = R.id.pncpay_merchant_divider;
                break missingId;
            }

            TextView merchantName = (TextView) ViewBindings.findChildViewById(rootView, R.id.pncpay_merchant_name_textView);
            if (merchantName == null) {
                id = R.id.pncpay_merchant_name_textView;
                break missingId;
            }

            // The root cast to LinearLayout happens only after all ten lookups succeed, so a
            // missing child is reported before a wrong root type.
            return new MerchantViewBinding((LinearLayout) rootView, arrowIconImage, detailsLayout, lastTransactionAmount, lastTransactionDate, legacyLayout, merchantFirstLetter, merchantLetterLayout, onFileCheckmark, merchantDivider, merchantName);
        }
        // Example: if on_file_checkmark is missing, the first seven lookups succeed and id becomes
        // that id, so the message ends with its full resource name. The divider and name lookups
        // are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static MerchantViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no parent layout params until the caller adds
        // it somewhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MerchantViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only provides layout params. Attaching is done by
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pncpay_merchant_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
