/*
 * Provides the concrete LocatorBranchDetailsDto and a Gson TypeAdapter that turns it into a JSON
 * object keyed by field name and back. write emits the five keys in a fixed order and uses a JSON
 * null for each absent reference value. read accepts keys in any order, skips null values and
 * unknown keys, and builds the object from what it collected. The nested adapters are taken from
 * the Gson passed to the constructor on first use and then cached in volatile fields, so one
 * adapter instance can serve several threads; a race only repeats the lookup.
 */
package com.sytarix.mbl.android.module.models.app.model.locator;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorHoliday;

import java.io.IOException;
import java.util.List;

final class AutoValue_LocatorBranchDetailsDto extends $AutoValue_LocatorBranchDetailsDto {

  public AutoValue_LocatorBranchDetailsDto(
      @Nullable List<LocatorHoliday> holidays,
      @Nullable List<LocatorBranchHoursDto> services,
      @Nullable String externalMessage,
      @Nullable String partnerATMMessage,
      boolean canScheduleAppointments) {
    super(holidays, services, externalMessage, partnerATMMessage, canScheduleAppointments);
  }

  /**
   * Each instance resolves nested types through the Gson it was built with, so custom adapters
   * registered on that Gson for LocatorHoliday or LocatorBranchHoursDto apply here.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<LocatorBranchDetailsDto> {

    private final Gson gson;

    /**
     * These cache fields stay null until the first value of their type is written or read.
     */
    private volatile TypeAdapter<List<LocatorHoliday>> listLocatorHolidayAdapter;

    private volatile TypeAdapter<List<LocatorBranchHoursDto>> listLocatorBranchHoursDtoAdapter;

    private volatile TypeAdapter<String> stringAdapter;

    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, LocatorBranchDetailsDto object) throws IOException {
      // A null object becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("holidays");
      if (object.holidays() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local, so the lookup and the write use the same
        // adapter.
        TypeAdapter<List<LocatorHoliday>> listLocatorHolidayAdapter = this.listLocatorHolidayAdapter;
        if (listLocatorHolidayAdapter == null) {
          // TypeToken.getParameterized keeps the element type, so each element is converted as a
          // LocatorHoliday rather than as an untyped value.
          this.listLocatorHolidayAdapter = listLocatorHolidayAdapter = (TypeAdapter<List<LocatorHoliday>>) gson.getAdapter(TypeToken.getParameterized(List.class, LocatorHoliday.class));
        }
        listLocatorHolidayAdapter.write(jsonWriter, object.holidays());
      }
      jsonWriter.name("services");
      // nullValue after a name depends on the writer's serializeNulls setting: when it is off,
      // JsonWriter drops the key as well.
      if (object.services() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<LocatorBranchHoursDto>> listLocatorBranchHoursDtoAdapter = this.listLocatorBranchHoursDtoAdapter;
        if (listLocatorBranchHoursDtoAdapter == null) {
          this.listLocatorBranchHoursDtoAdapter = listLocatorBranchHoursDtoAdapter = (TypeAdapter<List<LocatorBranchHoursDto>>) gson.getAdapter(TypeToken.getParameterized(List.class, LocatorBranchHoursDto.class));
        }
        listLocatorBranchHoursDtoAdapter.write(jsonWriter, object.services());
      }
      jsonWriter.name("externalMessage");
      if (object.externalMessage() == null) {
        jsonWriter.nullValue();
      } else {
        // One String adapter cache serves both message fields.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.externalMessage());
      }
      jsonWriter.name("partnerATMMessage");
      if (object.partnerATMMessage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.partnerATMMessage());
      }
      // The flag is a primitive, so this key is always written with true or false.
      jsonWriter.name("canScheduleAppointments");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.canScheduleAppointments());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public LocatorBranchDetailsDto read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null gives back null instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<LocatorHoliday> holidays = null;
      List<LocatorBranchHoursDto> services = null;
      String externalMessage = null;
      String partnerATMMessage = null;
      // These defaults are what a missing or null key leaves behind: null for reference fields and
      // false for the flag.
      boolean canScheduleAppointments = false;
      // If a key appears twice, the later value overwrites the earlier one.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so the field keeps its default; this also keeps
        // booleanAdapter.read from returning null into the primitive flag.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys must match exactly and are case-sensitive, so a key such as "Holidays" falls
        // through to the default branch.
        switch (_name) {
          case "holidays": {
            TypeAdapter<List<LocatorHoliday>> listLocatorHolidayAdapter = this.listLocatorHolidayAdapter;
            if (listLocatorHolidayAdapter == null) {
              this.listLocatorHolidayAdapter = listLocatorHolidayAdapter = (TypeAdapter<List<LocatorHoliday>>) gson.getAdapter(TypeToken.getParameterized(List.class, LocatorHoliday.class));
            }
            holidays = listLocatorHolidayAdapter.read(jsonReader);
            continue;
          }
          case "services": {
            TypeAdapter<List<LocatorBranchHoursDto>> listLocatorBranchHoursDtoAdapter = this.listLocatorBranchHoursDtoAdapter;
            if (listLocatorBranchHoursDtoAdapter == null) {
              this.listLocatorBranchHoursDtoAdapter = listLocatorBranchHoursDtoAdapter = (TypeAdapter<List<LocatorBranchHoursDto>>) gson.getAdapter(TypeToken.getParameterized(List.class, LocatorBranchHoursDto.class));
            }
            services = listLocatorBranchHoursDtoAdapter.read(jsonReader);
            continue;
          }
          case "externalMessage": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            externalMessage = stringAdapter.read(jsonReader);
            continue;
          }
          case "partnerATMMessage": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            partnerATMMessage = stringAdapter.read(jsonReader);
            continue;
          }
          case "canScheduleAppointments": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            // Unboxing cannot meet null here, because null tokens were skipped above.
            canScheduleAppointments = booleanAdapter.read(jsonReader);
            continue;
          }
          default: {
            // skipValue discards the whole value, nested objects and arrays included, so unknown
            // keys do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The object is built with no further checks, so an empty JSON object gives all nulls and
      // false.
      return new AutoValue_LocatorBranchDetailsDto(holidays, services, externalMessage, partnerATMMessage, canScheduleAppointments);
    }

    @Override
    public String toString() {
      // Describes the adapter itself, not any converted value.
      return "TypeAdapter(" + "LocatorBranchDetailsDto" + ")";
    }
  }
}
