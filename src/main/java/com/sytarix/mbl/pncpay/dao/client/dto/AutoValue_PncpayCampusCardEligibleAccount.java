/*
 * Holds one eligible account's id, last four digits and name, and converts it to and from JSON
 * through Gson. The nested type adapter writes the three keys in a fixed order and reads them in
 * any order. Each field starts from a default that the chained setters can set beforehand. A JSON
 * null input reads as a null account, and a null account writes as JSON null.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PncpayCampusCardEligibleAccount extends $AutoValue_PncpayCampusCardEligibleAccount {

    /**
     * Package-private, so only this package builds instances; read creates one for each JSON
     * object and passes the fields straight to the parent class.
     */
    AutoValue_PncpayCampusCardEligibleAccount(
            String accountId,
            String last4Digits,
            String accountName) {
        super(accountId, last4Digits, accountName);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PncpayCampusCardEligibleAccount> {
        private final TypeAdapter<String> accountIdAdapter;
        private final TypeAdapter<String> last4DigitsAdapter;
        private final TypeAdapter<String> accountNameAdapter;
        /**
         * Defaults affect reading only; a field keeps its default when its key is missing or its
         * value is JSON null, and they must be set before read is called to take effect.
         */
        private String defaultAccountId = null;
        private String defaultLast4Digits = null;
        private String defaultAccountName = null;

        public GsonTypeAdapter(Gson gson) {
            this.accountIdAdapter = gson.getAdapter(String.class);
            this.last4DigitsAdapter = gson.getAdapter(String.class);
            this.accountNameAdapter = gson.getAdapter(String.class);
        }

        /**
         * Returns the adapter itself so the default setters can be chained.
         */
        public GsonTypeAdapter setDefaultAccountId(String defaultAccountId) {
            this.defaultAccountId = defaultAccountId;
            return this;
        }

        public GsonTypeAdapter setDefaultLast4Digits(String defaultLast4Digits) {
            this.defaultLast4Digits = defaultLast4Digits;
            return this;
        }

        public GsonTypeAdapter setDefaultAccountName(String defaultAccountName) {
            this.defaultAccountName = defaultAccountName;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, PncpayCampusCardEligibleAccount object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("accountId");
            accountIdAdapter.write(jsonWriter, object.accountId());
            jsonWriter.name("last4Digits");
            last4DigitsAdapter.write(jsonWriter, object.last4Digits());
            jsonWriter.name("accountName");
            accountNameAdapter.write(jsonWriter, object.accountName());
            jsonWriter.endObject();
        }

        @Override
        public PncpayCampusCardEligibleAccount read(JsonReader jsonReader) throws IOException {
            // A top-level null is consumed so the reader moves past it, and null is returned in
            // place of an account.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String accountId = defaultAccountId;
            String last4Digits = defaultLast4Digits;
            String accountName = defaultAccountName;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and skipped, so they never override a default: with
                // defaultAccountName "X", {"accountId":"a1","accountName":null} yields accountId
                // "a1", accountName "X" and last4Digits at its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // A repeated key overwrites the earlier value, so the last one wins; any unknown
                // key has its value skipped whole, nested objects included.
                switch (_name) {
                    case "accountId": {
                        accountId = accountIdAdapter.read(jsonReader);
                        break;
                    }
                    case "last4Digits": {
                        last4Digits = last4DigitsAdapter.read(jsonReader);
                        break;
                    }
                    case "accountName": {
                        accountName = accountNameAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_PncpayCampusCardEligibleAccount(accountId, last4Digits, accountName);
        }
    }
}
