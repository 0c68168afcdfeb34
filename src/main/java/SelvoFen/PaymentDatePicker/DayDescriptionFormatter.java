/*
 * Builds the spoken description of a calendar day. It starts with the date in the formatter's
 * pattern. When an event provider is set, it adds an event marker if the provider reports events
 * for that day; with no provider, it adds a today marker if the day is the current date.
 */
package SelvoFen.PaymentDatePicker;

import SelvoFen.Calendar.CalendarDataSource;
import SelvoFen.calendar.CalendarDay;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.calendar4.DayFormatter;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWCalendarDayEvent;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Builds the accessibility description of a calendar day.
 */
public final class DayDescriptionFormatter implements DayFormatter {

   public final Context context;

   public final DateTimeFormatter formatter;

   /**
    * Optional source of day events; when it is set, the today marker is never added.
    */
   public final CalendarDataSource eventProvider;

   // Uses the "EEEE, MMMM dd, yyyy" pattern and no event provider
   public DayDescriptionFormatter(@NonNull Context context) {
      this(context, DateTimeFormatter.ofPattern("EEEE, MMMM dd, yyyy"), null);
   }

   public DayDescriptionFormatter(@NonNull Context context, @NonNull DateTimeFormatter formatter) {
      this(context, formatter, null);
   }

   public DayDescriptionFormatter(
      @NonNull Context context,
      @NonNull DateTimeFormatter formatter,
      @Nullable CalendarDataSource eventProvider
   ) {
      this.context = context;
      this.formatter = formatter;
      this.eventProvider = eventProvider;
   }

   @Override
   @NonNull
   public String format(@NonNull CalendarDay day) {
      StringBuilder builder = new StringBuilder();

      builder.append(formatter.format(day.getDate()));
      // Read separately from the formatted text because the provider lookup and the today
      // comparison both need the plain date.
      LocalDate date = day.getDate();

      if (eventProvider != null) {
         VWCalendarDayEvent event = eventProvider.getDayEvent(date);
         // A null event from the provider leaves the description as just the formatted date.
         if (event != null) {
            if (event.dayHasEvents()) {
               builder.append(", ")
               .append(context.getString(R.string.vw_calendar_activity_accessibility));
            }
         }
      } else if (LocalDate.now().equals(date)) {
         builder.append(", ")
         .append(context.getString(R.string.today_txt));
      }

      return builder.toString();
   }
}
