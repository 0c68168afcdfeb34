/*
 * Holds a campus card number and school id and converts them to and from JSON through Gson.
 * Writing always emits both keys in a fixed order. Reading accepts them in any order, starting
 * from defaults that the chained setters may set. JSON null maps to a null request in both
 * directions.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PncpayCampusCardEligibleAccountsRequest extends $AutoValue_PncpayCampusCardEligibleAccountsRequest {

    AutoValue_PncpayCampusCardEligibleAccountsRequest(
            String campusCardNumber,
            String schoolId) {
        super(campusCardNumber, schoolId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PncpayCampusCardEligibleAccountsRequest> {
        private final TypeAdapter<String> campusCardNumberAdapter;
        private final TypeAdapter<String> schoolIdAdapter;
        /**
         * Used only when reading: a missing key or a JSON null value leaves the field at this
         * default.
         */
        private String defaultCampusCardNumber = null;
        private String defaultSchoolId = null;

        public GsonTypeAdapter(Gson gson) {
            this.campusCardNumberAdapter = gson.getAdapter(String.class);
            this.schoolIdAdapter = gson.getAdapter(String.class);
        }

        /**
         * Returns the adapter so setters can be chained before it is used.
         */
        public GsonTypeAdapter setDefaultCampusCardNumber(String defaultCampusCardNumber) {
            this.defaultCampusCardNumber = defaultCampusCardNumber;
            return this;
        }

        public GsonTypeAdapter setDefaultSchoolId(String defaultSchoolId) {
            this.defaultSchoolId = defaultSchoolId;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, PncpayCampusCardEligibleAccountsRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("campusCardNumber");
            campusCardNumberAdapter.write(jsonWriter, object.campusCardNumber());
            jsonWriter.name("schoolId");
            schoolIdAdapter.write(jsonWriter, object.schoolId());
            jsonWriter.endObject();
        }

        @Override
        public PncpayCampusCardEligibleAccountsRequest read(JsonReader jsonReader) throws IOException {
            // A top-level null is consumed and returned as a null request rather than an object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String campusCardNumber = defaultCampusCardNumber;
            String schoolId = defaultSchoolId;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed without overriding the default: with defaultSchoolId
                // "S1", {"campusCardNumber":"c","schoolId":null,"x":1} gives campusCardNumber "c"
                // and schoolId "S1", and "x" is skipped.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Key order in the input does not matter, and a repeated key keeps its last value.
                switch (_name) {
                    case "campusCardNumber": {
                        campusCardNumber = campusCardNumberAdapter.read(jsonReader);
                        break;
                    }
                    case "schoolId": {
                        schoolId = schoolIdAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_PncpayCampusCardEligibleAccountsRequest(campusCardNumber, schoolId);
        }
    }
}
