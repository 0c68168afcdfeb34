/*
 * Converts CimOffers values to and from a JSON object with seven keys, using the same key names in
 * both directions. The class forwards its seven components unchanged to its superclass. Its nested
 * adapter writes every key in a fixed order. It reads keys in any order, skipping unknown keys and
 * null values, and fills a CimOffers builder. Delegate adapters for String and for the two list
 * types are looked up from the supplied Gson when first needed and cached in volatile fields, so
 * one adapter instance can serve many calls.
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
 * Instances built from JSON come from the builder in read, not from this constructor, so this
 * constructor matters only to callers that create values directly.
 */
final class AutoValue_CimOffers extends $AutoValue_CimOffers {

  public AutoValue_CimOffers(
      @Nullable String locationKey,
      @Nullable String relationshipKey,
      @Nullable String sessionId,
      @Nullable String interactionId,
      @Nullable List<CimProposition> listOfMBLPropositions,
      @Nullable List<CimLocation> locations,
      @Nullable String throttle) {
    // The arguments go to the superclass in the same order as the parameters; reordering any two
    // String arguments would still compile but swap their values.
    super(
        locationKey,
        relationshipKey,
        sessionId,
        interactionId,
        listOfMBLPropositions,
        locations,
        throttle);
  }

  /**
   * Registered with a Gson instance, it handles CimOffers fields whose JSON value is an object or
   * null.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<CimOffers> {

    /**
     * Used only to fetch delegate adapters lazily, never to serialize the CimOffers object itself,
     * which would loop back into this adapter.
     */
    private final Gson gson;

