/*
 * Immutable request holding an account id, a fast-cash amount, a language and a receipt option,
 * plus the Gson adapter that turns it into a JSON object and back. The constructor hands all four
 * values to its superclass. write emits the four keys in a fixed order, while read accepts them in
 * any order, fills local defaults and then builds a new instance. Both directions share two
 * delegate adapters, one for String and one for Integer, which are looked up from the Gson
 * instance on first use and then cached.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AtmPreferenceUpdateRequest extends $AutoValue_AtmPreferenceUpdateRequest {

    /**
     * The parameters arrive in the order that read's final call passes them; language and
     * receiptOption may be null.
     */
    public AutoValue_AtmPreferenceUpdateRequest(
        String accountId,
        int fastCashAmount,
        @Nullable String language,
        @Nullable String receiptOption
    ) {
        super(accountId, fastCashAmount, language, receiptOption);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AtmPreferenceUpdateRequest> {

        private final Gson gson;
        /**
         * Each cached delegate starts null and is filled on first use. volatile lets a delegate
         * stored by one thread be seen by others, and a race between threads only repeats the same
         * lookup.
         */
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null model becomes a bare JSON null with no object. Otherwise each key is named first,
         * and a null string field is written as a JSON null; whether that key survives in the
         * output depends on the writer's serializeNulls setting.
         */
        @Override
        public void write(JsonWriter jsonWriter, AtmPreferenceUpdateRequest model) throws IOException {
            if (model == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("accountId");
            if (model.accountId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, model.accountId());
            }
            jsonWriter.name("fastCashAmount");
            // fastCashAmount is a primitive, so it has no null check and is always written, 0
            // included; the int is boxed to Integer for the delegate.
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            intAdapter.write(jsonWriter, model.fastCashAmount());
            jsonWriter.name("language");
            if (model.language() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, model.language());
            }
            jsonWriter.name("receiptOption");
            if (model.receiptOption() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, model.receiptOption());
            }
            jsonWriter.endObject();
        }

        /**
         * Reads one JSON object. A top-level null yields null, each recognised key overwrites its
         * local variable, and a key seen twice keeps its last value.
         */
        @Override
        public AtmPreferenceUpdateRequest read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String accountId = null;
            int fastCashAmount = 0;
            String language = null;
            String receiptOption = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null under any key is consumed and ignored, so that field keeps its
                // default, the same as when the key is absent. The default is null for the strings
                // and 0 for fastCashAmount.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "accountId": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        accountId = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "fastCashAmount": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = this.gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        // The Integer delegate throws, rather than falling back to 0, on a value
                        // that is not a number or does not fit in an int.
                        fastCashAmount = intAdapter.read(jsonReader);
                        break;
                    }
                    case "language": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        language = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "receiptOption": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        receiptOption = stringAdapter.read(jsonReader);
                        break;
                    }
                    // An unknown key is skipped together with its whole value, nested objects
                    // included, so extra fields in the payload do not stop parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_AtmPreferenceUpdateRequest(accountId, fastCashAmount, language, receiptOption);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "AtmPreferenceUpdateRequest" + ")";
        }
    }
}
