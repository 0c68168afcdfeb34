/*
 * Inflates the bill pay review item layout and holds its sidebar root plus three text views: a
 * label and two value lines. Both inflate overloads end in bind, which looks up each child by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. The
 * constructor only stores the views it is given, so bind is the path that guarantees every field
 * is non-null.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.SidebarLinearLayout;

/**
 * A class to inflate the bill_pay_review_item.xml layout file.
 */
public final class BillPayReviewItemBinding implements ViewBinding {

    /**
     * Root of the inflated layout; bind casts rootView to this type, so a layout whose root is
     * another class fails with a ClassCastException.
     */
    @NonNull
    public final SidebarLinearLayout root;

    @NonNull
    public final TextView itemLabel;

    @NonNull
    public final TextView itemValueLine1;

    @NonNull
    public final TextView itemValueLine2;


    public BillPayReviewItemBinding(
            @NonNull SidebarLinearLayout root,
            @NonNull TextView itemLabel,
            @NonNull TextView itemValueLine1,
            @NonNull TextView itemValueLine2) {
        this.root = root;
        this.itemLabel = itemLabel;
        this.itemValueLine1 = itemValueLine1;
        this.itemValueLine2 = itemValueLine2;
    }

    @Override
    @NonNull
    public SidebarLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BillPayReviewItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillPayReviewItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // attaching; attaching happens below only on request, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.bill_pay_review_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillPayReviewItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.item_label;
            TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
            if (itemLabel == null) {
                break missingId;
            }

            id = R.id.item_value_line_1;
            TextView itemValueLine1 = ViewBindings.findChildViewById(rootView, id);
            if (itemValueLine1 == null) {
                break missingId;
            }

            id = R.id.item_value_line_2;
            TextView itemValueLine2 = ViewBindings.findChildViewById(rootView, id);
            if (itemValueLine2 == null) {
                break missingId;
            }

            return new BillPayReviewItemBinding((SidebarLinearLayout) rootView, itemLabel,
                    itemValueLine1, itemValueLine2);
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
