/*
 * Converts a request carrying a list of account strings to and from a JSON object with the single
 * key accounts. GsonTypeAdapter obtains a List<String> adapter from Gson at construction. Its read
 * method keeps the configured default when the key is missing or null, and it skips any other key.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_VWTodoFeeWaiverRefreshRequest extends $AutoValue_VWTodoFeeWaiverRefreshRequest {

  AutoValue_VWTodoFeeWaiverRefreshRequest(final List<String> accounts) {
    super(accounts);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWTodoFeeWaiverRefreshRequest> {
    private final TypeAdapter<List<String>> accountsAdapter;
    private List<String> defaultAccounts = null;

    public GsonTypeAdapter(Gson gson) {
      // TypeToken.getParameterized asks for List<String> rather than raw List, so each element
      // goes through the String adapter. getAdapter returns a wildcard-typed adapter here, which
      // is why the cast is unchecked.
      this.accountsAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
    }

    /**
     * Returns this so the setter can be chained.
     */
    public GsonTypeAdapter setDefaultAccounts(List<String> defaultAccounts) {
      this.defaultAccounts = defaultAccounts;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, VWTodoFeeWaiverRefreshRequest object)
        throws IOException {
      // A null request is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("accounts");
      accountsAdapter.write(jsonWriter, object.accounts());
      jsonWriter.endObject();
    }

    @Override
    public VWTodoFeeWaiverRefreshRequest read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null request.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<String> accounts = defaultAccounts;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // For {"accounts":null}, the null is consumed and accounts stays equal to defaultAccounts,
        // which is null unless a default was set.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "accounts":
          {
            accounts = accountsAdapter.read(jsonReader);
            break;
          }
          default:
          {
            // Any other key is skipped with its whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VWTodoFeeWaiverRefreshRequest(accounts);
    }
  }
}
