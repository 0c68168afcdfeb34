/*
 * Marks a single due date in the calendar. shouldDecorate matches a day against the due date
 * converted with DateUtils2.toEasternDate, and decorate styles the matching day in one of three
 * ways. A selected date that matches, set through setSelectedDate, takes precedence. Otherwise the
 * due date's instant is compared with now to pick the past or the future text appearance and
 * drawable.
 */
package SelvoFen.PaymentDatePicker;

import SelvoFen.Helpers.DateUtils2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.calendar.CalendarDay;
import SelvoFen.calendar.CalendarItem;
import SelvoFen.calendar.Renderer;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.TextAppearanceSpan;

import com.sytarix.ecommerce.mobile.R;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * This class implements a {@link CalendarItem} that highlights a due date in the calendar.
 */
public class DueDateDecorator implements CalendarItem {

    public Context context;

    @NonNull
    public final OffsetDateTime dueDate;

    @NonNull
    public final Drawable pastDrawable;

    @NonNull
    public final Drawable futureDrawable;

    @NonNull
    public final Drawable selectedDrawable;

    public LocalDate selectedDate;

    /**
     * Initialize the decorator.
     *
     * @param dueDate to be decorated.
     */
    public DueDateDecorator(@NonNull Context context,
                            @NonNull OffsetDateTime dueDate,
                            @NonNull Drawable futureDrawable,
                            @Nullable Drawable pastDrawable) {
        this.dueDate = dueDate;
        this.futureDrawable = futureDrawable;
        // With no past drawable, past due dates reuse the future drawable.
        this.pastDrawable = pastDrawable != null ? pastDrawable : futureDrawable;
        // Throws NullPointerException at construction if the selected-circle drawable cannot be
        // loaded.
        this.selectedDrawable = Objects.requireNonNull(
                ContextCompat.getDrawable(context, R.drawable.date_picker_circle_selected));
        this.context = context;

    }

    @Override
    public boolean shouldDecorate(final CalendarDay day) {
        // A day matches when the calendar dates are equal, so the time of day in dueDate plays no
        // part in matching.
        LocalDate decorateDate = DateUtils2.toEasternDate(dueDate);
        return decorateDate.isEqual(day.getDate());
    }

    @Override
    public void decorate(final Renderer renderer) {
        Drawable drawableToUse;
        // selectedDate is null until setSelectedDate is called; in that case this test fails and
        // the past or future branch decides.
        if (Objects.equals(DateUtils2.toEasternDate(dueDate), selectedDate)) {
            drawableToUse = selectedDrawable;
        } else if (dueDate.isBefore(OffsetDateTime.now())) {
            renderer.addSpan(new TextAppearanceSpan(context, R.style.calendarPastDueDateTextAppearance));
            // The past case sets the selection drawable and returns, so it never reaches the
            // background call below.
            renderer.setSelectionDrawable(pastDrawable);
            return;
        } else {
            renderer.addSpan(new TextAppearanceSpan(context, R.style.calendarFutureDueDateTextAppearance));
            drawableToUse = futureDrawable;
        }

        renderer.setBackgroundDrawable(drawableToUse);
    }

    public void setSelectedDate(@NonNull LocalDate selectedDate) {
        this.selectedDate = selectedDate;
    }
}
