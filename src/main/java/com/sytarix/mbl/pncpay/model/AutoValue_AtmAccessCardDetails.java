/*
 * Pairs the concrete ATM access card value with its Gson streaming adapter. The constructor
 * forwards six values to the superclass. The adapter resolves one sub-adapter for each field at
 * construction, including a nested one for the card art object, so serializing a card also
 * serializes its art in place. read seeds every field from a configurable default, overwrites the
 * fields whose keys carry non-null values, skips unknown keys and returns a new instance.
 */
package com.sytarix.mbl.pncpay.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AtmAccessCardDetails extends $AutoValue_AtmAccessCardDetails {

  AutoValue_AtmAccessCardDetails(
      String last4Digits,
      String cardId,
      String accountName,
      AtmAccessCardArtDetails cardArtDetails,
      String accountClassification,
      String cardType) {
    super(last4Digits, cardId, accountName, cardArtDetails, accountClassification, cardType);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AtmAccessCardDetails> {
    private final TypeAdapter<String> last4DigitsAdapter;
    private final TypeAdapter<String> cardIdAdapter;
    private final TypeAdapter<String> accountNameAdapter;
    /**
     * Resolved from the same Gson as this adapter, so nested art follows whatever handling that
     * Gson has for AtmAccessCardArtDetails.
     */
    private final TypeAdapter<AtmAccessCardArtDetails> cardArtDetailsAdapter;
    private final TypeAdapter<String> accountClassificationAdapter;
    private final TypeAdapter<String> cardTypeAdapter;
    /**
     * Defaults fill keys that are absent or null in the input, and all start null. A default
     * object is shared by reference across every read that lacks the key.
     */
    private String defaultLast4Digits = null;
    private String defaultCardId = null;
    private String defaultAccountName = null;
    private AtmAccessCardArtDetails defaultCardArtDetails = null;
    private String defaultAccountClassification = null;
    private String defaultCardType = null;

    public GsonTypeAdapter(Gson gson) {
      this.last4DigitsAdapter = gson.getAdapter(String.class);
      this.cardIdAdapter = gson.getAdapter(String.class);
      this.accountNameAdapter = gson.getAdapter(String.class);
      // AtmAccessCardArtDetails is abstract, so reading relies on this Gson resolving an adapter
      // that can build instances of it.
      this.cardArtDetailsAdapter = gson.getAdapter(AtmAccessCardArtDetails.class);
      this.accountClassificationAdapter = gson.getAdapter(String.class);
      this.cardTypeAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultLast4Digits(String defaultLast4Digits) {
      this.defaultLast4Digits = defaultLast4Digits;
      return this;
    }

    public GsonTypeAdapter setDefaultCardId(String defaultCardId) {
      this.defaultCardId = defaultCardId;
      return this;
    }

    public GsonTypeAdapter setDefaultAccountName(String defaultAccountName) {
      this.defaultAccountName = defaultAccountName;
      return this;
    }

    /**
     * The given art object itself becomes the value for every later read that lacks cardArtDetails
     * or has it null.
     */
    public GsonTypeAdapter setDefaultCardArtDetails(AtmAccessCardArtDetails defaultCardArtDetails) {
      this.defaultCardArtDetails = defaultCardArtDetails;
      return this;
    }

    public GsonTypeAdapter setDefaultAccountClassification(String defaultAccountClassification) {
      this.defaultAccountClassification = defaultAccountClassification;
      return this;
    }

    public GsonTypeAdapter setDefaultCardType(String defaultCardType) {
      this.defaultCardType = defaultCardType;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AtmAccessCardDetails object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("last4Digits");
      last4DigitsAdapter.write(jsonWriter, object.last4Digits());
      jsonWriter.name("cardId");
      cardIdAdapter.write(jsonWriter, object.cardId());
      jsonWriter.name("accountName");
      accountNameAdapter.write(jsonWriter, object.accountName());
      jsonWriter.name("cardArtDetails");
      // The nested adapter writes the whole art sub-object, or a null value when the card has no
      // art.
      cardArtDetailsAdapter.write(jsonWriter, object.cardArtDetails());
      jsonWriter.name("accountClassification");
      accountClassificationAdapter.write(jsonWriter, object.accountClassification());
      jsonWriter.name("cardType");
      cardTypeAdapter.write(jsonWriter, object.cardType());
      jsonWriter.endObject();
    }

    @Override
    public AtmAccessCardDetails read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null card rather than one built from defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String last4Digits = defaultLast4Digits;
      String cardId = defaultCardId;
      String accountName = defaultAccountName;
      AtmAccessCardArtDetails cardArtDetails = defaultCardArtDetails;
      String accountClassification = defaultAccountClassification;
      String cardType = defaultCardType;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so {"cardId":null} keeps the default cardId rather
        // than setting null explicitly.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "last4Digits": {
            last4Digits = last4DigitsAdapter.read(jsonReader);
            break;
          }
          case "cardId": {
            cardId = cardIdAdapter.read(jsonReader);
            break;
          }
          case "accountName": {
            accountName = accountNameAdapter.read(jsonReader);
            break;
          }
          // The nested adapter consumes the entire sub-object, including its own handling of null
          // and unknown members, before the loop moves on.
          case "cardArtDetails": {
            cardArtDetails = cardArtDetailsAdapter.read(jsonReader);
            break;
          }
          case "accountClassification": {
            accountClassification = accountClassificationAdapter.read(jsonReader);
            break;
          }
          case "cardType": {
            cardType = cardTypeAdapter.read(jsonReader);
            break;
          }
          // Unrecognized members are skipped with their whole value, so new server-side fields do
          // not break parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Each call builds a fresh instance. With no defaults set, {} gives a card whose six values
      // are all null.
      return new AutoValue_AtmAccessCardDetails(last4Digits, cardId, accountName, cardArtDetails, accountClassification, cardType);
    }

  }

}
