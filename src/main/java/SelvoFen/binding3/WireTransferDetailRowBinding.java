/*
 * View binding for a key/value row from wire_transfer_detail_row. A plain TextView key and an
 * EllipsizeAccountTextView value sit under a ConstraintLayout root. inflate builds the layout,
 * optionally attaches it, and delegates to bind. bind looks up both children in order and throws
 * if either is absent. getRoot hands back the root so it can be placed in a hierarchy.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public final class WireTransferDetailRowBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final TextView detailKey;
    @androidx.annotation.NonNull
    public final EllipsizeAccountTextView detailValue;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    public WireTransferDetailRowBinding(@androidx.annotation.NonNull ConstraintLayout constraintLayout, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull EllipsizeAccountTextView ellipsizeAccountTextView) {
        this.rootView = constraintLayout;
        this.detailKey = textView;
        this.detailValue = ellipsizeAccountTextView;
    }

    @androidx.annotation.NonNull
    public static WireTransferDetailRowBinding bind(@androidx.annotation.NonNull View view) {
        // i is set before each lookup, so the throw names the first id that failed. If the key is
        // missing, the message names wire_row_detail_key and the value lookup is never tried. If
        // only the value is missing, i has already moved on to wire_row_value.
        int i = R.id.wire_row_detail_key;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.wire_row_detail_key);
        if (textView != null) {
            i = R.id.wire_row_value;
            EllipsizeAccountTextView ellipsizeAccountTextView = (EllipsizeAccountTextView) ViewBindings.findChildViewById(view, R.id.wire_row_value);
            if (ellipsizeAccountTextView != null) {
                // view is cast to ConstraintLayout only after both children are found. Any other
                // root type fails here with ClassCastException, not NullPointerException.
                return new WireTransferDetailRowBinding((ConstraintLayout) view, textView, ellipsizeAccountTextView);
            }
        }
        // Reached whenever either lookup returns null. getResourceName expands i into the full
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static WireTransferDetailRowBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static WireTransferDetailRowBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is kept false so the inflated root, not the parent, is what bind receives.
        View inflate = layoutInflater.inflate(R.layout.wire_transfer_detail_row, viewGroup, false);
        if (z) {
            // viewGroup must be non-null when z is true. The row is attached before bind runs.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
