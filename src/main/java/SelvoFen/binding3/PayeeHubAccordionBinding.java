package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

/**
 * A view binding for the layout file payeehub_accordion.
 */
public final class PayeeHubAccordionBinding implements SelvoFen.M5.b {

    /**
     * rootView and itemSelectorView are the same RelativeLayout, because the layout's root carries
     * the item selector role. Only the button and the hint are looked up as children.
     */
    @SelvoFen.W.O
    public final RelativeLayout rootView;

    @SelvoFen.W.O
    public final RelativeLayout itemSelectorView;

    @SelvoFen.W.O
    public final ImageButton itemSelectorViewButton;

    @SelvoFen.W.O
    public final TextView itemSelectorViewHint;

    public PayeeHubAccordionBinding(
        @SelvoFen.W.O RelativeLayout rootView,
        @SelvoFen.W.O RelativeLayout itemSelectorView,
        @SelvoFen.W.O ImageButton itemSelectorViewButton,
        @SelvoFen.W.O TextView itemSelectorViewHint) {
        this.rootView = rootView;
        this.itemSelectorView = itemSelectorView;
        this.itemSelectorViewButton = itemSelectorViewButton;
        this.itemSelectorViewHint = itemSelectorViewHint;
    }

    @Override
    @SelvoFen.W.O
    public RelativeLayout getRoot() {
        return rootView;
    }

    @SelvoFen.W.O
    public static PayeeHubAccordionBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static PayeeHubAccordionBinding inflate(
        @SelvoFen.W.O LayoutInflater inflater,
        @SelvoFen.W.Q ViewGroup parent,
        boolean attachToParent) {
        // Inflates unattached so the new root is returned. When attachToParent is true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.payeehub_accordion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SelvoFen.W.O
    public static PayeeHubAccordionBinding bind(@SelvoFen.W.O View rootView) {
        // The cast runs before any lookup. A root of another type fails with a ClassCastException
        // before any missing id is checked.
        RelativeLayout itemSelectorView = (RelativeLayout) rootView;
        int id;
        missingId: {
            id = R.id.item_selector_view_button;
            ImageButton itemSelectorViewButton = (ImageButton) SelvoFen.M5.c.a(rootView, id);
            if (itemSelectorViewButton == null) {
                break missingId;
            }

            id = R.id.item_selector_view_hint;
            TextView itemSelectorViewHint = (TextView) SelvoFen.M5.c.a(rootView, id);
            if (itemSelectorViewHint == null) {
                break missingId;
            }

            return new PayeeHubAccordionBinding((RelativeLayout) rootView, itemSelectorView,
                itemSelectorViewButton, itemSelectorViewHint);
        }
        // Reached only by a break, with id holding the first of the two children that came back
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
