/*
 * Concrete PaybackRewardData type plus a Gson TypeAdapter that maps it to a JSON object with
 * string members accountId and primaryPLK and an array member topOffersList of
 * RewardOfferResponse. One String delegate serves both string members, and the list delegate is
 * looked up with a parameterized TypeToken so that Gson knows the element type. write always emits
 * the three members in that order. read accepts any order, skips unknown and null members, and
 * constructs the object from what it found.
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
final class AutoValue_PaybackRewardData extends $AutoValue_PaybackRewardData {
  /**
   * Hands the three values to the superclass constructor unchanged.
   */
  public AutoValue_PaybackRewardData(
      String accountId,
      String primaryPLK,
      List<RewardOfferResponse> topOffersList) {
    super(accountId, primaryPLK, topOffersList);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PaybackRewardData> {

    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Cached adapter for List<RewardOfferResponse>; Gson returns the parameterized lookup untyped,
     * which is why an unchecked cast is needed when it is stored.
     */
    private volatile TypeAdapter<List<RewardOfferResponse>> listRewardOfferResponseAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter jsonWriter, PaybackRewardData object) throws IOException {
      // A null object is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("accountId");
      // A null member is written as JSON null under its name rather than left out.
      if (object.accountId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.accountId());
      }
      jsonWriter.name("primaryPLK");
      if (object.primaryPLK() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.primaryPLK());
      }
      jsonWriter.name("topOffersList");
      if (object.topOffersList() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<RewardOfferResponse>> listRewardOfferResponseAdapter = this.listRewardOfferResponseAdapter;
        if (listRewardOfferResponseAdapter == null) {
          // TypeToken.getParameterized(List.class, RewardOfferResponse.class) keeps the element
          // type, which a plain List.class lookup would lose, so each element is written by the
          // adapter Gson has for RewardOfferResponse.
          listRewardOfferResponseAdapter = this.listRewardOfferResponseAdapter = (TypeAdapter<List<RewardOfferResponse>>) gson.getAdapter(TypeToken.getParameterized(List.class, RewardOfferResponse.class));
        }
        listRewardOfferResponseAdapter.write(jsonWriter, object.topOffersList());
      }
      jsonWriter.endObject();
    }

    @Override
    public PaybackRewardData read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null gives back null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String accountId = null;
      String primaryPLK = null;
      List<RewardOfferResponse> topOffersList = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed and skipped, which leaves the local at its starting null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "accountId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            accountId = stringAdapter.read(jsonReader);
            break;
          }
          case "primaryPLK": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            primaryPLK = stringAdapter.read(jsonReader);
            break;
          }
          case "topOffersList": {
            TypeAdapter<List<RewardOfferResponse>> listRewardOfferResponseAdapter = this.listRewardOfferResponseAdapter;
            if (listRewardOfferResponseAdapter == null) {
              // Reading uses the same cached list adapter, so each array element becomes a
              // RewardOfferResponse rather than a generic map.
              listRewardOfferResponseAdapter = this.listRewardOfferResponseAdapter = (TypeAdapter<List<RewardOfferResponse>>) gson.getAdapter(TypeToken.getParameterized(List.class, RewardOfferResponse.class));
            }
            topOffersList = listRewardOfferResponseAdapter.read(jsonReader);
            break;
          }
          // Any other member is skipped whole, nested content included.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Fields absent from the JSON reach the constructor as null.
      return new AutoValue_PaybackRewardData(accountId, primaryPLK, topOffersList);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "PaybackRewardData" + ")";
    }
  }
}
