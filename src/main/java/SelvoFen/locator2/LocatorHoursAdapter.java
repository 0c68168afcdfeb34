/*
 * Feeds a RecyclerView with rows of opening hours, each row showing a day label and a block of
 * times. One flag chooses between two sources: per-day hours lists or holiday entries. Each setter
 * replaces its list and the flag together, and callers must notify the adapter afterwards. Each
 * row's holder turns the chosen item into text, putting open and close times on separate lines and
 * adding a holiday name or a closed message where they apply.
 */
package SelvoFen.locator2;

import SelvoFen.Helpers.TextFormatter;
import javax.annotation.Nonnull;
import SelvoFen.binding3.LocatorHoursMessageRowBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorBranchHoursByDayDto;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorBranchHoursByDayListDto;
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorHoliday;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class LocatorHoursAdapter
extends RecyclerView.Adapter<LocatorHoursAdapter.HoursViewHolder> {
    public List<LocatorBranchHoursByDayListDto> hoursByDay;
    public List<LocatorHoliday> holidayList;
    /**
     * Decides which list getItemCount and onBindViewHolder read; the other list is ignored while
     * the flag points away from it.
     */
    public boolean holidayMode;

    @Override
    public int getItemCount() {
        if (this.holidayMode) {
            // A null list counts as zero rows, so binding never runs before a list has been set.
            return this.holidayList != null ? this.holidayList.size() : 0;
        }
        return this.hoursByDay != null ? this.hoursByDay.size() : 0;
    }

    @Override
    public void onBindViewHolder(@Nonnull HoursViewHolder holder, int n) {
        if (this.holidayMode) {
            HoursViewHolder.bindHoliday(holder, this.holidayList.get(n));
        } else {
            HoursViewHolder.bindHours(holder, this.hoursByDay.get(n));
        }
    }

    @Override
    @Nonnull
    public HoursViewHolder onCreateViewHolder(@Nonnull ViewGroup viewGroup, int n) {
        // Inflated without attaching, as RecyclerView attaches rows itself; both modes use this
        // same row layout.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.locator_hours_message_row_view, viewGroup, false);
        return new HoursViewHolder(view);
    }

    public void setHolidayItems(@Nonnull List<LocatorHoliday> list, boolean bl) {
        this.holidayList = list;
        this.holidayMode = bl;
    }

    public void setHoursItems(@Nonnull List<LocatorBranchHoursByDayListDto> list, boolean bl) {
        this.hoursByDay = list;
        this.holidayMode = bl;
    }

    public class HoursViewHolder
    extends RecyclerView.ViewHolder {
        public LocatorHoursMessageRowBinding binding;
        public Context context;

        public HoursViewHolder(@Nonnull View view) {
            super(view);
            this.binding = LocatorHoursMessageRowBinding.bind(view);
            this.context = view.getContext();
        }

        /**
         * These static helpers forward to the holder's own methods, so the adapter can bind either
         * mode in one call.
         */
        public static void bindHoliday(HoursViewHolder holursViewHolder, LocatorHoliday locatorHoliday) {
            holursViewHolder.showHoliday(locatorHoliday);
        }

        public static void bindHours(HoursViewHolder holursViewHolder, LocatorBranchHoursByDayListDto locatorBranchHoursByDayListDto) {
            holursViewHolder.showHours(locatorBranchHoursByDayListDto);
        }

        public final void showHoliday(@Nonnull LocatorHoliday locatorHoliday) {
            this.binding.hoursDay.setText((CharSequence)this.formatHolidayTitle(locatorHoliday));
            // Holiday rows pass no holiday name, so their times text starts directly with the
            // hours.
            this.binding.hoursTime.setText((CharSequence)this.formatHours(null, locatorHoliday.hours()));
        }

        public final void showHours(@Nonnull LocatorBranchHoursByDayListDto locatorBranchHoursByDayListDto) {
            this.binding.hoursDay.setText((CharSequence)locatorBranchHoursByDayListDto.dayName());
            this.binding.hoursTime.setText((CharSequence)this.formatHours(locatorBranchHoursByDayListDto.holidayName(), locatorBranchHoursByDayListDto.hours()));
        }

        public final String formatHolidayTitle(@Nonnull LocatorHoliday locatorHoliday) {
            // The title reuses the hours-time pattern, filled with the holiday description and the
            // date cut before its second slash, so a/b/c becomes a/b.
            return String.format((Locale)Locale.ENGLISH, (String)this.context.getString(R.string.locator_hours_time), (Object[])new Object[]{locatorHoliday.holidayDesc(), this.takeFirstSegments(locatorHoliday.holidayDate(), 1, '/')});
        }

        public final String formatHours(String string, List<LocatorBranchHoursByDayDto> list) {
            StringBuilder stringBuilder = new StringBuilder();
            boolean bl = false;
            Iterator<LocatorBranchHoursByDayDto> iterator = list.iterator();
            // A non-blank holiday name is written first through its own pattern, ahead of any
            // hours.
            if (!TextFormatter.isBlank(string)) {
                stringBuilder.append(String.format((Locale)Locale.ENGLISH, (String)this.context.getString(R.string.locator_holiday_name), (Object[])new Object[]{string}));
            }
            while (iterator.hasNext()) {
                LocatorBranchHoursByDayDto locatorBranchHoursByDayDto = iterator.next();
                // An entry counts as open only when both its open and close strings are non-blank.
                bl = !TextFormatter.isBlank(locatorBranchHoursByDayDto.open()) && !TextFormatter.isBlank(locatorBranchHoursByDayDto.close());
                if (bl) {
                    stringBuilder.append(String.format((Locale)Locale.ENGLISH, (String)this.context.getString(R.string.locator_hours_time), (Object[])new Object[]{locatorBranchHoursByDayDto.open(), locatorBranchHoursByDayDto.close()}));
                    // A newline is added only after an open entry that has more entries behind it.
                    if (!iterator.hasNext()) continue;
                    stringBuilder.append("\n");
                } else {
                    stringBuilder.append(this.context.getString(R.string.locator_hours_close));
                }
            }
            return stringBuilder.toString();
        }

        // Returns the text before the (n + 1)-th occurrence of the separator.
        public final String takeFirstSegments(@Nonnull String string, int n, char c) {
            char[] arrc;
            StringBuilder stringBuilder = new StringBuilder();
            int n2 = 0;
            // Counts separators while copying and stops before copying the one that pushes the
            // count past n; with n = 1, x/y/z gives x/y, and a string with n or fewer separators
            // comes back whole.
            for (char c2 : arrc = string.toCharArray()) {
                if (c2 == c) {
                    ++n2;
                }
                if (n2 > n) break;
                stringBuilder.append(c2);
            }
            return stringBuilder.toString();
        }
    }
}
