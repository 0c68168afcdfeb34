/*
 * Converts between JSON and SecurityQuestionResponse, whose only property is a list of lists of
 * SecurityQuestion. The nested adapter handles the single known key by delegating to a Gson
 * adapter for the whole nested list type, then wraps the result in a new instance. That adapter is
 * built once at runtime, cached in a volatile field and shared by read and write.
 */
package com.sytarix.mbl.android.module.models.app.model.ftu;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_SecurityQuestionResponse extends $AutoValue_SecurityQuestionResponse {

    public AutoValue_SecurityQuestionResponse(List<List<SecurityQuestion>> securityQuestionsList) {
        super(securityQuestionsList);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SecurityQuestionResponse> {

        private final Gson gson;
        /**
         * Adapter for List<List<SecurityQuestion>>, looked up on first use. Each SecurityQuestion
         * element is handled by whatever adapter this Gson supplies for that type.
         */
        private volatile TypeAdapter<List<List<SecurityQuestion>>> listOfListsAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public SecurityQuestionResponse read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null returns null instead of an instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<List<SecurityQuestion>> _securityQuestionsList = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null-valued key is consumed and skipped, so the list local stays null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "securityQuestionsList": {
                        TypeAdapter<List<List<SecurityQuestion>>> listOfListsAdapter = this.listOfListsAdapter;
                        if (listOfListsAdapter == null) {
                            // Because of type erasure there is no class literal for
                            // List<List<SecurityQuestion>>. The type is built with
                            // TypeToken.getParameterized, inner List<SecurityQuestion> first and
                            // then the outer List around it. getAdapter returns a wildcard-typed
                            // adapter, hence the unchecked cast.
                            listOfListsAdapter = (TypeAdapter<List<List<SecurityQuestion>>>) this.gson.getAdapter(
                                    TypeToken.getParameterized(List.class,
                                            TypeToken.getParameterized(List.class, SecurityQuestion.class).getType()));
                            this.listOfListsAdapter = listOfListsAdapter;
                        }
                        // Example: [[q1,q2],[q3]] yields an outer list of two inner lists, holding
                        // two questions and one question.
                        _securityQuestionsList = listOfListsAdapter.read(jsonReader);
                        break;
                    }
                    default:
                        // Unknown keys are skipped whole so extra fields do not stop parsing.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // If the key was missing or null, the instance is built with a null list.
            return new AutoValue_SecurityQuestionResponse(_securityQuestionsList);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, SecurityQuestionResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("securityQuestionsList");
            // A null list is written as JSON null under the key. Whether the key survives depends
            // on the writer's serializeNulls setting.
            if (object.securityQuestionsList() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<List<SecurityQuestion>>> listOfListsAdapter = this.listOfListsAdapter;
                if (listOfListsAdapter == null) {
                    listOfListsAdapter = (TypeAdapter<List<List<SecurityQuestion>>>) this.gson.getAdapter(
                            TypeToken.getParameterized(List.class,
                                    TypeToken.getParameterized(List.class, SecurityQuestion.class).getType()));
                    this.listOfListsAdapter = listOfListsAdapter;
                }
                listOfListsAdapter.write(jsonWriter, object.securityQuestionsList());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "SecurityQuestionResponse" + ")";
        }
    }
}
