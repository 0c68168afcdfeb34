/*
 * Holds one row of a pending-transactions list: a separator and four text views for amount, date,
 * description and status, under a LinearLayout root. bind searches for the five children in a
 * fixed order and throws for the first one absent. It casts the root only after all five are found
 * and passes the same root object in twice. inflate and inflateAndAttach inflate the layout
 * detached, optionally add it to a parent, and return bind's result.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

public final class VwAaPendingTransactionsItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    /**
     * When built through bind, this is the same object as rootView, so a change made through
     * either field affects one view.
     */
    @androidx.annotation.NonNull
    public final LinearLayout root;

    /**
     * Typed as plain View, and bind performs no cast on it, so any view carrying the
     * separator_view id is accepted.
     */
    @androidx.annotation.NonNull
    public final View separatorView;

    @androidx.annotation.NonNull
    public final AppCompatTextView transactionAmount;

    @androidx.annotation.NonNull
    public final AppCompatTextView transactionDate;

    @androidx.annotation.NonNull
    public final AppCompatTextView transactionDescription;

    @androidx.annotation.NonNull
    public final AppCompatTextView transactionStatus;

    /**
     * The root LinearLayout is both the first and the last argument. The four AppCompatTextView
     * arguments are positional, in the order amount, date, description, status, and swapping two
     * of them compiles without error.
     */
    public VwAaPendingTransactionsItemBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull AppCompatTextView appCompatTextView, @androidx.annotation.NonNull AppCompatTextView appCompatTextView2, @androidx.annotation.NonNull AppCompatTextView appCompatTextView3, @androidx.annotation.NonNull AppCompatTextView appCompatTextView4, @androidx.annotation.NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.separatorView = view;
        this.transactionAmount = appCompatTextView;
        this.transactionDate = appCompatTextView2;
        this.transactionDescription = appCompatTextView3;
        this.transactionStatus = appCompatTextView4;
        this.root = linearLayout2;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static VwAaPendingTransactionsItemBinding bind(@androidx.annotation.NonNull View view) {
        // The first lookup in the chain, so a missing separator is reported before any missing
        // text view.
        View separator = ViewBindings.findChildViewById(view, R.id.separator_view);
        if (separator != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.transaction_amount);
            if (appCompatTextView != null) {
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.transaction_date);
                if (appCompatTextView2 != null) {
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.transaction_description);
                    if (appCompatTextView3 != null) {
                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.transaction_status);
                        if (appCompatTextView4 != null) {
                            // Both this local and the inline cast below produce the same object,
                            // which fills both rootView and root. A root that is not a
                            // LinearLayout fails with ClassCastException only after all five
                            // children are found.
                            LinearLayout linearLayout = (LinearLayout) view;
                            return new VwAaPendingTransactionsItemBinding((LinearLayout) view, separator, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, linearLayout);
                        }
                        // Each throw follows the if for its own id, so the message names the
                        // lookup that returned null. For example, if date and status are both
                        // missing, transaction_date is reported.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.transaction_status)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.transaction_description)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.transaction_date)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.transaction_amount)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.separator_view)));
    }

    @androidx.annotation.NonNull
    public static VwAaPendingTransactionsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // With no parent and no attach, the row gets no layout params from a parent.
        return inflateAndAttach(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static VwAaPendingTransactionsItemBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach stays false so inflate returns the row root for bind. If attaching is requested,
        // addView does it afterwards.
        View inflate = layoutInflater.inflate(R.layout.vw_aa_pending_transactions_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
