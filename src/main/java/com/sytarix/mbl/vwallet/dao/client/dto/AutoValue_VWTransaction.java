/*
 * Converts a VWTransaction, made of two BigDecimal totals and a VWTransactions value, to and from
 * a JSON object with the keys totalAmountSavedSoFar, totalAmount and transactions. The nested
 * GsonTypeAdapter looks up its delegate adapters from the Gson instance in its constructor. It
 * writes all three keys in a fixed order and reads them into locals seeded from the configured
 * defaults. Unknown keys and null values leave those locals untouched.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWTransactions;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_VWTransaction extends $AutoValue_VWTransaction {

  /**
   * The two BigDecimal parameters are adjacent, so swapping them would still compile but would
   * exchange the saved-so-far amount and the total.
   */
  AutoValue_VWTransaction(
      final BigDecimal totalAmountSavedSoFar,
      final BigDecimal totalAmount,
      final VWTransactions transactions) {
    super(totalAmountSavedSoFar, totalAmount, transactions);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWTransaction> {
    private final TypeAdapter<BigDecimal> totalAmountSavedSoFarAdapter;
    private final TypeAdapter<BigDecimal> totalAmountAdapter;
    private final TypeAdapter<VWTransactions> transactionsAdapter;
    private BigDecimal defaultTotalAmountSavedSoFar = null;
    private BigDecimal defaultTotalAmount = null;
    private VWTransactions defaultTransactions = null;

    public GsonTypeAdapter(Gson gson) {
      // Both BigDecimal fields use delegates requested from the same Gson, so a BigDecimal adapter
      // registered on that Gson applies to both totals.
      this.totalAmountSavedSoFarAdapter = gson.getAdapter(BigDecimal.class);
      this.totalAmountAdapter = gson.getAdapter(BigDecimal.class);
      this.transactionsAdapter = gson.getAdapter(VWTransactions.class);
    }

    /**
     * Returns this so the three default setters can be chained.
     */
    public GsonTypeAdapter setDefaultTotalAmountSavedSoFar(BigDecimal defaultTotalAmountSavedSoFar) {
      this.defaultTotalAmountSavedSoFar = defaultTotalAmountSavedSoFar;
      return this;
    }

    public GsonTypeAdapter setDefaultTotalAmount(BigDecimal defaultTotalAmount) {
      this.defaultTotalAmount = defaultTotalAmount;
      return this;
    }

    public GsonTypeAdapter setDefaultTransactions(VWTransactions defaultTransactions) {
      this.defaultTransactions = defaultTransactions;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, VWTransaction object) throws IOException {
      // A null transaction is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("totalAmountSavedSoFar");
      totalAmountSavedSoFarAdapter.write(jsonWriter, object.totalAmountSavedSoFar());
      jsonWriter.name("totalAmount");
      totalAmountAdapter.write(jsonWriter, object.totalAmount());
      jsonWriter.name("transactions");
      transactionsAdapter.write(jsonWriter, object.transactions());
      jsonWriter.endObject();
    }

    @Override
    public VWTransaction read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as null rather than an object of defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The defaults are copied into locals on every read, so a setter call affects only reads
      // that start after it.
      BigDecimal totalAmountSavedSoFar = defaultTotalAmountSavedSoFar;
      BigDecimal totalAmount = defaultTotalAmount;
      VWTransactions transactions = defaultTransactions;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is ignored: {"totalAmount":null} leaves totalAmount at defaultTotalAmount,
        // which is null unless a default was set.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names match case-sensitively, and a repeated key is read each time, so its last non-null
        // value is kept.
        switch (_name) {
          case "totalAmountSavedSoFar":
          {
            totalAmountSavedSoFar = totalAmountSavedSoFarAdapter.read(jsonReader);
            break;
          }
          case "totalAmount":
          {
            totalAmount = totalAmountAdapter.read(jsonReader);
            break;
          }
          case "transactions":
          {
            transactions = transactionsAdapter.read(jsonReader);
            break;
          }
          default:
          {
            // Unknown keys are skipped together with their full value, nested content included.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The locals are passed in the constructor's order, so fields absent from the JSON carry
      // their defaults.
      return new AutoValue_VWTransaction(totalAmountSavedSoFar, totalAmount, transactions);
    }
  }
}
