/*
 * Maps a LocatorBranchHoursByDayListDto to and from a JSON object with the keys "dayName",
 * "holidayName" and "hours", where "hours" is an array of LocatorBranchHoursByDayDto objects. read
 * walks the object's keys and fills three locals. Once the object is closed, it builds the
 * instance. write emits all three keys in a fixed order. Each adapter instance caches two lazily
 * fetched adapters: one String adapter shared by both name fields, and one list adapter. Gson
 * resolves the list adapter for ArrayList of hour entries, and it hands each element to whatever
 * adapter Gson has for LocatorBranchHoursByDayDto.
 */
package com.sytarix.mbl.android.module.models.app.model.locator;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

final class AutoValue_LocatorBranchHoursByDayListDto extends $AutoValue_LocatorBranchHoursByDayListDto {

  public AutoValue_LocatorBranchHoursByDayListDto(
      String enDayName,
      @Nullable String enHolidayName,
      ArrayList<LocatorBranchHoursByDayDto> enHours) {
    super(enDayName, enHolidayName, enHours);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LocatorBranchHoursByDayListDto> {
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Looked up by the full parameterized type ArrayList<LocatorBranchHoursByDayDto>, so the value
     * it reads fits the ArrayList field type. Like stringAdapter, it is fetched once, on whichever
     * of read or write first needs it.
     */
    private volatile TypeAdapter<ArrayList<LocatorBranchHoursByDayDto>> hoursAdapter;

    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public LocatorBranchHoursByDayListDto read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These are assigned from the matching ...0 locals only after endObject. The values pass
      // through unchanged, so the instance holds exactly what was read, or null for any key not
      // seen.
      String _enDayName;
      String _enHolidayName;
      ArrayList<LocatorBranchHoursByDayDto> _enHours;
      String _enDayName0 = null;
      String _enHolidayName0 = null;
      ArrayList<LocatorBranchHoursByDayDto> _enHours0 = null;
      while (jsonReader.hasNext()) {
        String jsonFieldName = jsonReader.nextName();
        // A JSON null value is consumed and skipped, leaving that field null, the same as a
        // missing key. If a key appears twice, the last value wins.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonFieldName) {
          case "dayName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            _enDayName0 = stringAdapter.read(jsonReader);
            break;
          }
          case "holidayName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            _enHolidayName0 = stringAdapter.read(jsonReader);
            break;
          }
          case "hours": {
            TypeAdapter<ArrayList<LocatorBranchHoursByDayDto>> hoursAdapter = this.hoursAdapter;
            if (hoursAdapter == null) {
              // getParameterized yields a TypeToken of unknown type argument, so the adapter Gson
              // returns must be cast. That unchecked cast is why read and write carry the
              // SuppressWarnings annotation.
              this.hoursAdapter = hoursAdapter = (TypeAdapter<ArrayList<LocatorBranchHoursByDayDto>>) gson.getAdapter(TypeToken.getParameterized(ArrayList.class, LocatorBranchHoursByDayDto.class));
            }
            _enHours0 = hoursAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole. For example, {"dayName":"Mon","hours":[],"x":1}
            // gives dayName "Mon", holidayName null and hours an empty list.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      _enDayName = _enDayName0;
      _enHolidayName = _enHolidayName0;
      _enHours = _enHours0;
      return new AutoValue_LocatorBranchHoursByDayListDto(_enDayName, _enHolidayName, _enHours);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public void write(JsonWriter jsonWriter, LocatorBranchHoursByDayListDto object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("dayName");
      // Every key is always written, and a null field becomes an explicit JSON null rather than an
      // omitted key.
      if (object.dayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.dayName());
      }
      jsonWriter.name("holidayName");
      if (object.holidayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.holidayName());
      }
      jsonWriter.name("hours");
      // A null list is written as JSON null. An empty list goes through the list adapter and comes
      // out as [].
      if (object.hours() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ArrayList<LocatorBranchHoursByDayDto>> hoursAdapter = this.hoursAdapter;
        if (hoursAdapter == null) {
          this.hoursAdapter = hoursAdapter = (TypeAdapter<ArrayList<LocatorBranchHoursByDayDto>>) gson.getAdapter(TypeToken.getParameterized(ArrayList.class, LocatorBranchHoursByDayDto.class));
        }
        hoursAdapter.write(jsonWriter, object.hours());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "LocatorBranchHoursByDayListDto" + ")";
    }
  }
}
