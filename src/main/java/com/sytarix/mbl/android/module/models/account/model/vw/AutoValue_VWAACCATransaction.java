/*
 * Final value class holding four optional transaction strings, passed unchanged to its superclass,
 * plus a Gson TypeAdapter that maps it to and from a JSON object. The object uses the keys
 * accountIdentifier, amount, description and postedDate. The adapter fetches Gson's String adapter
 * once, caches it in a field shared by write and read, and uses it for every value.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VWAACCATransaction extends $AutoValue_VWAACCATransaction {
  public AutoValue_VWAACCATransaction(
      @Nullable String accountIdentifier,
      @Nullable String amount,
      @Nullable String description,
      @Nullable String postedDate) {
    super(accountIdentifier, amount, description, postedDate);
  }

  /**
   * Holds no per-call state beyond the cached String adapter, so one instance can serve many reads
   * and writes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<VWAACCATransaction> {
    private final Gson gson;
    /**
     * Lazily filled cache. Each use copies it into a local first so it reads one reference. Two
     * threads may both look it up, and either result ends up stored.
     */
    private volatile TypeAdapter<String> stringAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, VWAACCATransaction object) throws IOException {
      // A null transaction is written as JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("accountIdentifier");
      // A null field is written as an explicit null entry rather than left out, so the output
      // always has all four keys in this fixed order.
      if (object.accountIdentifier() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.accountIdentifier());
      }
      jsonWriter.name("amount");
      if (object.amount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.amount());
      }
      jsonWriter.name("description");
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.description());
      }
      jsonWriter.name("postedDate");
      if (object.postedDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.postedDate());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public VWAACCATransaction read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null transaction instead of an exception.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Fields stay null unless a matching key appears, so {} parses to a transaction with all
      // four values null.
      String accountIdentifier = null;
      String amount = null;
      String description = null;
      String postedDate = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, which leaves the field null, the same result as a
        // missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys must match exactly, case included. If a key repeats, the later value overwrites the
        // earlier one.
        switch (_name) {
          case "accountIdentifier": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            accountIdentifier = stringAdapter.read(jsonReader);
            break;
          }
          case "amount": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            amount = stringAdapter.read(jsonReader);
            break;
          }
          case "description": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            description = stringAdapter.read(jsonReader);
            break;
          }
          case "postedDate": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            postedDate = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // An unknown key has its whole value skipped, nested objects included, so extra fields
            // in the JSON do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader is positioned for whatever value follows this
      // object.
      jsonReader.endObject();
      return new AutoValue_VWAACCATransaction(accountIdentifier, amount, description, postedDate);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "VWAACCATransaction" + ")";
    }
  }

}
