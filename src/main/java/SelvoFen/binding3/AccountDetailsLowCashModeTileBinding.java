/*
 * Wraps a layout whose root is a CardView and exposes only that root, with no child lookups. The
 * inflate overloads create the view unattached, add it to parent when asked, and pass it to bind,
 * which casts the root and builds the binding.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A class based binding for the {@code account_details_low_cash_mode_tile} layout file.
 */
public final class AccountDetailsLowCashModeTileBinding implements ViewBinding {

    /**
     * The low cash mode tile card.
     */
    @NonNull
    public final CardView root;

    /**
     * Stores the card as the only field, so any CardView root is accepted whatever its children.
     */
    public AccountDetailsLowCashModeTileBinding(@NonNull final CardView rootView) {
        root = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static AccountDetailsLowCashModeTileBinding bind(@NonNull final View rootView) {
        // Without this check, a null would pass the cast and yield a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a CardView fails here with ClassCastException.
        return new AccountDetailsLowCashModeTileBinding((CardView) rootView);
    }

    @NonNull
    public static AccountDetailsLowCashModeTileBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountDetailsLowCashModeTileBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Inflated with attach false so the layout root itself comes back; attachToParent true
        // needs a non-null parent, since addView is called on it.
        @NonNull final View root = inflater.inflate(R.layout.account_details_low_cash_mode_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
