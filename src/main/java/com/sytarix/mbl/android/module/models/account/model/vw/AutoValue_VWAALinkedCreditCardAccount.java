/*
 * Converts between JSON objects and a linked credit card record of six nullable strings:
 * bankIdentifier, cardIdentifier, endDate, primaryName, primaryPartyIdentifier and startDate. The
 * nested GsonTypeAdapter writes all six keys in that order. It reads them back in any order,
 * skipping unknown keys and JSON nulls, and constructs the concrete subclass declared here. Start
 * and end dates travel as plain strings with no parsing or range check, and one String adapter,
 * fetched on first use from the Gson given to the constructor, handles every field in both
 * directions.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete type built by read(); the six constructor arguments go to the superclass in positional
 * order. Reordering the parameters would misassign fields such as startDate and endDate, which
 * share a type, so the compiler cannot catch it.
 */
final class AutoValue_VWAALinkedCreditCardAccount extends $AutoValue_VWAALinkedCreditCardAccount {
    public AutoValue_VWAALinkedCreditCardAccount(@Nullable String bankIdentifier,
                                                 @Nullable String cardIdentifier, @Nullable String endDate,
                                                 @Nullable String primaryName,
                                                 @Nullable String primaryPartyIdentifier, @Nullable String startDate) {
        super(bankIdentifier, cardIdentifier, endDate, primaryName, primaryPartyIdentifier, startDate);
    }

    /**
     * Holds no per-document state: read() keeps its partial values in locals, so the only field
     * written after construction is the adapter cache.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<VWAALinkedCreditCardAccount> {

        private final Gson gson;
        /**
         * Cached String adapter used for all six fields; volatile lets other threads see it once
         * stored. A race on first use just means more than one fetch, and the last store is kept.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("TypeAdapter(").append("VWAALinkedCreditCardAccount").append(")");
            return sb.toString();
        }

        @Override
        public void write(JsonWriter jsonWriter, VWAALinkedCreditCardAccount object) throws IOException {
            // A null account maps to JSON null, matching read(), so a null round-trips as null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Fields are written in the fixed order bankIdentifier, cardIdentifier, endDate,
            // primaryName, primaryPartyIdentifier, startDate, and every key is present when the
            // writer serializes nulls.
            jsonWriter.beginObject();
            jsonWriter.name("bankIdentifier");
            // Null values go out as JSON null directly rather than through the String adapter, so
            // null handling stays here instead of in the delegate.
            if (object.bankIdentifier() == null) {
                jsonWriter.nullValue();
            } else {
                // Local copy of the volatile field: one volatile read, and the null check and the
                // write are bound to use the same reference.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.bankIdentifier());
            }
            jsonWriter.name("cardIdentifier");
            if (object.cardIdentifier() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, object.cardIdentifier());
            }
            jsonWriter.name("endDate");
            if (object.endDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    stringAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter3;
                }
                stringAdapter3.write(jsonWriter, object.endDate());
            }
            jsonWriter.name("primaryName");
            if (object.primaryName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                if (stringAdapter4 == null) {
                    stringAdapter4 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter4;
                }
                stringAdapter4.write(jsonWriter, object.primaryName());
            }
            jsonWriter.name("primaryPartyIdentifier");
            if (object.primaryPartyIdentifier() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                if (stringAdapter5 == null) {
                    stringAdapter5 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter5;
                }
                stringAdapter5.write(jsonWriter, object.primaryPartyIdentifier());
            }
            jsonWriter.name("startDate");
            if (object.startDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter6 = this.stringAdapter;
                if (stringAdapter6 == null) {
                    stringAdapter6 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter6;
                }
                stringAdapter6.write(jsonWriter, object.startDate());
            }
            jsonWriter.endObject();
        }

        @Override
        public VWAALinkedCreditCardAccount read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object is consumed and returns null, so callers must
            // expect a null account.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // All six start null, and any key missing from the input keeps its null; e.g.
            // {"cardIdentifier":"c1"} gives an account with only cardIdentifier set.
            String bankIdentifier = null;
            String cardIdentifier = null;
            String endDate = null;
            String primaryName = null;
            String primaryPartyIdentifier = null;
            String startDate = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A key whose value is null is consumed and otherwise ignored, so
                // {"endDate":"x","endDate":null} keeps endDate as x; two non-null values keep the
                // later one.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    nextName.hashCode();
                    // Each branch matches one exact, case-sensitive key, then reads the value as a
                    // String with the shared adapter.
                    if ("bankIdentifier".equals(nextName)) {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        bankIdentifier = stringAdapter.read(jsonReader);
                    } else if ("cardIdentifier".equals(nextName)) {
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            stringAdapter2 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter2;
                        }
                        cardIdentifier = stringAdapter2.read(jsonReader);
                    } else if ("endDate".equals(nextName)) {
                        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                        if (stringAdapter3 == null) {
                            stringAdapter3 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter3;
                        }
                        endDate = stringAdapter3.read(jsonReader);
                    } else if ("primaryName".equals(nextName)) {
                        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                        if (stringAdapter4 == null) {
                            stringAdapter4 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter4;
                        }
                        primaryName = stringAdapter4.read(jsonReader);
                    } else if ("primaryPartyIdentifier".equals(nextName)) {
                        TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                        if (stringAdapter5 == null) {
                            stringAdapter5 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter5;
                        }
                        primaryPartyIdentifier = stringAdapter5.read(jsonReader);
                    } else if ("startDate".equals(nextName)) {
                        TypeAdapter<String> stringAdapter6 = this.stringAdapter;
                        if (stringAdapter6 == null) {
                            stringAdapter6 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter6;
                        }
                        startDate = stringAdapter6.read(jsonReader);
                    } else {
                        // Unrecognised keys have their whole value skipped, nested structures
                        // included, so the next iteration starts at a name.
                        jsonReader.skipValue();
                    }
                }
            }
            // Consuming the closing brace is required; without it an enclosing adapter would meet
            // a stray END_OBJECT.
            jsonReader.endObject();
            // Passes the six values in constructor order; an empty object {} produces an account
            // with all fields null rather than null itself.
            return new AutoValue_VWAALinkedCreditCardAccount(bankIdentifier, cardIdentifier, endDate, primaryName,
                    primaryPartyIdentifier, startDate);
        }
    }
}
