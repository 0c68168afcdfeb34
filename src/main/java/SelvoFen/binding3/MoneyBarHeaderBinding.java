/*
 * Binds a header card layout whose root is a CardView holding a label and a value, both shown in
 * AutoResizeTextView. bind checks the two text children by id and reuses the root for headerCard,
 * so root and headerCard are the same object, and a change made through one, such as a card
 * elevation or background, shows through the other. Inflation always routes through bind, and a
 * missing child raises a NullPointerException naming its id.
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

public final class MoneyBarHeaderBinding implements ViewBinding {
    @NonNull
    public final AutoResizeTextView headerLabelText;

    /**
     * Not looked up by id; a caller holding only this field can still change the whole card.
     */
    @NonNull
    public final CardView headerCard;

    @NonNull
    public final AutoResizeTextView valueView;

    @NonNull
    public final CardView root;

    public MoneyBarHeaderBinding(@NonNull CardView root, @NonNull AutoResizeTextView headerLabelText,
            @NonNull CardView headerCard, @NonNull AutoResizeTextView valueView) {
        this.root = root;
        this.headerLabelText = headerLabelText;
        this.headerCard = headerCard;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static MoneyBarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached card; the caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoneyBarHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind gets the card itself; attachToParent adds it to the
        // parent afterwards.
        View root = inflater.inflate(R.layout.vw_money_bar_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoneyBarHeaderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // Only the two text views are looked up, so a thrown id is always one of these two;
            // for instance, a layout without the value view fails on valueView after
            // headerLabelText has passed.
            id = R.id.headerLabelTextTv;
            AutoResizeTextView headerLabelText = ViewBindings.findChildViewById(rootView, id);
            if (headerLabelText == null) {
                break missingId;
            }

            // The root card itself doubles as the header card.
            CardView headerCard = (CardView) rootView;

            id = R.id.valueView;
            AutoResizeTextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            // Both the root and headerCard arguments are the same cast of rootView, so a
            // non-CardView root throws ClassCastException at the earlier cast.
            return new MoneyBarHeaderBinding((CardView) rootView, headerLabelText, headerCard, valueView);
        }
        // Reached only through a break, with id left at the failed lookup; the resource name makes
        // the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
