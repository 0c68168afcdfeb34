/*
 * Converts a deposit-attributes value (four decimal amounts, an offset date-time and a status
 * string) to and from JSON with Gson. The concrete class only passes its six values to its parent
 * constructor. The nested adapter builds that class in read and reads the values back through
 * accessor methods in write. Both directions share three adapters, one per field type, which are
 * fetched from the adapter's Gson instance the first time they are needed. JSON keys match the
 * accessor names exactly.
 */
package com.sytarix.mbl.android.module.models.app.model.deposit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.time.OffsetDateTime;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_DepositAttributesResponse extends $AutoValue_DepositAttributesResponse {
  /**
   * Arguments go to the parent constructor in the same order. Any of them may be null, because
   * read leaves a field null when its key is absent or holds JSON null.
   */
  public AutoValue_DepositAttributesResponse(
          java.math.BigDecimal dailyAvailable,
          java.math.BigDecimal dailyLimit,
          OffsetDateTime firstEligibleDepositDate,
          java.math.BigDecimal monthlyAvailable,
          java.math.BigDecimal monthlyLimit,
          String status) {
    super(dailyAvailable, dailyLimit, firstEligibleDepositDate, monthlyAvailable, monthlyLimit, status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<com.sytarix.mbl.android.module.models.app.model.deposit.DepositAttributesResponse> {

    /**
     * Source of the per-type adapters. Whatever adapter this Gson instance has for OffsetDateTime
     * decides the date text that is read and written.
     */
    private final Gson gson;
    /**
     * The three caches stay null until first use. Volatile makes a stored adapter visible to other
     * threads. If two threads fetch at once, both store a result and the last store is the one
     * kept.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<OffsetDateTime> offsetDateTimeAdapter;
    private volatile TypeAdapter<java.math.BigDecimal> bigDecimalAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public com.sytarix.mbl.android.module.models.app.model.deposit.DepositAttributesResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object gives null rather than an object with every field
      // null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every local starts null, so a key missing from the JSON leaves that field null in the
      // result.
      java.math.BigDecimal dailyAvailable = null;
      java.math.BigDecimal dailyLimit = null;
      OffsetDateTime firstEligibleDepositDate = null;
      java.math.BigDecimal monthlyAvailable = null;
      java.math.BigDecimal monthlyLimit = null;
      String status = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and the key is skipped before the switch. For example,
        // {"status": null} leaves status null without calling the String adapter.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched case-sensitively. If a key appears twice, the later value overwrites
        // the earlier one.
        switch (_name) {
          case "dailyAvailable": {
            // This single BigDecimal adapter is shared by all four amount fields, so whichever of
            // them comes first fills the cache.
            TypeAdapter<java.math.BigDecimal> t = this.bigDecimalAdapter;
            if (t == null) {
              t = this.gson.getAdapter(java.math.BigDecimal.class);
              this.bigDecimalAdapter = t;
            }
            dailyAvailable = t.read(jsonReader);
            break;
          }
          case "dailyLimit": {
            TypeAdapter<java.math.BigDecimal> t = this.bigDecimalAdapter;
            if (t == null) {
              t = this.gson.getAdapter(java.math.BigDecimal.class);
              this.bigDecimalAdapter = t;
            }
            dailyLimit = t.read(jsonReader);
            break;
          }
          // The date is parsed only by the OffsetDateTime adapter from Gson. Text that adapter
          // rejects makes read throw.
          case "firstEligibleDepositDate": {
            TypeAdapter<OffsetDateTime> t = this.offsetDateTimeAdapter;
            if (t == null) {
              t = this.gson.getAdapter(OffsetDateTime.class);
              this.offsetDateTimeAdapter = t;
            }
            firstEligibleDepositDate = t.read(jsonReader);
            break;
          }
          case "monthlyAvailable": {
            TypeAdapter<java.math.BigDecimal> t = this.bigDecimalAdapter;
            if (t == null) {
              t = this.gson.getAdapter(java.math.BigDecimal.class);
              this.bigDecimalAdapter = t;
            }
            monthlyAvailable = t.read(jsonReader);
            break;
          }
          case "monthlyLimit": {
            TypeAdapter<java.math.BigDecimal> t = this.bigDecimalAdapter;
            if (t == null) {
              t = this.gson.getAdapter(java.math.BigDecimal.class);
              this.bigDecimalAdapter = t;
            }
            monthlyLimit = t.read(jsonReader);
            break;
          }
          case "status": {
            TypeAdapter<String> t = this.stringAdapter;
            if (t == null) {
              t = this.gson.getAdapter(String.class);
              this.stringAdapter = t;
            }
            status = t.read(jsonReader);
            break;
          }
          // Unknown keys are skipped instead of failing the parse. skipValue consumes a nested
          // object or array whole.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // This must follow the loop, which ends only at the closing brace. A value left unconsumed
      // there would make endObject throw.
      jsonReader.endObject();
      return new AutoValue_DepositAttributesResponse(
          dailyAvailable,
          dailyLimit,
          firstEligibleDepositDate,
          monthlyAvailable,
          monthlyLimit,
          status);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void write(JsonWriter jsonWriter, com.sytarix.mbl.android.module.models.app.model.deposit.DepositAttributesResponse object) throws IOException {
      // Mirrors read: a null object is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Each of the six keys is emitted in a fixed order, with JSON null for a null field. Whether
      // those null entries reach the output depends on the writer's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("dailyAvailable");
      if (object.dailyAvailable() == null) {
        jsonWriter.nullValue();
      } else {
        // The adapter is reused from read or fetched here, so whichever direction runs first fills
        // the cache.
        TypeAdapter<java.math.BigDecimal> t = this.bigDecimalAdapter;
        if (t == null) {
          t = this.gson.getAdapter(java.math.BigDecimal.class);
          this.bigDecimalAdapter = t;
        }
        t.write(jsonWriter, object.dailyAvailable());
      }
      jsonWriter.name("dailyLimit");
      if (object.dailyLimit() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.math.BigDecimal> t = this.bigDecimalAdapter;
        if (t == null) {
          t = this.gson.getAdapter(java.math.BigDecimal.class);
          this.bigDecimalAdapter = t;
        }
        t.write(jsonWriter, object.dailyLimit());
      }
      jsonWriter.name("firstEligibleDepositDate");
      if (object.firstEligibleDepositDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OffsetDateTime> t = this.offsetDateTimeAdapter;
        if (t == null) {
          t = this.gson.getAdapter(OffsetDateTime.class);
          this.offsetDateTimeAdapter = t;
        }
        t.write(jsonWriter, object.firstEligibleDepositDate());
      }
      jsonWriter.name("monthlyAvailable");
      if (object.monthlyAvailable() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.math.BigDecimal> t = this.bigDecimalAdapter;
        if (t == null) {
          t = this.gson.getAdapter(java.math.BigDecimal.class);
          this.bigDecimalAdapter = t;
        }
        t.write(jsonWriter, object.monthlyAvailable());
      }
      jsonWriter.name("monthlyLimit");
      if (object.monthlyLimit() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.math.BigDecimal> t = this.bigDecimalAdapter;
        if (t == null) {
          t = this.gson.getAdapter(java.math.BigDecimal.class);
          this.bigDecimalAdapter = t;
        }
        t.write(jsonWriter, object.monthlyLimit());
      }
      // The status is written through the String adapter with no check against any set of allowed
      // values.
      jsonWriter.name("status");
      if (object.status() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> t = this.stringAdapter;
        if (t == null) {
          t = this.gson.getAdapter(String.class);
          this.stringAdapter = t;
        }
        t.write(jsonWriter, object.status());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // Gives the adapter a readable name for logs and debugging. It plays no part in conversion.
      return "TypeAdapter(" + "DepositAttributesResponse" + ")";
    }
  }

}
