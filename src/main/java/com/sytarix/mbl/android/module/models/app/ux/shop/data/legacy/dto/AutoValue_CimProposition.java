/*
 * Converts CimProposition values to and from a JSON object with eight keys. Six components are
 * nullable references. The other two, rank and impressionsRemaining, are primitive ints and so are
 * always present. The nested adapter writes every key in a fixed order. It reads keys in any order
 * into locals that start at null or 0, then passes them to this class's constructor. Delegate
 * adapters for String, Integer and List<OfferVariable> are looked up from Gson on first use and
 * cached in volatile fields shared across calls.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Unlike CimOffers, read builds this class directly through its constructor rather than through a
 * builder.
 */
final class AutoValue_CimProposition extends $AutoValue_CimProposition {

  public AutoValue_CimProposition(
      @Nullable String propositionId,
      @Nullable String propositionName,
      int rank,
      int impressionsRemaining,
      @Nullable List<OfferVariable> listOfOfferVariableData,
      @Nullable String dynamicKeyValues,
      @Nullable String optOutInd,
      @Nullable String equalHousing) {
    // The order of the forwarded arguments matches the parameter order; swapping the two ints, or
    // any two Strings, would compile and silently exchange their values.
    super(
        propositionId,
        propositionName,
        rank,
        impressionsRemaining,
        listOfOfferVariableData,
        dynamicKeyValues,
        optOutInd,
        equalHousing);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CimProposition> {

    private final Gson gson;

    /**
     * Shared by the five string components, so it is fetched at most once per adapter unless
     * threads race, in which case either fetched adapter is kept.
     */
    private volatile TypeAdapter<String> stringAdapter;

    /**
     * A boxed Integer adapter shared by rank and impressionsRemaining; the int values are
     * autoboxed on write and unboxed on read.
     */
    private volatile TypeAdapter<Integer> intAdapter;

    private volatile TypeAdapter<List<OfferVariable>> offerVariableListAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CimProposition object) throws IOException {
      // A null CimProposition is written as JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }

      jsonWriter.beginObject();
      jsonWriter.name("propositionId");
      String propositionId = object.propositionId();
      if (propositionId == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> propositionIdTypeAdapter = this.stringAdapter;
        if (propositionIdTypeAdapter == null) {
          propositionIdTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = propositionIdTypeAdapter;
        }
        propositionIdTypeAdapter.write(jsonWriter, propositionId);
      }
      jsonWriter.name("propositionName");
      String propositionName = object.propositionName();
      // A null string writes the name and then null; with serializeNulls off, Gson omits that key
      // entirely.
      if (propositionName == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> propositionNameTypeAdapter = this.stringAdapter;
        if (propositionNameTypeAdapter == null) {
          propositionNameTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = propositionNameTypeAdapter;
        }
        propositionNameTypeAdapter.write(jsonWriter, propositionName);
      }
      // Neither int is null-checked, since a primitive cannot be null; both names are written on
      // every call, even when the value is 0.
      jsonWriter.name("rank");
      TypeAdapter<Integer> rankTypeAdapter = this.intAdapter;
      if (rankTypeAdapter == null) {
        rankTypeAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = rankTypeAdapter;
      }
      rankTypeAdapter.write(jsonWriter, object.rank());
      jsonWriter.name("impressionsRemaining");
      TypeAdapter<Integer> impressionsRemainingTypeAdapter = this.intAdapter;
      if (impressionsRemainingTypeAdapter == null) {
        impressionsRemainingTypeAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = impressionsRemainingTypeAdapter;
      }
      impressionsRemainingTypeAdapter.write(jsonWriter, object.impressionsRemaining());
      jsonWriter.name("listOfOfferVariableData");
      List<OfferVariable> listOfOfferVariableData = object.listOfOfferVariableData();
      if (listOfOfferVariableData == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<OfferVariable>> listOfOfferVariableDataTypeAdapter = this.offerVariableListAdapter;
        if (listOfOfferVariableDataTypeAdapter == null) {
          // The parameterized token keeps the OfferVariable element type that erasure drops from
          // List.class, which makes the unchecked cast sound.
          listOfOfferVariableDataTypeAdapter = (TypeAdapter<List<OfferVariable>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, OfferVariable.class));
          this.offerVariableListAdapter = listOfOfferVariableDataTypeAdapter;
        }
        listOfOfferVariableDataTypeAdapter.write(jsonWriter, listOfOfferVariableData);
      }
      jsonWriter.name("dynamicKeyValues");
      String dynamicKeyValues = object.dynamicKeyValues();
      if (dynamicKeyValues == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> dynamicKeyValuesTypeAdapter = this.stringAdapter;
        if (dynamicKeyValuesTypeAdapter == null) {
          dynamicKeyValuesTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = dynamicKeyValuesTypeAdapter;
        }
        dynamicKeyValuesTypeAdapter.write(jsonWriter, dynamicKeyValues);
      }
      jsonWriter.name("optOutInd");
      String optOutInd = object.optOutInd();
      if (optOutInd == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> optOutIndTypeAdapter = this.stringAdapter;
        if (optOutIndTypeAdapter == null) {
          optOutIndTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = optOutIndTypeAdapter;
        }
        optOutIndTypeAdapter.write(jsonWriter, optOutInd);
      }
      jsonWriter.name("equalHousing");
      String equalHousing = object.equalHousing();
      if (equalHousing == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> equalHousingTypeAdapter = this.stringAdapter;
        if (equalHousingTypeAdapter == null) {
          equalHousingTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = equalHousingTypeAdapter;
        }
        equalHousingTypeAdapter.write(jsonWriter, equalHousing);
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CimProposition read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields null without opening an object.
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults are what the constructor receives for keys that are absent. For example,
      // {"propositionId":"P1"} gives rank 0, impressionsRemaining 0 and every other reference
      // null.
      String propositionId = null;
      String propositionName = null;
      int rank = 0;
      int impressionsRemaining = 0;
      List<OfferVariable> listOfOfferVariableData = null;
      String dynamicKeyValues = null;
      String optOutInd = null;
      String equalHousing = null;
      while (jsonReader.hasNext()) {
        String nextName = jsonReader.nextName();
        // Skipping null values here also protects the two int cases: unboxing a null Integer from
        // "rank": null would throw NullPointerException, so a null rank keeps its default of 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Key matching is case-sensitive. A repeated key overwrites the earlier local, so the last
        // occurrence wins.
        switch (nextName) {
          case "propositionId": {
            TypeAdapter<String> propositionIdTypeAdapter = this.stringAdapter;
            if (propositionIdTypeAdapter == null) {
              propositionIdTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = propositionIdTypeAdapter;
            }
            propositionId = propositionIdTypeAdapter.read(jsonReader);
            break;
          }
          case "propositionName": {
            TypeAdapter<String> propositionNameTypeAdapter = this.stringAdapter;
            if (propositionNameTypeAdapter == null) {
              propositionNameTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = propositionNameTypeAdapter;
            }
            propositionName = propositionNameTypeAdapter.read(jsonReader);
            break;
          }
          case "rank": {
            TypeAdapter<Integer> rankTypeAdapter = this.intAdapter;
            if (rankTypeAdapter == null) {
              rankTypeAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = rankTypeAdapter;
            }
            // The Integer adapter reads the number and throws rather than truncating when the
            // value is not an exact int, such as 2.5.
            rank = rankTypeAdapter.read(jsonReader);
            break;
          }
          case "impressionsRemaining": {
            TypeAdapter<Integer> impressionsRemainingTypeAdapter = this.intAdapter;
            if (impressionsRemainingTypeAdapter == null) {
              impressionsRemainingTypeAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = impressionsRemainingTypeAdapter;
            }
            impressionsRemaining = impressionsRemainingTypeAdapter.read(jsonReader);
            break;
          }
          case "listOfOfferVariableData": {
            TypeAdapter<List<OfferVariable>> listOfOfferVariableDataTypeAdapter = this.offerVariableListAdapter;
            if (listOfOfferVariableDataTypeAdapter == null) {
              listOfOfferVariableDataTypeAdapter = (TypeAdapter<List<OfferVariable>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, OfferVariable.class));
              this.offerVariableListAdapter = listOfOfferVariableDataTypeAdapter;
            }
            listOfOfferVariableData = listOfOfferVariableDataTypeAdapter.read(jsonReader);
            break;
          }
          case "dynamicKeyValues": {
            TypeAdapter<String> dynamicKeyValuesTypeAdapter = this.stringAdapter;
            if (dynamicKeyValuesTypeAdapter == null) {
              dynamicKeyValuesTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = dynamicKeyValuesTypeAdapter;
            }
            dynamicKeyValues = dynamicKeyValuesTypeAdapter.read(jsonReader);
            break;
          }
          case "optOutInd": {
            TypeAdapter<String> optOutIndTypeAdapter = this.stringAdapter;
            if (optOutIndTypeAdapter == null) {
              optOutIndTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = optOutIndTypeAdapter;
            }
            optOutInd = optOutIndTypeAdapter.read(jsonReader);
            break;
          }
          case "equalHousing": {
            TypeAdapter<String> equalHousingTypeAdapter = this.stringAdapter;
            if (equalHousingTypeAdapter == null) {
              equalHousingTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = equalHousingTypeAdapter;
            }
            equalHousing = equalHousingTypeAdapter.read(jsonReader);
            break;
          }
          default: {
            // An unrecognised key has its whole value skipped, nested structures included, keeping
            // the reader positioned at the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The locals are passed in constructor parameter order; a key missing from the JSON still
      // supplies its null or 0 default.
      return new AutoValue_CimProposition(propositionId, propositionName, rank, impressionsRemaining, listOfOfferVariableData, dynamicKeyValues, optOutInd, equalHousing);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "CimProposition" + ")";
    }
  }
}
