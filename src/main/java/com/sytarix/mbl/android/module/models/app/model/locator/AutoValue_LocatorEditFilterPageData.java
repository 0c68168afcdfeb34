/*
 * Maps a LocatorEditFilterPageData to and from a JSON object with five keys. Two of them,
 * "branchServices" and "atmServices", are arrays of LocatorEditFilterServiceDto. The other three,
 * "locationType", "operationHourType" and "radius", are strings. read collects the five values
 * into locals while walking the keys, then builds the instance once the object closes. write emits
 * all five keys in a fixed order. One list adapter serves both service arrays, and one String
 * adapter serves all three strings. Both are fetched lazily from the Gson instance passed in and
 * cached for later calls.
 */
package com.sytarix.mbl.android.module.models.app.model.locator;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

final class AutoValue_LocatorEditFilterPageData extends $AutoValue_LocatorEditFilterPageData {

  public AutoValue_LocatorEditFilterPageData(
      ArrayList<LocatorEditFilterServiceDto> branchServices,
      ArrayList<LocatorEditFilterServiceDto> atmServices,
      String locationType,
      String operationHourType,
      String radius) {
    super(branchServices, atmServices, locationType, operationHourType, radius);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LocatorEditFilterPageData> {
    /**
     * Both service arrays have the same element type, so whichever of them is met first fetches
     * this adapter, and the other reuses it.
     */
    private volatile TypeAdapter<ArrayList<LocatorEditFilterServiceDto>> serviceListAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public LocatorEditFilterPageData read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object returns null rather than an instance with null fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts null, so any key missing from the input reaches the constructor as null.
      ArrayList<LocatorEditFilterServiceDto> branchServices = null;
      ArrayList<LocatorEditFilterServiceDto> atmServices = null;
      String locationType = null;
      String operationHourType = null;
      String radius = null;
      while (jsonReader.hasNext()) {
        String jsonFieldName = jsonReader.nextName();
        // A JSON null value is consumed and skipped, so its field stays null. A key repeated in
        // the input keeps only its last value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonFieldName) {
          // Branch and ATM arrays are decoded identically through the shared list adapter. For
          // example, {"branchServices":[{"serviceId":1}],"radius":"5"} gives a one-element branch
          // list, a null ATM list and radius "5".
          case "branchServices": {
            TypeAdapter<ArrayList<LocatorEditFilterServiceDto>> serviceListAdapter = this.serviceListAdapter;
            if (serviceListAdapter == null) {
              this.serviceListAdapter = serviceListAdapter = (TypeAdapter<ArrayList<LocatorEditFilterServiceDto>>) gson.getAdapter(TypeToken.getParameterized(ArrayList.class, LocatorEditFilterServiceDto.class));
            }
            branchServices = serviceListAdapter.read(jsonReader);
            break;
          }
          case "atmServices": {
            TypeAdapter<ArrayList<LocatorEditFilterServiceDto>> serviceListAdapter = this.serviceListAdapter;
            if (serviceListAdapter == null) {
              this.serviceListAdapter = serviceListAdapter = (TypeAdapter<ArrayList<LocatorEditFilterServiceDto>>) gson.getAdapter(TypeToken.getParameterized(ArrayList.class, LocatorEditFilterServiceDto.class));
            }
            atmServices = serviceListAdapter.read(jsonReader);
            break;
          }
          case "locationType": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            locationType = stringAdapter.read(jsonReader);
            break;
          }
          case "operationHourType": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            operationHourType = stringAdapter.read(jsonReader);
            break;
          }
          // radius is kept as a string. With Gson's default String adapter, a JSON number is also
          // accepted and its text returned, so 5 becomes "5".
          case "radius": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            radius = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their entire value, so extra server fields do not
            // disturb parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The arguments are passed in the constructor's order: branch services, ATM services,
      // location type, operation hour type, radius.
      return new AutoValue_LocatorEditFilterPageData(branchServices, atmServices, locationType, operationHourType, radius);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public void write(JsonWriter jsonWriter, LocatorEditFilterPageData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("branchServices");
      // A null list is written as JSON null, while an empty list is written as []. All five keys
      // always appear.
      if (object.branchServices() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ArrayList<LocatorEditFilterServiceDto>> serviceListAdapter = this.serviceListAdapter;
        if (serviceListAdapter == null) {
          this.serviceListAdapter = serviceListAdapter = (TypeAdapter<ArrayList<LocatorEditFilterServiceDto>>) gson.getAdapter(TypeToken.getParameterized(ArrayList.class, LocatorEditFilterServiceDto.class));
        }
        serviceListAdapter.write(jsonWriter, object.branchServices());
      }
      jsonWriter.name("atmServices");
      if (object.atmServices() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ArrayList<LocatorEditFilterServiceDto>> serviceListAdapter = this.serviceListAdapter;
        if (serviceListAdapter == null) {
          this.serviceListAdapter = serviceListAdapter = (TypeAdapter<ArrayList<LocatorEditFilterServiceDto>>) gson.getAdapter(TypeToken.getParameterized(ArrayList.class, LocatorEditFilterServiceDto.class));
        }
        // The ATM list reuses the same adapter as the branch list, so each element is written by
        // the LocatorEditFilterServiceDto adapter.
        serviceListAdapter.write(jsonWriter, object.atmServices());
      }
      jsonWriter.name("locationType");
      if (object.locationType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.locationType());
      }
      jsonWriter.name("operationHourType");
      if (object.operationHourType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.operationHourType());
      }
      jsonWriter.name("radius");
      // radius is written back as a JSON string, even if it was read from a JSON number.
      if (object.radius() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.radius());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "LocatorEditFilterPageData" + ")";
    }
  }
}
