/*
 * Holds one card's account and display fields and converts them to and from a JSON object with
 * Gson. The outer class passes its nine constructor arguments straight to its superclass. The
 * nested adapter writes all nine properties under fixed keys. It reads an object by starting each
 * property at a configurable default, replacing it only for a non-null member with a known key and
 * skipping any other member. Defaults affect only reading.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.time.LocalDate;

final class AutoValue_VWCard extends $AutoValue_VWCard {

  /**
   * Parameter order matches the call at the end of read. Six parameters are String and two are
   * Integer, so swapping neighbours compiles and silently mislabels values.
   */
  AutoValue_VWCard(
      String accountId,
      String accountName,
      String cardType,
      String maskedCardNumber,
      String message,
      Integer messageId,
      LocalDate openDate,
      Integer priority,
      String type) {
    super(accountId, accountName, cardType, maskedCardNumber, message, messageId, openDate, priority, type);
  }

  /**
   * Gson adapter for VWCard. Every field adapter is resolved once, from the given Gson. openDate
   * is handled by whatever adapter that Gson provides for LocalDate.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<VWCard> {
    private final TypeAdapter<String> accountIdAdapter;
    private final TypeAdapter<String> accountNameAdapter;
    private final TypeAdapter<String> cardTypeAdapter;
    private final TypeAdapter<String> maskedCardNumberAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<Integer> messageIdAdapter;
    private final TypeAdapter<LocalDate> openDateAdapter;
    private final TypeAdapter<Integer> priorityAdapter;
    private final TypeAdapter<String> typeAdapter;
    /**
     * All defaults start as null. They are copied into locals at the start of each read, so
     * changing one later affects only later reads.
     */
    private String defaultAccountId = null;
    private String defaultAccountName = null;
    private String defaultCardType = null;
    private String defaultMaskedCardNumber = null;
    private String defaultMessage = null;
    private Integer defaultMessageId = null;
    private LocalDate defaultOpenDate = null;
    private Integer defaultPriority = null;
    private String defaultType = null;
    /**
     * The six String properties each store their own result of the same String lookup. Gson ships
     * no dedicated LocalDate adapter, so the JSON form of openDate depends on what was registered
     * on this Gson.
     */
    public GsonTypeAdapter(Gson gson) {
      this.accountIdAdapter = gson.getAdapter(String.class);
      this.accountNameAdapter = gson.getAdapter(String.class);
      this.cardTypeAdapter = gson.getAdapter(String.class);
      this.maskedCardNumberAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.messageIdAdapter = gson.getAdapter(Integer.class);
      this.openDateAdapter = gson.getAdapter(LocalDate.class);
      this.priorityAdapter = gson.getAdapter(Integer.class);
      this.typeAdapter = gson.getAdapter(String.class);
    }

    /**
     * Setters only store a read default and return this for chaining; write never consults them.
     */
    public GsonTypeAdapter setDefaultAccountId(String defaultAccountId) {
      this.defaultAccountId = defaultAccountId;
      return this;
    }

    public GsonTypeAdapter setDefaultAccountName(String defaultAccountName) {
      this.defaultAccountName = defaultAccountName;
      return this;
    }

    public GsonTypeAdapter setDefaultCardType(String defaultCardType) {
      this.defaultCardType = defaultCardType;
      return this;
    }

    public GsonTypeAdapter setDefaultMaskedCardNumber(String defaultMaskedCardNumber) {
      this.defaultMaskedCardNumber = defaultMaskedCardNumber;
      return this;
    }

    public GsonTypeAdapter setDefaultMessage(String defaultMessage) {
      this.defaultMessage = defaultMessage;
      return this;
    }

    public GsonTypeAdapter setDefaultMessageId(Integer defaultMessageId) {
      this.defaultMessageId = defaultMessageId;
      return this;
    }

    public GsonTypeAdapter setDefaultOpenDate(LocalDate defaultOpenDate) {
      this.defaultOpenDate = defaultOpenDate;
      return this;
    }

    public GsonTypeAdapter setDefaultPriority(Integer defaultPriority) {
      this.defaultPriority = defaultPriority;
      return this;
    }

    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    /**
     * A null card is written as JSON null. Each property is written through its own adapter in
     * declaration order, so the output keys always run from accountId to type. A null value
     * becomes a JSON null member unless the writer drops nulls.
     */
    @Override
    public void write(JsonWriter jsonWriter, VWCard object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("accountId");
      accountIdAdapter.write(jsonWriter, object.accountId());
      jsonWriter.name("accountName");
      accountNameAdapter.write(jsonWriter, object.accountName());
      jsonWriter.name("cardType");
      cardTypeAdapter.write(jsonWriter, object.cardType());
      jsonWriter.name("maskedCardNumber");
      maskedCardNumberAdapter.write(jsonWriter, object.maskedCardNumber());
      jsonWriter.name("message");
      messageAdapter.write(jsonWriter, object.message());
      jsonWriter.name("messageId");
      messageIdAdapter.write(jsonWriter, object.messageId());
      jsonWriter.name("openDate");
      openDateAdapter.write(jsonWriter, object.openDate());
      jsonWriter.name("priority");
      priorityAdapter.write(jsonWriter, object.priority());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.endObject();
    }

    /**
     * Example: reading {"accountId": 1234, "priority": null, "extra": [1, 2]} with no defaults set
     * gives accountId "1234", since Gson's String adapter accepts a number. priority stays null,
     * the extra array is skipped, and every other property stays null.
     */
    @Override
    public VWCard read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String accountId = defaultAccountId;
      String accountName = defaultAccountName;
      String cardType = defaultCardType;
      String maskedCardNumber = defaultMaskedCardNumber;
      String message = defaultMessage;
      Integer messageId = defaultMessageId;
      LocalDate openDate = defaultOpenDate;
      Integer priority = defaultPriority;
      String type = defaultType;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and ignored, so it keeps the default instead of overriding
        // it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "accountId": {
            accountId = accountIdAdapter.read(jsonReader);
            continue;
          }
          case "accountName": {
            accountName = accountNameAdapter.read(jsonReader);
            continue;
          }
          case "cardType": {
            cardType = cardTypeAdapter.read(jsonReader);
            continue;
          }
          case "maskedCardNumber": {
            maskedCardNumber = maskedCardNumberAdapter.read(jsonReader);
            continue;
          }
          case "message": {
            message = messageAdapter.read(jsonReader);
            continue;
          }
          // Gson's Integer adapter reads through nextInt, so 1.5 or a value beyond the int range
          // fails with a JsonSyntaxException rather than being truncated.
          case "messageId": {
            messageId = messageIdAdapter.read(jsonReader);
            continue;
          }
          case "openDate": {
            openDate = openDateAdapter.read(jsonReader);
            continue;
          }
          case "priority": {
            priority = priorityAdapter.read(jsonReader);
            continue;
          }
          case "type": {
            type = typeAdapter.read(jsonReader);
            continue;
          }
          // An unknown member is skipped whole, nested content included, so the reader stays
          // aligned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Closing the object before constructing means a card is built only after its JSON object
      // ended cleanly; an exception from any adapter leaves no partial card.
      jsonReader.endObject();
      return new AutoValue_VWCard(accountId, accountName, cardType, maskedCardNumber, message, messageId, openDate, priority, type);
    }

  }

}
