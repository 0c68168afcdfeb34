/*
 * Wraps an inflated dispute tile layout and exposes its arrow image, header and details text views
 * as final fields. Callers get an instance from inflate, which inflates the layout and then hands
 * the view to bind, or by calling bind on a view they already hold. bind looks up each required
 * child by id and stops at the first one it cannot find. It casts the given view itself to
 * ConstraintLayout for both root and container.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/**
 * View binding for the card action dispute tile layout.
 */
public final class CardActionDisputeTileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView details;

    @NonNull
    public final TextView header;

    public CardActionDisputeTileBinding(@NonNull final ConstraintLayout rootParameter, @NonNull final ImageView arrowParameter,
                                        @NonNull final ConstraintLayout containerParameter, @NonNull final TextView detailsParameter, @NonNull final TextView headerParameter) {
        this.root = rootParameter;
        this.arrow = arrowParameter;
        this.container = containerParameter;
        this.details = detailsParameter;
        this.header = headerParameter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {

        return root;

    }

    /**
     * Lookups run in the order arrow, details, header, and the exception names only the first
     * absent id. Its message is the fixed prefix plus the full resource name that getResourceName
     * returns, in package:type/entry form.
     */
    @NonNull
    public static CardActionDisputeTileBinding bind(@NonNull final View view) {
        @NonNull final String missingId;
        final int id = R.id.pncpay_dispute_arrow;
        ImageView arrow = ViewBindings.findChildViewById(view, id);
        if (arrow == null) {
            missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // container is the passed view itself, so root and container refer to the same object. A
        // view that is not a ConstraintLayout fails here with ClassCastException before details
        // and header are looked up.
        final ConstraintLayout container = (ConstraintLayout) view;
        final int id1 = R.id.pncpay_dispute_details;
        TextView details = ViewBindings.findChildViewById(view, id1);
        if (details == null) {
            missingId = view.getResources().getResourceName(id1);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int id2 = R.id.pncpay_dispute_header;
        TextView header = ViewBindings.findChildViewById(view, id2);
        if (header == null) {
            missingId = view.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new CardActionDisputeTileBinding((ConstraintLayout) view, arrow, container, details, header);

    }

    @NonNull
    public static CardActionDisputeTileBinding inflate(@NonNull final LayoutInflater inflater) {

        return inflate(inflater, null, false);

    }

    /**
     * parent must be non-null whenever attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static CardActionDisputeTileBinding inflate(@NonNull final LayoutInflater inflaterParameter, @Nullable final ViewGroup parent,
                                                       final boolean attachToParent) {
        @NonNull final View view;
        // The layout is inflated against parent with attachToRoot false. That lets parent supply
        // layout parameters, and inflate returns the new view rather than parent.
        view = inflaterParameter.inflate(R.layout.pncpay_card_action_dispute_tile, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
