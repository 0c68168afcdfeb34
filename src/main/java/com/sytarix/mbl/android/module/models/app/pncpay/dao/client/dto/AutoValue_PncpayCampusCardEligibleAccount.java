/*
 * Concrete account value with three string fields, plus a Gson TypeAdapter that maps it to and
 * from a JSON object with the keys accountId, last4Digits and accountName. write always emits the
 * keys in that order. Both write and read use one String adapter, fetched lazily from the Gson
 * instance and cached in a volatile field. read accepts keys in any order and ignores unknown keys
 * and JSON nulls. It passes whatever it collected to the constructor, so absent keys arrive as
 * null.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PncpayCampusCardEligibleAccount extends $AutoValue_PncpayCampusCardEligibleAccount {

  /**
   * The three values are passed unchanged to the superclass constructor.
   */
  public AutoValue_PncpayCampusCardEligibleAccount(final String accountId,
      final String last4Digits,
      final String accountName) {
    super(accountId, last4Digits, accountName);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PncpayCampusCardEligibleAccount> {

    private final Gson gson;

    /**
     * The field is filled on first use by write or read. If two threads race, the only cost is a
     * repeated lookup, because each thread works from its own local copy before storing.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PncpayCampusCardEligibleAccount object)
        throws IOException {
      // A null object is written as a JSON null literal rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("accountId");
      // A null property still writes its name followed by nullValue. Whether the pair appears in
      // the output depends on the JsonWriter's serializeNulls setting.
      if (object.accountId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.accountId());
      }
      jsonWriter.name("last4Digits");
      if (object.last4Digits() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.last4Digits());
      }
      jsonWriter.name("accountName");
      if (object.accountName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.accountName());
      }
      jsonWriter.endObject();
    }

    @Override
    public PncpayCampusCardEligibleAccount read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object gives a null result. The token is consumed so the
      // enclosing reader stays in step.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String accountId = null;
      String last4Digits = null;
      String accountName = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A null value is consumed and the local variable stays null, so {"accountId":null} reads
        // the same as leaving the key out.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        switch (name) {
          case "accountId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            accountId = stringAdapter.read(jsonReader);
            break;
          }
          case "last4Digits": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            last4Digits = stringAdapter.read(jsonReader);
            break;
          }
          case "accountName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            accountName = stringAdapter.read(jsonReader);
            break;
          }
          // skipValue consumes the whole value, including nested objects or arrays, so unexpected
          // fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PncpayCampusCardEligibleAccount(accountId, last4Digits, accountName);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "PncpayCampusCardEligibleAccount" + ")";
    }
  }
}
