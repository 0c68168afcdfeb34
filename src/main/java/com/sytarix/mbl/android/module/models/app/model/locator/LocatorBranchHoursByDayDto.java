/*
 * Immutable open and close times for one period of a day, both kept as strings and both possibly
 * null, with a factory for the Gson adapter that maps it to JSON.
 */
package com.sytarix.mbl.android.module.models.app.model.locator;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LocatorBranchHoursByDayDto {
        /**
         * Close comes before open in the parameter list, so callers must pass the closing time
         * first.
         */
        public static LocatorBranchHoursByDayDto create(String close, String open) {
            return new AutoValue_LocatorBranchHoursByDayDto(close,open);
        }

        public static TypeAdapter<LocatorBranchHoursByDayDto> typeAdapter(Gson gson) {
            return new AutoValue_LocatorBranchHoursByDayDto.GsonTypeAdapter(gson);
        }

        @Nullable
        public abstract String close();

        @Nullable
        public abstract String open();
}
