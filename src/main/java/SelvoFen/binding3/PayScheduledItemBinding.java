/*
 * Binds one pay_scheduled_item row: an edit icon, amount and date text views, and two account text
 * views for the from and to sides, under a RelativeLayout root. Callers get a binding through
 * inflate, or through bind when an item view already exists, and then read the fields instead of
 * searching the row on every update. bind either returns a binding with all five children set or
 * throws a NullPointerException naming the missing id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public final class PayScheduledItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final TextView transactionAmount;

    @NonNull
    public final TextView transactionDate;

    /**
     * transactionFromAccount and transactionToAccount share a type, so nothing but argument order
     * tells them apart; bind finds the from view first and passes it before the to view.
     */
    @NonNull
    public final EllipsizeAccountTextView transactionFromAccount;

    @NonNull
    public final EllipsizeAccountTextView transactionToAccount;

    public PayScheduledItemBinding(@NonNull RelativeLayout rootView, @NonNull final ImageView editIcon, @NonNull final TextView transactionAmount, @NonNull final TextView transactionDate, @NonNull final EllipsizeAccountTextView transactionFromAccount, @NonNull final EllipsizeAccountTextView transactionToAccount) {
        this.rootView = rootView;
        this.editIcon = editIcon;
        this.transactionAmount = transactionAmount;
        this.transactionDate = transactionDate;
        this.transactionFromAccount = transactionFromAccount;
        this.transactionToAccount = transactionToAccount;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Five lookups in the order edit icon, amount, date, from account, to account. For example, a
     * row layout lacking transaction_date passes the first two steps, stops at the third with id
     * set to R.id.transaction_date, and the message names that resource.
     */
    @NonNull
    public static PayScheduledItemBinding bind(@NonNull final View rootView) {
        int id = R.id.edit_icon;
        missingId: {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.transaction_amount;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.transaction_date;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.transaction_from_account;
            EllipsizeAccountTextView ellipsizeAccountTextView = (EllipsizeAccountTextView) ViewBindings.findChildViewById(rootView, id);
            if (ellipsizeAccountTextView == null) {
                break missingId;
            }

            id = R.id.transaction_to_account;
            EllipsizeAccountTextView ellipsizeAccountTextView2 = (EllipsizeAccountTextView) ViewBindings.findChildViewById(rootView, id);
            if (ellipsizeAccountTextView2 == null) {
                break missingId;
            }

            // Constructor order matters here because the two TextViews and the two
            // EllipsizeAccountTextViews each share a type, so swapped arguments would still
            // compile and bind the wrong views; the root must be a RelativeLayout for the cast to
            // succeed.
            return new PayScheduledItemBinding((RelativeLayout) rootView, imageView, textView, textView2, ellipsizeAccountTextView, ellipsizeAccountTextView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayScheduledItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent is used by the inflater only for layout params; addView attaches the row when
     * attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static PayScheduledItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, final boolean attachToParent) {
        final View view = layoutInflater.inflate(R.layout.pay_scheduled_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }
}
