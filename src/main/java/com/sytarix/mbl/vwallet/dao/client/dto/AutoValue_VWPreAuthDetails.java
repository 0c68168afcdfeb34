/*
 * Holds the concrete value type for a pre-authorised payment's details, along with a Gson
 * TypeAdapter that converts it to and from a JSON object. The adapter's constructor fetches one
 * delegate adapter per property from the given Gson, and the optional setDefault methods store
 * fallback values. write emits all eight properties in a fixed order. read accepts members in any
 * order, keeps a fallback for every member that is absent or JSON null, skips unknown names, and
 * builds a new instance through the package-private constructor.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

import java.time.LocalDate;

final class AutoValue_VWPreAuthDetails extends $AutoValue_VWPreAuthDetails {

  /**
   * The parameter order here must match the constructor call at the end of read. Six of the eight
   * values are Strings, so swapping two of them would still compile but would silently mix up the
   * fields.
   */
  AutoValue_VWPreAuthDetails(
      final String id,
      final String payee,
      final BigDecimal amount,
      final String startDate,
      final String nextOnDate,
      final String frequency,
      final String scheduledTransactionType,
      final LocalDate date) {
    super(id, payee, amount, startDate, nextOnDate, frequency, scheduledTransactionType, date);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWPreAuthDetails> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> payeeAdapter;
    private final TypeAdapter<BigDecimal> amountAdapter;
    private final TypeAdapter<String> startDateAdapter;
    private final TypeAdapter<String> nextOnDateAdapter;
    private final TypeAdapter<String> frequencyAdapter;
    private final TypeAdapter<String> scheduledTransactionTypeAdapter;
    private final TypeAdapter<LocalDate> dateAdapter;
    /**
     * Every fallback starts as null. So unless a setter has been called, a member missing from the
     * JSON leaves that property null in the built object.
     */
    private String defaultId = null;
    private String defaultPayee = null;
    private BigDecimal defaultAmount = null;
    private String defaultStartDate = null;
    private String defaultNextOnDate = null;
    private String defaultFrequency = null;
    private String defaultScheduledTransactionType = null;
    private LocalDate defaultDate = null;

    /**
     * Field adapters are looked up once here, so read and write don't repeat the Gson lookup for
     * each field. The date field uses whatever adapter this Gson instance supplies for LocalDate.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.payeeAdapter = gson.getAdapter(String.class);
      this.amountAdapter = gson.getAdapter(BigDecimal.class);
      this.startDateAdapter = gson.getAdapter(String.class);
      this.nextOnDateAdapter = gson.getAdapter(String.class);
      this.frequencyAdapter = gson.getAdapter(String.class);
      this.scheduledTransactionTypeAdapter = gson.getAdapter(String.class);
      this.dateAdapter = gson.getAdapter(LocalDate.class);
    }

    /**
     * Each setter changes state shared by every later read on this adapter instance and returns
     * this, so several defaults can be set in one chain before the adapter is registered or used.
     */
    public GsonTypeAdapter setDefaultId(final String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultPayee(final String defaultPayee) {
      this.defaultPayee = defaultPayee;
      return this;
    }

    public GsonTypeAdapter setDefaultAmount(final BigDecimal defaultAmount) {
      this.defaultAmount = defaultAmount;
      return this;
    }

    public GsonTypeAdapter setDefaultStartDate(final String defaultStartDate) {
      this.defaultStartDate = defaultStartDate;
      return this;
    }

    public GsonTypeAdapter setDefaultNextOnDate(final String defaultNextOnDate) {
      this.defaultNextOnDate = defaultNextOnDate;
      return this;
    }

    public GsonTypeAdapter setDefaultFrequency(final String defaultFrequency) {
      this.defaultFrequency = defaultFrequency;
      return this;
    }

    public GsonTypeAdapter setDefaultScheduledTransactionType(final String defaultScheduledTransactionType) {
      this.defaultScheduledTransactionType = defaultScheduledTransactionType;
      return this;
    }

    public GsonTypeAdapter setDefaultDate(final LocalDate defaultDate) {
      this.defaultDate = defaultDate;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final VWPreAuthDetails object) throws IOException {
      // A null object becomes a JSON null literal rather than an empty object, which matches how
      // read turns a null token back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Names are written in the same order as the constructor's parameters. A property whose
      // accessor returns null is passed to its delegate as null, and whether that member then
      // appears depends on the writer's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      this.idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("payee");
      this.payeeAdapter.write(jsonWriter, object.payee());
      jsonWriter.name("amount");
      this.amountAdapter.write(jsonWriter, object.amount());
      jsonWriter.name("startDate");
      this.startDateAdapter.write(jsonWriter, object.startDate());
      jsonWriter.name("nextOnDate");
      this.nextOnDateAdapter.write(jsonWriter, object.nextOnDate());
      jsonWriter.name("frequency");
      this.frequencyAdapter.write(jsonWriter, object.frequency());
      jsonWriter.name("scheduledTransactionType");
      this.scheduledTransactionTypeAdapter.write(jsonWriter, object.scheduledTransactionType());
      jsonWriter.name("date");
      this.dateAdapter.write(jsonWriter, object.date());
      jsonWriter.endObject();
    }

    @Override
    public VWPreAuthDetails read(final JsonReader jsonReader) throws IOException {
      // A whole-value null token is consumed before returning null, so the reader is left
      // positioned after it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Local copies of the defaults are taken once per call, so setting a default while one read
      // is in progress doesn't affect that read.
      String id = this.defaultId;
      String payee = this.defaultPayee;
      BigDecimal amount = this.defaultAmount;
      String startDate = this.defaultStartDate;
      String nextOnDate = this.defaultNextOnDate;
      String frequency = this.defaultFrequency;
      String scheduledTransactionType = this.defaultScheduledTransactionType;
      LocalDate date = this.defaultDate;
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // An explicit null member is consumed and the default kept. For example, with defaultPayee
        // set to "x", the input {"payee": null} yields payee "x", not null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names are matched exactly and case-sensitively. If a name appears twice, the later value
        // overwrites the earlier one.
        switch (jsonName) {
          case "id": {
            id = this.idAdapter.read(jsonReader);
            // continue moves straight to the next member of the object, not out of the switch
            // alone, so no extra code runs after a matched field.
            continue;
          }
          case "payee": {
            payee = this.payeeAdapter.read(jsonReader);
            continue;
          }
          case "amount": {
            amount = this.amountAdapter.read(jsonReader);
            continue;
          }
          case "startDate": {
            startDate = this.startDateAdapter.read(jsonReader);
            continue;
          }
          case "nextOnDate": {
            nextOnDate = this.nextOnDateAdapter.read(jsonReader);
            continue;
          }
          case "frequency": {
            frequency = this.frequencyAdapter.read(jsonReader);
            continue;
          }
          case "scheduledTransactionType": {
            scheduledTransactionType = this.scheduledTransactionTypeAdapter.read(jsonReader);
            continue;
          }
          case "date": {
            date = this.dateAdapter.read(jsonReader);
            continue;
          }
          default: {
            // An unrecognised member is skipped whole, including any nested object or array, so
            // extra fields in the input don't stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Properties never seen in the input still carry their default values into the new instance.
      return new AutoValue_VWPreAuthDetails(id, payee, amount, startDate, nextOnDate, frequency, scheduledTransactionType, date);
    }
  }
}
