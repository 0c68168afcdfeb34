/*
 * Models one holiday for a location: its date and description as strings, plus the opening hours
 * that apply as a list of hours-by-day entries.
 */
package com.sytarix.mbl.android.module.models.app.ux.locator;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorBranchHoursByDayDto;

import java.util.List;

@AutoValue
public abstract class LocatorHoliday {
    public abstract String holidayDate();
    public abstract String holidayDesc();
    public abstract List<LocatorBranchHoursByDayDto> hours();

    public static LocatorHoliday create(
            String holidayDate,
            String holidayDesc,
            List<LocatorBranchHoursByDayDto> hours) {
        return new AutoValue_LocatorHoliday(
                holidayDate,
                holidayDesc,
                hours);
    }

    public static TypeAdapter<LocatorHoliday> typeAdapter(Gson gson) {
        return new AutoValue_LocatorHoliday.GsonTypeAdapter(gson);
    }
}
