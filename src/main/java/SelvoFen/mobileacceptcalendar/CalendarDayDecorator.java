/*
 * Calendar decoration that marks today's cell, using a different background when the selected date
 * is also today.
 */
package SelvoFen.mobileacceptcalendar;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import SelvoFen.calendar.CalendarDay;
import SelvoFen.calendar.CalendarItem;
import SelvoFen.calendar.Renderer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

import java.time.LocalDate;

public final class CalendarDayDecorator implements CalendarItem {
    @NotNull
    public final Context context;
    /**
     * Null until setInitialSelectedDate is called; while null, decorate uses the plain today
     * background.
     */
    @Nullable
    public LocalDate selectedDate;

    public CalendarDayDecorator(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public boolean shouldDecorate(@NotNull CalendarDay calendarDay) {
        Intrinsics.checkNotNullParameter(calendarDay, "day");
        // Only the day equal to CalendarDay.today() is decorated; every other day gives false.
        return Intrinsics.areEqual(calendarDay, CalendarDay.today());
    }

    @Override
    public void decorate(@NotNull Renderer renderer) {
        Intrinsics.checkNotNullParameter(renderer, "view");
        // Compares with LocalDate.now() at draw time: a selected date of today picks the
        // selected-today background, any other date or null picks the plain one.
        Drawable background = ContextCompat.getDrawable(this.context, !Intrinsics.areEqual(LocalDate.now(), this.selectedDate) ? ResourceIds.drawable.calendar_today_background : ResourceIds.drawable.calendar_today_selected_background);
        // Throws if the drawable lookup returns null, so a null background is never set.
        Intrinsics.checkNotNull(background);
        renderer.setBackgroundDrawable(background);
    }

    public final void setInitialSelectedDate(@NotNull LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "initialSelectedDate");
        this.selectedDate = localDate;
    }
}
