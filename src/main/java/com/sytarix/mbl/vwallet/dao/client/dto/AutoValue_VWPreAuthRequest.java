/*
 * Pairs a four-property pre-authorisation request value with a Gson TypeAdapter that writes it as
 * a JSON object and reads one back. The constructor takes a delegate adapter from the Gson
 * instance for each property, and the setDefault methods supply values that read falls back to.
 * read tolerates any member order, treats JSON null like an absent member, and skips names it
 * doesn't know before calling the constructor.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_VWPreAuthRequest extends $AutoValue_VWPreAuthRequest {

  /**
   * The arguments must stay in this order, matching the call at the end of read, because three of
   * them are Strings and a swap would not be caught by the compiler.
   */
  AutoValue_VWPreAuthRequest(
      final String payee,
      final BigDecimal amount,
      final String startDate,
      final String frequency) {
    super(payee, amount, startDate, frequency);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWPreAuthRequest> {
    private final TypeAdapter<String> payeeAdapter;
    private final TypeAdapter<BigDecimal> amountAdapter;
    private final TypeAdapter<String> startDateAdapter;
    private final TypeAdapter<String> frequencyAdapter;
    /**
     * Defaults start as null and are copied into locals at the start of each read, so a default
     * changed later only affects later reads.
     */
    private String defaultPayee = null;
    private BigDecimal defaultAmount = null;
    private String defaultStartDate = null;
    private String defaultFrequency = null;

    public GsonTypeAdapter(final Gson gson) {
      this.payeeAdapter = gson.getAdapter(String.class);
      this.amountAdapter = gson.getAdapter(BigDecimal.class);
      this.startDateAdapter = gson.getAdapter(String.class);
      this.frequencyAdapter = gson.getAdapter(String.class);
    }

    /**
     * The setters return this for chaining, and they mutate the adapter, so every read through
     * this instance sees the change.
     */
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

    public GsonTypeAdapter setDefaultFrequency(final String defaultFrequency) {
      this.defaultFrequency = defaultFrequency;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final VWPreAuthRequest object) throws IOException {
      // A null request is written as the JSON null literal.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Members are written as payee, amount, startDate, frequency. Null property values go to
      // their delegate, and the writer's serializeNulls setting decides whether they appear.
      jsonWriter.beginObject();
      jsonWriter.name("payee");
      this.payeeAdapter.write(jsonWriter, object.payee());
      jsonWriter.name("amount");
      this.amountAdapter.write(jsonWriter, object.amount());
      jsonWriter.name("startDate");
      this.startDateAdapter.write(jsonWriter, object.startDate());
      jsonWriter.name("frequency");
      this.frequencyAdapter.write(jsonWriter, object.frequency());
      jsonWriter.endObject();
    }

    @Override
    public VWPreAuthRequest read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String payee = this.defaultPayee;
      BigDecimal amount = this.defaultAmount;
      String startDate = this.defaultStartDate;
      String frequency = this.defaultFrequency;
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // A member whose value is JSON null is consumed and leaves the default in place. For
        // example, {"amount": null} with defaultAmount 5 yields amount 5.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonName) {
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
          case "frequency": {
            frequency = this.frequencyAdapter.read(jsonReader);
            continue;
          }
          // Any other member is skipped along with its nested content, so unexpected fields don't
          // cause a failure.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Duplicate names have already resolved to their last value by this point, and unseen names
      // keep their defaults.
      return new AutoValue_VWPreAuthRequest(payee, amount, startDate, frequency);
    }
  }
}
