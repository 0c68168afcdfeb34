/*
 * Converts VWSavingsGoalsResponse, a total saved amount plus a list of savings goals, to and from
 * a JSON object through Gson. Its adapter writes both keys in a fixed order and reads them in any
 * order. On read it skips unknown keys and keeps the settable defaults when a key is missing or
 * null.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

final class AutoValue_VWSavingsGoalsResponse extends $AutoValue_VWSavingsGoalsResponse {

  AutoValue_VWSavingsGoalsResponse(
      final BigDecimal totalAmountSavedSoFar,
      final List<VWSavingsGoal> savingsGoals) {
    super(totalAmountSavedSoFar, savingsGoals);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWSavingsGoalsResponse> {
    private final TypeAdapter<BigDecimal> totalAmountSavedSoFarAdapter;
    private final TypeAdapter<List<VWSavingsGoal>> savingsGoalsAdapter;
    private BigDecimal defaultTotalAmountSavedSoFar = null;
    private List<VWSavingsGoal> defaultSavingsGoals = null;

    public GsonTypeAdapter(final Gson gson) {
      this.totalAmountSavedSoFarAdapter = gson.getAdapter(BigDecimal.class);
      // The cast narrows the wildcard-typed adapter returned for the parameterized List token to
      // the field's exact list type.
      this.savingsGoalsAdapter = (TypeAdapter<List<VWSavingsGoal>>)
          gson.getAdapter(TypeToken.getParameterized(List.class, VWSavingsGoal.class));
    }

    @Override
    public void write(
        final JsonWriter jsonWriter,
        final VWSavingsGoalsResponse object) throws IOException {

      // A null response is written as a JSON null literal.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("totalAmountSavedSoFar");
      this.totalAmountSavedSoFarAdapter.write(jsonWriter, object.totalAmountSavedSoFar());
      jsonWriter.name("savingsGoals");
      this.savingsGoalsAdapter.write(jsonWriter, object.savingsGoals());
      jsonWriter.endObject();
    }

    @Override
    public VWSavingsGoalsResponse read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Both locals start from the current defaults, so a missing key yields its default.
      BigDecimal totalAmountSavedSoFar = defaultTotalAmountSavedSoFar;
      List<VWSavingsGoal> savingsGoals = defaultSavingsGoals;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // An explicit null value is consumed and ignored, keeping the default for that key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "totalAmountSavedSoFar": {
            totalAmountSavedSoFar = this.totalAmountSavedSoFarAdapter.read(jsonReader);
            break;
          }
          case "savingsGoals": {
            savingsGoals = this.savingsGoalsAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their nested content.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VWSavingsGoalsResponse(
          totalAmountSavedSoFar,
          savingsGoals
      );
    }

    public GsonTypeAdapter setDefaultTotalAmountSavedSoFar(BigDecimal totalAmountSavedSoFar) {
      this.defaultTotalAmountSavedSoFar = totalAmountSavedSoFar;
      return this;
    }

    /**
     * The given list reference is stored as is, so every response read without savingsGoals shares
     * that one list instance.
     */
    public GsonTypeAdapter setDefaultSavingsGoals(List<VWSavingsGoal> savingsGoals) {
      this.defaultSavingsGoals = savingsGoals;
      return this;
    }
  }
}
