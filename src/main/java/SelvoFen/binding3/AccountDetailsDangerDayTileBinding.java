/*
 * Wraps a layout whose root is a CardView in a view binding that looks up no children, so rootView
 * and rootCardView point to the same object. Both inflate overloads inflate the layout and pass
 * its root to bind, which only casts it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;

public final class AccountDetailsDangerDayTileBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final CardView rootCardView;

    public AccountDetailsDangerDayTileBinding(@NonNull CardView rootView, @NonNull CardView rootCardView) {
        this.rootView = rootView;
        this.rootCardView = rootCardView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountDetailsDangerDayTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountDetailsDangerDayTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the root gets its layout params. The view is attached by
        // addView below, which throws NullPointerException when attachToParent is true and parent
        // is null.
        View root = inflater.inflate(R.layout.account_details_danger_day_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountDetailsDangerDayTileBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // A root that is not a CardView makes this cast throw ClassCastException.
            CardView rootCardView = (CardView)rootView;
            return new AccountDetailsDangerDayTileBinding((CardView)rootView, rootCardView);
        }
    }
}
