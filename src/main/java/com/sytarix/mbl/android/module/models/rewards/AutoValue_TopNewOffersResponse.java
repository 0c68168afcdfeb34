/*
 * Maps TopNewOffersResponse to and from a JSON object with six keys: five Strings and the
 * topOffersList array. GsonTypeAdapter caches two adapters taken from the Gson instance on first
 * use. One is a String adapter shared by accountId, cardType, primaryPLK, productName and
 * maskedCardNumber, and the other is a list adapter for RewardOfferResponse elements. write emits
 * every key in a fixed order. read accepts keys in any order, fills locals and builds the instance
 * once the object closes.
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

final class AutoValue_TopNewOffersResponse
  extends $AutoValue_TopNewOffersResponse
{
  /**
   * cardType, productName and maskedCardNumber are annotated nullable. accountId, primaryPLK and
   * topOffersList are not, yet read passes null for them when their keys are missing or null.
   */
  public AutoValue_TopNewOffersResponse(final String accountId, @Nullable final String cardType, final String primaryPLK, final List<RewardOfferResponse> topOffersList, @Nullable final String productName, @Nullable final String maskedCardNumber) {
    super(accountId, cardType, primaryPLK, topOffersList, productName, maskedCardNumber);
  }
  
  public static final class GsonTypeAdapter extends TypeAdapter<TopNewOffersResponse>
  {
    /**
     * Set on first use. Volatile ensures the reference cached by one thread is seen by others.
     */
    private volatile TypeAdapter<List<RewardOfferResponse>> list__rewardOfferResponse_adapter;
    /**
     * One adapter serves all five String properties. Whichever String property is handled first
     * with a non-null value fetches it.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    
    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }
    
    @Override
    public String toString() {
      return "TypeAdapter(" + "TopNewOffersResponse" + ")";
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter out, final TopNewOffersResponse value) throws IOException {
      // A null response is written as JSON null.
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("accountId");
      // All six keys are written on every call, with explicit nulls for null properties.
      if (value.accountId() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = (this.string_adapter = this.gson.getAdapter(String.class));
        }
        string_adapter.write(out, value.accountId());
      }
      out.name("cardType");
      if (value.cardType() == null) {
        out.nullValue();
      }
      else {
        // string_adapter2 is a local copy of the same shared field. It is re-checked because no
        // earlier String property may have been non-null.
        TypeAdapter<String> string_adapter2 = this.string_adapter;
        if (string_adapter2 == null) {
          string_adapter2 = (this.string_adapter = this.gson.getAdapter(String.class));
        }
        string_adapter2.write(out, value.cardType());
      }
      out.name("primaryPLK");
      if (value.primaryPLK() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> string_adapter3 = this.string_adapter;
        if (string_adapter3 == null) {
          string_adapter3 = (this.string_adapter = this.gson.getAdapter(String.class));
        }
        string_adapter3.write(out, value.primaryPLK());
      }
      out.name("topOffersList");
      if (value.topOffersList() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<List<RewardOfferResponse>> list__rewardOfferResponse_adapter = this.list__rewardOfferResponse_adapter;
        if (list__rewardOfferResponse_adapter == null) {
          // The parameterized List of RewardOfferResponse type leads Gson to a list adapter that
          // writes a JSON array and delegates each element. The unchecked cast narrows the
          // wildcard adapter that Gson returns.
          list__rewardOfferResponse_adapter = (this.list__rewardOfferResponse_adapter = (TypeAdapter<List<RewardOfferResponse>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, RewardOfferResponse.class)));
        }
        list__rewardOfferResponse_adapter.write(out, value.topOffersList());
      }
      out.name("productName");
      if (value.productName() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> string_adapter4 = this.string_adapter;
        if (string_adapter4 == null) {
          string_adapter4 = (this.string_adapter = this.gson.getAdapter(String.class));
        }
        string_adapter4.write(out, value.productName());
      }
      out.name("maskedCardNumber");
      if (value.maskedCardNumber() == null) {
        out.nullValue();
      }
      else {
        // maskedCardNumber is written exactly as held; this adapter applies no formatting of its
        // own.
        TypeAdapter<String> string_adapter5 = this.string_adapter;
        if (string_adapter5 == null) {
          string_adapter5 = (this.string_adapter = this.gson.getAdapter(String.class));
        }
        string_adapter5.write(out, value.maskedCardNumber());
      }
      out.endObject();
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public TopNewOffersResponse read(final JsonReader in) throws IOException {
      // A top-level JSON null is consumed, and read returns null.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String accountId = null;
      String cardType = null;
      String primaryPLK = null;
      List<RewardOfferResponse> topOffersList = null;
      String productName = null;
      String maskedCardNumber = null;
      while (in.hasNext()) {
        final String name = in.nextName();
        // An explicit null is consumed before the switch, so the matching local keeps its starting
        // null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        }
        else {
          switch (name) {
            case "accountId": {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                string_adapter = (this.string_adapter = this.gson.getAdapter(String.class));
              }
              accountId = (String)string_adapter.read(in);
              continue;
            }
            case "cardType": {
              TypeAdapter<String> string_adapter2 = this.string_adapter;
              if (string_adapter2 == null) {
                string_adapter2 = (this.string_adapter = this.gson.getAdapter(String.class));
              }
              cardType = (String)string_adapter2.read(in);
              // continue jumps to the next key. Repeated keys overwrite earlier ones, so the last
              // one wins.
              continue;
            }
            case "primaryPLK": {
              TypeAdapter<String> string_adapter3 = this.string_adapter;
              if (string_adapter3 == null) {
                string_adapter3 = (this.string_adapter = this.gson.getAdapter(String.class));
              }
              primaryPLK = (String)string_adapter3.read(in);
              continue;
            }
            case "topOffersList": {
              TypeAdapter<List<RewardOfferResponse>> list__rewardOfferResponse_adapter = this.list__rewardOfferResponse_adapter;
              if (list__rewardOfferResponse_adapter == null) {
                list__rewardOfferResponse_adapter = (this.list__rewardOfferResponse_adapter = (TypeAdapter<List<RewardOfferResponse>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, RewardOfferResponse.class)));
              }
              // An empty JSON array yields an empty list, while a null or missing topOffersList
              // yields null, so callers must handle both.
              topOffersList = (List<RewardOfferResponse>)list__rewardOfferResponse_adapter.read(in);
              continue;
            }
            case "productName": {
              TypeAdapter<String> string_adapter4 = this.string_adapter;
              if (string_adapter4 == null) {
                string_adapter4 = (this.string_adapter = this.gson.getAdapter(String.class));
              }
              productName = (String)string_adapter4.read(in);
              continue;
            }
            case "maskedCardNumber": {
              TypeAdapter<String> string_adapter5 = this.string_adapter;
              if (string_adapter5 == null) {
                string_adapter5 = (this.string_adapter = this.gson.getAdapter(String.class));
              }
              maskedCardNumber = (String)string_adapter5.read(in);
              continue;
            }
            // Unrecognised keys are skipped along with their full nested value.
            default: {
              in.skipValue();
              continue;
            }
          }
        }
      }
      // Consumes the closing brace so the reader sits after this object for the enclosing parser.
      in.endObject();
      // For example, {"accountId":"A","topOffersList":[{}],"cardType":null} builds accountId "A"
      // and a one-element list. cardType, primaryPLK, productName and maskedCardNumber are null.
      return new AutoValue_TopNewOffersResponse(accountId, cardType, primaryPLK, topOffersList, productName, maskedCardNumber);
    }
  }
}
