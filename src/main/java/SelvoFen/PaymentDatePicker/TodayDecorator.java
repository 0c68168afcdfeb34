/*
 * Decorates the day equal to CalendarDay.today(), and picks a different background selector when
 * today is also the selected date set through setSelectedDate.
 */
package SelvoFen.PaymentDatePicker;

import androidx.annotation.NonNull;
import SelvoFen.calendar.CalendarDay;
import SelvoFen.calendar.CalendarItem;
import SelvoFen.calendar.Renderer;
import androidx.core.content.ContextCompat;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;

import java.time.LocalDate;

/**
 * Decorator for the current date in the calendar.
 */
public class TodayDecorator implements CalendarItem {

    public LocalDate selectedDate;
    public Context context;

    public TodayDecorator(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldDecorate(final CalendarDay day) {
        return day.equals(CalendarDay.today());
    }

    @Override
    public void decorate(final Renderer renderer) {
            // The selected-current-date selector is used only when selectedDate equals
            // LocalDate.now(); a null selectedDate falls through to the plain selector.
            renderer.setBackgroundDrawable(ContextCompat.getDrawable(context, LocalDate.now().equals(selectedDate) ?
                    R.drawable.date_picker_same_select_current_date_selector : R.drawable.date_picker_selector));
    }

    public void setSelectedDate(@NonNull LocalDate selectedDate) {
        this.selectedDate = selectedDate;
    }
}
