package com.sytarix.mbl.android.module.models.app.model.ftu;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Generated value type for FtuAccountEnrollRequest with its Gson type adapter (written by hand in the form of the
 * other AutoValue_ classes of this package); JSON keys are the property names.
 */
final class AutoValue_FtuAccountEnrollRequest extends $AutoValue_FtuAccountEnrollRequest {

    // Arguments come in the order create passes them (by name); the superclass keeps its own order.
    AutoValue_FtuAccountEnrollRequest(String emailAddress, List<String> activateCreditCardAccounts, List<String> activateDepositAccounts) {
        super(emailAddress, activateDepositAccounts, activateCreditCardAccounts);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FtuAccountEnrollRequest> {

        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<List<String>> listStringAdapter;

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

        @SuppressWarnings("unchecked")
        private TypeAdapter<List<String>> listStringAdapter() {
            TypeAdapter<List<String>> adapter = this.listStringAdapter;
            if (adapter == null) {
                this.listStringAdapter = adapter = (TypeAdapter<List<String>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, String.class));
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, FtuAccountEnrollRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("emailAddress");
            if (object.emailAddress() == null) {
                jsonWriter.nullValue();
            } else {
                stringAdapter().write(jsonWriter, object.emailAddress());
            }
            jsonWriter.name("activateDepositAccounts");
            if (object.activateDepositAccounts() == null) {
                jsonWriter.nullValue();
            } else {
                listStringAdapter().write(jsonWriter, object.activateDepositAccounts());
            }
            jsonWriter.name("activateCreditCardAccounts");
            if (object.activateCreditCardAccounts() == null) {
                jsonWriter.nullValue();
            } else {
                listStringAdapter().write(jsonWriter, object.activateCreditCardAccounts());
            }
            jsonWriter.endObject();
        }

        @Override
        public FtuAccountEnrollRequest read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String emailAddress = null;
            List<String> activateDepositAccounts = null;
            List<String> activateCreditCardAccounts = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "emailAddress": {
                        emailAddress = stringAdapter().read(jsonReader);
                        continue;
                    }
                    case "activateDepositAccounts": {
                        activateDepositAccounts = listStringAdapter().read(jsonReader);
                        continue;
                    }
                    case "activateCreditCardAccounts": {
                        activateCreditCardAccounts = listStringAdapter().read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_FtuAccountEnrollRequest(emailAddress, activateCreditCardAccounts, activateDepositAccounts);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "FtuAccountEnrollRequest" + ")";
        }
    }
}
