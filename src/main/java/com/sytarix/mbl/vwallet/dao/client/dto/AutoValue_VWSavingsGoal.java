/*
 * Converts VWSavingsGoal, a savings goal made of identifier and name strings, three BigDecimal
 * amounts, a type string and a ZonedDateTime target date, to and from a JSON object through Gson.
 * The nested GsonTypeAdapter looks up one adapter per property when it is constructed. Its write
 * method emits seven keys in a fixed order, and its read method collects values by key into locals
 * seeded from settable defaults before building the object. Absent keys, explicit nulls and
 * unknown keys are all tolerated on read.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_VWSavingsGoal extends $AutoValue_VWSavingsGoal {

  AutoValue_VWSavingsGoal(
      final String goalId,
      final String goalName,
      final BigDecimal totalAmountNeeded,
      final BigDecimal totalAmountReduced,
      final BigDecimal amountSavedSoFar,
      final String savingsType,
      final ZonedDateTime savingsGoalDate) {
    // Values pass through in order; goalId, goalName and savingsType are all String and the three
    // amounts are all BigDecimal, so reordering arguments within either group would compile and
    // silently swap values.
    super(
        goalId,
        goalName,
        totalAmountNeeded,
        totalAmountReduced,
        amountSavedSoFar,
        savingsType,
        savingsGoalDate
    );
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWSavingsGoal> {
    private final TypeAdapter<String> goalIdAdapter;
    private final TypeAdapter<String> goalNameAdapter;
    private final TypeAdapter<BigDecimal> totalAmountNeededAdapter;
    private final TypeAdapter<BigDecimal> totalAmountReducedAdapter;
    private final TypeAdapter<BigDecimal> amountSavedSoFarAdapter;
    private final TypeAdapter<String> savingsTypeAdapter;
    private final TypeAdapter<ZonedDateTime> savingsGoalDateAdapter;
    /**
     * Every default is null until its setter runs, so a goal read from JSON that lacks a key
     * carries null for that property.
     */
    private String defaultGoalId = null;
    private String defaultGoalName = null;
    private BigDecimal defaultTotalAmountNeeded = null;
    private BigDecimal defaultTotalAmountReduced = null;
    private BigDecimal defaultAmountSavedSoFar = null;
    private String defaultSavingsType = null;
    private ZonedDateTime defaultSavingsGoalDate = null;

    public GsonTypeAdapter(final Gson gson) {
      this.goalIdAdapter = gson.getAdapter(String.class);
      this.goalNameAdapter = gson.getAdapter(String.class);
      // With Gson's built-in BigDecimal adapter, the decimal text is kept exactly instead of
      // passing through double; for example "12.50" reads as 12.50 with scale 2.
      this.totalAmountNeededAdapter = gson.getAdapter(BigDecimal.class);
      this.totalAmountReducedAdapter = gson.getAdapter(BigDecimal.class);
      this.amountSavedSoFarAdapter = gson.getAdapter(BigDecimal.class);
      this.savingsTypeAdapter = gson.getAdapter(String.class);
      // The JSON form of the date is whatever adapter this Gson instance supplies for ZonedDateTime. It is
      // captured once here, so adapters registered on another Gson later do not change this
      // instance.
      this.savingsGoalDateAdapter = gson.getAdapter(ZonedDateTime.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final VWSavingsGoal object) throws IOException {
      // A null goal is written as a JSON null literal, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All seven keys are written even when their value is null; if the writer's serializeNulls
      // is off, null values are left out together with their keys.
      jsonWriter.beginObject();
      jsonWriter.name("goalId");
      this.goalIdAdapter.write(jsonWriter, object.goalId());
      jsonWriter.name("goalName");
      this.goalNameAdapter.write(jsonWriter, object.goalName());
      jsonWriter.name("totalAmountNeeded");
      this.totalAmountNeededAdapter.write(jsonWriter, object.totalAmountNeeded());
      jsonWriter.name("totalAmountReduced");
      this.totalAmountReducedAdapter.write(jsonWriter, object.totalAmountReduced());
      jsonWriter.name("amountSavedSoFar");
      this.amountSavedSoFarAdapter.write(jsonWriter, object.amountSavedSoFar());
      jsonWriter.name("savingsType");
      this.savingsTypeAdapter.write(jsonWriter, object.savingsType());
      jsonWriter.name("savingsGoalDate");
      this.savingsGoalDateAdapter.write(jsonWriter, object.savingsGoalDate());
      jsonWriter.endObject();
    }

    @Override
    public VWSavingsGoal read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals take the defaults current at the start of this call, so a key missing from the
      // input keeps that default.
      String goalId = defaultGoalId;
      String goalName = defaultGoalName;
      BigDecimal totalAmountNeeded = defaultTotalAmountNeeded;
      BigDecimal totalAmountReduced = defaultTotalAmountReduced;
      BigDecimal amountSavedSoFar = defaultAmountSavedSoFar;
      String savingsType = defaultSavingsType;
      ZonedDateTime savingsGoalDate = defaultSavingsGoalDate;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // An explicit null is consumed and ignored, so {"goalName": null} keeps defaultGoalName
        // rather than overwriting it with null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "goalId": {
            goalId = this.goalIdAdapter.read(jsonReader);
            break;
          }
          case "goalName": {
            goalName = this.goalNameAdapter.read(jsonReader);
            break;
          }
          case "totalAmountNeeded": {
            totalAmountNeeded = this.totalAmountNeededAdapter.read(jsonReader);
            break;
          }
          case "totalAmountReduced": {
            totalAmountReduced = this.totalAmountReducedAdapter.read(jsonReader);
            break;
          }
          case "amountSavedSoFar": {
            amountSavedSoFar = this.amountSavedSoFarAdapter.read(jsonReader);
            break;
          }
          case "savingsType": {
            savingsType = this.savingsTypeAdapter.read(jsonReader);
            break;
          }
          case "savingsGoalDate": {
            savingsGoalDate = this.savingsGoalDateAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys and their whole values are skipped, so extra fields in the input do
          // not cause a failure.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Whatever was collected is passed on unchanged, with any remaining nulls included.
      return new AutoValue_VWSavingsGoal(
          goalId,
          goalName,
          totalAmountNeeded,
          totalAmountReduced,
          amountSavedSoFar,
          savingsType,
          savingsGoalDate
      );
    }

    /**
     * Each setter stores the given value as the fallback for later reads and returns this so calls
     * can be chained.
     */
    public GsonTypeAdapter setDefaultGoalId(String goalId) {
      this.defaultGoalId = goalId;
      return this;
    }

    public GsonTypeAdapter setDefaultGoalName(String goalName) {
      this.defaultGoalName = goalName;
      return this;
    }

    public GsonTypeAdapter setDefaultTotalAmountNeeded(BigDecimal totalAmountNeeded) {
      this.defaultTotalAmountNeeded = totalAmountNeeded;
      return this;
    }

    public GsonTypeAdapter setDefaultTotalAmountReduced(BigDecimal totalAmountReduced) {
      this.defaultTotalAmountReduced = totalAmountReduced;
      return this;
    }

    public GsonTypeAdapter setDefaultAmountSavedSoFar(BigDecimal amountSavedSoFar) {
      this.defaultAmountSavedSoFar = amountSavedSoFar;
      return this;
    }

    public GsonTypeAdapter setDefaultSavingsType(String savingsType) {
      this.defaultSavingsType = savingsType;
      return this;
    }

    /**
     * ZonedDateTime is immutable, so sharing one default instance across every goal read without a
     * savingsGoalDate cannot carry changes from one goal to another.
     */
    public GsonTypeAdapter setDefaultSavingsGoalDate(ZonedDateTime savingsGoalDate) {
      this.defaultSavingsGoalDate = savingsGoalDate;
      return this;
    }
  }
}
