package com.sytarix.mbl.android.module.models.app.model.ftu;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Generated value type for FtuEligibleAccount with its Gson type adapter (written by hand in the form of the
 * other AutoValue_ classes of this package); JSON keys are the property names.
 */
final class AutoValue_FtuEligibleAccount extends $AutoValue_FtuEligibleAccount {

    // Arguments come in the order create passes them (by name); the superclass keeps its own order.
    AutoValue_FtuEligibleAccount(String accountId, String accountProductDesc, String maskedAccountNumber) {
        super(maskedAccountNumber, accountId, accountProductDesc);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FtuEligibleAccount> {

        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        private TypeAdapter<String> stringAdapter() {
            TypeAdapter<String> adapter = this.stringAdapter;
            if (adapter == null) {
                this.stringAdapter = adapter = gson.getAdapter(String.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, FtuEligibleAccount object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("maskedAccountNumber");
            if (object.maskedAccountNumber() == null) {
                jsonWriter.nullValue();
            } else {
                stringAdapter().write(jsonWriter, object.maskedAccountNumber());
            }
            jsonWriter.name("accountId");
            if (object.accountId() == null) {
                jsonWriter.nullValue();
            } else {
                stringAdapter().write(jsonWriter, object.accountId());
            }
            jsonWriter.name("accountProductDesc");
            if (object.accountProductDesc() == null) {
                jsonWriter.nullValue();
            } else {
                stringAdapter().write(jsonWriter, object.accountProductDesc());
            }
            jsonWriter.endObject();
        }

        @Override
        public FtuEligibleAccount read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String maskedAccountNumber = null;
            String accountId = null;
            String accountProductDesc = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "maskedAccountNumber": {
                        maskedAccountNumber = stringAdapter().read(jsonReader);
                        continue;
                    }
                    case "accountId": {
                        accountId = stringAdapter().read(jsonReader);
                        continue;
                    }
                    case "accountProductDesc": {
                        accountProductDesc = stringAdapter().read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_FtuEligibleAccount(accountId, accountProductDesc, maskedAccountNumber);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "FtuEligibleAccount" + ")";
        }
    }
}
