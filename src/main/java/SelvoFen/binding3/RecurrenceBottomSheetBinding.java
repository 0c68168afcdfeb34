/*
 * Binds a bottom-sheet layout whose root is a LinearLayout and which holds a VerticalButtons group
 * and a title TextView. bind requires both children, checking the buttons before the title, and
 * casts the root only after both are found. The inflate methods inflate the layout detached,
 * optionally add it to the given parent, and return the result of bind.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.VerticalButtons;

public final class RecurrenceBottomSheetBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final VerticalButtons transferRecurrenceButtons;

    /**
     * Filled from the id transfer_recurrence_title; the field name drops the transfer prefix.
     */
    @androidx.annotation.NonNull
    public final TextView recurrenceTitle;

    /**
     * The buttons come before the title here, which is the reverse of the field declaration order.
     */
    public RecurrenceBottomSheetBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull VerticalButtons verticalButtons, @androidx.annotation.NonNull TextView textView) {
        this.rootView = linearLayout;
        this.transferRecurrenceButtons = verticalButtons;
        this.recurrenceTitle = textView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static RecurrenceBottomSheetBinding bind(@androidx.annotation.NonNull View view) {
        // If both children are absent, the exception names transfer_recurrence_buttons, because
        // the title lookup is never reached.
        VerticalButtons verticalButtons = (VerticalButtons) ViewBindings.findChildViewById(view, R.id.transfer_recurrence_buttons);
        if (verticalButtons != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.transfer_recurrence_title);
            if (textView != null) {
                // The root is cast to LinearLayout last, so a wrong root type fails with
                // ClassCastException only after both children are found.
                return new RecurrenceBottomSheetBinding((LinearLayout) view, verticalButtons, textView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.transfer_recurrence_title)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.transfer_recurrence_buttons)));
    }

    @androidx.annotation.NonNull
    public static RecurrenceBottomSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RecurrenceBottomSheetBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent while keeping attach false lets the parent supply layout params and
        // still returns the layout root for bind.
        View inflate = layoutInflater.inflate(R.layout.recurrence_bottom_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
