/*
 * Pairs the concrete access code value with its Gson streaming adapter. The four string values
 * (card ID, access code, expiration and transaction ID) are forwarded to the superclass. The
 * adapter holds one String sub-adapter for each. write emits the four members in a fixed order.
 * read starts from per-adapter defaults, replaces those whose keys carry non-null values, skips
 * anything else and builds a new instance.
 */
package com.sytarix.mbl.pncpay.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PncPayAccessCodeInfo extends $AutoValue_PncPayAccessCodeInfo {

  AutoValue_PncPayAccessCodeInfo(
      String cardId,
      String accessCode,
      String expiration,
      String transactionId) {
    super(cardId, accessCode, expiration, transactionId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PncPayAccessCodeInfo> {
    private final TypeAdapter<String> cardIdAdapter;
    private final TypeAdapter<String> accessCodeAdapter;
    private final TypeAdapter<String> expirationAdapter;
    private final TypeAdapter<String> transactionIdAdapter;
    /**
     * All four defaults start null and apply only to keys that are absent or null in the input.
     */
    private String defaultCardId = null;
    private String defaultAccessCode = null;
    private String defaultExpiration = null;
    private String defaultTransactionId = null;

    public GsonTypeAdapter(Gson gson) {
      this.cardIdAdapter = gson.getAdapter(String.class);
      this.accessCodeAdapter = gson.getAdapter(String.class);
      this.expirationAdapter = gson.getAdapter(String.class);
      this.transactionIdAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter returns this so defaults can be chained right after construction. They then
     * apply to every later read through this adapter.
     */
    public GsonTypeAdapter setDefaultCardId(String defaultCardId) {
      this.defaultCardId = defaultCardId;
      return this;
    }

    public GsonTypeAdapter setDefaultAccessCode(String defaultAccessCode) {
      this.defaultAccessCode = defaultAccessCode;
      return this;
    }

    public GsonTypeAdapter setDefaultExpiration(String defaultExpiration) {
      this.defaultExpiration = defaultExpiration;
      return this;
    }

    public GsonTypeAdapter setDefaultTransactionId(String defaultTransactionId) {
      this.defaultTransactionId = defaultTransactionId;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PncPayAccessCodeInfo object) throws IOException {
      // A null object is written as a bare JSON null, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("cardId");
      // Each value is written after its name. A null string's appearance then depends on the
      // JsonWriter's serializeNulls setting.
      cardIdAdapter.write(jsonWriter, object.cardId());
      jsonWriter.name("accessCode");
      accessCodeAdapter.write(jsonWriter, object.accessCode());
      jsonWriter.name("expiration");
      expirationAdapter.write(jsonWriter, object.expiration());
      jsonWriter.name("transactionId");
      transactionIdAdapter.write(jsonWriter, object.transactionId());
      jsonWriter.endObject();
    }

    @Override
    public PncPayAccessCodeInfo read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null result.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String cardId = defaultCardId;
      String accessCode = defaultAccessCode;
      String expiration = defaultExpiration;
      String transactionId = defaultTransactionId;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and ignored, so a field stays at its default rather than being
        // set to null from the input.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "cardId": {
            cardId = cardIdAdapter.read(jsonReader);
            break;
          }
          case "accessCode": {
            accessCode = accessCodeAdapter.read(jsonReader);
            break;
          }
          case "expiration": {
            expiration = expirationAdapter.read(jsonReader);
            break;
          }
          case "transactionId": {
            transactionId = transactionIdAdapter.read(jsonReader);
            break;
          }
          // Unrecognized keys are skipped with their whole value, so extra members do not stop
          // parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Keys never seen keep their defaults, so {"cardId":"x"} gives cardId "x" and three nulls
      // when no defaults were set.
      return new AutoValue_PncPayAccessCodeInfo(cardId, accessCode, expiration, transactionId);
    }

  }

}
