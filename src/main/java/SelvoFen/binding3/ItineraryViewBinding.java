/*
 * Binds a layout whose LinearLayout root holds one required child LinearLayout, found by id below
 * the root. The inflate overloads inflate detached, optionally add the root to a parent, and then
 * bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItineraryViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemContainer;

    public ItineraryViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemContainer) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a single lookup there is no id variable to track: a null result throws at once with
     * that id's resource name. The root is cast to LinearLayout only after the child is found.
     */
    @NonNull
    public static ItineraryViewBinding bind(@NonNull View view) {
        LinearLayout itemContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pncpay_tn_item_container);
        if (itemContainer == null) {
            String missingId = view.getResources().getResourceName(R.id.pncpay_tn_item_container);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItineraryViewBinding((LinearLayout) view, itemContainer);
    }

    @NonNull
    public static ItineraryViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null and false, so the returned root has no parent and no layout parameters from
        // one.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it.
     */
    @NonNull
    public static ItineraryViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_itinerary_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
