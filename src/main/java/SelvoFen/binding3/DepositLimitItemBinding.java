/*
 * View binding for a constraint-layout row holding three text views. inflate loads the layout and
 * passes the root to bind, which requires all three children by id and throws NullPointerException
 * naming the first one not found.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view binding class for the layout file deposit_limit_item.xml
 */
public final class DepositLimitItemBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; bind casts the inflated root to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView accountName;

    @NonNull
    public final AppCompatTextView accountSelected;

    @NonNull
    public final AppCompatTextView availableAmount;

    public DepositLimitItemBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull AppCompatTextView accountName,
                                   @NonNull AppCompatTextView accountSelected,
                                   @NonNull AppCompatTextView availableAmount) {
        this.rootView = rootView;
        this.accountName = accountName;
        this.accountSelected = accountSelected;
        this.availableAmount = availableAmount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DepositLimitItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DepositLimitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.deposit_limit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DepositLimitItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.account_name;
            AppCompatTextView accountName = ViewBindings.findChildViewById(rootView, id);
            if (accountName == null) {
                break missingId;
            }
            id = R.id.account_selected;
            AppCompatTextView accountSelected = ViewBindings.findChildViewById(rootView, id);
            if (accountSelected == null) {
                break missingId;
            }
            id = R.id.available_amount;
            AppCompatTextView availableAmount = ViewBindings.findChildViewById(rootView, id);
            if (availableAmount == null) {
                break missingId;
            }
            // The root is cast only after all three lookups succeed, so a wrong root type fails
            // with ClassCastException, not the missing-view exception.
            return new DepositLimitItemBinding((ConstraintLayout) rootView, accountName, accountSelected, availableAmount);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
