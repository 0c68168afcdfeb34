/*
 * Converts UpdatedSecurityAnswer values to and from a JSON object with two string keys,
 * "selectedQuestion" and "answer". Both keys go through one String adapter, taken from the
 * supplied Gson on first use and kept in a single field, so whichever key is handled first
 * performs the lookup. Read ignores unknown keys and null values and builds the answer through the
 * constructor here.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UpdatedSecurityAnswer extends $AutoValue_UpdatedSecurityAnswer {

    public AutoValue_UpdatedSecurityAnswer(
            final String selectedQuestion,
            final String answer) {
        super(selectedQuestion, answer);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<UpdatedSecurityAnswer> {
        private final Gson gson;
        /**
         * One field serves both components; once it is set, writing or reading either key reuses
         * it.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, UpdatedSecurityAnswer object)
                throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Keys are written in the order selectedQuestion then answer, and a null component is
            // written as JSON null under its key.
            jsonWriter.name("selectedQuestion");
            if (object.selectedQuestion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.selectedQuestion());
            }
            jsonWriter.name("answer");
            if (object.answer() == null) {
                jsonWriter.nullValue();
            } else {
                // By this point the adapter is normally already cached from selectedQuestion,
                // unless that value was null and skipped the lookup.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.answer());
            }
            jsonWriter.endObject();
        }

        @Override
        public UpdatedSecurityAnswer read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            String selectedQuestion = null;
            String answer = null;

            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Example: {"answer":"blue","selectedQuestion":"q2"} sets answer to "blue", then
                // selectedQuestion to "q2", and returns an instance with both; with only
                // {"answer":"blue"}, selectedQuestion stays null.
                switch (_name) {
                    case "selectedQuestion":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        selectedQuestion = stringAdapter.read(jsonReader);
                        break;
                    case "answer":
                        // The local needs a distinct name because the one declared in the first
                        // case is still in scope across the whole switch block, and redeclaring it
                        // would not compile.
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            stringAdapter2 = this.gson.getAdapter(String.class);
                            // It stores into the same stringAdapter field, so a lookup made here
                            // also serves later selectedQuestion reads and writes.
                            this.stringAdapter = stringAdapter2;
                        }
                        answer = stringAdapter2.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_UpdatedSecurityAnswer(selectedQuestion, answer);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "UpdatedSecurityAnswer" + ")";
        }
    }
}
