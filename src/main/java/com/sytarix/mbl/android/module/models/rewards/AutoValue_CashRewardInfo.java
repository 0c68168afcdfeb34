/*
 * Concrete CashRewardInfo type plus a Gson TypeAdapter that maps it to and from a JSON object with
 * five members: cashBackBalance, annualCapAmount and totalSpentTowardsCap as numbers, and
 * dateCapReset and capMetDate as strings. The adapter fetches delegate adapters from Gson on first
 * use and keeps them in fields, so one String delegate serves both date members and one Double
 * delegate serves all three amounts. write emits every member in a fixed order. read accepts
 * members in any order, skips unknown ones and builds the object from whatever it found.
 */
package com.sytarix.mbl.android.module.models.rewards;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
final class AutoValue_CashRewardInfo extends $AutoValue_CashRewardInfo {
  /**
   * Passes all five values straight to the superclass constructor in the same order.
   */
  public AutoValue_CashRewardInfo(
      @Nullable Double cashBackBalance,
      @Nullable String dateCapReset,
      @Nullable String capMetDate,
      Double annualCapAmount,
      Double totalSpentTowardsCap) {
    super(cashBackBalance, dateCapReset, capMetDate, annualCapAmount, totalSpentTowardsCap);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CashRewardInfo> {

    private final Gson gson;
    /**
     * Delegates are filled lazily and marked volatile so that a value stored by one thread is
     * visible to others; if two threads race, each stores an adapter obtained from the same Gson
     * and the later store remains.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter jsonWriter, CashRewardInfo object) throws IOException {
      // A null object becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("cashBackBalance");
      // Each member name is written before its value, and a null value is written as JSON null
      // instead of being passed to the delegate.
      if (object.cashBackBalance() == null) {
        jsonWriter.nullValue();
      } else {
        // Copies the field into a local so the volatile is read once, and fetches from Gson only
        // when nothing is cached yet.
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          doubleAdapter = this.doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.cashBackBalance());
      }
      jsonWriter.name("dateCapReset");
      if (object.dateCapReset() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.dateCapReset());
      }
      jsonWriter.name("capMetDate");
      if (object.capMetDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.capMetDate());
      }
      jsonWriter.name("annualCapAmount");
      if (object.annualCapAmount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          doubleAdapter = this.doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.annualCapAmount());
      }
      jsonWriter.name("totalSpentTowardsCap");
      if (object.totalSpentTowardsCap() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          doubleAdapter = this.doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.totalSpentTowardsCap());
      }
      jsonWriter.endObject();
    }

    @Override
    public CashRewardInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields null without building an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Members missing from the JSON leave these locals null.
      Double cashBackBalance = null;
      String dateCapReset = null;
      String capMetDate = null;
      Double annualCapAmount = null;
      Double totalSpentTowardsCap = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null member is consumed and skipped, so it leaves its variable null just as
        // a missing member does.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated name overwrites the earlier value, since each case simply reassigns its
        // variable.
        switch (_name) {
          case "cashBackBalance": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              doubleAdapter = this.doubleAdapter = gson.getAdapter(Double.class);
            }
            cashBackBalance = doubleAdapter.read(jsonReader);
            break;
          }
          case "dateCapReset": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            dateCapReset = stringAdapter.read(jsonReader);
            break;
          }
          case "capMetDate": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            capMetDate = stringAdapter.read(jsonReader);
            break;
          }
          case "annualCapAmount": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              doubleAdapter = this.doubleAdapter = gson.getAdapter(Double.class);
            }
            annualCapAmount = doubleAdapter.read(jsonReader);
            break;
          }
          case "totalSpentTowardsCap": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              doubleAdapter = this.doubleAdapter = gson.getAdapter(Double.class);
            }
            totalSpentTowardsCap = doubleAdapter.read(jsonReader);
            break;
          }
          // Unknown member names are consumed with skipValue, nested objects and arrays included,
          // so the reader stays aligned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Builds the result from the collected values, nulls included, so any further null handling
      // happens in the constructor chain.
      return new AutoValue_CashRewardInfo(cashBackBalance, dateCapReset, capMetDate, annualCapAmount, totalSpentTowardsCap);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "CashRewardInfo" + ")";
    }
  }
}
