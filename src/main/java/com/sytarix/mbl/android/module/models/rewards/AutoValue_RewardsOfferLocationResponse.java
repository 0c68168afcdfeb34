/*
 * Converts RewardsOfferLocationResponse, a wrapper around one list of RewardOfferResponse values,
 * to and from a JSON object with a single offerLocations key. The nested adapter fetches the list
 * adapter from its Gson instance on first use and caches it. The elements are handled by whatever
 * adapter that Gson instance supplies for RewardOfferResponse.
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

final class AutoValue_RewardsOfferLocationResponse extends $AutoValue_RewardsOfferLocationResponse {


  /**
   * read passes null here when offerLocations is missing or is JSON null.
   */
  public AutoValue_RewardsOfferLocationResponse(
          final List<RewardOfferResponse> offerLocations) {
    super(offerLocations);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<RewardsOfferLocationResponse> {
    private final Gson gson;
    /**
     * Built from a parameterized TypeToken, because List<RewardOfferResponse> has no class
     * literal. It is volatile, so other threads see it fully set.
     */
    private volatile TypeAdapter<List<RewardOfferResponse>> listRewardOfferResponseAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RewardsOfferLocationResponse object) throws IOException {
      // A null value is written as JSON null, which matches read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("offerLocations");
      // A null list goes through nullValue, so the key appears only if the writer serializes
      // nulls. An empty list is written as [].
      if (object.offerLocations() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<RewardOfferResponse>> listRewardOfferResponseAdapter = this.listRewardOfferResponseAdapter;
        if (listRewardOfferResponseAdapter == null) {
          this.listRewardOfferResponseAdapter = listRewardOfferResponseAdapter = (TypeAdapter<List<RewardOfferResponse>>) gson.getAdapter(TypeToken.getParameterized(List.class, RewardOfferResponse.class));
        }
        listRewardOfferResponseAdapter.write(jsonWriter, object.offerLocations());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("incomplete-switch")
    public RewardsOfferLocationResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<RewardOfferResponse> offerLocations = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, which leaves offerLocations null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "offerLocations": {
            TypeAdapter<List<RewardOfferResponse>> listRewardOfferResponseAdapter = this.listRewardOfferResponseAdapter;
            if (listRewardOfferResponseAdapter == null) {
              this.listRewardOfferResponseAdapter = listRewardOfferResponseAdapter = (TypeAdapter<List<RewardOfferResponse>>) gson.getAdapter(TypeToken.getParameterized(List.class, RewardOfferResponse.class));
            }
            offerLocations = listRewardOfferResponseAdapter.read(jsonReader);
            break;
          }
          // Any other key is skipped, so {"offerLocations": [], "count": 3} reads as an empty
          // list.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // With the key absent, the wrapper is still built, holding a null list.
      return new AutoValue_RewardsOfferLocationResponse(offerLocations);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "RewardsOfferLocationResponse" + ")";
    }

  }

}
