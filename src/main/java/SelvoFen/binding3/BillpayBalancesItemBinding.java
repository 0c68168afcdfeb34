/*
 * Binds the billpay balances item layout. inflate builds the view tree from the layout resource
 * and hands its root to bind. bind looks up each required child by id and wraps them all in an
 * instance that holds typed references. bind can also be called on its own for a view inflated
 * some other way. The root must be a CardView and all five children must exist, or bind throws
 * before any instance is made.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BillpayBalancesItemBinding implements ViewBinding {

    /**
     * The inflated top view, which getRoot returns.
     */
    @NonNull
    public final CardView root;

    @NonNull
    public final ConstraintLayout childView;

    @NonNull
    public final TextView freeBalance;

    @NonNull
    public final TextView spendBalance;

    @NonNull
    public final TextView balancesTitle;

    @NonNull
    public final TextView toAccountBalance;

    public BillpayBalancesItemBinding(@NonNull CardView root, @NonNull ConstraintLayout childView,
                                      @NonNull TextView freeBalance, @NonNull TextView spendBalance, @NonNull TextView balancesTitle,
                                      @NonNull TextView toAccountBalance) {
        this.root = root;
        this.childView = childView;
        this.freeBalance = freeBalance;
        this.spendBalance = spendBalance;
        this.balancesTitle = balancesTitle;
        this.toAccountBalance = toAccountBalance;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static BillpayBalancesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillpayBalancesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left to addView below, so when attachToParent is true the parent must not
        // be null.
        View root = inflater.inflate(R.layout.vw_sr_billpay_item_balances, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillpayBalancesItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so when a lookup fails the error below names
        // exactly that id.
        int id;
        // Any missing child view breaks out to the error below.
        missingId: {
            // Checks run in a fixed order. If several children are missing, only the first is
            // reported, so childView wins over freeBalance.
            id = R.id.childView;
            ConstraintLayout childView = ViewBindings.findChildViewById(rootView, id);
            if (childView == null) {
                break missingId;
            }

            id = R.id.vw_sr_billpay_balances_free_balance;
            TextView freeBalance = ViewBindings.findChildViewById(rootView, id);
            if (freeBalance == null) {
                break missingId;
            }

            id = R.id.vw_sr_billpay_balances_spend_balance;
            TextView spendBalance = ViewBindings.findChildViewById(rootView, id);
            if (spendBalance == null) {
                break missingId;
            }

            id = R.id.vw_sr_billpay_balances_title;
            TextView balancesTitle = ViewBindings.findChildViewById(rootView, id);
            if (balancesTitle == null) {
                break missingId;
            }

            id = R.id.vw_sr_billpay_balances_to_account_balance;
            TextView toAccountBalance = ViewBindings.findChildViewById(rootView, id);
            if (toAccountBalance == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a CardView. Any other root type throws
            // ClassCastException here, even after every child was found.
            return new BillpayBalancesItemBinding((CardView) rootView, childView, freeBalance, spendBalance,
                                                  balancesTitle, toAccountBalance);
        }
        // Reached only through a break, with id still set to the failed lookup. For example, a
        // missing free balance text is reported by the resource name of
        // R.id.vw_sr_billpay_balances_free_balance.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
