/*
 * Converts ZelleCustomerStatus values to and from JSON objects through a Gson TypeAdapter nested
 * in a final subclass of $AutoValue_ZelleCustomerStatus. write emits eight keys in a fixed order,
 * with an explicit null for each null reference property. read accepts the keys in any order,
 * skips unknown ones, and passes each non-null value to a ZelleCustomerStatus.Builder before
 * building. Delegate adapters for String, Boolean, Integer and List<String> are fetched lazily
 * from the Gson instance given to the constructor and are shared by write and read.
 */
package com.sytarix.mbl.android.module.models.zelle;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ZelleCustomerStatus extends $AutoValue_ZelleCustomerStatus {
    /**
     * Apart from the Gson instance, the only state is the cached delegates. Each starts null and
     * is filled on first use. Because the fields are volatile, a delegate stored by one thread is
     * visible to others, and a race at worst repeats a getAdapter call.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ZelleCustomerStatus> {
        private final Gson gson;
        /**
         * There are two Boolean delegate fields. boolean__adapter serves the primitive properties
         * termsAccepted, tokensMatch and nonActiveUser. boolean___adapter serves only the nullable
         * isTermVersionEqual. Both are requested with getAdapter(Boolean.class).
         */
        private volatile TypeAdapter<Boolean> boolean__adapter;
        private volatile TypeAdapter<Boolean> boolean___adapter;
        /**
         * integer_adapter is used only by the nullable activeTokenCount property.
         */
        private volatile TypeAdapter<Integer> integer_adapter;
        private volatile TypeAdapter<List<String>> list__string_adapter;
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes a bare JSON null for a null status. Otherwise, only a null reference takes the
         * nullValue branch. For example, accountIds null and activeTokenCount 0 produce
         * ..."accountIds":null,"activeTokenCount":0,..., so zero is still written as a number.
         */
        @Override public void write(JsonWriter jsonWriter, ZelleCustomerStatus object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("enrollmentStatus");
            if (object.enrollmentStatus() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local so that the null test and the write
                // use the same delegate. The same pattern repeats for each property below.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = gson.getAdapter(String.class);
                    string_adapter = this.string_adapter;
                }
                string_adapter.write(jsonWriter, object.enrollmentStatus());
            }
            jsonWriter.name("termsAccepted");
            TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
            if (boolean_adapter == null) {
                this.boolean__adapter = gson.getAdapter(Boolean.class);
                boolean_adapter = this.boolean__adapter;
            }
            // termsAccepted, tokensMatch and nonActiveUser have no null branch. Each is boxed with
            // Boolean.valueOf and is always written as true or false.
            boolean_adapter.write(jsonWriter, Boolean.valueOf(object.termsAccepted()));
            jsonWriter.name("isTermVersionEqual");
            if (object.isTermVersionEqual() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean__adapter = this.boolean___adapter;
                if (boolean__adapter == null) {
                    this.boolean___adapter = gson.getAdapter(Boolean.class);
                    boolean__adapter = this.boolean___adapter;
                }
                // isTermVersionEqual is passed as a Boolean object. With the null test above, its
                // key can carry true, false or null.
                boolean__adapter.write(jsonWriter, object.isTermVersionEqual());
            }
            jsonWriter.name("accountIds");
            if (object.accountIds() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
                if (list__string_adapter == null) {
                    // A parameterized TypeToken keeps String as the element type. The cast turns
                    // the wildcard-typed result into the field's type, and read reuses the same
                    // field.
                    this.list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    list__string_adapter = this.list__string_adapter;
                }
                list__string_adapter.write(jsonWriter, object.accountIds());
            }
            jsonWriter.name("activeTokenCount");
            if (object.activeTokenCount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    this.integer_adapter = gson.getAdapter(Integer.class);
                    integer_adapter = this.integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.activeTokenCount());
            }
            jsonWriter.name("tokensMatch");
            TypeAdapter<Boolean> boolean_adapter2 = this.boolean__adapter;
            if (boolean_adapter2 == null) {
                this.boolean__adapter = gson.getAdapter(Boolean.class);
                boolean_adapter2 = this.boolean__adapter;
            }
            boolean_adapter2.write(jsonWriter, Boolean.valueOf(object.tokensMatch()));
            jsonWriter.name("nonActiveUser");
            TypeAdapter<Boolean> boolean_adapter3 = this.boolean__adapter;
            if (boolean_adapter3 == null) {
                this.boolean__adapter = gson.getAdapter(Boolean.class);
                boolean_adapter3 = this.boolean__adapter;
            }
            boolean_adapter3.write(jsonWriter, Boolean.valueOf(object.nonActiveUser()));
            jsonWriter.name("customerClassification");
            if (object.customerClassification() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter2 = this.string_adapter;
                if (string_adapter2 == null) {
                    this.string_adapter = gson.getAdapter(String.class);
                    string_adapter2 = this.string_adapter;
                }
                string_adapter2.write(jsonWriter, object.customerClassification());
            }
            jsonWriter.endObject();
        }

        @Override public String toString() {
            return "TypeAdapter(" + "ZelleCustomerStatus" + ")";
        }

        /**
         * Returns null for a top-level JSON null. Otherwise the next token must start an object.
         * Because null tokens are consumed before any name is compared, a null for termsAccepted,
         * tokensMatch or nonActiveUser leaves that setter uncalled, the same as an absent key. As
         * a result, booleanValue() below runs only on a non-null token.
         */
        @Override public ZelleCustomerStatus read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            ZelleCustomerStatus.Builder builder = ZelleCustomerStatus.builder();
            // A repeated key calls its builder setter again for each occurrence.
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // JSON nulls are consumed and leave the builder untouched
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else if ("enrollmentStatus".equals(nextName)) {
                    TypeAdapter<String> string_adapter = this.string_adapter;
                    if (string_adapter == null) {
                        this.string_adapter = gson.getAdapter(String.class);
                        string_adapter = this.string_adapter;
                    }
                    builder.enrollmentStatus(string_adapter.read(jsonReader));
                } else if ("termsAccepted".equals(nextName)) {
                    TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                    if (boolean_adapter == null) {
                        this.boolean__adapter = gson.getAdapter(Boolean.class);
                        boolean_adapter = this.boolean__adapter;
                    }
                    builder.termsAccepted(boolean_adapter.read(jsonReader).booleanValue());
                } else if ("isTermVersionEqual".equals(nextName)) {
                    TypeAdapter<Boolean> boolean__adapter = this.boolean___adapter;
                    if (boolean__adapter == null) {
                        this.boolean___adapter = gson.getAdapter(Boolean.class);
                        boolean__adapter = this.boolean___adapter;
                    }
                    // isTermVersionEqual and activeTokenCount reach the builder boxed, matching
                    // their nullable Boolean and Integer types.
                    builder.isTermVersionEqual(boolean__adapter.read(jsonReader));
                } else if ("accountIds".equals(nextName)) {
                    TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
                    if (list__string_adapter == null) {
                        this.list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                        list__string_adapter = this.list__string_adapter;
                    }
                    builder.accountIds(list__string_adapter.read(jsonReader));
                } else if ("activeTokenCount".equals(nextName)) {
                    TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                    if (integer_adapter == null) {
                        this.integer_adapter = gson.getAdapter(Integer.class);
                        integer_adapter = this.integer_adapter;
                    }
                    builder.activeTokenCount(integer_adapter.read(jsonReader));
                } else if ("tokensMatch".equals(nextName)) {
                    TypeAdapter<Boolean> boolean_adapter2 = this.boolean__adapter;
                    if (boolean_adapter2 == null) {
                        this.boolean__adapter = gson.getAdapter(Boolean.class);
                        boolean_adapter2 = this.boolean__adapter;
                    }
                    builder.tokensMatch(boolean_adapter2.read(jsonReader).booleanValue());
                } else if ("nonActiveUser".equals(nextName)) {
                    TypeAdapter<Boolean> boolean_adapter3 = this.boolean__adapter;
                    if (boolean_adapter3 == null) {
                        this.boolean__adapter = gson.getAdapter(Boolean.class);
                        boolean_adapter3 = this.boolean__adapter;
                    }
                    builder.nonActiveUser(boolean_adapter3.read(jsonReader).booleanValue());
                } else if ("customerClassification".equals(nextName)) {
                    TypeAdapter<String> string_adapter2 = this.string_adapter;
                    if (string_adapter2 == null) {
                        this.string_adapter = gson.getAdapter(String.class);
                        string_adapter2 = this.string_adapter;
                    }
                    builder.customerClassification(string_adapter2.read(jsonReader));
                } else {
                    // skipValue consumes the whole value of an unknown key, including nested
                    // structures, so the next iteration starts on a name.
                    jsonReader.skipValue();
                }
            }
            // endObject consumes the closing brace before build is called. The builder receives
            // only the setters that were reached above.
            jsonReader.endObject();
            return builder.build();
        }
    }

    public AutoValue_ZelleCustomerStatus(final String enrollmentStatus, final boolean termsAccepted, @Nullable Boolean isTermVersionEqual, @Nullable List<String> accountIds, @Nullable Integer activeTokenCount, final boolean tokensMatch, final boolean nonActiveUser, @Nullable String customerClassification) {
        super(enrollmentStatus, termsAccepted, isTermVersionEqual, accountIds, activeTokenCount, tokensMatch, nonActiveUser, customerClassification);
    }
}
