/*
 * Holds the views of one review row: a delete icon plus name and amount text views under a
 * LinearLayout root. inflate builds the row layout, optionally adds it to a parent and passes it
 * to bind, which resolves each child by id and throws if one is absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

public final class LcmPaymentReviewRowBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final LinearLayout root;

    @androidx.annotation.NonNull
    public final AppCompatImageView deleteIcon;

    @androidx.annotation.NonNull
    public final AppCompatTextView transactionAmount;

    @androidx.annotation.NonNull
    public final AppCompatTextView transactionName;

    /**
     * Argument order is icon, amount, name, and bind passes them in that order. The two text views
     * share a type, so swapping them here would still compile but put the name view in the amount
     * field.
     */
    public LcmPaymentReviewRowBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull AppCompatImageView appCompatImageView, @androidx.annotation.NonNull AppCompatTextView appCompatTextView, @androidx.annotation.NonNull AppCompatTextView appCompatTextView2) {
        this.root = linearLayout;
        this.deleteIcon = appCompatImageView;
        this.transactionAmount = appCompatTextView;
        this.transactionName = appCompatTextView2;
    }

    @androidx.annotation.NonNull
    public static LcmPaymentReviewRowBinding bind(@androidx.annotation.NonNull View view) {
        // Children are resolved in the order icon, amount, name, with id set before each lookup.
        // The throw reports the resource name of the first one missing, e.g. the amount id when
        // the icon exists but the amount view does not.
        int id = R.id.lcm_pc_review_delete_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lcm_pc_review_delete_icon);
        if (appCompatImageView != null) {
            id = R.id.lcm_pc_review_transaction_amount;
            AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lcm_pc_review_transaction_amount);
            if (appCompatTextView != null) {
                id = R.id.lcm_pc_review_transaction_name;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lcm_pc_review_transaction_name);
                if (appCompatTextView2 != null) {
                    return new LcmPaymentReviewRowBinding((LinearLayout) view, appCompatImageView, appCompatTextView, appCompatTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static LcmPaymentReviewRowBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Convenience form with no parent and no attaching, so the returned root is detached.
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LcmPaymentReviewRowBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.lcm_payment_control_review_paid_return_row_view, viewGroup, false);
        // The inflated row is added to viewGroup here only when z is true, after inflation with
        // attachToRoot false. z true requires a non-null viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
