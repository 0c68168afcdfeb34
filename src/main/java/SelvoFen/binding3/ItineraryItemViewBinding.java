/*
 * Ties the item view layout to code. inflate builds the layout and passes its root to bind, which
 * finds the key and value containers by id. Both must be present; otherwise a NullPointerException
 * names the first id that was not found.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/** View binding for R.layout.pncpay_itinerary_item_view, holding its key and value views. */
public final class ItineraryItemViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Holds the container found under the key id, looked up before the value container.
     */
    @NonNull
    public final LinearLayout keyView;

    @NonNull
    public final LinearLayout valueView;

    public ItineraryItemViewBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout keyView,
            @NonNull LinearLayout valueView
    ) {
        this.root = root;
        this.keyView = keyView;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItineraryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItineraryItemViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so that the returned view is the item root, which bind casts to
        // LinearLayout.
        final View root = inflater.inflate(R.layout.pncpay_itinerary_item_view, parent, false);
        if (attachToParent) {
            // Adding the view needs a non-null parent; attachToParent true with a null parent
            // throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItineraryItemViewBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId:
        {
            // If both containers are absent, this lookup fails first and the key id is the one
            // reported.
            id = R.id.pncpay_tn_item_view_key_view;
            final LinearLayout keyView = ViewBindings.findChildViewById(rootView, id);
            if (keyView == null) {
                break missingId;
            }
            id = R.id.pncpay_tn_item_view_value_view;
            final LinearLayout valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }
            // The root is cast only after both lookups succeed; a non-LinearLayout root throws
            // ClassCastException here.
            return new ItineraryItemViewBinding((LinearLayout) rootView, keyView, valueView);
        }
        // id still names whichever lookup broke out of the block.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
