/*
 * Gives AtmAccessCardDetails a concrete class and a streaming Gson adapter for its seven fields.
 * The constructor forwards every value unchanged to the superclass. The adapter writes one JSON
 * object with the fields in declaration order and reads them back in any order into locals that
 * default to null, building the object only after the closing brace. The nested card art goes
 * through whatever adapter the shared Gson returns for AtmAccessCardArtDetails, so reading a card
 * reads its art object in the same pass.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AtmAccessCardDetails extends $AutoValue_AtmAccessCardDetails {

    /**
     * Parameter order must match create and the read method below, since all three pass seven
     * values by position and five of them are Strings that the compiler cannot tell apart.
     */
    public AutoValue_AtmAccessCardDetails(
            @Nullable String last4Digits,
            String cardId,
            @Nullable String mdmContractIdentifier,
            String accountName,
            AtmAccessCardArtDetails cardArtDetails,
            String accountClassification,
            String cardType) {
        super(last4Digits, cardId, mdmContractIdentifier, accountName, cardArtDetails, accountClassification, cardType);
    }

    /**
     * Holds a Gson and two lazily cached adapters, one shared by all six String fields and one for
     * the nested art.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<AtmAccessCardDetails> {

        private final Gson gson;
        /**
         * Volatile caches: each use reads the field once into a local, checks it and fetches from
         * Gson only if empty; concurrent first uses may each fetch, and the last assignment stays.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<AtmAccessCardArtDetails> atmAccessCardArtDetailsAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override public void write(JsonWriter jsonWriter, AtmAccessCardDetails object) throws IOException {
            // A null card is written as JSON null, which read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The key is written before the null check, so every one of the seven names appears in
            // the output even when its value is null.
            jsonWriter.name("last4Digits");
            if (object.last4Digits() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.last4Digits());
            }
            jsonWriter.name("cardId");
            // cardId has no nullable mark but is still checked; a null one is written as JSON null
            // rather than failing here.
            if (object.cardId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.cardId());
            }
            jsonWriter.name("mdmContractIdentifier");
            if (object.mdmContractIdentifier() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.mdmContractIdentifier());
            }
            jsonWriter.name("accountName");
            if (object.accountName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.accountName());
            }
            jsonWriter.name("cardArtDetails");
            // The nested art is delegated to Gson's adapter for AtmAccessCardArtDetails, so its
            // JSON shape follows whatever adapter Gson holds for that type.
            if (object.cardArtDetails() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<AtmAccessCardArtDetails> atmAccessCardArtDetailsAdapter = this.atmAccessCardArtDetailsAdapter;
                if (atmAccessCardArtDetailsAdapter == null) {
                    this.atmAccessCardArtDetailsAdapter = atmAccessCardArtDetailsAdapter = gson.getAdapter(AtmAccessCardArtDetails.class);
                }
                atmAccessCardArtDetailsAdapter.write(jsonWriter, object.cardArtDetails());
            }
            jsonWriter.name("accountClassification");
            if (object.accountClassification() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.accountClassification());
            }
            jsonWriter.name("cardType");
            if (object.cardType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.cardType());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override public  AtmAccessCardDetails read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // beginObject fails if the next token is not an object, such as a bare string or an
            // array.
            jsonReader.beginObject();
            // Every field starts as null; a key that is absent, or present with a null value,
            // leaves it that way.
            String last4Digits = null;
            String cardId = null;
            String mdmContractIdentifier = null;
            String accountName = null;
            AtmAccessCardArtDetails cardArtDetails = null;
            String accountClassification = null;
            String cardType = null;
            // hasNext turns false at the closing brace, ending the loop after the last member.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed here, so no adapter below is ever handed a JSON null
                // token.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are matched exactly and case-sensitively; a repeated key keeps its last
                // value.
                switch (_name) {
                    case "last4Digits": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        last4Digits = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "cardId": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        cardId = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "mdmContractIdentifier": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        mdmContractIdentifier = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "accountName": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        accountName = stringAdapter.read(jsonReader);
                        break;
                    }
                    // Reads the whole nested art object through the cached adapter; an IOException
                    // inside it is not caught and aborts the read of this card.
                    case "cardArtDetails": {
                        TypeAdapter<AtmAccessCardArtDetails> atmAccessCardArtDetailsAdapter = this.atmAccessCardArtDetailsAdapter;
                        if (atmAccessCardArtDetailsAdapter == null) {
                            this.atmAccessCardArtDetailsAdapter = atmAccessCardArtDetailsAdapter = gson.getAdapter(AtmAccessCardArtDetails.class);
                        }
                        cardArtDetails = atmAccessCardArtDetailsAdapter.read(jsonReader);
                        break;
                    }
                    case "accountClassification": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        accountClassification = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "cardType": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        cardType = stringAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys have their whole value skipped, nested or not, and reading
                    // continues with the next key.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject consumes the closing brace, leaving the reader positioned after this
            // object for the caller.
            jsonReader.endObject();
            // Example: {"cardId":"C1","last4Digits":null,"extra":[1]} yields cardId "C1",
            // last4Digits null, the extra array skipped and the other five fields null.
            return new AutoValue_AtmAccessCardDetails(
                    last4Digits,
                    cardId,
                    mdmContractIdentifier,
                    accountName,
                    cardArtDetails,
                    accountClassification,
                    cardType);
        }

        /**
         * Only describes the adapter; it plays no part in reading or writing.
         */
        @Override public String toString() {
            return "TypeAdapter(" + "AtmAccessCardDetails" + ")";
        }
    }

}
