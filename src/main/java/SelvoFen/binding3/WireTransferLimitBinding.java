/*
 * Binds the wire transfer limit section: a LinearLayout root holding a title, a remaining-limit
 * text, and an international remaining-limit text inside its own LinearLayout. bind looks up the
 * four children in order and throws on the first one missing, naming it by resource. The inflate
 * overloads create the layout, optionally attach it to a parent, and delegate to bind.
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

public final class WireTransferLimitBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView remainingLimit;
    @NonNull
    public final TextView remainingLimitInternational;
    /**
     * Bound as its own field, so the international row's container is reachable apart from the
     * text inside it.
     */
    @NonNull
    public final LinearLayout remainingLimitInternationalLayout;
    @NonNull
    public final TextView transferLimitsTitle;

    public WireTransferLimitBinding(@NonNull LinearLayout rootView, @NonNull TextView remainingLimit, @NonNull TextView remainingLimitInternational, @NonNull LinearLayout remainingLimitInternationalLayout, @NonNull TextView transferLimitsTitle) {
        this.rootView = rootView;
        this.remainingLimit = remainingLimit;
        this.remainingLimitInternational = remainingLimitInternational;
        this.remainingLimitInternationalLayout = remainingLimitInternationalLayout;
        this.transferLimitsTitle = transferLimitsTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WireTransferLimitBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. For example, if wire_remaining_limit and
        // wire_remaining_limit_international are found but
        // wire_remaining_limit_international_layout is not, id holds that layout's id, the
        // exception message names it, and the title is never searched.
        int id = R.id.wire_remaining_limit;
        TextView remainingLimit = (TextView) ViewBindings.findChildViewById(rootView, R.id.wire_remaining_limit);
        if (remainingLimit != null) {
            id = R.id.wire_remaining_limit_international;
            TextView remainingLimitInternational = (TextView) ViewBindings.findChildViewById(rootView, R.id.wire_remaining_limit_international);
            if (remainingLimitInternational != null) {
                id = R.id.wire_remaining_limit_international_layout;
                LinearLayout remainingLimitInternationalLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.wire_remaining_limit_international_layout);
                if (remainingLimitInternationalLayout != null) {
                    id = R.id.wire_transfer_limits_title;
                    TextView transferLimitsTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.wire_transfer_limits_title);
                    if (transferLimitsTitle != null) {
                        // The LinearLayout cast happens only after every child is found, so a
                        // wrong root type surfaces as ClassCastException only for a layout with
                        // all four children.
                        return new WireTransferLimitBinding((LinearLayout) rootView, remainingLimit, remainingLimitInternational, remainingLimitInternationalLayout, transferLimitsTitle);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WireTransferLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WireTransferLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, with parent used for layout params. addView runs only for
        // attachToParent, and parent must then be non-null.
        View root = inflater.inflate(R.layout.wire_transfer_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
