/*
 * Binds a button-style layout made of a LinearLayout root, a border view and a text view. bind
 * finds the border first and then the text, and the inflate overloads feed a newly inflated root
 * into it. A failed lookup ends in a NullPointerException naming the missing id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocationSelectionButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as plain View, so only View methods such as visibility or background are available
     * without a cast.
     */
    @NonNull
    public final View buttonBorder;

    @NonNull
    public final AppCompatTextView buttonText;

    /**
     * The parameter names follow the resource ids while the fields use the shorter buttonBorder
     * and buttonText. The ids to look for in the layout are
     * pncpay_location_selection_button_border and pncpay_location_selection_button_text.
     */
    public LocationSelectionButtonBinding(@NonNull LinearLayout rootView,
            @NonNull View pncpayLocationSelectionButtonBorder,
            @NonNull AppCompatTextView pncpayLocationSelectionButtonText) {
        this.rootView = rootView;
        this.buttonBorder = pncpayLocationSelectionButtonBorder;
        this.buttonText = pncpayLocationSelectionButtonText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Runs a two-step chain. If the border is missing, the text is never looked up and the error
     * names the border id. If the border exists but the text does not, id has already moved on and
     * the error names the text id.
     */
    @NonNull
    public static LocationSelectionButtonBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.pncpay_location_selection_button_border;
        View pncpayLocationSelectionButtonBorder = ViewBindings.findChildViewById(rootView, id);
        if (pncpayLocationSelectionButtonBorder != null) {
            id = R.id.pncpay_location_selection_button_text;
            AppCompatTextView pncpayLocationSelectionButtonText = ViewBindings.findChildViewById(rootView, id);
            if (pncpayLocationSelectionButtonText != null) {
                // The root is cast to LinearLayout only after both children are found.
                return new LocationSelectionButtonBinding((LinearLayout) rootView, pncpayLocationSelectionButtonBorder, pncpayLocationSelectionButtonText);
            }
        }
        // Turns the id of the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LocationSelectionButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the layout root is returned, and adds it to parent only if
     * asked; a null parent then throws at addView.
     */
    @NonNull
    public static LocationSelectionButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_location_selection_button_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
