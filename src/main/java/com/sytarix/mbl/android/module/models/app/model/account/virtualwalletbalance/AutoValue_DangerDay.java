/*
 * Concrete DangerDay type plus the Gson TypeAdapter that writes it as a JSON object with "balance"
 * and "date" keys and reads such an object back. The adapter keeps one lazily fetched delegate per
 * field type, shared by write and read. Reading passes each recognised key to a DangerDay.Builder,
 * so that builder's null and completeness checks decide whether the parsed object is accepted.
 */
package com.sytarix.mbl.android.module.models.app.model.account.virtualwalletbalance;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.time.OffsetDateTime;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_DangerDay extends $AutoValue_DangerDay {

  public AutoValue_DangerDay(
      BigDecimal balance,
      OffsetDateTime date) {
    super(balance, date);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DangerDay> {

    private final Gson gson;
    /**
     * Both fields start null and are filled by gson.getAdapter on first use. The JSON form of
     * BigDecimal and OffsetDateTime is whatever the supplied Gson returns for those classes. They
     * are volatile so a stored adapter is visible across threads.
     */
    private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
    private volatile TypeAdapter<OffsetDateTime> offsetDateTimeAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(
        JsonWriter jsonWriter,
        DangerDay object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("balance");
      if (object.balance() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
        if (bigDecimalAdapter == null) {
          this.bigDecimalAdapter = bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
        }
        bigDecimalAdapter.write(jsonWriter, object.balance());
      }
      jsonWriter.name("date");
      if (object.date() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
        if (offsetDateTimeAdapter == null) {
          this.offsetDateTimeAdapter = offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
        }
        offsetDateTimeAdapter.write(jsonWriter, object.date());
      }
      jsonWriter.endObject();
    }

    @Override
    public DangerDay read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      DangerDay.Builder builder = DangerDay.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and its key ignored, so {"balance":null,...} behaves as if
        // balance were absent, and build() then reports it missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "balance": {
            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
            if (bigDecimalAdapter == null) {
              this.bigDecimalAdapter = bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
            }
            // A key repeated in the input calls the setter again, so the last value wins.
            builder.balance(bigDecimalAdapter.read(jsonReader));
            break;
          }
          case "date": {
            TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
            if (offsetDateTimeAdapter == null) {
              this.offsetDateTimeAdapter = offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
            }
            builder.date(offsetDateTimeAdapter.read(jsonReader));
            break;
          }
          default: {
            // Values under any other key are skipped whole, so extra keys do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Throws IllegalStateException when either key was absent or null. Example: {"balance":5}
      // alone gives "Missing required properties: date".
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "DangerDay" + ")";
    }
  }

}
