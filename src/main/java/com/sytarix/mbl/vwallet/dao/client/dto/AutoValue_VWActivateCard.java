/*
 * Holds credit and debit card lists, a message, a message id, a priority and a type, and maps them
 * to and from one JSON object through Gson. Each field has its own delegate adapter taken from the
 * Gson instance, plus a default that read uses whenever the member is missing or null. The setters
 * return the adapter so defaults can be chained, and they change the outcome of every later read
 * on that adapter. Write handles the six fields in one fixed order, while read accepts them in any
 * order.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("unchecked") // Generated code doesn't validate casts
final class AutoValue_VWActivateCard extends $AutoValue_VWActivateCard {

  AutoValue_VWActivateCard(
      final List<VWCard> creditCard,
      final List<VWCard> debitCard,
      final String message,
      final Integer messageId,
      final Integer priority,
      final String type) {
    super(creditCard, debitCard, message, messageId, priority, type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWActivateCard> {
    /**
     * A default list set here is the same reference passed to the constructor for each result read
     * without a creditCard value, not a fresh list per read.
     */
    private List<VWCard> defaultCreditCard = null;
    private List<VWCard> defaultDebitCard = null;
    private String defaultMessage = null;
    private Integer defaultMessageId = null;
    private Integer defaultPriority = null;
    private String defaultType = null;
    private final TypeAdapter<List<VWCard>> creditCardAdapter;
    private final TypeAdapter<List<VWCard>> debitCardAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<Integer> messageIdAdapter;
    private final TypeAdapter<Integer> priorityAdapter;
    private final TypeAdapter<String> typeAdapter;

    public GsonTypeAdapter(Gson gson) {
      // TypeToken.getParameterized yields an untyped token, hence the cast to the List<VWCard>
      // adapter. The adapter for the element type is obtained from Gson here, in the constructor.
      this.creditCardAdapter = (TypeAdapter<List<VWCard>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWCard.class));
      this.debitCardAdapter = (TypeAdapter<List<VWCard>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWCard.class));
      this.messageAdapter = gson.getAdapter(String.class);
      this.messageIdAdapter = gson.getAdapter(Integer.class);
      this.priorityAdapter = gson.getAdapter(Integer.class);
      this.typeAdapter = gson.getAdapter(String.class);
    }

    /**
     * Affects only reads started after the call, since read copies each default into a local at
     * its start.
     */
    public GsonTypeAdapter setDefaultCreditCard(List<VWCard> defaultCreditCard) {
      this.defaultCreditCard = defaultCreditCard;
      return this;
    }

    public GsonTypeAdapter setDefaultDebitCard(List<VWCard> defaultDebitCard) {
      this.defaultDebitCard = defaultDebitCard;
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

    public GsonTypeAdapter setDefaultPriority(Integer defaultPriority) {
      this.defaultPriority = defaultPriority;
      return this;
    }

    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, VWActivateCard object) throws IOException {
      // A null object becomes a JSON null instead of an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("creditCard");
      // A null list or value is handed to the field's adapter as is, and that adapter decides how
      // it is written.
      creditCardAdapter.write(jsonWriter, object.creditCard());
      jsonWriter.name("debitCard");
      debitCardAdapter.write(jsonWriter, object.debitCard());
      jsonWriter.name("message");
      messageAdapter.write(jsonWriter, object.message());
      jsonWriter.name("messageId");
      messageIdAdapter.write(jsonWriter, object.messageId());
      jsonWriter.name("priority");
      priorityAdapter.write(jsonWriter, object.priority());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.endObject();
    }

    @Override
    public VWActivateCard read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<VWCard> creditCard = defaultCreditCard;
      List<VWCard> debitCard = defaultDebitCard;
      String message = defaultMessage;
      Integer messageId = defaultMessageId;
      Integer priority = defaultPriority;
      String type = defaultType;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // For example, {"type":"promo","priority":null,"extra":[1,2]} gives type promo and
        // priority from defaultPriority, skips extra, and leaves the other four fields at their
        // defaults, which are null unless set.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "creditCard": {
            creditCard = creditCardAdapter.read(jsonReader);
            break;
          }
          case "debitCard": {
            debitCard = debitCardAdapter.read(jsonReader);
            break;
          }
          case "message": {
            message = messageAdapter.read(jsonReader);
            break;
          }
          case "messageId": {
            // A messageId that is not a number makes the Integer adapter throw, which aborts the
            // whole read.
            messageId = messageIdAdapter.read(jsonReader);
            break;
          }
          case "priority": {
            priority = priorityAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // endObject checks for the closing brace, so the reader is left just past this object for
      // any enclosing parse.
      jsonReader.endObject();
      return new AutoValue_VWActivateCard(
          creditCard,
          debitCard,
          message,
          messageId,
          priority,
          type);
    }
  }

}
