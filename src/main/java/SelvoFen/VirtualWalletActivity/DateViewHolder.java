/*
 * Binds a DateItem to a list row and shows its date as a long month-day-year heading.
 */
package SelvoFen.VirtualWalletActivity;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.view.ViewUtils2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

import java.time.LocalDate;

public class DateViewHolder extends RecyclerView.ViewHolder implements ActivityListeners.DateListener {
    public final TextView dateText;

    public DateViewHolder(View view) {
        super(view);
        this.dateText = (TextView) view.findViewById(R.id.posted_transaction_date);
    }

    @Override
    public void bindDate(DateItem dateItem) {
        // LocalDate.parse expects ISO year-month-day text and throws DateTimeParseException
        // otherwise; the formatted text also serves as the content description for screen readers.
        String format = DateUtils2.getLongMonthDayYearFormatter().format(LocalDate.parse(dateItem.getDate()));
        this.dateText.setText(format);
        this.itemView.setContentDescription(format);
        ViewUtils2.setAccessibilityHeading(this.itemView, true);
    }
}
