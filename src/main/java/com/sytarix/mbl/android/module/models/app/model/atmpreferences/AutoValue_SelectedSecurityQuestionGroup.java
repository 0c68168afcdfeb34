/*
 * Converts SelectedSecurityQuestionGroup values to and from a JSON object with two keys:
 * "selectedQuestion", a string, and "securityQuestionList", an array of SecurityQuestion objects
 * from the ftu model package. Each key has its own lazily fetched adapter from the supplied Gson,
 * kept in fields that write and read both fill on first need. Write emits the two keys in a fixed
 * order, while read accepts them in any order and ignores the rest.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.app.model.ftu.SecurityQuestion;

import java.io.IOException;
import java.util.List;

final class AutoValue_SelectedSecurityQuestionGroup extends $AutoValue_SelectedSecurityQuestionGroup {

    public AutoValue_SelectedSecurityQuestionGroup(
            final String selectedQuestion,
            final List<SecurityQuestion> securityQuestionList) {
        super(selectedQuestion, securityQuestionList);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SelectedSecurityQuestionGroup> {
        private final Gson gson;
        /**
         * Adapter for the selectedQuestion string, fetched from Gson the first time a non-null
         * string is written or read.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Conversion of each list element is left to whatever adapter the supplied Gson has
         * registered or builds for SecurityQuestion.
         */
        private volatile TypeAdapter<List<SecurityQuestion>> listSecurityQuestionAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, SelectedSecurityQuestionGroup object)
                throws IOException {
            // A null group is written as a bare JSON null, with no object around it.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Output order is selectedQuestion then securityQuestionList, regardless of the order
            // in which the fields arrived on read.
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
            jsonWriter.name("securityQuestionList");
            if (object.securityQuestionList() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<SecurityQuestion>> listSecurityQuestionAdapter = this.listSecurityQuestionAdapter;
                if (listSecurityQuestionAdapter == null) {
                    // The getParameterized token is untyped, hence the unchecked cast for which
                    // this method suppresses warnings.
                    listSecurityQuestionAdapter = (TypeAdapter<List<SecurityQuestion>>) this.gson.getAdapter(TypeToken.getParameterized(List.class,
                            SecurityQuestion.class));
                    this.listSecurityQuestionAdapter = listSecurityQuestionAdapter;
                }
                listSecurityQuestionAdapter.write(jsonWriter, object.securityQuestionList());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public SelectedSecurityQuestionGroup read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Both locals start null, so a key that is absent, or present with JSON null, leaves
            // its component null in the built instance.
            String selectedQuestion = null;
            List<SecurityQuestion> securityQuestionList = null;

            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Example: {"securityQuestionList":[],"selectedQuestion":"q1","extra":{}} reads
                // the list first as empty, then the string "q1", skips "extra", and builds the
                // group with "q1" and an empty list.
                switch (_name) {
                    case "selectedQuestion":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        selectedQuestion = stringAdapter.read(jsonReader);
                        break;
                    case "securityQuestionList":
                        TypeAdapter<List<SecurityQuestion>> listSecurityQuestionAdapter = this.listSecurityQuestionAdapter;
                        if (listSecurityQuestionAdapter == null) {
                            listSecurityQuestionAdapter = (TypeAdapter<List<SecurityQuestion>>) this.gson.getAdapter(TypeToken.getParameterized(List.class,
                                    SecurityQuestion.class));
                            this.listSecurityQuestionAdapter = listSecurityQuestionAdapter;
                        }
                        securityQuestionList = listSecurityQuestionAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Values are passed in constructor order, selectedQuestion then securityQuestionList,
            // matching the superclass constructor call.
            return new AutoValue_SelectedSecurityQuestionGroup(selectedQuestion, securityQuestionList);
        }

        /**
         * Returns a fixed label naming the handled type, for use when the adapter is printed.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "SelectedSecurityQuestionGroup" + ")";
        }
    }
}
