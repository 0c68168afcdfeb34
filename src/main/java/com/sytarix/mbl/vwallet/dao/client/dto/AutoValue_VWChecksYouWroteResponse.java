/*
 * Describes a written check by numeric id, recipient, check number, amount and two date strings,
 * and converts it to and from JSON with Gson. Values are exposed through get-style accessors,
 * which write calls to emit six keys in a fixed order, and read builds a new instance after
 * collecting keys in any order. Every field, the numbers included, is a reference type, so an
 * absent key can give null rather than zero.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_VWChecksYouWroteResponse extends $AutoValue_VWChecksYouWroteResponse {

  /**
   * id and checkNumber are Integer, not primitives, so both may be null and no unboxing happens
   * anywhere in this class.
   */
  AutoValue_VWChecksYouWroteResponse(
      Integer id,
      String recipient,
      Integer checkNumber,
      BigDecimal amount,
      String lastModifiedDate,
      String dateAdded) {
    super(id, recipient, checkNumber, amount, lastModifiedDate, dateAdded);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWChecksYouWroteResponse> {
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> recipientAdapter;
    private final TypeAdapter<Integer> checkNumberAdapter;
    private final TypeAdapter<BigDecimal> amountAdapter;
    private final TypeAdapter<String> lastModifiedDateAdapter;
    private final TypeAdapter<String> dateAddedAdapter;
    /**
     * All defaults start null, so with no setter called an empty object gives an instance whose
     * six values are all null.
     */
    private Integer defaultId = null;
    private String defaultRecipient = null;
    private Integer defaultCheckNumber = null;
    private BigDecimal defaultAmount = null;
    private String defaultLastModifiedDate = null;
    private String defaultDateAdded = null;

    /**
     * Looks up six adapters once; the Integer, String and BigDecimal adapters are built into Gson
     * unless the given instance overrides them.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.recipientAdapter = gson.getAdapter(String.class);
      this.checkNumberAdapter = gson.getAdapter(Integer.class);
      this.amountAdapter = gson.getAdapter(BigDecimal.class);
      this.lastModifiedDateAdapter = gson.getAdapter(String.class);
      this.dateAddedAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultId(Integer defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultRecipient(String defaultRecipient) {
      this.defaultRecipient = defaultRecipient;
      return this;
    }

    /**
     * This default is a nullable Integer, so setDefaultCheckNumber(null) is allowed, unlike the
     * primitive long default used for check entries.
     */
    public GsonTypeAdapter setDefaultCheckNumber(Integer defaultCheckNumber) {
      this.defaultCheckNumber = defaultCheckNumber;
      return this;
    }

    public GsonTypeAdapter setDefaultAmount(BigDecimal defaultAmount) {
      this.defaultAmount = defaultAmount;
      return this;
    }

    public GsonTypeAdapter setDefaultLastModifiedDate(String defaultLastModifiedDate) {
      this.defaultLastModifiedDate = defaultLastModifiedDate;
      return this;
    }

    public GsonTypeAdapter setDefaultDateAdded(String defaultDateAdded) {
      this.defaultDateAdded = defaultDateAdded;
      return this;
    }

    /**
     * For a value with id 7 and no dates, all six names are still emitted, the two dates as JSON
     * null when the writer serializes nulls.
     */
    @Override
    public void write(JsonWriter jsonWriter, VWChecksYouWroteResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.getId());
      jsonWriter.name("recipient");
      recipientAdapter.write(jsonWriter, object.getRecipient());
      jsonWriter.name("checkNumber");
      checkNumberAdapter.write(jsonWriter, object.getCheckNumber());
      jsonWriter.name("amount");
      amountAdapter.write(jsonWriter, object.getAmount());
      jsonWriter.name("lastModifiedDate");
      lastModifiedDateAdapter.write(jsonWriter, object.getLastModifiedDate());
      jsonWriter.name("dateAdded");
      dateAddedAdapter.write(jsonWriter, object.getDateAdded());
      jsonWriter.endObject();
    }

    @Override
    public VWChecksYouWroteResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer id = this.defaultId;
      String recipient = this.defaultRecipient;
      Integer checkNumber = this.defaultCheckNumber;
      BigDecimal amount = this.defaultAmount;
      String lastModifiedDate = this.defaultLastModifiedDate;
      String dateAdded = this.defaultDateAdded;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is ignored like an absent key, so a JSON null can never clear a default
        // that was set to a non-null value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            continue;
          }
          case "recipient": {
            recipient = recipientAdapter.read(jsonReader);
            continue;
          }
          case "checkNumber": {
            // The Integer adapter rejects non-integral numbers such as 3.5, while a quoted number
            // such as "12" is accepted and parsed to 12.
            checkNumber = checkNumberAdapter.read(jsonReader);
            continue;
          }
          case "amount": {
            amount = amountAdapter.read(jsonReader);
            continue;
          }
          case "lastModifiedDate": {
            lastModifiedDate = lastModifiedDateAdapter.read(jsonReader);
            continue;
          }
          case "dateAdded": {
            dateAdded = dateAddedAdapter.read(jsonReader);
            continue;
          }
          // Unrecognised keys are skipped together with their full value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A duplicate key keeps its last non-null value.
      return new AutoValue_VWChecksYouWroteResponse(id, recipient, checkNumber, amount, lastModifiedDate, dateAdded);
    }
  }
}
