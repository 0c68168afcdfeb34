/*
 * Converts a security question, a question id and its text (both strings), to and from a JSON
 * object with Gson's streaming reader and writer. One String adapter, fetched from the Gson
 * instance on first use, serves both fields in both directions. Reading gathers the two values in
 * any key order and builds the model after the closing brace.
 */
package com.sytarix.mbl.android.module.models.app.model.ftu;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SecurityQuestion extends $AutoValue_SecurityQuestion {

    /**
     * Both parameters are strings, so the id-then-text order must be kept; a swap compiles without
     * error.
     */
    public AutoValue_SecurityQuestion(String questionId, String questionText) {
        super(questionId, questionText);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SecurityQuestion> {

        private final Gson gson;
        /**
         * Shared by both fields in read and write. volatile, so an adapter stored by one thread is
         * visible fully formed to others.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, SecurityQuestion object) throws IOException {
            // A null question is written as a JSON null literal, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("questionId");
            // A null id is written as null after its name; if serialize-nulls is off, JsonWriter
            // omits the key.
            if (object.questionId() == null) {
                jsonWriter.nullValue();
            } else {
                // Reading the volatile field once keeps the check and the call on one adapter; if
                // two threads race, either fetched adapter gives the same output.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.questionId());
            }

            jsonWriter.name("questionText");
            if (object.questionText() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.questionText());
            }

            jsonWriter.endObject();
        }

        @Override
        public SecurityQuestion read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returned as null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String questionId = null;
            String questionText = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null-valued key is skipped, so its field stays null, the same as a missing
                // key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Example: {"questionText":"q","questionId":"7","rank":3} gives id "7" and text
                // "q" whatever their order, and skips rank. A repeated key keeps its last value.
                switch (_name) {
                    case "questionId": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        questionId = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "questionText": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        questionText = stringAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unknown keys have their whole value skipped so that parsing can
                        // continue.
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the caller's reader is positioned after this object.
            jsonReader.endObject();
            return new AutoValue_SecurityQuestion(questionId, questionText);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "SecurityQuestion" + ")";
        }
    }

}
