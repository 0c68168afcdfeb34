/*
 * Converts VWSavingsRulesResponse, a list of paydays and a list of savings rule responses, to and
 * from a JSON object using Gson adapters fetched once per property. Reading accepts the keys in
 * any order and skips unknown ones. Keys that are absent or null fall back to the settable
 * defaults.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_VWSavingsRulesResponse extends $AutoValue_VWSavingsRulesResponse {

  AutoValue_VWSavingsRulesResponse(
      final List<VWPayday> paydays,
      final List<VWSavingsRuleResponse> savingsRules) {
    super(paydays, savingsRules);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWSavingsRulesResponse> {
    private final TypeAdapter<List<VWPayday>> paydaysAdapter;
    private final TypeAdapter<List<VWSavingsRuleResponse>> savingsRulesAdapter;
    private List<VWPayday> defaultPaydays = null;
    private List<VWSavingsRuleResponse> defaultSavingsRules = null;

    public GsonTypeAdapter(final Gson gson) {
      // Each cast narrows the wildcard-typed adapter that getAdapter returns for a parameterized
      // List token.
      this.paydaysAdapter = (TypeAdapter<List<VWPayday>>)
          gson.getAdapter(TypeToken.getParameterized(List.class, VWPayday.class));
      this.savingsRulesAdapter = (TypeAdapter<List<VWSavingsRuleResponse>>)
          gson.getAdapter(TypeToken.getParameterized(List.class, VWSavingsRuleResponse.class));
    }

    @Override
    public void write(
        final JsonWriter jsonWriter, final VWSavingsRulesResponse object) throws IOException {
      // A null response becomes a JSON null literal, matching read, which returns null for one.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written as paydays, then savingsRules; read does not depend on that order.
      jsonWriter.beginObject();
      jsonWriter.name("paydays");
      this.paydaysAdapter.write(jsonWriter, object.paydays());
      jsonWriter.name("savingsRules");
      this.savingsRulesAdapter.write(jsonWriter, object.savingsRules());
      jsonWriter.endObject();
    }

    @Override
    public VWSavingsRulesResponse read(final JsonReader jsonReader) throws IOException {
      // Peeking first turns a JSON null into a null result instead of an error from beginObject.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<VWPayday> paydays = defaultPaydays;
      List<VWSavingsRuleResponse> savingsRules = defaultSavingsRules;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // An explicit null is consumed and ignored, so {"paydays": null} leaves paydays at
        // defaultPaydays.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "paydays": {
            paydays = this.paydaysAdapter.read(jsonReader);
            break;
          }
          case "savingsRules": {
            savingsRules = this.savingsRulesAdapter.read(jsonReader);
            break;
          }
          // Any other key is skipped with its entire value.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Collected values, nulls included, go to the constructor unchecked.
      return new AutoValue_VWSavingsRulesResponse(
          paydays,
          savingsRules
      );
    }

    public GsonTypeAdapter setDefaultPaydays(List<VWPayday> paydays) {
      this.defaultPaydays = paydays;
      return this;
    }

    /**
     * Stores the list reference and returns this for chaining; later reads without savingsRules
     * share that same list.
     */
    public GsonTypeAdapter setDefaultSavingsRules(List<VWSavingsRuleResponse> savingsRules) {
      this.defaultSavingsRules = savingsRules;
      return this;
    }
  }
}
