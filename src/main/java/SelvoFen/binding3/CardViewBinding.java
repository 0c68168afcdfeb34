/*
 * Wraps a layout whose root is itself a CardView, exposing that one view both as root and as
 * cardView. bind does no child lookups; it only rejects null and casts rootView, passing the same
 * object for both fields.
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

public final class CardViewBinding implements ViewBinding{

    @NonNull
    public final CardView root;

    @NonNull
    public final CardView cardView;

    public CardViewBinding(@NonNull CardView root, @NonNull CardView cardView) {
        this.root = root;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static CardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates the help main page view layout; its root must be a CardView for the cast in
        // bind to succeed.
        View root = inflater.inflate(R.layout.help_main_page_ucr_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardViewBinding bind(@NonNull View rootView) {
        // Casting null would succeed and store null in both fields, so null is rejected here; a
        // non-null view that is not a CardView still fails with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        CardView cardView = (CardView) rootView;
        return new CardViewBinding(cardView, cardView);
    }

}
