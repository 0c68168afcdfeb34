/*
 * Maps a linkable account to and from a JSON object with four string fields. The nested Gson
 * adapter holds one String delegate per field and a per-field fallback that the chained setters
 * change. read() seeds its locals from those fallbacks, overwrites them from matching non-null
 * keys and builds the object through the package-private constructor. write() emits all four keys
 * in a fixed order.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PncpayLinkAccount extends $AutoValue_PncpayLinkAccount {

    AutoValue_PncpayLinkAccount(
            String accountId,
            String accountName,
            String last4Digits,
            String accountType) {
        super(accountId, accountName, last4Digits, accountType);
    }

    /**
     * One adapter instance carries its defaults as mutable state. Configuring it while another
     * thread reads with it can leave that read with a mix of old and new fallbacks.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<PncpayLinkAccount> {
        private final TypeAdapter<String> accountIdAdapter;
        private final TypeAdapter<String> accountNameAdapter;
        private final TypeAdapter<String> last4DigitsAdapter;
        private final TypeAdapter<String> accountTypeAdapter;
        /**
         * All four fallbacks start as null, so an account read from {} has every field null unless
         * a setter is called first.
         */
        private String defaultAccountId = null;
        private String defaultAccountName = null;
        private String defaultLast4Digits = null;
        private String defaultAccountType = null;

        public GsonTypeAdapter(Gson gson) {
            this.accountIdAdapter = gson.getAdapter(String.class);
            this.accountNameAdapter = gson.getAdapter(String.class);
            this.last4DigitsAdapter = gson.getAdapter(String.class);
            this.accountTypeAdapter = gson.getAdapter(String.class);
        }

        /**
         * Returns this so the setters can be chained, for example
         * setDefaultAccountType("x").setDefaultAccountName("y").
         */
        public GsonTypeAdapter setDefaultAccountId(String defaultAccountId) {
            this.defaultAccountId = defaultAccountId;
            return this;
        }

        public GsonTypeAdapter setDefaultAccountName(String defaultAccountName) {
            this.defaultAccountName = defaultAccountName;
            return this;
        }

        public GsonTypeAdapter setDefaultLast4Digits(String defaultLast4Digits) {
            this.defaultLast4Digits = defaultLast4Digits;
            return this;
        }

        public GsonTypeAdapter setDefaultAccountType(String defaultAccountType) {
            this.defaultAccountType = defaultAccountType;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, PncpayLinkAccount object) throws IOException {
            // A null account is written as a JSON null rather than as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("accountId");
            accountIdAdapter.write(jsonWriter, object.accountId());
            jsonWriter.name("accountName");
            accountNameAdapter.write(jsonWriter, object.accountName());
            jsonWriter.name("last4Digits");
            last4DigitsAdapter.write(jsonWriter, object.last4Digits());
            jsonWriter.name("accountType");
            accountTypeAdapter.write(jsonWriter, object.accountType());
            jsonWriter.endObject();
        }

        @Override
        public PncpayLinkAccount read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object yields a null account, not one filled with
            // defaults.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The locals are taken from the defaults at the start of each read, so a setter call
            // made during another read does not change this one.
            String accountId = defaultAccountId;
            String accountName = defaultAccountName;
            String last4Digits = defaultLast4Digits;
            String accountType = defaultAccountType;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Explicit nulls are consumed and treated like a missing key, so
                // {"accountName":null} keeps the accountName default instead of storing null over
                // it.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "accountId":
                        accountId = accountIdAdapter.read(jsonReader);
                        break;
                    case "accountName":
                        accountName = accountNameAdapter.read(jsonReader);
                        break;
                    // For {"accountId":"a1","last4Digits":"1234"} with no defaults set, the result
                    // has accountId "a1", last4Digits "1234", and accountName and accountType
                    // null.
                    case "last4Digits":
                        last4Digits = last4DigitsAdapter.read(jsonReader);
                        break;
                    case "accountType":
                        accountType = accountTypeAdapter.read(jsonReader);
                        break;
                    default:
                        // Unknown keys are skipped whole, so extra fields from the service do not
                        // break parsing.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_PncpayLinkAccount(accountId, accountName, last4Digits, accountType);
        }
    }

}
