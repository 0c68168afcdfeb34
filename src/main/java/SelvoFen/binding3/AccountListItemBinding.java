/*
 * Holds typed references to the views of the account_list_item layout: a SidebarLinearLayout root
 * and three text views for the account name, the selected account and the available amount. Both
 * inflate methods inflate the layout and then call bind. Callers can also pass an existing view
 * straight to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all three are found; otherwise it throws an exception that names the first missing id.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.framework.ux.components.SidebarLinearLayout;

public final class AccountListItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final SidebarLinearLayout rootView;

    @androidx.annotation.NonNull
    public final AppCompatTextView accountName;

    @androidx.annotation.NonNull
    public final EllipsizeAccountTextView accountSelected;

    @androidx.annotation.NonNull
    public final AppCompatTextView availableAmount;

    public AccountListItemBinding(@androidx.annotation.NonNull SidebarLinearLayout rootView,
            @androidx.annotation.NonNull AppCompatTextView accountName,
            @androidx.annotation.NonNull EllipsizeAccountTextView accountSelected,
            @androidx.annotation.NonNull AppCompatTextView availableAmount) {
        this.rootView = rootView;
        this.accountName = accountName;
        this.accountSelected = accountSelected;
        this.availableAmount = availableAmount;
    }

    @Override
    @androidx.annotation.NonNull
    public SidebarLinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AccountListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AccountListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflated root gets layout parameters suited to it, but
        // attachToRoot is false, so inflate returns the layout's own root rather than the parent,
        // which is the view bind needs.
        View root = inflater.inflate(R.layout.account_list_item, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AccountListItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // failed, so the code after the block can name it. For example, if account_name is found
        // but account_selected is not, id equals R.id.account_selected when the block exits and
        // available_amount is never looked up.
        missingId: {
            id = R.id.account_name;
            // findChildViewById searches the children of rootView and returns null when no
            // descendant has the id; the cast throws if the view found has a different type.
            AppCompatTextView accountName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (accountName == null) {
                break missingId;
            }

            id = R.id.account_selected;
            EllipsizeAccountTextView accountSelected = (EllipsizeAccountTextView) ViewBindings.findChildViewById(rootView, id);
            if (accountSelected == null) {
                break missingId;
            }

            id = R.id.available_amount;
            AppCompatTextView availableAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (availableAmount == null) {
                break missingId;
            }

            // The root is cast without a check, so calling bind on a view that is not a
            // SidebarLinearLayout throws ClassCastException once all children are found.
            return new AccountListItemBinding((SidebarLinearLayout) rootView, accountName,
                    accountSelected, availableAmount);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