    /**
     * A single String adapter serves all five string fields, so only the first string written or
     * read triggers the lookup. Volatile makes a stored adapter visible to other threads; if two
     * threads race, each looks one up and either result is kept.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Cached separately from the String adapter because its type token carries the CimProposition
     * element type.
     */
    private volatile TypeAdapter<List<CimProposition>> cimPropositionListAdapter;
    private volatile TypeAdapter<List<CimLocation>> cimLocationListAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CimOffers object) throws IOException {
      // A null CimOffers becomes JSON null, which read turns back into null through its NULL
      // check.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }

      // Names are written in this fixed order: locationKey, relationshipKey, sessionId,
      // interactionId, listOfMBLPropositions, locations, throttle.
      jsonWriter.beginObject();
      jsonWriter.name("locationKey");
      String locationKey = object.locationKey();
      // A null component still writes its name followed by null. With the writer's serializeNulls
      // turned off, Gson drops the name and the null together, so the key is left out.
      if (locationKey == null) {
        jsonWriter.nullValue();
      } else {
        // The field is read once into a local, so a concurrent store cannot change the adapter
        // partway through this step; the lookup runs only when the cache is still empty.
        TypeAdapter<String> locationKeyTypeAdapter = this.stringAdapter;
        if (locationKeyTypeAdapter == null) {
          locationKeyTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = locationKeyTypeAdapter;
        }
        locationKeyTypeAdapter.write(jsonWriter, locationKey);
      }
      jsonWriter.name("relationshipKey");
      String relationshipKey = object.relationshipKey();
      if (relationshipKey == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> relationshipKeyTypeAdapter = this.stringAdapter;
        if (relationshipKeyTypeAdapter == null) {
          relationshipKeyTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = relationshipKeyTypeAdapter;
        }
        relationshipKeyTypeAdapter.write(jsonWriter, relationshipKey);
      }
      jsonWriter.name("sessionId");
      String sessionId = object.sessionId();
      if (sessionId == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> sessionIdTypeAdapter = this.stringAdapter;
        if (sessionIdTypeAdapter == null) {
          sessionIdTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = sessionIdTypeAdapter;
        }
        sessionIdTypeAdapter.write(jsonWriter, sessionId);
      }
      jsonWriter.name("interactionId");
      String interactionId = object.interactionId();
      if (interactionId == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> interactionIdTypeAdapter = this.stringAdapter;
        if (interactionIdTypeAdapter == null) {
          interactionIdTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = interactionIdTypeAdapter;
        }
        interactionIdTypeAdapter.write(jsonWriter, interactionId);
      }
      jsonWriter.name("listOfMBLPropositions");
      List<CimProposition> listOfMBLPropositions = object.listOfMBLPropositions();
      if (listOfMBLPropositions == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CimProposition>> listOfMBLPropositionsTypeAdapter = this.cimPropositionListAdapter;
        if (listOfMBLPropositionsTypeAdapter == null) {
          // TypeToken.getParameterized keeps the CimProposition element type that erasure removes
          // from List.class. The unchecked cast is sound because the token describes exactly
          // List<CimProposition>.
          listOfMBLPropositionsTypeAdapter = (TypeAdapter<List<CimProposition>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, CimProposition.class));
          this.cimPropositionListAdapter = listOfMBLPropositionsTypeAdapter;
        }
        listOfMBLPropositionsTypeAdapter.write(jsonWriter, listOfMBLPropositions);
      }
      jsonWriter.name("locations");
      List<CimLocation> locations = object.locations();
      if (locations == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CimLocation>> locationsTypeAdapter = this.cimLocationListAdapter;
        if (locationsTypeAdapter == null) {
          locationsTypeAdapter = (TypeAdapter<List<CimLocation>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, CimLocation.class));
          this.cimLocationListAdapter = locationsTypeAdapter;
        }
        locationsTypeAdapter.write(jsonWriter, locations);
      }
      jsonWriter.name("throttle");
      String throttle = object.throttle();
      if (throttle == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> throttleTypeAdapter = this.stringAdapter;
        if (throttleTypeAdapter == null) {
          throttleTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = throttleTypeAdapter;
        }
        throttleTypeAdapter.write(jsonWriter, throttle);
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CimOffers read(JsonReader jsonReader) throws IOException {
      // Peeking before beginObject lets a JSON null here return null instead of throwing on a
      // non-object token.
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The builder starts empty; a key absent from the JSON never has its setter called.
      CimOffers.Builder builder = new $AutoValue_CimOffers.Builder();
      while (jsonReader.hasNext()) {
        String nextName = jsonReader.nextName();
        // A null value is consumed and skipped, so no setter is called with null from the input.
        // For example, "sessionId": null leaves sessionId exactly as if the key were missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive. A duplicate key calls the same setter a second
        // time with the later value.
        switch (nextName) {
          case "locationKey": {
            TypeAdapter<String> locationKeyTypeAdapter = this.stringAdapter;
            if (locationKeyTypeAdapter == null) {
              locationKeyTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = locationKeyTypeAdapter;
            }
            String locationKey = locationKeyTypeAdapter.read(jsonReader);
            builder.locationKey(locationKey);
            break;
          }
          case "relationshipKey": {
            TypeAdapter<String> relationshipKeyTypeAdapter = this.stringAdapter;
            if (relationshipKeyTypeAdapter == null) {
              relationshipKeyTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = relationshipKeyTypeAdapter;
            }
            String relationshipKey = relationshipKeyTypeAdapter.read(jsonReader);
            builder.relationshipKey(relationshipKey);
            break;
          }
          case "sessionId": {
            TypeAdapter<String> sessionIdTypeAdapter = this.stringAdapter;
            if (sessionIdTypeAdapter == null) {
              sessionIdTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = sessionIdTypeAdapter;
            }
            String sessionId = sessionIdTypeAdapter.read(jsonReader);
            builder.sessionId(sessionId);
            break;
          }
          case "interactionId": {
            TypeAdapter<String> interactionIdTypeAdapter = this.stringAdapter;
            if (interactionIdTypeAdapter == null) {
              interactionIdTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = interactionIdTypeAdapter;
            }
            String interactionId = interactionIdTypeAdapter.read(jsonReader);
            builder.interactionId(interactionId);
            break;
          }
          case "listOfMBLPropositions": {
            TypeAdapter<List<CimProposition>> listOfMBLPropositionsTypeAdapter = this.cimPropositionListAdapter;
            if (listOfMBLPropositionsTypeAdapter == null) {
              listOfMBLPropositionsTypeAdapter = (TypeAdapter<List<CimProposition>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, CimProposition.class));
              this.cimPropositionListAdapter = listOfMBLPropositionsTypeAdapter;
            }
            List<CimProposition> listOfMBLPropositions = listOfMBLPropositionsTypeAdapter.read(jsonReader);
            builder.listOfMBLPropositions(listOfMBLPropositions);
            break;
          }
          case "locations": {
            TypeAdapter<List<CimLocation>> locationsTypeAdapter = this.cimLocationListAdapter;
            if (locationsTypeAdapter == null) {
              locationsTypeAdapter = (TypeAdapter<List<CimLocation>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, CimLocation.class));
              this.cimLocationListAdapter = locationsTypeAdapter;
            }
            List<CimLocation> locations = locationsTypeAdapter.read(jsonReader);
            builder.locations(locations);
            break;
          }
          case "throttle": {
            TypeAdapter<String> throttleTypeAdapter = this.stringAdapter;
            if (throttleTypeAdapter == null) {
              throttleTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = throttleTypeAdapter;
            }
            String throttle = throttleTypeAdapter.read(jsonReader);
            builder.throttle(throttle);
            break;
          }
          default: {
            // Unknown keys are skipped along with their whole value, nested objects and arrays
            // included, so the reader stays aligned for the next name.
            jsonReader.skipValue();
          }
        }
      }
      // hasNext is false at the closing brace, so endObject consumes it and leaves the reader
      // after this object.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "CimOffers" + ")";
    }
  }
}
