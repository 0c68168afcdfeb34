/*
 * Concrete RedeemRewardsEligibleAccountsResponse type plus a Gson TypeAdapter for a JSON object
 * whose single member, eligibleAccounts, is an array of strings. The list delegate is fetched
 * lazily from Gson with a parameterized TypeToken and cached for both reading and writing. Reading
 * ignores other members and explicit nulls, so a missing or null eligibleAccounts reaches the
 * constructor as null.
 */
package com.sytarix.mbl.android.module.models.rewards;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("all")
final class AutoValue_RedeemRewardsEligibleAccountsResponse extends $AutoValue_RedeemRewardsEligibleAccountsResponse {
  /**
   * Passes the list to the superclass constructor as received.
   */
  public AutoValue_RedeemRewardsEligibleAccountsResponse(
      List<String> eligibleAccounts) {
    super(eligibleAccounts);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RedeemRewardsEligibleAccountsResponse> {

    private final Gson gson;
    /**
     * Shared by write and read; the unchecked cast is needed because Gson returns the
     * parameterized lookup untyped.
     */
    private volatile TypeAdapter<List<String>> listStringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter jsonWriter, RedeemRewardsEligibleAccountsResponse object) throws IOException {
      // A null object is written as JSON null, and a null list as a null eligibleAccounts member.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("eligibleAccounts");
      if (object.eligibleAccounts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
        if (listStringAdapter == null) {
          listStringAdapter = this.listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        listStringAdapter.write(jsonWriter, object.eligibleAccounts());
      }
      jsonWriter.endObject();
    }

    @Override
    public RedeemRewardsEligibleAccountsResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object returns null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<String> eligibleAccounts = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // For example, {"eligibleAccounts":null} and {} both end with eligibleAccounts still null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "eligibleAccounts": {
            TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
            if (listStringAdapter == null) {
              listStringAdapter = this.listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            eligibleAccounts = listStringAdapter.read(jsonReader);
            break;
          }
          // Other members are skipped, so extra members do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RedeemRewardsEligibleAccountsResponse(eligibleAccounts);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "RedeemRewardsEligibleAccountsResponse" + ")";
    }
  }
}
