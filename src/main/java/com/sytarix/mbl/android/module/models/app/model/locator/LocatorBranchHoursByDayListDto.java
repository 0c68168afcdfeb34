/*
 * Immutable entry for one day: its name, an optional holiday name and the list of open and close
 * periods for that day, with a factory for its Gson adapter.
 */
package com.sytarix.mbl.android.module.models.app.model.locator;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;

@AutoValue
public abstract class LocatorBranchHoursByDayListDto {

    public static LocatorBranchHoursByDayListDto create(String dayName, String holidayName, ArrayList<LocatorBranchHoursByDayDto> hours) {
        return new AutoValue_LocatorBranchHoursByDayListDto(dayName,holidayName,hours);
    }

    public static TypeAdapter<LocatorBranchHoursByDayListDto> typeAdapter(Gson gson) {
        return new AutoValue_LocatorBranchHoursByDayListDto.GsonTypeAdapter(gson);
    }

    public abstract String dayName();

    @Nullable
    public abstract String holidayName();

    public abstract ArrayList<LocatorBranchHoursByDayDto> hours();
}
