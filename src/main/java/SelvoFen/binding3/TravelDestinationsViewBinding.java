/*
 * Binds a RelativeLayout row holding an image view and a text view, both required. The inflate
 * overloads inflate the destinations layout and hand the root to bind. bind looks up the image
 * first and then the text, so an error names the first of the two that is missing. A returned
 * binding always has all three fields set.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TravelDestinationsViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView pncpayImageView;

    @NonNull
    public final AppCompatTextView pncpayTextView;

    public TravelDestinationsViewBinding(@NonNull RelativeLayout rootView,
                                          @NonNull AppCompatImageView pncpayImageView,
                                          @NonNull AppCompatTextView pncpayTextView) {
        this.rootView = rootView;
        this.pncpayImageView = pncpayImageView;
        this.pncpayTextView = pncpayTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TravelDestinationsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TravelDestinationsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false at inflation so only layout params come from the parent; addView then
        // attaches when asked, and throws if parent is null.
        View root = inflater.inflate(R.layout.pncpay_travel_destinations_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TravelDestinationsViewBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.pncpay_image_view;
            // Both lookups expect AppCompat types; a plain ImageView or TextView under these IDs
            // throws ClassCastException.
            AppCompatImageView pncpayImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (pncpayImageView == null) {
                break missingId;
            }

            id = R.id.pncpay_text_view;
            AppCompatTextView pncpayTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (pncpayTextView == null) {
                break missingId;
            }

            return new TravelDestinationsViewBinding((RelativeLayout) rootView, pncpayImageView,
                    pncpayTextView);
        }
        // If both views are missing, id still holds the image ID, because the lookup stops at the
        // first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
