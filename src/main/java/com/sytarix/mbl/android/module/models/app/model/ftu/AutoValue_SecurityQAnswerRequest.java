/*
 * Converts a security answer request to and from JSON through Gson's streaming API. The request
 * holds an optional title and a list of SecurityQuestionAnswer items. Two adapter fields, one for
 * the title string and one for the answer list, are fetched from the Gson instance on first use
 * and shared by read and write. Reading fills locals key by key, ignores unknown or null-valued
 * keys, and builds the model after the closing brace.
 */
package com.sytarix.mbl.android.module.models.app.model.ftu;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_SecurityQAnswerRequest extends $AutoValue_SecurityQAnswerRequest {

    /**
     * Read passes null for either value when its key is missing or its value is JSON null.
     */
    public AutoValue_SecurityQAnswerRequest(@Nullable String title, List<SecurityQuestionAnswer> selectedQuestionAnswerList) {
        super(title, selectedQuestionAnswerList);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SecurityQAnswerRequest> {

        private final Gson gson;
        /**
         * Cached String adapter for the title, null until first needed. volatile, so a stored
         * adapter is seen fully formed across threads.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Cached list adapter for the answers, filled on first use by either read or write.
         */
        private volatile TypeAdapter<List<SecurityQuestionAnswer>> securityQuestionAnswerListAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, SecurityQAnswerRequest object) throws IOException {
            // A null request is written as a JSON null literal, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("title");
            // A null title is written as null after its name; if serialize-nulls is off,
            // JsonWriter omits the key entirely.
            if (object.title() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local so the null check and the call use
                // the same adapter; a race between threads at most fetches it twice.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.title());
            }

            jsonWriter.name("selectedQuestionAnswerList");
            if (object.selectedQuestionAnswerList() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<SecurityQuestionAnswer>> securityQuestionAnswerListAdapter = this.securityQuestionAnswerListAdapter;
                if (securityQuestionAnswerListAdapter == null) {
                    // getParameterized builds List<SecurityQuestionAnswer> at runtime, so Gson
                    // returns a list adapter whose elements go through its SecurityQuestionAnswer
                    // adapter. The token's type argument is a wildcard, hence the cast.
                    securityQuestionAnswerListAdapter = (TypeAdapter<List<SecurityQuestionAnswer>>) gson.getAdapter(
                            com.google.gson.reflect.TypeToken.getParameterized(List.class, SecurityQuestionAnswer.class)
                    );
                    this.securityQuestionAnswerListAdapter = securityQuestionAnswerListAdapter;
                }
                securityQuestionAnswerListAdapter.write(jsonWriter, object.selectedQuestionAnswerList());
            }

            jsonWriter.endObject();
        }

        @Override
        public SecurityQAnswerRequest read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returned as null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Both fields start null, so absent keys reach the constructor as null.
            String title = null;
            List<SecurityQuestionAnswer> selectedQuestionAnswerList = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null-valued key is consumed and skipped, leaving its field null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Example: {"selectedQuestionAnswerList":[],"title":null,"x":1} gives an empty
                // answer list and a null title, and skips x. An empty array yields an empty list,
                // not null.
                switch (_name) {
                    case "title": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        title = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "selectedQuestionAnswerList": {
                        TypeAdapter<List<SecurityQuestionAnswer>> securityQuestionAnswerListAdapter = this.securityQuestionAnswerListAdapter;
                        if (securityQuestionAnswerListAdapter == null) {
                            securityQuestionAnswerListAdapter = (TypeAdapter<List<SecurityQuestionAnswer>>) gson.getAdapter(
                                    com.google.gson.reflect.TypeToken.getParameterized(List.class, SecurityQuestionAnswer.class)
                            );
                            this.securityQuestionAnswerListAdapter = securityQuestionAnswerListAdapter;
                        }
                        // A value that is not an array makes the list adapter's read fail with an
                        // exception.
                        selectedQuestionAnswerList = securityQuestionAnswerListAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unknown keys have their whole value skipped, nested structures included.
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the caller's reader continues after this object.
            jsonReader.endObject();
            return new AutoValue_SecurityQAnswerRequest(title, selectedQuestionAnswerList);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "SecurityQAnswerRequest" + ")";
        }
    }

}
