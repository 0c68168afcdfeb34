/*
 * Maps a LocatorBranchHoursDto to and from a JSON object with a "serviceName" string and an
 * "hoursByDayDetailList" array. Each element of that array is a LocatorBranchHoursByDayListDto
 * object. read fills two locals from the object's keys and builds the instance after the closing
 * brace. write emits both keys in a fixed order. A String adapter and a list adapter are fetched
 * lazily from the Gson instance and cached per adapter instance. Decoding each list element goes
 * through the adapter Gson has registered for LocatorBranchHoursByDayListDto, so one call here
 * reads the service, its days and their hours.
 */
package com.sytarix.mbl.android.module.models.app.model.locator;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_LocatorBranchHoursDto extends $AutoValue_LocatorBranchHoursDto {

  public AutoValue_LocatorBranchHoursDto(
      String enServiceName,
      List<LocatorBranchHoursByDayListDto> enHoursByDayDetailList) {
    super(enServiceName, enHoursByDayDetailList);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LocatorBranchHoursDto> {
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Looked up by the parameterized type List<LocatorBranchHoursByDayListDto>, which matches the
     * field's declared List type. The cast on lookup is unchecked because getParameterized gives a
     * TypeToken of unknown type argument.
     */
    private volatile TypeAdapter<List<LocatorBranchHoursByDayListDto>> dayListAdapter;

    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public LocatorBranchHoursDto read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object returns null instead of an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String _enServiceName;
      String enServiceName0 = null;
      List<LocatorBranchHoursByDayListDto> enHoursByDayDetailList0 = null;
      while (jsonReader.hasNext()) {
        String jsonFieldName = jsonReader.nextName();
        // A JSON null value is consumed and skipped, so the field keeps its initial null. A key
        // given twice keeps its last value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonFieldName) {
          case "serviceName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            enServiceName0 = stringAdapter.read(jsonReader);
            break;
          }
          case "hoursByDayDetailList": {
            TypeAdapter<List<LocatorBranchHoursByDayListDto>> dayListAdapter = this.dayListAdapter;
            if (dayListAdapter == null) {
              this.dayListAdapter = dayListAdapter = (TypeAdapter<List<LocatorBranchHoursByDayListDto>>) gson.getAdapter(TypeToken.getParameterized(List.class, LocatorBranchHoursByDayListDto.class));
            }
            enHoursByDayDetailList0 = dayListAdapter.read(jsonReader);
            break;
          }
          default: {
            // Keys other than the two known ones are skipped, including nested values. For
            // example, {"serviceName":"Drive-up","id":3} gives a null day list.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The name passes through unchanged; an absent or null key leaves it null.
      _enServiceName = enServiceName0;
      return new AutoValue_LocatorBranchHoursDto(_enServiceName, enHoursByDayDetailList0);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public void write(JsonWriter jsonWriter, LocatorBranchHoursDto object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("serviceName");
      // A null field is written as JSON null, so both keys always appear.
      if (object.serviceName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.serviceName());
      }
      jsonWriter.name("hoursByDayDetailList");
      if (object.hoursByDayDetailList() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<LocatorBranchHoursByDayListDto>> dayListAdapter = this.dayListAdapter;
        if (dayListAdapter == null) {
          this.dayListAdapter = dayListAdapter = (TypeAdapter<List<LocatorBranchHoursByDayListDto>>) gson.getAdapter(TypeToken.getParameterized(List.class, LocatorBranchHoursByDayListDto.class));
        }
        // The list adapter writes each element through the day-list adapter in list order,
        // producing a JSON array.
        dayListAdapter.write(jsonWriter, object.hoursByDayDetailList());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "LocatorBranchHoursDto" + ")";
    }
  }
}
