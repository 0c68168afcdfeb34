/*
 * Converts RewardOfferResponse values to and from JSON objects for Gson. The constructor takes
 * fourteen fields in a fixed order and passes them straight to its superclass. The nested
 * GsonTypeAdapter keeps a Gson instance and uses it to fetch delegate adapters for Long, String
 * and List<RewardOfferMerchantLocation> on first use. It caches them in volatile fields that write
 * and read share. Writing emits every key in the same fixed order. Reading accepts keys in any
 * order, skips unknown and null-valued keys, and rebuilds the value through the constructor, with
 * defaults for whatever was absent.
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

final class AutoValue_RewardOfferResponse extends $AutoValue_RewardOfferResponse {


  /**
   * The argument order must match the call in read and the superclass call exactly. Eleven
   * parameters are String, so swapping two of them would still compile and would silently mix
   * fields, for example merchantName with offerDescription.
   */
  public AutoValue_RewardOfferResponse(
          final long offerId,
          final long offerDetailId,
          @Nullable
          final String contractId,
          @Nullable
          final String cardType,
          final String imageId,
          final String merchantName,
          final String offerDescription,
          final String expirationDate,
          final String offerDate,
          final String offerStatus,
          @Nullable
          final String offerCategory,
          @Nullable
          final String preMessageImpression,
          @Nullable
          final String postMessageImpression,
          @Nullable
          final List<RewardOfferMerchantLocation> merchantLocations) {
    super(offerId, offerDetailId, contractId, cardType, imageId, merchantName, offerDescription,
            expirationDate, offerDate, offerStatus, offerCategory, preMessageImpression,
            postMessageImpression, merchantLocations);
  }

  /**
   * Adapter whose delegate adapters start as null and are filled on first use, so constructing it
   * does no lookup on the Gson instance. The unchecked suppression covers the casts on the list
   * adapter lookups.
   */
  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<RewardOfferResponse> {
    /**
     * Source of every delegate adapter. It is asked for one only while the matching cache field is
     * still null.
     */
    private final Gson gson;
    /**
     * Shared by offerId and offerDetailId. It is volatile, so a thread that sees a non-null value
     * also sees a fully published adapter.
     */
    private volatile TypeAdapter<Long> longAdapter;
    /**
     * One cached adapter serves all eleven String fields, in both write and read.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Cached adapter for the whole merchantLocations list, covering the list and its elements.
     */
    private volatile TypeAdapter<List<RewardOfferMerchantLocation>> listRewardOfferMerchantLocationAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RewardOfferResponse object) throws IOException {
      // A null value is written as JSON null rather than as an empty object, which matches read
      // returning null for a null token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Each null field below goes through nullValue. Whether its key then appears in the output
      // depends on the JsonWriter's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("offerId");
      // The volatile field is read once into a local, so the null check and the use see the same
      // adapter. If two threads race, each fetches its own adapter and the last store wins, which
      // only costs an extra lookup.
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      longAdapter.write(jsonWriter, object.offerId());
      jsonWriter.name("offerDetailId");
      // This reuses the cached Long adapter from offerId. It needs its own local name only because
      // both locals live in the same method scope.
      TypeAdapter<Long> longAdapter1 = this.longAdapter;
      if (longAdapter1 == null) {
        this.longAdapter = longAdapter1 = gson.getAdapter(Long.class);
      }
      longAdapter1.write(jsonWriter, object.offerDetailId());
      jsonWriter.name("contractId");
      // Each String field is checked for null before the String adapter is touched, so that
      // adapter is fetched only once some string is non-null.
      if (object.contractId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.contractId());
      }
      jsonWriter.name("cardType");
      if (object.cardType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
        }
        stringAdapter1.write(jsonWriter, object.cardType());
      }
      jsonWriter.name("imageId");
      // imageId is not marked @Nullable in the constructor but is still checked here. A value that
      // read built with the key missing therefore writes back as null instead of failing.
      if (object.imageId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
        if (stringAdapter2 == null) {
          this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
        }
        stringAdapter2.write(jsonWriter, object.imageId());
      }
      jsonWriter.name("merchantName");
      if (object.merchantName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
        if (stringAdapter3 == null) {
          this.stringAdapter = stringAdapter3 = gson.getAdapter(String.class);
        }
        stringAdapter3.write(jsonWriter, object.merchantName());
      }
      jsonWriter.name("offerDescription");
      if (object.offerDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
        if (stringAdapter4 == null) {
          this.stringAdapter = stringAdapter4 = gson.getAdapter(String.class);
        }
        stringAdapter4.write(jsonWriter, object.offerDescription());
      }
      jsonWriter.name("expirationDate");
      if (object.expirationDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter5 = this.stringAdapter;
        if (stringAdapter5 == null) {
          this.stringAdapter = stringAdapter5 = gson.getAdapter(String.class);
        }
        stringAdapter5.write(jsonWriter, object.expirationDate());
      }
      jsonWriter.name("offerDate");
      if (object.offerDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter6 = this.stringAdapter;
        if (stringAdapter6 == null) {
          this.stringAdapter = stringAdapter6 = gson.getAdapter(String.class);
        }
        stringAdapter6.write(jsonWriter, object.offerDate());
      }
      jsonWriter.name("offerStatus");
      if (object.offerStatus() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter7 = this.stringAdapter;
        if (stringAdapter7 == null) {
          this.stringAdapter = stringAdapter7 = gson.getAdapter(String.class);
        }
        stringAdapter7.write(jsonWriter, object.offerStatus());
      }
      jsonWriter.name("offerCategory");
      if (object.offerCategory() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter8 = this.stringAdapter;
        if (stringAdapter8 == null) {
          this.stringAdapter = stringAdapter8 = gson.getAdapter(String.class);
        }
        stringAdapter8.write(jsonWriter, object.offerCategory());
      }
      jsonWriter.name("preMessageImpression");
      if (object.preMessageImpression() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter9 = this.stringAdapter;
        if (stringAdapter9 == null) {
          this.stringAdapter = stringAdapter9 = gson.getAdapter(String.class);
        }
        stringAdapter9.write(jsonWriter, object.preMessageImpression());
      }
      jsonWriter.name("postMessageImpression");
      if (object.postMessageImpression() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter10 = this.stringAdapter;
        if (stringAdapter10 == null) {
          this.stringAdapter = stringAdapter10 = gson.getAdapter(String.class);
        }
        stringAdapter10.write(jsonWriter, object.postMessageImpression());
      }
      jsonWriter.name("merchantLocations");
      if (object.merchantLocations() == null) {
        jsonWriter.nullValue();
      } else {
        // The element type cannot be written as a class literal. TypeToken.getParameterized builds
        // List<RewardOfferMerchantLocation> at runtime, and the result is cast back. Each element
        // is handled by whatever adapter this Gson instance supplies for
        // RewardOfferMerchantLocation.
        TypeAdapter<List<RewardOfferMerchantLocation>> listRewardOfferMerchantLocationAdapter = this.listRewardOfferMerchantLocationAdapter;
        if (listRewardOfferMerchantLocationAdapter == null) {
          this.listRewardOfferMerchantLocationAdapter = listRewardOfferMerchantLocationAdapter = (TypeAdapter<List<RewardOfferMerchantLocation>>) gson.getAdapter(TypeToken.getParameterized(List.class, RewardOfferMerchantLocation.class));
        }
        listRewardOfferMerchantLocationAdapter.write(jsonWriter, object.merchantLocations());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("incomplete-switch")
    public RewardOfferResponse read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null RewardOfferResponse instead of an exception. nextNull
      // consumes the token, so the reader stays in position for its caller.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These are the defaults kept when a key is absent or null: 0 for the two ids and null for
      // everything else. A missing offerId therefore cannot be told apart from an explicit 0.
      long offerId = 0L;
      long offerDetailId = 0L;
      String contractId = null;
      String cardType = null;
      String imageId = null;
      String merchantName = null;
      String offerDescription = null;
      String expirationDate = null;
      String offerDate = null;
      String offerStatus = null;
      String offerCategory = null;
      String preMessageImpression = null;
      String postMessageImpression = null;
      List<RewardOfferMerchantLocation> merchantLocations = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null-valued key is consumed and skipped, so its field keeps its default. For example,
        // {"offerId": null, "offerDetailId": 9} gives offerId 0 and offerDetailId 9. It also means
        // the adapters below are only reached with a non-null token before their result is unboxed
        // into a long.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may come in any order. If a key repeats, its later value overwrites the earlier
        // one.
        switch (_name) {
          case "offerId": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            offerId = longAdapter.read(jsonReader);
            break;
          }
          case "offerDetailId": {
            TypeAdapter<Long> longAdapter1 = this.longAdapter;
            if (longAdapter1 == null) {
              this.longAdapter = longAdapter1 = gson.getAdapter(Long.class);
            }
            offerDetailId = longAdapter1.read(jsonReader);
            break;
          }
          case "contractId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            contractId = stringAdapter.read(jsonReader);
            break;
          }
          case "cardType": {
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
            }
            cardType = stringAdapter1.read(jsonReader);
            break;
          }
          case "imageId": {
            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
            }
            imageId = stringAdapter2.read(jsonReader);
            break;
          }
          case "merchantName": {
            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
            if (stringAdapter3 == null) {
              this.stringAdapter = stringAdapter3 = gson.getAdapter(String.class);
            }
            merchantName = stringAdapter3.read(jsonReader);
            break;
          }
          case "offerDescription": {
            TypeAdapter<String> stringAdapter4 = this.stringAdapter;
            if (stringAdapter4 == null) {
              this.stringAdapter = stringAdapter4 = gson.getAdapter(String.class);
            }
            offerDescription = stringAdapter4.read(jsonReader);
            break;
          }
          case "expirationDate": {
            TypeAdapter<String> stringAdapter5 = this.stringAdapter;
            if (stringAdapter5 == null) {
              this.stringAdapter = stringAdapter5 = gson.getAdapter(String.class);
            }
            expirationDate = stringAdapter5.read(jsonReader);
            break;
          }
          case "offerDate": {
            TypeAdapter<String> stringAdapter6 = this.stringAdapter;
            if (stringAdapter6 == null) {
              this.stringAdapter = stringAdapter6 = gson.getAdapter(String.class);
            }
            offerDate = stringAdapter6.read(jsonReader);
            break;
          }
          case "offerStatus": {
            TypeAdapter<String> stringAdapter7 = this.stringAdapter;
            if (stringAdapter7 == null) {
              this.stringAdapter = stringAdapter7 = gson.getAdapter(String.class);
            }
            offerStatus = stringAdapter7.read(jsonReader);
            break;
          }
          case "offerCategory": {
            TypeAdapter<String> stringAdapter8 = this.stringAdapter;
            if (stringAdapter8 == null) {
              this.stringAdapter = stringAdapter8 = gson.getAdapter(String.class);
            }
            offerCategory = stringAdapter8.read(jsonReader);
            break;
          }
          case "preMessageImpression": {
            TypeAdapter<String> stringAdapter9 = this.stringAdapter;
            if (stringAdapter9 == null) {
              this.stringAdapter = stringAdapter9 = gson.getAdapter(String.class);
            }
            preMessageImpression = stringAdapter9.read(jsonReader);
            break;
          }
          case "postMessageImpression": {
            TypeAdapter<String> stringAdapter10 = this.stringAdapter;
            if (stringAdapter10 == null) {
              this.stringAdapter = stringAdapter10 = gson.getAdapter(String.class);
            }
            postMessageImpression = stringAdapter10.read(jsonReader);
            break;
          }
          case "merchantLocations": {
            TypeAdapter<List<RewardOfferMerchantLocation>> listRewardOfferMerchantLocationAdapter = this.listRewardOfferMerchantLocationAdapter;
            if (listRewardOfferMerchantLocationAdapter == null) {
              this.listRewardOfferMerchantLocationAdapter = listRewardOfferMerchantLocationAdapter = (TypeAdapter<List<RewardOfferMerchantLocation>>) gson.getAdapter(TypeToken.getParameterized(List.class, RewardOfferMerchantLocation.class));
            }
            // The list is read in one call, and each element goes through the delegate. A JSON
            // array [] gives an empty list, while an absent key leaves merchantLocations null.
            merchantLocations = listRewardOfferMerchantLocationAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are consumed whole with skipValue, for example "extra": [1, 2], so the
          // loop stays aligned on the next name. Without this, nextName would fail on the array.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace. It is only reached after hasNext reports that the object has
      // no more members.
      jsonReader.endObject();
      // Fields not marked @Nullable, such as imageId, are still passed as null here when their
      // key was missing.
      return new AutoValue_RewardOfferResponse(offerId, offerDetailId, contractId, cardType, imageId, merchantName, offerDescription, expirationDate, offerDate, offerStatus, offerCategory, preMessageImpression, postMessageImpression, merchantLocations);
    }

    /**
     * Names the adapter by its value type, so it can be told apart from others in logs and
     * debugging.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "RewardOfferResponse" + ")";
    }

  }

}
