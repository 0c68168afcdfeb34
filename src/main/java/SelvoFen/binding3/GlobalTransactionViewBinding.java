/*
 * Binds a transaction row whose root is a RelativeLayout holding an edit icon, an amount, a
 * separate negative-sign text, a date, and from and to account texts. bind checks each required
 * child in a fixed order and stops at the first one that is missing; inflate creates the row from
 * global_transaction_view and optionally attaches it to a parent before binding. The fields are
 * final, so a binding describes one inflated row for its whole life.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GlobalTransactionViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final TextView transactionAmount;

    @NonNull
    public final TextView transactionAmountNegativeSymbol;

    @NonNull
    public final TextView transactionDate;

    @NonNull
    public final TextView transactionFromAccount;

    @NonNull
    public final TextView transactionToAccount;

    public GlobalTransactionViewBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.root = relativeLayout;
        this.editIcon = imageView;
        this.transactionAmount = textView;
        this.transactionAmountNegativeSymbol = textView2;
        this.transactionDate = textView3;
        this.transactionFromAccount = textView4;
        this.transactionToAccount = textView5;
    }

    @NonNull
    public static GlobalTransactionViewBinding bind(@NonNull View view) {
        // Receives the ID of the first missing child only; the nesting means later children are
        // not looked up once one fails.
        int i;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.edit_icon);
        if (imageView != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.transaction_amount);
            if (textView != null) {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.transaction_amount_negative_symbol);
                if (textView2 != null) {
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.transaction_date);
                    if (textView3 != null) {
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.transaction_from_account);
                        if (textView4 != null) {
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.transaction_to_account);
                            if (textView5 != null) {
                                // The root is cast to RelativeLayout, so a view with a different
                                // root type fails here with ClassCastException even when all six
                                // children exist.
                                return new GlobalTransactionViewBinding((RelativeLayout) view, imageView, textView, textView2, textView3, textView4, textView5);
                            }
                            i = R.id.transaction_to_account;
                        } else {
                            i = R.id.transaction_from_account;
                        }
                    } else {
                        i = R.id.transaction_date;
                    }
                } else {
                    i = R.id.transaction_amount_negative_symbol;
                }
            } else {
                i = R.id.transaction_amount;
            }
        } else {
            i = R.id.edit_icon;
        }
        // Example: if edit_icon and transaction_amount are found but
        // transaction_amount_negative_symbol is not, the message names
        // transaction_amount_negative_symbol and the later three are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static GlobalTransactionViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GlobalTransactionViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing false keeps the inflater from attaching, while viewGroup still supplies layout
        // parameters; the row is attached below only when z is true.
        View inflate = layoutInflater.inflate(R.layout.global_transaction_view, viewGroup, false);
        // z true requires a non-null viewGroup, since addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
