/*
 * Binds a tile layout whose root is a ConstraintLayout containing an arrow image and two text
 * views, one for a header and one for details. bind resolves the three children and throws a
 * NullPointerException naming the first missing id, while inflate creates the view and then binds
 * it. The root is exposed under two fields, root and tileLayout.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

public final class PncpayCardActionChangeDueDateTileBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ImageView pncpayDisputeArrow;
    @androidx.annotation.NonNull
    public final TextView pncpayDisputeDetails;
    @androidx.annotation.NonNull
    public final TextView pncpayDisputeHeader;
    @androidx.annotation.NonNull
    public final ConstraintLayout root;
    @androidx.annotation.NonNull
    public final ConstraintLayout tileLayout;

    public PncpayCardActionChangeDueDateTileBinding(@androidx.annotation.NonNull ConstraintLayout constraintLayout, @androidx.annotation.NonNull ConstraintLayout constraintLayout2, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull TextView textView2) {
        this.root = constraintLayout;
        this.tileLayout = constraintLayout2;
        this.pncpayDisputeArrow = imageView;
        this.pncpayDisputeDetails = textView;
        this.pncpayDisputeHeader = textView2;
    }

    @androidx.annotation.NonNull
    public static PncpayCardActionChangeDueDateTileBinding bind(@androidx.annotation.NonNull View view) {
        // The root cast happens before the child lookups, so a view that is not a ConstraintLayout
        // fails with a ClassCastException before any child is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // The checks run in the order arrow, details, header, and i tracks the id in hand. If
        // details and header are both missing, only the details id reaches the message.
        int i = R.id.pncpay_dispute_arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.pncpay_dispute_details;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.pncpay_dispute_header;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    // The root is passed twice, so root and tileLayout refer to one view.
                    return new PncpayCardActionChangeDueDateTileBinding(constraintLayout, constraintLayout, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static PncpayCardActionChangeDueDateTileBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @androidx.annotation.NonNull
    public static PncpayCardActionChangeDueDateTileBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.pncpay_card_action_change_due_date_tile, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
