/*
 * Converts RewardsOffersBadgeResponse values to and from JSON objects with the keys totalNewOffers
 * and rewardsCards, using Gson's streaming reader and writer. The value class only forwards its
 * constructor arguments, and GsonTypeAdapter does the conversion. write emits both keys in a fixed
 * order. read collects whichever keys appear into locals and builds one instance once the object
 * closes. The Integer and list adapters come from the Gson instance on first use and are kept in
 * fields for later calls.
 */
package com.sytarix.mbl.android.module.models.rewards;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_RewardsOffersBadgeResponse
  extends $AutoValue_RewardsOffersBadgeResponse
{
  public AutoValue_RewardsOffersBadgeResponse(final Integer totalNewOffers, @Nullable final List<RewardsCardDetails> rewardsCards) {
    super(totalNewOffers, rewardsCards);
  }
  
  public static final class GsonTypeAdapter extends TypeAdapter<RewardsOffersBadgeResponse>
  {
    /**
     * Set by whichever of write or read first needs it. Volatile makes the stored adapter visible
     * to other threads, and a concurrent first call at worst looks it up twice.
     */
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<List<RewardsCardDetails>> list__rewardsCardDetails_adapter;
    private final Gson gson;
    
    /**
     * Gson supplies the nested adapters, so adapters registered on it for RewardsCardDetails
     * handle each list element.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }
    
    @Override
    public String toString() {
      return "TypeAdapter(" + "RewardsOffersBadgeResponse" + ")";
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter out, final RewardsOffersBadgeResponse value) throws IOException {
      // A null object becomes JSON null, not an empty object.
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("totalNewOffers");
      // Both keys are always written, and a null property is written as an explicit null after its
      // name.
      if (value.totalNewOffers() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = (this.integer_adapter = this.gson.getAdapter(Integer.class));
        }
        integer_adapter.write(out, value.totalNewOffers());
      }
      out.name("rewardsCards");
      if (value.rewardsCards() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<List<RewardsCardDetails>> list__rewardsCardDetails_adapter = this.list__rewardsCardDetails_adapter;
        if (list__rewardsCardDetails_adapter == null) {
          // getParameterized builds the List of RewardsCardDetails type, so Gson returns a list
          // adapter that delegates each element. The cast is unchecked because the built token is
          // wildcard typed.
          list__rewardsCardDetails_adapter = (this.list__rewardsCardDetails_adapter = (TypeAdapter<List<RewardsCardDetails>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, RewardsCardDetails.class)));
        }
        list__rewardsCardDetails_adapter.write(out, value.rewardsCards());
      }
      out.endObject();
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public RewardsOffersBadgeResponse read(final JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      Integer totalNewOffers = null;
      List<RewardsCardDetails> rewardsCards = null;
      while (in.hasNext()) {
        final String name = in.nextName();
        // A JSON null is consumed here for any key, so the matching local keeps its starting null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        }
        else {
          switch (name) {
            case "totalNewOffers": {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = (this.integer_adapter = this.gson.getAdapter(Integer.class));
              }
              totalNewOffers = (Integer)integer_adapter.read(in);
              // continue resumes the while loop, not the switch. A repeated key overwrites the
              // earlier value, so the last occurrence wins.
              continue;
            }
            case "rewardsCards": {
              TypeAdapter<List<RewardsCardDetails>> list__rewardsCardDetails_adapter = this.list__rewardsCardDetails_adapter;
              if (list__rewardsCardDetails_adapter == null) {
                list__rewardsCardDetails_adapter = (this.list__rewardsCardDetails_adapter = (TypeAdapter<List<RewardsCardDetails>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, RewardsCardDetails.class)));
              }
              rewardsCards = (List<RewardsCardDetails>)list__rewardsCardDetails_adapter.read(in);
              continue;
            }
            // Unknown keys are skipped whole, nested objects or arrays included.
            default: {
              in.skipValue();
              continue;
            }
          }
        }
      }
      in.endObject();
      // Absent keys leave their argument null; for example {"totalNewOffers":3,"extra":[1]} gives
      // totalNewOffers 3 and rewardsCards null.
      return new AutoValue_RewardsOffersBadgeResponse(totalNewOffers, rewardsCards);
    }
  }
}
