/*
 * Collects the six AppCompatTextView children of the date_picker_date_labels layout, which is
 * rooted in a LinearLayout, into final fields of one binding object. The fields come in three
 * pairs, a legend view and its text, for the payment date, the payment due date and today's date.
 * inflate builds the layout and hands its root to bind, which resolves the children in a fixed
 * order. bind either returns a complete binding or throws, so no partly filled binding is ever
 * returned.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DatePickerDateLabelsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView paymentDateLegend;

    @NonNull
    public final AppCompatTextView paymentDateLegendText;

    @NonNull
    public final AppCompatTextView paymentDueDateLegend;

    @NonNull
    public final AppCompatTextView paymentDueDateLegendText;

    @NonNull
    public final AppCompatTextView todaysDateLegend;

    @NonNull
    public final AppCompatTextView todaysDateLegendText;

    /**
     * The constructor stores its arguments without checks; going through bind is what guarantees
     * that each one is non-null.
     */
    public DatePickerDateLabelsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView paymentDateLegend, @NonNull AppCompatTextView paymentDateLegendText, @NonNull AppCompatTextView paymentDueDateLegend, @NonNull AppCompatTextView paymentDueDateLegendText, @NonNull AppCompatTextView todaysDateLegend, @NonNull AppCompatTextView todaysDateLegendText) {
        this.rootView = rootView;
        this.paymentDateLegend = paymentDateLegend;
        this.paymentDateLegendText = paymentDateLegendText;
        this.paymentDueDateLegend = paymentDueDateLegend;
        this.paymentDueDateLegendText = paymentDueDateLegendText;
        this.todaysDateLegend = todaysDateLegend;
        this.todaysDateLegendText = todaysDateLegendText;
    }

    @NonNull
    public static DatePickerDateLabelsBinding bind(@NonNull View view) {
        // The nested checks run in field order, and id moves forward before each lookup so that it
        // names the first child that comes back null.
        int id = R.id.payment_date_legend;
        AppCompatTextView paymentDateLegend = ViewBindings.findChildViewById(view, R.id.payment_date_legend);
        if (paymentDateLegend != null) {
            id = R.id.payment_date_legend_text;
            AppCompatTextView paymentDateLegendText = ViewBindings.findChildViewById(view, R.id.payment_date_legend_text);
            if (paymentDateLegendText != null) {
                id = R.id.payment_due_date_legend;
                AppCompatTextView paymentDueDateLegend = ViewBindings.findChildViewById(view, R.id.payment_due_date_legend);
                if (paymentDueDateLegend != null) {
                    id = R.id.payment_due_date_legend_text;
                    AppCompatTextView paymentDueDateLegendText = ViewBindings.findChildViewById(view, R.id.payment_due_date_legend_text);
                    if (paymentDueDateLegendText != null) {
                        id = R.id.todays_date_legend;
                        AppCompatTextView todaysDateLegend = ViewBindings.findChildViewById(view, R.id.todays_date_legend);
                        if (todaysDateLegend != null) {
                            id = R.id.todays_date_legend_text;
                            AppCompatTextView todaysDateLegendText = ViewBindings.findChildViewById(view, R.id.todays_date_legend_text);
                            // Reaching this line means all six lookups succeeded, and this is the
                            // only return in bind.
                            if (todaysDateLegendText != null) {
                                return new DatePickerDateLabelsBinding((LinearLayout) view, paymentDateLegend, paymentDateLegendText, paymentDueDateLegend, paymentDueDateLegendText, todaysDateLegend, todaysDateLegendText);
                            }
                        }
                    }
                }
            }
        }
        // Example: if both payment date views are found but payment_due_date_legend is missing, id
        // still equals R.id.payment_due_date_legend here, and the message carries that resource
        // name; the later views are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DatePickerDateLabelsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DatePickerDateLabelsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false and calling addView separately keeps bind working on the inflated root,
        // not on the parent that an attaching inflate would return.
        View inflate = layoutInflater.inflate(R.layout.date_picker_date_labels, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received, which is the view a host attaches or sets
        // as its content.
        return this.rootView;
    }
}
