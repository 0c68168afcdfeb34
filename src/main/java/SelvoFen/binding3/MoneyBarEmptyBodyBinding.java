/*
 * Binds the money bar's empty-state layout, a CardView containing an AutoResizeTextView. cardView
 * is not looked up: bind casts the root itself, so root and cardView refer to the same object, and
 * only the value text is searched for.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.AutoResizeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MoneyBarEmptyBodyBinding implements ViewBinding {

    @NonNull
    public final CardView root;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AutoResizeTextView valueText;

    public MoneyBarEmptyBodyBinding(@NonNull final CardView rootView, @NonNull final CardView cardView, @NonNull final AutoResizeTextView valueText) {
        root = rootView;
        this.cardView = cardView;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static MoneyBarEmptyBodyBinding bind(@NonNull final View rootView) {
        int id;
        final AutoResizeTextView valueText;
        // A root that is not a CardView fails with ClassCastException here, before the child
        // lookup runs.
        final CardView cardView = (CardView) rootView;
        valueText = ViewBindings.findChildViewById(rootView, (id = R.id.valueTextView));
        if (valueText != null) {
            return new MoneyBarEmptyBodyBinding((CardView) rootView, cardView, valueText);
        }
        // Reached only when valueTextView is absent; getResourceName turns the int id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static MoneyBarEmptyBodyBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoneyBarEmptyBodyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The layout is inflated detached and added manually, so bind always receives the layout's
        // own root rather than parent.
        final View root = inflater.inflate(R.layout.vw_money_bar_empty_body_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
