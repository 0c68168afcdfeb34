/*
 * Converts CimPropositionList to and from a JSON object with a single key, mblProposition, holding
 * a list of CimProposition. The nested adapter writes that one key. On read it takes that key's
 * list and skips every other key. The List<CimProposition> adapter is looked up from Gson on first
 * use and cached in a volatile field, so repeated conversions reuse it.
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

final class AutoValue_CimPropositionList extends $AutoValue_CimPropositionList {

  public AutoValue_CimPropositionList(@Nullable List<CimProposition> mblProposition) {
    super(mblProposition);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CimPropositionList> {

    private final Gson gson;

    /**
     * Volatile so that an adapter stored by one thread is seen by others; a race costs only a
     * repeated lookup.
     */
    private volatile TypeAdapter<List<CimProposition>> cimPropositionListAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CimPropositionList object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }

      jsonWriter.beginObject();
      jsonWriter.name("mblProposition");
      List<CimProposition> mblProposition = object.mblProposition();
      // A null list writes the name and null; with serializeNulls off, Gson omits the key.
      if (mblProposition == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CimProposition>> mblPropositionTypeAdapter = this.cimPropositionListAdapter;
        if (mblPropositionTypeAdapter == null) {
          // The parameterized token keeps the CimProposition element type that erasure drops from
          // List.class.
          mblPropositionTypeAdapter = (TypeAdapter<List<CimProposition>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, CimProposition.class));
          this.cimPropositionListAdapter = mblPropositionTypeAdapter;
        }
        mblPropositionTypeAdapter.write(jsonWriter, mblProposition);
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CimPropositionList read(JsonReader jsonReader) throws IOException {
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null when the key is absent or its value is null, so {} and {"mblProposition":null}
      // both produce a value whose list is null.
      List<CimProposition> mblProposition = null;
      while (jsonReader.hasNext()) {
        String nextName = jsonReader.nextName();
        // A null value is consumed before the switch, so the list adapter never sees a NULL token
        // for this key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (nextName) {
          case "mblProposition": {
            TypeAdapter<List<CimProposition>> mblPropositionTypeAdapter = this.cimPropositionListAdapter;
            if (mblPropositionTypeAdapter == null) {
              mblPropositionTypeAdapter = (TypeAdapter<List<CimProposition>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, CimProposition.class));
              this.cimPropositionListAdapter = mblPropositionTypeAdapter;
            }
            mblProposition = mblPropositionTypeAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key is skipped together with its whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CimPropositionList(mblProposition);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "CimPropositionList" + ")";
    }
  }
}
