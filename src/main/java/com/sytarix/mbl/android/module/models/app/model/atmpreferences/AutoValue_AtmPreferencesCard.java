/*
 * Immutable card summary holding last four digits, an account id and an account name, all strings,
 * plus a Gson adapter between it and a flat JSON object. write names the three keys in a fixed
 * order and writes JSON null for absent values. read accepts the keys in any order and builds a
 * new instance after the object closes. One lazily cached String delegate, taken from the Gson
 * instance, serves all three fields in both directions.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AtmPreferencesCard extends $AutoValue_AtmPreferencesCard {

    /**
     * The argument order is last4Digits, accountId, accountName, matching read's final call. All
     * three share the String type, so a swapped pair would compile and silently swap the values.
     */
    public AutoValue_AtmPreferencesCard(@Nullable String last4Digits, String accountId, @Nullable String accountName) {
        super(last4Digits, accountId, accountName);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AtmPreferencesCard> {

        private final Gson gson;
        /**
         * Starts null and is filled from the Gson instance on first use. volatile lets other
         * threads see the stored delegate, and a race only repeats the lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null card becomes a bare JSON null. A non-null card produces an object with the three
         * names, each value being either a string or a JSON null.
         */
        @Override
        public void write(JsonWriter jsonWriter, AtmPreferencesCard model) throws IOException {
            if (model == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("last4Digits");
            if (model.last4Digits() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, model.last4Digits());
            }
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
            jsonWriter.name("accountName");
            if (model.accountName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, model.accountName());
            }
            jsonWriter.endObject();
        }

        /**
         * Returns null for a top-level JSON null. Inside the object, a missing key or a JSON null
         * leaves that field null; for example, {"last4Digits":"1234"} gives a null accountId and a
         * null accountName.
         */
        @Override
        public AtmPreferencesCard read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String last4Digits = null;
            String accountId = null;
            String accountName = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys match exactly and case-sensitively. A repeated key overwrites the earlier
                // value, so the last one wins.
                switch (_name) {
                    case "last4Digits": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        // The String delegate also accepts JSON numbers, so an unquoted 1234 is
                        // read as the text "1234".
                        last4Digits = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "accountId": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        accountId = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "accountName": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        accountName = stringAdapter.read(jsonReader);
                        break;
                    }
                    // An unknown key is skipped together with its whole value, so parsing
                    // continues at the next key.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_AtmPreferencesCard(last4Digits, accountId, accountName);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "AtmPreferencesCard" + ")";
        }
    }
}
