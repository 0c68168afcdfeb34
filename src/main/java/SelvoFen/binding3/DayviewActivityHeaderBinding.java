/*
 * Holds typed references to the views of a card-shaped header layout. bind looks up the label,
 * indicator and value views by id under the root, treats the root itself as the header card, and
 * throws NullPointerException naming the first id it cannot find. inflate inflates the layout
 * unattached, optionally adds it to the parent, then binds it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.AutoResizeTextView;

public final class DayviewActivityHeaderBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final CardView headerView;

    @NonNull
    public final AutoResizeTextView headerLabel;

    @NonNull
    public final ImageView headerIndicator;

    @NonNull
    public final AutoResizeTextView valueView;

    /**
     * The argument order differs from the field order, with the label before the header view; bind
     * passes the same CardView as both rootView and headerView.
     */
    public DayviewActivityHeaderBinding(@NonNull CardView rootView, @NonNull AutoResizeTextView headerLabel, @NonNull CardView headerView, @NonNull ImageView headerIndicator, @NonNull AutoResizeTextView valueView) {
        this.rootView = rootView;
        this.headerLabel = headerLabel;
        this.headerView = headerView;
        this.headerIndicator = headerIndicator;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DayviewActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DayviewActivityHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root that bind expects;
        // passing attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.vw_dayview_activity_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DayviewActivityHeaderBinding bind(@NonNull View rootView) {
        int id;
        // On each failed lookup the code breaks out with id still holding the missing id, so the
        // exception message names exactly that view.
        missingId: {
            id = R.id.headerLabelTextTv;
            AutoResizeTextView headerLabel = ViewBindings.findChildViewById(rootView, id);
            if (headerLabel == null) {
                break missingId;
            }

            // The root must itself be a CardView, otherwise the cast throws ClassCastException.
            CardView headerView = (CardView) rootView;

            id = R.id.headerViewIndicator;
            ImageView headerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (headerIndicator == null) {
                break missingId;
            }

            id = R.id.valueView;
            AutoResizeTextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            return new DayviewActivityHeaderBinding(headerView, headerLabel, headerView, headerIndicator, valueView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
