/*
 * View binding for a review row whose constraint-layout root holds three text views: a payee, an
 * amount and a date. inflate loads the layout and hands the root to bind, which requires all three
 * by id and throws NullPointerException naming the first missing one. The constructor takes them
 * in lookup order and stores them under differently named fields.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view binding class for the layout file onboarding_billpay_review_item_child_item.xml
 */
public final class OnboardingBillpayReviewItemChildItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the view with id transaction_to_account, which the constructor receives as its
     * last argument.
     */
    @NonNull
    public final EllipsizeAccountTextView payeeText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView dateText;

    /**
     * The parameter order (amount, date, account) differs from the field order; callers must pass
     * views in this order, or the fields get swapped views.
     */
    public OnboardingBillpayReviewItemChildItemBinding(@NonNull ConstraintLayout rootView,
                                                       @NonNull TextView transactionAmount,
                                                       @NonNull TextView transactionDate,
                                                       @NonNull EllipsizeAccountTextView transactionToAccount) {
        this.rootView = rootView;
        this.payeeText = transactionToAccount;
        this.amountText = transactionAmount;
        this.dateText = transactionDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingBillpayReviewItemChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingBillpayReviewItemChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.onboarding_billpay_review_item_child_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingBillpayReviewItemChildItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.transaction_amount;
            TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
            if (transactionAmount == null) {
                break missingId;
            }
            id = R.id.transaction_date;
            TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
            if (transactionDate == null) {
                break missingId;
            }
            id = R.id.transaction_to_account;
            EllipsizeAccountTextView transactionToAccount = ViewBindings.findChildViewById(rootView, id);
            if (transactionToAccount == null) {
                break missingId;
            }
            // The root cast comes after all lookups, so a wrong root type throws
            // ClassCastException instead of the missing-view exception.
            return new OnboardingBillpayReviewItemChildItemBinding((ConstraintLayout) rootView, transactionAmount, transactionDate, transactionToAccount);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
