package SelvoFen.bindings2;

import SelvoFen.M5.b;
import SelvoFen.M5.c;
import SelvoFen.otp.ViewIds;
import SelvoFen.W.O;
import SelvoFen.W.Q;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding for the summary_row layout. The root must be a LinearLayout that holds the label,
 * value and detail TextViews.
 */
public final class SummaryRowBinding implements b {

    @O
    public final TextView detailText;

    @O
    public final TextView labelText;

    @O
    public final LinearLayout root;

    @O
    public final TextView valueText;

    public SummaryRowBinding(@O LinearLayout root, @O TextView labelText, @O TextView valueText, @O TextView detailText) {
        this.root = root;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
    }

    @O
    public static SummaryRowBinding bind(@O View view) {
        // id is reassigned before each lookup, so when a lookup yields null the exception names
        // that child. Children are checked as label, then value, then detail.
        int id = ViewIds.id.summary_row_label;
        TextView textView = (TextView) c.a(view, id);
        if (textView != null) {
            id = ViewIds.id.summary_row_value;
            TextView textView2 = (TextView) c.a(view, id);
            if (textView2 != null) {
                id = ViewIds.id.summary_row_detail;
                TextView textView3 = (TextView) c.a(view, id);
                if (textView3 != null) {
                    // The cast throws ClassCastException if the root view is not a LinearLayout.
                    return new SummaryRowBinding((LinearLayout) view, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @O
    public static SummaryRowBinding inflate(@O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @O
    public LinearLayout getRoot() {
        return this.root;
    }

    @O
    public static SummaryRowBinding inflate(@O LayoutInflater inflater, @Q ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so parent can still supply layout params. The view is then
        // added by hand, before bind runs.
        View inflate = inflater.inflate(ViewIds.layout.summary_row, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
