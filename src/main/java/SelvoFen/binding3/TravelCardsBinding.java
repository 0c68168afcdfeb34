/*
 * Wraps a layout rooted in a LinearLayout that holds a checkable text view and a divider view.
 * Both inflate overloads inflate the layout detached, attach it by hand if asked, and pass the
 * root to bind. bind resolves the two children by id, the check mark first, and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding always holds both
 * views.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TravelCardsBinding implements ViewBinding {
    @NonNull
    public final AppCompatCheckedTextView checkMarkButton;

    /**
     * Typed only as View, so any kind of view carrying that id satisfies the lookup.
     */
    @NonNull
    public final View travelCardItineraryDivider;

    @NonNull
    public final LinearLayout root;

    public TravelCardsBinding(@NonNull LinearLayout root, @NonNull AppCompatCheckedTextView checkMarkButton,
            @NonNull View travelCardItineraryDivider) {
        this.root = root;
        this.checkMarkButton = checkMarkButton;
        this.travelCardItineraryDivider = travelCardItineraryDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TravelCardsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), giving a detached view the caller must add
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TravelCardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the returned view is the layout root, which bind
        // needs.
        View root = inflater.inflate(R.layout.pncpay_travel_cards_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TravelCardsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // If both children are missing, the check mark is tried first, so the message names
            // its id and the divider is never searched.
            id = R.id.pncpay_check_mark_button;
            AppCompatCheckedTextView checkMarkButton = ViewBindings.findChildViewById(rootView, id);
            if (checkMarkButton == null) {
                break missingId;
            }

            id = R.id.pncpay_travel_card_itinerary_divider;
            View travelCardItineraryDivider = ViewBindings.findChildViewById(rootView, id);
            if (travelCardItineraryDivider == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and is reached only after both lookups
            // succeed.
            return new TravelCardsBinding((LinearLayout) rootView, checkMarkButton, travelCardItineraryDivider);
        }
        // Reached only through a break, so id holds the lookup that failed; its resource name is
        // put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
