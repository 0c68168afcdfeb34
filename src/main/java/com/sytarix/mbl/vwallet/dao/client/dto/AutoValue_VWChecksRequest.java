/*
 * Carries the recipient, amount and check number of a check request and maps it to and from a
 * three-key JSON object through Gson. The adapter's write reads the values through get-style
 * accessors, while read fills locals from per-adapter defaults, lets present non-null keys
 * override them, and passes the three values to the constructor.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_VWChecksRequest extends $AutoValue_VWChecksRequest {

  /**
   * checkNumber is a primitive long, so a request always has a number; input without one yields
   * defaultCheckNumber, which is 0 unless changed.
   */
  AutoValue_VWChecksRequest(
      String recipient,
      BigDecimal amount,
      long checkNumber) {
    super(recipient, amount, checkNumber);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWChecksRequest> {
    private final TypeAdapter<String> recipientAdapter;
    private final TypeAdapter<BigDecimal> amountAdapter;
    private final TypeAdapter<Long> checkNumberAdapter;
    private String defaultRecipient = null;
    private BigDecimal defaultAmount = null;
    private long defaultCheckNumber = 0L;

    /**
     * Adapters are fetched once here and reused for every read and write on this instance.
     */
    public GsonTypeAdapter(Gson gson) {
      this.recipientAdapter = gson.getAdapter(String.class);
      this.amountAdapter = gson.getAdapter(BigDecimal.class);
      this.checkNumberAdapter = gson.getAdapter(Long.class);
    }

    public GsonTypeAdapter setDefaultRecipient(String defaultRecipient) {
      this.defaultRecipient = defaultRecipient;
      return this;
    }

    public GsonTypeAdapter setDefaultAmount(BigDecimal defaultAmount) {
      this.defaultAmount = defaultAmount;
      return this;
    }

    public GsonTypeAdapter setDefaultCheckNumber(long defaultCheckNumber) {
      this.defaultCheckNumber = defaultCheckNumber;
      return this;
    }

    /**
     * A null request is written as JSON null; otherwise all three keys appear in the order
     * recipient, amount, checkNumber, e.g. recipient "A", amount 25.00, checkNumber 101.
     */
    @Override
    public void write(JsonWriter jsonWriter, VWChecksRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("recipient");
      recipientAdapter.write(jsonWriter, object.getRecipient());
      jsonWriter.name("amount");
      amountAdapter.write(jsonWriter, object.getAmount());
      jsonWriter.name("checkNumber");
      checkNumberAdapter.write(jsonWriter, object.getCheckNumber());
      jsonWriter.endObject();
    }

    @Override
    public VWChecksRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String recipient = this.defaultRecipient;
      BigDecimal amount = this.defaultAmount;
      long checkNumber = this.defaultCheckNumber;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped, so a null checkNumber keeps the default instead of failing when
        // the Long is unboxed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "recipient": {
            recipient = recipientAdapter.read(jsonReader);
            continue;
          }
          case "amount": {
            amount = amountAdapter.read(jsonReader);
            continue;
          }
          case "checkNumber": {
            checkNumber = checkNumberAdapter.read(jsonReader);
            continue;
          }
          // Keys other than the three are consumed together with their values and ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VWChecksRequest(recipient, amount, checkNumber);
    }
  }
}
