/*
 * Converts SecurityChallengeQuestionResponse values to and from a JSON object whose one key,
 * "securityChallengeQuestions", holds an array. The array is handled by the adapter the supplied
 * Gson gives for List of SelectedSecurityQuestionGroup, so each element goes through whatever
 * adapter that Gson has for the element type. The list adapter is fetched on first use by write or
 * read and cached in one shared field.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_SecurityChallengeQuestionResponse extends $AutoValue_SecurityChallengeQuestionResponse {

    public AutoValue_SecurityChallengeQuestionResponse(
            final List<SelectedSecurityQuestionGroup> securityChallengeQuestions) {
        super(securityChallengeQuestions);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SecurityChallengeQuestionResponse> {
        private final Gson gson;
        /**
         * TypeToken.getParameterized returns a wildcard token, so the adapter Gson hands back must
         * be cast to this list type; that cast is why write and read suppress unchecked warnings.
         */
        private volatile TypeAdapter<List<SelectedSecurityQuestionGroup>> listSelectedSecurityQuestionGroupAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, SecurityChallengeQuestionResponse object)
                throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("securityChallengeQuestions");
            // A null list still produces the key, with a JSON null value; an empty list goes
            // through the list adapter and is written as [].
            if (object.securityChallengeQuestions() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<SelectedSecurityQuestionGroup>> listSelectedSecurityQuestionGroupAdapter = this.listSelectedSecurityQuestionGroupAdapter;
                if (listSelectedSecurityQuestionGroupAdapter == null) {
                    listSelectedSecurityQuestionGroupAdapter = (TypeAdapter<List<SelectedSecurityQuestionGroup>>) this.gson.getAdapter(TypeToken.getParameterized(List.class,
                            SelectedSecurityQuestionGroup.class));
                    this.listSelectedSecurityQuestionGroupAdapter = listSelectedSecurityQuestionGroupAdapter;
                }
                listSelectedSecurityQuestionGroupAdapter.write(jsonWriter, object.securityChallengeQuestions());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public SecurityChallengeQuestionResponse read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null gives back a null response rather than an instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            List<SelectedSecurityQuestionGroup> securityChallengeQuestions = null;

            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Duplicate keys overwrite earlier ones, so the last "securityChallengeQuestions"
                // seen wins. Unknown keys are skipped with skipValue, which also steps over nested
                // objects or arrays. A missing key leaves the list null.
                switch (_name) {
                    case "securityChallengeQuestions":
                        TypeAdapter<List<SelectedSecurityQuestionGroup>> listSelectedSecurityQuestionGroupAdapter = this.listSelectedSecurityQuestionGroupAdapter;
                        if (listSelectedSecurityQuestionGroupAdapter == null) {
                            listSelectedSecurityQuestionGroupAdapter = (TypeAdapter<List<SelectedSecurityQuestionGroup>>) this.gson.getAdapter(TypeToken.getParameterized(List.class,
                                    SelectedSecurityQuestionGroup.class));
                            this.listSelectedSecurityQuestionGroupAdapter = listSelectedSecurityQuestionGroupAdapter;
                        }
                        // Reading [] yields an empty list rather than null, so callers can tell an
                        // absent or null key apart from an empty array.
                        securityChallengeQuestions = listSelectedSecurityQuestionGroupAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_SecurityChallengeQuestionResponse(securityChallengeQuestions);
        }

        @Override
        public String toString() {
            // A fixed label naming the handled type; it does not depend on the Gson instance.
            return "TypeAdapter(" + "SecurityChallengeQuestionResponse" + ")";
        }
    }
}
