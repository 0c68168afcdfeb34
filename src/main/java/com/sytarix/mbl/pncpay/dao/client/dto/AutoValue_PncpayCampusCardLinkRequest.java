/*
 * Holds a campus card link request of card number, account strings, school id and card pin, and
 * converts it to and from JSON through Gson. Writing always emits all four keys in a fixed order,
 * the account list through a list-of-strings adapter. Reading accepts keys in any order and starts
 * each field from a default the chained setters may set. JSON null maps to a null request in both
 * directions.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_PncpayCampusCardLinkRequest extends $AutoValue_PncpayCampusCardLinkRequest {

    /**
     * Package-private; read builds one for each JSON object and passes the four fields unchanged
     * to the parent class.
     */
    AutoValue_PncpayCampusCardLinkRequest(
            String campusCardNumber,
            List<String> accountsList,
            String schoolId,
            String cardPin) {
        super(campusCardNumber, accountsList, schoolId, cardPin);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PncpayCampusCardLinkRequest> {
        private final TypeAdapter<String> campusCardNumberAdapter;
        private final TypeAdapter<List<String>> accountsListAdapter;
        private final TypeAdapter<String> schoolIdAdapter;
        private final TypeAdapter<String> cardPinAdapter;
        private String defaultCampusCardNumber = null;
        /**
         * Used only by read: a field keeps its default when its key is absent or its value is JSON
         * null.
         */
        private List<String> defaultAccountsList = null;
        private String defaultSchoolId = null;
        private String defaultCardPin = null;

        @SuppressWarnings("unchecked")
        public GsonTypeAdapter(Gson gson) {
            this.campusCardNumberAdapter = gson.getAdapter(String.class);
            // A parameterized token for List of String makes Gson read and write the accounts as a
            // JSON array of strings; the untyped token needs the cast, so its warning is
            // suppressed.
            this.accountsListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            this.schoolIdAdapter = gson.getAdapter(String.class);
            this.cardPinAdapter = gson.getAdapter(String.class);
        }

        /**
         * Each setter returns the adapter so defaults can be chained before reading.
         */
        public GsonTypeAdapter setDefaultCampusCardNumber(String defaultCampusCardNumber) {
            this.defaultCampusCardNumber = defaultCampusCardNumber;
            return this;
        }

        public GsonTypeAdapter setDefaultAccountsList(List<String> defaultAccountsList) {
            this.defaultAccountsList = defaultAccountsList;
            return this;
        }

        public GsonTypeAdapter setDefaultSchoolId(String defaultSchoolId) {
            this.defaultSchoolId = defaultSchoolId;
            return this;
        }

        public GsonTypeAdapter setDefaultCardPin(String defaultCardPin) {
            this.defaultCardPin = defaultCardPin;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, PncpayCampusCardLinkRequest object) throws IOException {
            // A null request is written as JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written as campusCardNumber, accountsList, schoolId, cardPin; read does not
            // depend on this order.
            jsonWriter.beginObject();
            jsonWriter.name("campusCardNumber");
            campusCardNumberAdapter.write(jsonWriter, object.campusCardNumber());
            jsonWriter.name("accountsList");
            accountsListAdapter.write(jsonWriter, object.accountsList());
            jsonWriter.name("schoolId");
            schoolIdAdapter.write(jsonWriter, object.schoolId());
            jsonWriter.name("cardPin");
            cardPinAdapter.write(jsonWriter, object.cardPin());
            jsonWriter.endObject();
        }

        @Override
        public PncpayCampusCardLinkRequest read(JsonReader jsonReader) throws IOException {
            // A top-level null is consumed so the reader advances, and null is returned.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String campusCardNumber = defaultCampusCardNumber;
            List<String> accountsList = defaultAccountsList;
            String schoolId = defaultSchoolId;
            String cardPin = defaultCardPin;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and skipped: with defaultAccountsList set to ["a"],
                // {"accountsList":null,"cardPin":"1"} keeps accountsList as ["a"], sets cardPin to
                // "1" and leaves the other two fields at their defaults.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // A repeated key overwrites its earlier value, and any unknown key has its value
                // skipped whole.
                switch (_name) {
                    case "campusCardNumber": {
                        campusCardNumber = campusCardNumberAdapter.read(jsonReader);
                        break;
                    }
                    case "accountsList": {
                        accountsList = accountsListAdapter.read(jsonReader);
                        break;
                    }
                    case "schoolId": {
                        schoolId = schoolIdAdapter.read(jsonReader);
                        break;
                    }
                    case "cardPin": {
                        cardPin = cardPinAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_PncpayCampusCardLinkRequest(campusCardNumber, accountsList, schoolId, cardPin);
        }
    }
}
