/*
 * Binds the deposits_transaction_row layout: a RelativeLayout holding amount, date and status
 * text, a check ImageView and a nickname EllipsizeTextView. bind looks these up by ID in the order
 * amount, check icon, date, nickname, status. It constructs the binding only when all five are
 * found; otherwise it throws naming the first absent ID. Both inflate overloads end in bind, so
 * they go through the same checks.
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
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

public final class DepositsTransactionRowBinding implements ViewBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView date;
    @NonNull
    public final EllipsizeTextView nickname;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView status;

    /**
     * Arguments are positional: after the root come amount, checkIcon, date, nickname and status.
     * Three of them are TextViews, so swapping those compiles but shows values in the wrong views.
     */
    public DepositsTransactionRowBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull EllipsizeTextView ellipsizeTextView, @NonNull TextView textView3) {
        this.root = relativeLayout;
        this.amount = textView;
        this.checkIcon = imageView;
        this.date = textView2;
        this.nickname = ellipsizeTextView;
        this.status = textView3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DepositsTransactionRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DepositsTransactionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Inflated against viewGroup for layout params but not attached by the inflater. With
        // attachToRoot true, the root is added below, and viewGroup must be non-null.
        View root = inflater.inflate(R.layout.deposits_transaction_row, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DepositsTransactionRowBinding bind(@NonNull View rootView) {
        // id is updated before each lookup. For example, with amount, check icon and date present
        // but the nickname absent, the chain stops at the nickname check with id equal to
        // deposits_transaction_row_nickname.
        int id = R.id.deposits_transaction_row_amount;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, (int) R.id.deposits_transaction_row_amount);
        if (textView != null) {
            id = R.id.deposits_transaction_row_check_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, (int) R.id.deposits_transaction_row_check_icon);
            if (imageView != null) {
                id = R.id.deposits_transaction_row_date;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, (int) R.id.deposits_transaction_row_date);
                if (textView2 != null) {
                    id = R.id.deposits_transaction_row_nickname;
                    // The cast expects an EllipsizeTextView. A view of an unrelated type under
                    // this ID throws ClassCastException rather than the missing-view exception.
                    EllipsizeTextView ellipsizeTextView = (EllipsizeTextView) ViewBindings.findChildViewById(rootView, (int) R.id.deposits_transaction_row_nickname);
                    if (ellipsizeTextView != null) {
                        id = R.id.deposits_transaction_row_status;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, (int) R.id.deposits_transaction_row_status);
                        if (textView3 != null) {
                            // The root is cast to RelativeLayout only here, after all five lookups
                            // have succeeded.
                            DepositsTransactionRowBinding newInstance = new DepositsTransactionRowBinding((RelativeLayout) rootView, textView, imageView, textView2, ellipsizeTextView, textView3);
                            return newInstance;
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
