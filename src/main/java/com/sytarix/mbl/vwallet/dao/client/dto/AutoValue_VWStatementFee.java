/*
 * Converts a fee made of a BigDecimal amount, two strings and a LocalDate to and from a JSON
 * object with the keys amount, accountDescription, scheduledTransactionType and date.
 * GsonTypeAdapter takes its four delegate adapters from the Gson instance at construction and
 * writes every key in one fixed order. On reading, it starts from per-adapter defaults that only
 * non-null JSON values overwrite. Keys it does not know are skipped.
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

/**
 * Immutable value for one fee: amount, account description, transaction type and a date of type LocalDate,
 * under the JSON keys of the same names.
 */
final class AutoValue_VWStatementFee extends $AutoValue_VWStatementFee {

  /**
   * The parameter order must match the order that read uses to pass its values. The two String
   * parameters sit next to each other, so swapping them would still compile but would mix up the
   * description and the transaction type.
   */
  AutoValue_VWStatementFee(
      final BigDecimal amount,
      final String accountDescription,
      final String scheduledTransactionType,
      final LocalDate date) {
    super(amount, accountDescription, scheduledTransactionType, date);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWStatementFee> {
    private final TypeAdapter<BigDecimal> amountAdapter;
    private final TypeAdapter<String> accountDescriptionAdapter;
    private final TypeAdapter<String> scheduledTransactionTypeAdapter;
    private final TypeAdapter<LocalDate> dateAdapter;
    private BigDecimal defaultAmount = null;
    private String defaultAccountDescription = null;
    private String defaultScheduledTransactionType = null;
    /**
     * date is read and written by whatever adapter this Gson instance supplies for LocalDate.
     */
    private LocalDate defaultDate = null;

    public GsonTypeAdapter(Gson gson) {
      this.amountAdapter = gson.getAdapter(BigDecimal.class);
      this.accountDescriptionAdapter = gson.getAdapter(String.class);
      // The two String fields each hold their own reference to the String adapter that the same
      // Gson instance supplies.
      this.scheduledTransactionTypeAdapter = gson.getAdapter(String.class);
      this.dateAdapter = gson.getAdapter(LocalDate.class);
    }

    /**
     * Returns this so the four default setters can be chained.
     */
    public GsonTypeAdapter setDefaultAmount(BigDecimal defaultAmount) {
      this.defaultAmount = defaultAmount;
      return this;
    }

    public GsonTypeAdapter setDefaultAccountDescription(String defaultAccountDescription) {
      this.defaultAccountDescription = defaultAccountDescription;
      return this;
    }

    public GsonTypeAdapter setDefaultScheduledTransactionType(String defaultScheduledTransactionType) {
      this.defaultScheduledTransactionType = defaultScheduledTransactionType;
      return this;
    }

    public GsonTypeAdapter setDefaultDate(LocalDate defaultDate) {
      this.defaultDate = defaultDate;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, VWStatementFee object) throws IOException {
      // A null fee is written as a bare JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("amount");
      amountAdapter.write(jsonWriter, object.amount());
      jsonWriter.name("accountDescription");
      accountDescriptionAdapter.write(jsonWriter, object.accountDescription());
      jsonWriter.name("scheduledTransactionType");
      scheduledTransactionTypeAdapter.write(jsonWriter, object.scheduledTransactionType());
      jsonWriter.name("date");
      dateAdapter.write(jsonWriter, object.date());
      jsonWriter.endObject();
    }

    @Override
    public VWStatementFee read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as a null fee rather than one built from
      // defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      BigDecimal amount = defaultAmount;
      String accountDescription = defaultAccountDescription;
      String scheduledTransactionType = defaultScheduledTransactionType;
      // Each read copies the defaults into locals at its start, so changing a default affects only
      // reads that begin afterwards.
      LocalDate date = defaultDate;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null keeps the default: {"amount":null} leaves amount equal to
        // defaultAmount, which is null unless setDefaultAmount was called.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match case-sensitively, so "Amount" falls to the default branch and its value is
        // discarded.
        switch (_name) {
          case "amount":
          {
            amount = amountAdapter.read(jsonReader);
            break;
          }
          case "accountDescription":
          {
            accountDescription = accountDescriptionAdapter.read(jsonReader);
            break;
          }
          case "scheduledTransactionType":
          {
            scheduledTransactionType = scheduledTransactionTypeAdapter.read(jsonReader);
            break;
          }
          case "date":
          {
            date = dateAdapter.read(jsonReader);
            break;
          }
          default:
          {
            // The whole value of an unknown key is skipped, including any nested arrays or
            // objects, which keeps the reader positioned on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Missing keys leave their defaults in place, so an empty object {} gives a fee whose four
      // fields all equal the configured defaults.
      return new AutoValue_VWStatementFee(amount, accountDescription, scheduledTransactionType, date);
    }
  }
}
