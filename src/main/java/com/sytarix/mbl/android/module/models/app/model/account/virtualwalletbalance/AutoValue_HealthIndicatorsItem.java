/*
 * Concrete HealthIndicatorsItem type with a Gson TypeAdapter for the JSON object keyed "name",
 * "errorMessage", "errorCode" and "failed". Writing emits all four keys in that order, with
 * explicit nulls for absent error strings. Reading routes each known key through
 * HealthIndicatorsItem.builder() and then calls build(), which fills a missing failed with false
 * before the required-property check. One String adapter is fetched and reused for the three
 * string properties.
 */
package com.sytarix.mbl.android.module.models.app.model.account.virtualwalletbalance;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_HealthIndicatorsItem extends $AutoValue_HealthIndicatorsItem {

  public AutoValue_HealthIndicatorsItem(
      String name,
      @Nullable String errorMessage,
      @Nullable String errorCode,
      Boolean failed) {
    super(name, errorMessage, errorCode, failed);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<HealthIndicatorsItem> {

    private final Gson gson;
    /**
     * Set from the supplied Gson by the first string property that needs it, then reused. It is
     * volatile so an adapter stored on one thread is seen by others.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(
        JsonWriter jsonWriter,
        HealthIndicatorsItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("errorMessage");
      // A null error string is written as "errorMessage":null, unless the JsonWriter drops null
      // pairs through its serializeNulls setting.
      if (object.errorMessage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.errorMessage());
      }
      jsonWriter.name("errorCode");
      if (object.errorCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.errorCode());
      }
      jsonWriter.name("failed");
      if (object.failed() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.failed());
      }
      jsonWriter.endObject();
    }

    @Override
    public HealthIndicatorsItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws IllegalStateException when the next token does not start an object, for
      // example when it starts an array.
      jsonReader.beginObject();
      HealthIndicatorsItem.Builder builder = HealthIndicatorsItem.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and ignored. A null errorMessage or errorCode stays null, a
        // null failed becomes false in build(), and a null name leads to the missing-name
        // exception.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.name(stringAdapter.read(jsonReader));
            break;
          }
          case "errorMessage": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.errorMessage(stringAdapter.read(jsonReader));
            break;
          }
          case "errorCode": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.errorCode(stringAdapter.read(jsonReader));
            break;
          }
          case "failed": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            builder.failed(booleanAdapter.read(jsonReader));
            break;
          }
          // Values under any other key are skipped whole, so extra keys, even ones holding objects
          // or arrays, do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"name":"db"} yields name "db", both error strings null and failed false.
      // {"failed":true} alone throws IllegalStateException "Missing required properties: name".
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "HealthIndicatorsItem" + ")";
    }
  }

}
