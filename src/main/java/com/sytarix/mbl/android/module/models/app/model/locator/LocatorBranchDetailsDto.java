/*
 * Immutable value holding a branch's holidays, its per-service opening hours, two optional
 * messages and whether appointments can be scheduled, with a factory for its Gson type adapter.
 */
package com.sytarix.mbl.android.module.models.app.model.locator;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorHoliday;

import java.util.List;

@AutoValue
public abstract class LocatorBranchDetailsDto {

    /**
     * Arguments map by position, so the services list becomes services(), and the two messages may
     * be null.
     */
    public static LocatorBranchDetailsDto create(List<LocatorHoliday> holidays, List<LocatorBranchHoursDto> services, @Nullable String externalMessage, @Nullable String partnerATMMessage, boolean canScheduleAppointments) {
        return new AutoValue_LocatorBranchDetailsDto(holidays,services,externalMessage,partnerATMMessage,canScheduleAppointments);
    }

    public static TypeAdapter<LocatorBranchDetailsDto> typeAdapter(Gson gson) {
        return new AutoValue_LocatorBranchDetailsDto.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract List<LocatorHoliday> holidays();

    @Nullable
    public abstract List<LocatorBranchHoursDto> services();

    @Nullable
    public abstract String externalMessage();

    @Nullable
    public abstract String partnerATMMessage();

    /**
     * A primitive, so unlike every other property here it can never be null.
     */
    public abstract boolean canScheduleAppointments();
}
