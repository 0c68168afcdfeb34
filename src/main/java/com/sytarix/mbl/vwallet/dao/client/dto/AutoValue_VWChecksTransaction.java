/*
 * Groups two sets of checks, labelled bill-pay and written, with a highest check number and a
 * total amount, and converts the group to and from one JSON object with Gson. The two check sets
 * are nested JSON objects read and written by whatever adapter the given Gson returns for
 * VWChecks, so their format is decided there rather than here. Absent or null keys leave each
 * value at a default that can be set on the adapter before reading.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_VWChecksTransaction extends $AutoValue_VWChecksTransaction {

  /**
   * maxCheckNumber is an int, so it holds values up to 2147483647; the total and both check sets
   * are references and may be null.
   */
  AutoValue_VWChecksTransaction(
      int maxCheckNumber,
      BigDecimal totalAmount,
      VWChecks billPayChecks,
      VWChecks checksYouWrote) {
    super(maxCheckNumber, totalAmount, billPayChecks, checksYouWrote);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWChecksTransaction> {
    private final TypeAdapter<Integer> maxCheckNumberAdapter;
    private final TypeAdapter<BigDecimal> totalAmountAdapter;
    private final TypeAdapter<VWChecks> billPayChecksAdapter;
    private final TypeAdapter<VWChecks> checksYouWroteAdapter;
    /**
     * Primitive default: a missing or null maxCheckNumber reads as 0.
     */
    private int defaultMaxCheckNumber = 0;
    private BigDecimal defaultTotalAmount = null;
    private VWChecks defaultBillPayChecks = null;
    private VWChecks defaultChecksYouWrote = null;

    /**
     * billPayChecks and checksYouWrote both use the VWChecks adapter from the given Gson, so they
     * are read and written the same way.
     */
    public GsonTypeAdapter(Gson gson) {
      this.maxCheckNumberAdapter = gson.getAdapter(Integer.class);
      this.totalAmountAdapter = gson.getAdapter(BigDecimal.class);
      this.billPayChecksAdapter = gson.getAdapter(VWChecks.class);
      this.checksYouWroteAdapter = gson.getAdapter(VWChecks.class);
    }

    public GsonTypeAdapter setDefaultMaxCheckNumber(int defaultMaxCheckNumber) {
      this.defaultMaxCheckNumber = defaultMaxCheckNumber;
      return this;
    }

    public GsonTypeAdapter setDefaultTotalAmount(BigDecimal defaultTotalAmount) {
      this.defaultTotalAmount = defaultTotalAmount;
      return this;
    }

    public GsonTypeAdapter setDefaultBillPayChecks(VWChecks defaultBillPayChecks) {
      this.defaultBillPayChecks = defaultBillPayChecks;
      return this;
    }

    public GsonTypeAdapter setDefaultChecksYouWrote(VWChecks defaultChecksYouWrote) {
      this.defaultChecksYouWrote = defaultChecksYouWrote;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, VWChecksTransaction object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every key is written in this fixed order, and null nested values are passed to their
      // adapters as they are.
      jsonWriter.beginObject();
      jsonWriter.name("maxCheckNumber");
      maxCheckNumberAdapter.write(jsonWriter, object.maxCheckNumber());
      jsonWriter.name("totalAmount");
      totalAmountAdapter.write(jsonWriter, object.totalAmount());
      jsonWriter.name("billPayChecks");
      billPayChecksAdapter.write(jsonWriter, object.billPayChecks());
      jsonWriter.name("checksYouWrote");
      checksYouWroteAdapter.write(jsonWriter, object.checksYouWrote());
      jsonWriter.endObject();
    }

    @Override
    public VWChecksTransaction read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int maxCheckNumber = this.defaultMaxCheckNumber;
      BigDecimal totalAmount = this.defaultTotalAmount;
      VWChecks billPayChecks = this.defaultBillPayChecks;
      VWChecks checksYouWrote = this.defaultChecksYouWrote;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls here means a billPayChecks value of null keeps defaultBillPayChecks and
        // the VWChecks adapter is never asked to read a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "maxCheckNumber": {
            // The Integer read is unboxed into the int; a number such as 3000000000 or 7.5 makes
            // the Integer adapter fail rather than wrap or truncate.
            maxCheckNumber = maxCheckNumberAdapter.read(jsonReader);
            continue;
          }
          case "totalAmount": {
            totalAmount = totalAmountAdapter.read(jsonReader);
            continue;
          }
          case "billPayChecks": {
            // The nested object is read to its end, so the outer reader resumes at the next key.
            billPayChecks = billPayChecksAdapter.read(jsonReader);
            continue;
          }
          case "checksYouWrote": {
            checksYouWrote = checksYouWroteAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VWChecksTransaction(maxCheckNumber, totalAmount, billPayChecks, checksYouWrote);
    }
  }
}
