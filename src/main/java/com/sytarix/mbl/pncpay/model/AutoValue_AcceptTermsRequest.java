/*
 * Pairs the concrete AcceptTermsRequest with its Gson streaming adapter. write emits an object
 * with one termDetailId member. read starts from a configurable default and replaces it only when
 * that key carries a non-null value. It skips every other key and then builds a new instance.
 */
package com.sytarix.mbl.pncpay.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AcceptTermsRequest extends $AutoValue_AcceptTermsRequest {

  AutoValue_AcceptTermsRequest(
      int termDetailId) {
    super(termDetailId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AcceptTermsRequest> {
    private final TypeAdapter<Integer> termDetailIdAdapter;
    /**
     * Used when the input lacks termDetailId or sets it to null: {} or {"termDetailId":null} both
     * yield 0 unless setDefaultTermDetailId changed it.
     */
    private int defaultTermDetailId = 0;

    public GsonTypeAdapter(Gson gson) {
      this.termDetailIdAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * Returns this so the call can be chained after construction. The new default affects only
     * reads made afterwards through this adapter instance.
     */
    public GsonTypeAdapter setDefaultTermDetailId(int defaultTermDetailId) {
      this.defaultTermDetailId = defaultTermDetailId;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AcceptTermsRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("termDetailId");
      termDetailIdAdapter.write(jsonWriter, object.termDetailId());
      jsonWriter.endObject();
    }

    @Override
    public AcceptTermsRequest read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object maps to a null result, not to an instance holding
      // the default.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int termDetailId = defaultTermDetailId;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consuming and ignoring a null value keeps the default and keeps intValue() below from
        // being called on a null Integer.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "termDetailId": {
            termDetailId = termDetailIdAdapter.read(jsonReader).intValue();
            break;
          }
          // Unknown members are consumed whole, nested content included, so extra keys in the
          // input do not stop parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AcceptTermsRequest(termDetailId);
    }

  }

}
