/*
 * Reads and writes a question-id and answer pair as a JSON object for Gson, backing the
 * SecurityQuestionAnswer value type. The nested adapter parses the object key by key into two
 * locals and then builds one immutable instance. Writing emits both keys in a fixed order. Both
 * directions share one String adapter that is fetched lazily and held in a volatile field, so one
 * adapter instance can serve several threads.
 */
package com.sytarix.mbl.android.module.models.app.model.ftu;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SecurityQuestionAnswer extends $AutoValue_SecurityQuestionAnswer {

    /**
     * Arguments reach the superclass in property order: questionId first, then answer.
     */
    public AutoValue_SecurityQuestionAnswer(String questionId, String answer) {
        super(questionId, answer);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SecurityQuestionAnswer> {

        private final Gson gson;
        /**
         * Fetched from Gson the first time either field is read or written, then reused; it stays
         * null until then.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public SecurityQuestionAnswer read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object returns null, not an instance with null
            // fields.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String _questionId = null;
            String _answer = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is JSON null is consumed and ignored, so its local keeps its
                // null default, the same as if the key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "questionId": {
                        // Two threads may fetch the adapter at the same moment; whichever
                        // assignment lands last is kept, and both looked up String.class from the
                        // same Gson.
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        _questionId = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "answer": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        _answer = stringAdapter.read(jsonReader);
                        break;
                    }
                    // Keys other than the two known ones are skipped whole, so extra fields in the
                    // input do not stop parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Example: {"answer":"blue","questionId":"q7"} gives questionId q7 and answer blue,
            // because key order in the input does not matter.
            return new AutoValue_SecurityQuestionAnswer(_questionId, _answer);
        }

        @Override
        public void write(JsonWriter jsonWriter, SecurityQuestionAnswer object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Both keys are always named. A null property is written with nullValue, and whether
            // the key then stays in the output depends on the writer's serializeNulls setting.
            jsonWriter.name("questionId");
            if (object.questionId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.questionId());
            }
            jsonWriter.name("answer");
            if (object.answer() == null) {
                jsonWriter.nullValue();
            } else {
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
        public String toString() {
            return "TypeAdapter(" + "SecurityQuestionAnswer" + ")";
        }
    }
}
