/*
 * Converts UpdateSecurityAnswerRequest values to and from a JSON object with a "password" string
 * and a "securityQuestions" array of UpdatedSecurityAnswer objects. Write emits both keys in that
 * order. Read walks the object's keys, fills the matching locals and builds the request through
 * the constructor here. A String adapter and a list adapter are fetched from the supplied Gson on
 * first use and cached in fields shared by both directions.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_UpdateSecurityAnswerRequest extends $AutoValue_UpdateSecurityAnswerRequest {

    public AutoValue_UpdateSecurityAnswerRequest(
            final @Nullable String password,
            final List<UpdatedSecurityAnswer> securityQuestions) {
        super(password, securityQuestions);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<UpdateSecurityAnswerRequest> {
        private final Gson gson;
        /**
         * Shared by write and read for the password; once it is stored, one lookup serves both
         * directions.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * The list adapter converts each element with the adapter Gson supplies for
         * UpdatedSecurityAnswer, so element keys follow that type's adapter.
         */
        private volatile TypeAdapter<List<UpdatedSecurityAnswer>> listUpdatedSecurityAnswerAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, UpdateSecurityAnswerRequest object)
                throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("password");
            // A null password is still written under its key as JSON null; the writer's
            // serializeNulls setting decides whether the pair reaches the output.
            if (object.password() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.password());
            }
            jsonWriter.name("securityQuestions");
            if (object.securityQuestions() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<UpdatedSecurityAnswer>> listUpdatedSecurityAnswerAdapter = this.listUpdatedSecurityAnswerAdapter;
                if (listUpdatedSecurityAnswerAdapter == null) {
                    // TypeToken.getParameterized yields a wildcard token, so the result is cast to
                    // the concrete list adapter type under the suppressed warning.
                    listUpdatedSecurityAnswerAdapter = (TypeAdapter<List<UpdatedSecurityAnswer>>) this.gson.getAdapter(TypeToken.getParameterized(List.class,
                            UpdatedSecurityAnswer.class));
                    this.listUpdatedSecurityAnswerAdapter = listUpdatedSecurityAnswerAdapter;
                }
                listUpdatedSecurityAnswerAdapter.write(jsonWriter, object.securityQuestions());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public UpdateSecurityAnswerRequest read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields null, not a request with null fields.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            String password = null;
            List<UpdatedSecurityAnswer> securityQuestions = null;

            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed here so the switch only ever sees real values, and the
                // matching local stays null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Example: {"password":null,"securityQuestions":[{...}]} skips the null password
                // and reads the one-element list, returning a request whose password() is null and
                // whose list holds one answer.
                switch (_name) {
                    case "password":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        password = stringAdapter.read(jsonReader);
                        break;
                    case "securityQuestions":
                        TypeAdapter<List<UpdatedSecurityAnswer>> listUpdatedSecurityAnswerAdapter = this.listUpdatedSecurityAnswerAdapter;
                        if (listUpdatedSecurityAnswerAdapter == null) {
                            listUpdatedSecurityAnswerAdapter = (TypeAdapter<List<UpdatedSecurityAnswer>>) this.gson.getAdapter(TypeToken.getParameterized(List.class,
                                    UpdatedSecurityAnswer.class));
                            this.listUpdatedSecurityAnswerAdapter = listUpdatedSecurityAnswerAdapter;
                        }
                        securityQuestions = listUpdatedSecurityAnswerAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // If the same key appeared twice, the later value has overwritten the earlier one by
            // this point.
            return new AutoValue_UpdateSecurityAnswerRequest(password, securityQuestions);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "UpdateSecurityAnswerRequest" + ")";
        }
    }
}
