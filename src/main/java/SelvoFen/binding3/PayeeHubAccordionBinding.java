/*
 * Binds a layout whose root RelativeLayout itself serves as the selector view, with a button and a
 * hint text as its children. The inflate methods create the view and pass it to bind. bind
 * requires both children and otherwise throws a NullPointerException naming the missing id.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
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
public final class PayeeHubAccordionBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView, because bind passes the root in for both.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout itemSelectorView;

    @androidx.annotation.NonNull
    public final ImageButton itemSelectorViewButton;

    @androidx.annotation.NonNull
    public final TextView itemSelectorViewHint;

    public PayeeHubAccordionBinding(
        @androidx.annotation.NonNull RelativeLayout rootView,
        @androidx.annotation.NonNull RelativeLayout itemSelectorView,
        @androidx.annotation.NonNull ImageButton itemSelectorViewButton,
        @androidx.annotation.NonNull TextView itemSelectorViewHint) {
        this.rootView = rootView;
        this.itemSelectorView = itemSelectorView;
        this.itemSelectorViewButton = itemSelectorViewButton;
        this.itemSelectorViewHint = itemSelectorViewHint;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PayeeHubAccordionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent, since parent.addView is called on it.
     */
    @androidx.annotation.NonNull
    public static PayeeHubAccordionBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup parent,
        boolean attachToParent) {
        // false here makes inflate return the inflated root instead of the parent, which bind
        // needs.
        View root = inflater.inflate(R.layout.payeehub_accordion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PayeeHubAccordionBinding bind(@androidx.annotation.NonNull View rootView) {
        // The root doubles as the selector view. This cast runs before any lookup, so a root that
        // is not a RelativeLayout fails with ClassCastException before a missing child can be
        // reported.
        RelativeLayout itemSelectorView = (RelativeLayout) rootView;
        int id;
        // The button is checked before the hint, so if both are absent the message names
        // item_selector_view_button.
        missingId: {
            id = R.id.item_selector_view_button;
            ImageButton itemSelectorViewButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (itemSelectorViewButton == null) {
                break missingId;
            }

            id = R.id.item_selector_view_hint;
            TextView itemSelectorViewHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemSelectorViewHint == null) {
                break missingId;
            }

            return new PayeeHubAccordionBinding((RelativeLayout) rootView, itemSelectorView,
                itemSelectorViewButton, itemSelectorViewHint);
        }
        // Converts the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
