/*
 * Binds a label and value row: a ConstraintLayout root holding an AppCompatTextView label and an
 * EllipsizeAccountTextView value. inflate produces the layout and bind resolves the two children
 * by id. A binding exists only when both children are found and the root is a ConstraintLayout.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public final class TransactionDetailsItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final AppCompatTextView labelTextView;

    /**
     * Declared as EllipsizeAccountTextView, so the view with R.id.value_text_view must be that
     * class; any other TextView type makes the assignment in bind throw ClassCastException.
     */
    @androidx.annotation.NonNull
    public final EllipsizeAccountTextView valueTextView;

    public TransactionDetailsItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull AppCompatTextView labelTextView, @androidx.annotation.NonNull EllipsizeAccountTextView valueTextView) {
        this.root = rootView;
        this.labelTextView = labelTextView;
        this.valueTextView = valueTextView;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static TransactionDetailsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent and no attaching; hosts that need container layout params should call the
        // overload that takes a parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TransactionDetailsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view as this row's ConstraintLayout, which bind casts; the
        // parent only supplies layout params here.
        View root = inflater.inflate(R.layout.transaction_details_item_layout, parent, false);
        if (attachToParent) {
            // Dereferences parent, so attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TransactionDetailsItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported
        int id = R.id.label_text_view;
        AppCompatTextView labelTextView = ViewBindings.findChildViewById(rootView, R.id.label_text_view);
        if (labelTextView != null) {
            id = R.id.value_text_view;
            EllipsizeAccountTextView valueTextView = ViewBindings.findChildViewById(rootView, R.id.value_text_view);
            if (valueTextView != null) {
                // The ConstraintLayout cast runs after both lookups, so a wrong root type surfaces
                // as ClassCastException, not as the missing-view message.
                return new TransactionDetailsItemBinding((ConstraintLayout) rootView, labelTextView, valueTextView);
            }
        }
        // Reports only the first absent child: if the label is missing, the value view is never
        // searched and id stays R.id.label_text_view.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
