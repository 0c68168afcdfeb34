/*
 * Holds typed references to the three TextViews of the global_account_list_item_view layout.
 * inflate adds the layout's views directly into the caller's parent and binds that parent, so the
 * parent becomes the binding's root. bind can also be called alone on any view that already
 * contains the three IDs, and it throws with the first of the three that it cannot find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/**
 * View binding for the global_account_list_item_view layout.
 */
public final class GlobalAccountListItemBinding implements ViewBinding {
    /**
     * When the binding comes from inflate, this is the caller's parent, not a view created from
     * the layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView accountListItemAmount;

    @NonNull
    public final TextView accountListItemLabel;

    @NonNull
    public final TextView accountListItemNickname;

    public GlobalAccountListItemBinding(@NonNull View rootView,
                                         @NonNull TextView accountListItemAmount, @NonNull TextView accountListItemLabel,
                                         @NonNull TextView accountListItemNickname) {
        this.rootView = rootView;
        this.accountListItemAmount = accountListItemAmount;
        this.accountListItemLabel = accountListItemLabel;
        this.accountListItemNickname = accountListItemNickname;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GlobalAccountListItemBinding bind(@NonNull View rootView) {
        // Lookups run amount, label, nickname, and id is updated before each one so that a failed
        // check leaves the missing ID in id for the exception below.
        int id = R.id.account_list_item_amount;
        TextView accountListItemAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (accountListItemAmount != null) {
            id = R.id.account_list_item_label;
            TextView accountListItemLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountListItemLabel != null) {
                id = R.id.account_list_item_nickname;
                TextView accountListItemNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (accountListItemNickname != null) {
                    return new GlobalAccountListItemBinding(rootView, accountListItemAmount,
                            accountListItemLabel, accountListItemNickname);
                }
            }
        }
        // Example: if amount and label resolve but nickname does not, id equals
        // R.id.account_list_item_nickname, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    /**
     * Inflates the layout straight into the parent and binds the parent.
     */
    @NonNull
    public static GlobalAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent" before any inflation happens, since
        // the parent is what gets bound.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // With a non-null root, the inflated views are attached to parent, so bind(parent) can
            // find all three IDs among the parent's descendants.
            inflater.inflate(R.layout.global_account_list_item_view, parent);
            return bind(parent);
        }
    }
}
