/*
 * Turns a summary_row layout into a binding that exposes its LinearLayout root and its label,
 * value and detail TextViews. Both inflate overloads inflate without attaching, optionally add the
 * view to the parent, and pass it to bind. bind checks the children in the order label, value,
 * detail and throws a NullPointerException naming the first one absent.
 */
package SelvoFen.bindings2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import SelvoFen.otp.ViewIds;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SummaryRowBinding implements ViewBinding {

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView valueText;

    public SummaryRowBinding(@NonNull LinearLayout root, @NonNull TextView labelText, @NonNull TextView valueText, @NonNull TextView detailText) {
        this.root = root;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
    }

    @NonNull
    public static SummaryRowBinding bind(@NonNull View view) {
        // Because id tracks the current lookup, the error text reports the view that was not
        // found; if only summary_row_value is absent, the detail lookup is never tried and the
        // value id is reported.
        int id = ViewIds.id.summary_row_label;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = ViewIds.id.summary_row_value;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = ViewIds.id.summary_row_detail;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    return new SummaryRowBinding((LinearLayout) view, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SummaryRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // layout attributes are ignored.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static SummaryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(ViewIds.layout.summary_row, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
