package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.VerticalButtons;

/**
 * View holder for recurrence_bottom_sheet, with a LinearLayout root, a VerticalButtons group and a
 * title.
 */
public final class RecurrenceBottomSheetBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final LinearLayout rootView;

    @SelvoFen.W.O
    public final VerticalButtons recurrenceButtons;

    @SelvoFen.W.O
    public final TextView recurrenceTitle;

    public RecurrenceBottomSheetBinding(@SelvoFen.W.O LinearLayout linearLayout, @SelvoFen.W.O VerticalButtons verticalButtons, @SelvoFen.W.O TextView textView) {
        this.rootView = linearLayout;
        this.recurrenceButtons = verticalButtons;
        this.recurrenceTitle = textView;
    }

    @Override
    @SelvoFen.W.O
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @SelvoFen.W.O
    public static RecurrenceBottomSheetBinding bind(@SelvoFen.W.O View view) {
        // The layout IDs carry a transfer_ prefix that the field names drop. A rename in the
        // layout must change these IDs, not the fields.
        VerticalButtons verticalButtons = (VerticalButtons) SelvoFen.M5.c.a(view, R.id.transfer_recurrence_buttons);
        if (verticalButtons != null) {
            TextView textView = (TextView) SelvoFen.M5.c.a(view, R.id.transfer_recurrence_title);
            if (textView != null) {
                // The root is cast only after both lookups succeed, so a missing view is reported
                // before a root type mismatch.
                return new RecurrenceBottomSheetBinding((LinearLayout) view, verticalButtons, textView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.transfer_recurrence_title)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.transfer_recurrence_buttons)));
    }

    @SelvoFen.W.O
    public static RecurrenceBottomSheetBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @SelvoFen.W.O
    public static RecurrenceBottomSheetBinding inflateAndAttach(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached, then added only on request. A null viewGroup with attachToParent
        // true throws at addView.
        View inflate = layoutInflater.inflate(R.layout.recurrence_bottom_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
