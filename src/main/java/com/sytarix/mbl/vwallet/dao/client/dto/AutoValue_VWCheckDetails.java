/*
 * Holds the eight values of a check entry (id, recipient, check number, amount, description,
 * delete flag, creation date and scheduled-transaction type) and converts it to and from a JSON
 * object with Gson. The nested adapter looks up one Gson adapter per field when it is built,
 * writes every field under a fixed name in a fixed order, and on read starts each field from a
 * per-adapter default that the JSON can override. Defaults are set through chained setters before
 * reading and stay in effect for every later read by that adapter instance.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_VWCheckDetails extends $AutoValue_VWCheckDetails {

  /**
   * Passes all values to the superclass constructor in declaration order; checkNumber is a
   * primitive long, so it can never be null here.
   */
  AutoValue_VWCheckDetails(
      String id,
      String recipient,
      long checkNumber,
      BigDecimal amount,
      String checkDescription,
      Boolean canDelete,
      String createdDate,
      String scheduledTransactionType) {
    super(id, recipient, checkNumber, amount, checkDescription, canDelete, createdDate, scheduledTransactionType);
  }

  /**
   * Only the eight names handled in read are recognized; any other key, including one whose
   * spelling or case differs, is skipped instead of failing, so that field keeps its default.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<VWCheckDetails> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> recipientAdapter;
    private final TypeAdapter<Long> checkNumberAdapter;
    private final TypeAdapter<BigDecimal> amountAdapter;
    private final TypeAdapter<String> checkDescriptionAdapter;
    private final TypeAdapter<Boolean> canDeleteAdapter;
    private final TypeAdapter<String> createdDateAdapter;
    private final TypeAdapter<String> scheduledTransactionTypeAdapter;
    private String defaultId = null;
    private String defaultRecipient = null;
    /**
     * Primitive default, so a check with no checkNumber key, or with checkNumber set to null,
     * reads as 0 rather than null.
     */
    private long defaultCheckNumber = 0L;
    private BigDecimal defaultAmount = null;
    private String defaultCheckDescription = null;
    private Boolean defaultCanDelete = null;
    private String defaultCreatedDate = null;
    private String defaultScheduledTransactionType = null;

    /**
     * Resolves each field adapter once from the given Gson, so any adapter registered on that Gson
     * for String, Long, BigDecimal or Boolean is used here too.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.recipientAdapter = gson.getAdapter(String.class);
      this.checkNumberAdapter = gson.getAdapter(Long.class);
      this.amountAdapter = gson.getAdapter(BigDecimal.class);
      this.checkDescriptionAdapter = gson.getAdapter(String.class);
      this.canDeleteAdapter = gson.getAdapter(Boolean.class);
      this.createdDateAdapter = gson.getAdapter(String.class);
      this.scheduledTransactionTypeAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter stores a default used by every later read on this instance and returns the
     * adapter so calls chain, e.g. new
     * GsonTypeAdapter(gson).setDefaultCanDelete(false).setDefaultCheckNumber(-1).
     */
    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultRecipient(String defaultRecipient) {
      this.defaultRecipient = defaultRecipient;
      return this;
    }

    public GsonTypeAdapter setDefaultCheckNumber(long defaultCheckNumber) {
      this.defaultCheckNumber = defaultCheckNumber;
      return this;
    }

    public GsonTypeAdapter setDefaultAmount(BigDecimal defaultAmount) {
      this.defaultAmount = defaultAmount;
      return this;
    }

    public GsonTypeAdapter setDefaultCheckDescription(String defaultCheckDescription) {
      this.defaultCheckDescription = defaultCheckDescription;
      return this;
    }

    public GsonTypeAdapter setDefaultCanDelete(Boolean defaultCanDelete) {
      this.defaultCanDelete = defaultCanDelete;
      return this;
    }

    public GsonTypeAdapter setDefaultCreatedDate(String defaultCreatedDate) {
      this.defaultCreatedDate = defaultCreatedDate;
      return this;
    }

    public GsonTypeAdapter setDefaultScheduledTransactionType(String defaultScheduledTransactionType) {
      this.defaultScheduledTransactionType = defaultScheduledTransactionType;
      return this;
    }

    /**
     * A null object becomes a JSON null; otherwise all eight names are emitted in this order, and
     * a null field value is handed to its adapter as a JSON null, which the writer keeps or drops
     * according to its serializeNulls setting.
     */
    @Override
    public void write(JsonWriter jsonWriter, VWCheckDetails object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("recipient");
      recipientAdapter.write(jsonWriter, object.recipient());
      jsonWriter.name("checkNumber");
      // The long is boxed to Long for the adapter and written as a plain JSON number such as 1042.
      checkNumberAdapter.write(jsonWriter, object.checkNumber());
      jsonWriter.name("amount");
      amountAdapter.write(jsonWriter, object.amount());
      jsonWriter.name("checkDescription");
      checkDescriptionAdapter.write(jsonWriter, object.checkDescription());
      jsonWriter.name("canDelete");
      canDeleteAdapter.write(jsonWriter, object.canDelete());
      jsonWriter.name("createdDate");
      createdDateAdapter.write(jsonWriter, object.createdDate());
      jsonWriter.name("scheduledTransactionType");
      scheduledTransactionTypeAdapter.write(jsonWriter, object.scheduledTransactionType());
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null; any other non-object token makes beginObject throw. Keys may
     * arrive in any order, and a repeated key keeps the last value read, e.g. checkNumber 5
     * followed by checkNumber 7 gives 7.
     */
    @Override
    public VWCheckDetails read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the configured defaults so that absent keys fall back to them.
      String id = this.defaultId;
      String recipient = this.defaultRecipient;
      long checkNumber = this.defaultCheckNumber;
      BigDecimal amount = this.defaultAmount;
      String checkDescription = this.defaultCheckDescription;
      Boolean canDelete = this.defaultCanDelete;
      String createdDate = this.defaultCreatedDate;
      String scheduledTransactionType = this.defaultScheduledTransactionType;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and ignored rather than assigned, so an amount of null
        // leaves amount at defaultAmount; this also keeps the Long read below from being null when
        // it is unboxed.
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
            // The Long is unboxed into the primitive; a non-integral or out-of-range number such
            // as 12.5 makes the Long adapter fail instead of truncating.
            checkNumber = checkNumberAdapter.read(jsonReader);
            continue;
          }
          case "amount": {
            // BigDecimal keeps the exact decimal text, so 19.90 reads with scale 2 and is not
            // rounded through a double.
            amount = amountAdapter.read(jsonReader);
            continue;
          }
          case "checkDescription": {
            checkDescription = checkDescriptionAdapter.read(jsonReader);
            continue;
          }
          case "canDelete": {
            canDelete = canDeleteAdapter.read(jsonReader);
            continue;
          }
          case "createdDate": {
            createdDate = createdDateAdapter.read(jsonReader);
            continue;
          }
          case "scheduledTransactionType": {
            scheduledTransactionType = scheduledTransactionTypeAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys are skipped whole, including nested objects or arrays, so extra fields do
          // not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Each local now holds either the last non-null value read for its key or its default.
      return new AutoValue_VWCheckDetails(id, recipient, checkNumber, amount, checkDescription, canDelete, createdDate, scheduledTransactionType);
    }
  }
}
