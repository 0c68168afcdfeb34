/*
 * Converts a response holding a pay date string, a VWSOTransactions value and a BigDecimal total
 * to and from a JSON object with the keys payDate, scheduledOuts and scheduledOutTotal. The nested
 * GsonTypeAdapter gets one delegate adapter per field from the Gson instance it is built with. Its
 * write method emits the three keys in a fixed order, and its read method starts from the
 * configured defaults and overwrites them only with non-null values found in the object. The
 * default setters change every later read made through that adapter instance.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_VWScheduledTransactionsResponse extends $AutoValue_VWScheduledTransactionsResponse {

  /**
   * Hands the three values to the superclass constructor in declaration order; in this file, read
   * is its only caller.
   */
  AutoValue_VWScheduledTransactionsResponse(
      final String payDate,
      final VWSOTransactions scheduledOuts,
      final BigDecimal scheduledOutTotal) {
    super(payDate, scheduledOuts, scheduledOutTotal);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWScheduledTransactionsResponse> {
    private final TypeAdapter<String> payDateAdapter;
    private final TypeAdapter<VWSOTransactions> scheduledOutsAdapter;
    private final TypeAdapter<BigDecimal> scheduledOutTotalAdapter;
    /**
     * The defaults start as null, so a key that is absent or null in the JSON yields a null field
     * unless a setter has replaced the default.
     */
    private String defaultPayDate = null;
    private VWSOTransactions defaultScheduledOuts = null;
    private BigDecimal defaultScheduledOutTotal = null;

    public GsonTypeAdapter(Gson gson) {
      this.payDateAdapter = gson.getAdapter(String.class);
      this.scheduledOutsAdapter = gson.getAdapter(VWSOTransactions.class);
      this.scheduledOutTotalAdapter = gson.getAdapter(BigDecimal.class);
    }

    /**
     * Returns this so the default setters can be chained on one adapter.
     */
    public GsonTypeAdapter setDefaultPayDate(String defaultPayDate) {
      this.defaultPayDate = defaultPayDate;
      return this;
    }

    public GsonTypeAdapter setDefaultScheduledOuts(VWSOTransactions defaultScheduledOuts) {
      this.defaultScheduledOuts = defaultScheduledOuts;
      return this;
    }

    public GsonTypeAdapter setDefaultScheduledOutTotal(BigDecimal defaultScheduledOutTotal) {
      this.defaultScheduledOutTotal = defaultScheduledOutTotal;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, VWScheduledTransactionsResponse object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("payDate");
      payDateAdapter.write(jsonWriter, object.payDate());
      jsonWriter.name("scheduledOuts");
      scheduledOutsAdapter.write(jsonWriter, object.scheduledOuts());
      jsonWriter.name("scheduledOutTotal");
      scheduledOutTotalAdapter.write(jsonWriter, object.scheduledOutTotal());
      jsonWriter.endObject();
    }

    @Override
    public VWScheduledTransactionsResponse read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and mapped to a null response, not to an object filled
      // with defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String payDate = defaultPayDate;
      VWSOTransactions scheduledOuts = defaultScheduledOuts;
      BigDecimal scheduledOutTotal = defaultScheduledOutTotal;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and ignored, so the field keeps its default: if defaultPayDate
        // holds a value, {"payDate":null} still yields that value, not null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names match exactly and case-sensitively, and a repeated key is read each time, so its
        // last non-null occurrence wins.
        switch (_name) {
          case "payDate":
          {
            payDate = payDateAdapter.read(jsonReader);
            break;
          }
          case "scheduledOuts":
          {
            scheduledOuts = scheduledOutsAdapter.read(jsonReader);
            break;
          }
          case "scheduledOutTotal":
          {
            scheduledOutTotal = scheduledOutTotalAdapter.read(jsonReader);
            break;
          }
          default:
          {
            // Unknown keys are skipped along with their whole value, nested objects included, so
            // extra fields do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VWScheduledTransactionsResponse(payDate, scheduledOuts, scheduledOutTotal);
    }
  }
}
