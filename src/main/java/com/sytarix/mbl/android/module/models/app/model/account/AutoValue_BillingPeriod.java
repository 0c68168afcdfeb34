/*
 * Concrete BillingPeriod plus a Gson TypeAdapter that turns a JSON object with currentCycle and
 * statementDate members into an instance and back. read walks the object member by member,
 * skipping nulls and unknown names, then hands the collected values to the constructor, which
 * still rejects a missing statementDate. The Boolean and String delegate adapters are fetched from
 * the shared Gson on first use and cached in volatile fields, and both read and write reuse them.
 */
package com.sytarix.mbl.android.module.models.app.model.account;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_BillingPeriod extends $AutoValue_BillingPeriod {

  public AutoValue_BillingPeriod(
      boolean currentCycle,
      String statementDate) {
    super(currentCycle, statementDate);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BillingPeriod> {
    private final Gson gson;
    /**
     * The cached delegates start null and are filled lazily; volatile makes a filled value visible
     * to other threads, and a race only causes a repeated lookup.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("BillingPeriod")
          .append(")")
          .toString();
    }

    @Override
    public BillingPeriod read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null BillingPeriod rather than an object with default values.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These are the defaults when a member is absent or null: currentCycle falls back to false,
      // while a statementDate left null makes the constructor throw NullPointerException.
      boolean currentCycle = false;
      String statementDate = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member is consumed and ignored, so {"currentCycle":null} leaves the flag at
        // false; this also makes the Boolean unboxing below safe.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "currentCycle": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            currentCycle = boolean__adapter.read(jsonReader);
            break;
          }
          case "statementDate": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            statementDate = string_adapter.read(jsonReader);
            break;
          }
          // Unknown members are skipped whole, nested objects included, so extra fields do not
          // stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BillingPeriod(currentCycle, statementDate);
    }

    @Override
    public void write(JsonWriter jsonWriter, BillingPeriod object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("currentCycle");
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(jsonWriter, object.currentCycle());
      jsonWriter.name("statementDate");
      if (object.statementDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.statementDate());
      }
      jsonWriter.endObject();
    }
  }
}
