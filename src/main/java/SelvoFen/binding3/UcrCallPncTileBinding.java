/*
 * Binds the call tile layout, which holds the root LinearLayout plus two TextViews found beneath
 * it: one for the main text and one for the number. inflate creates the view from its layout and
 * hands it to bind, which checks the two children in a fixed order and throws with the name of the
 * first one missing.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class UcrCallPncTileBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView customerCareMainText;

    @NonNull
    public final TextView ucrCallPncNumber;

    public UcrCallPncTileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
            @NonNull TextView customerCareMainText, @NonNull TextView ucrCallPncNumber) {
        this.rootView = rootView;
        this.layout = layout;
        this.customerCareMainText = customerCareMainText;
        this.ucrCallPncNumber = ucrCallPncNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UcrCallPncTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UcrCallPncTileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply layout parameters while
        // the attach itself is done by hand. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.ucr_call_pnc_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UcrCallPncTileBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing child is reported by name.

        LinearLayout layout = (LinearLayout) rootView;

        int id;
        missingId: {
            id = R.id.customer_care_main_text;
            TextView customerCareMainText = ViewBindings.findChildViewById(rootView, id);
            if (customerCareMainText == null) {
                break missingId;
            }

            // This line runs only when the main text was found, so if both views are missing, the
            // error names the customer_care_main_text id.
            id = R.id.ucr_call_pnc_number;
            TextView ucrCallPncNumber = ViewBindings.findChildViewById(rootView, id);
            if (ucrCallPncNumber == null) {
                break missingId;
            }

            return new UcrCallPncTileBinding((LinearLayout) rootView, layout, customerCareMainText,
                    ucrCallPncNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
