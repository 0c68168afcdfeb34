/*
 * Immutable pairing of a service name with its day-by-day hours; it is the element type of the
 * services list in LocatorBranchDetailsDto.
 */
package com.sytarix.mbl.android.module.models.app.model.locator;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class LocatorBranchHoursDto {

    public static LocatorBranchHoursDto create(String serviceName, List<LocatorBranchHoursByDayListDto> hoursByDayDetailList) {
        return new AutoValue_LocatorBranchHoursDto(serviceName,hoursByDayDetailList);
    }

    public static TypeAdapter<LocatorBranchHoursDto> typeAdapter(Gson gson) {
        return new AutoValue_LocatorBranchHoursDto.GsonTypeAdapter(gson);
    }

    /**
     * Neither property is nullable, so both must be non-null when create is called.
     */
    public abstract String serviceName();

    public abstract List<LocatorBranchHoursByDayListDto> hoursByDayDetailList();
}
