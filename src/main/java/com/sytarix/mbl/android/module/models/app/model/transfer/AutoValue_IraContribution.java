/*
 * Converts an IraContribution value to and from a JSON object with Gson, covering two IRA limit
 * objects, a string and two flags. The constructor only forwards the five values to the parent
 * class. The nested GsonTypeAdapter writes each property under a fixed key and reads them back in
 * any order into locals before building a new instance. The adapter shares three delegate
 * adapters, fetched from the Gson instance on first use, so the IraContributionLimit adapter
 * serves both year fields and the Boolean adapter serves both flags.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_IraContribution extends $AutoValue_IraContribution {

    /**
     * Takes the properties in the same order the reader passes them; the year limits may be null,
     * and the reader also passes a null overAgeContribution when that key is missing or null.
     */
    public AutoValue_IraContribution(
            @Nullable IraContributionLimit priorYear,
            @Nullable IraContributionLimit currentYear,
            String overAgeContribution,
            boolean pastFilingDeadline,
            boolean pastCutOffTime) {
        super(
                priorYear,
                currentYear,
                overAgeContribution,
                pastFilingDeadline,
                pastCutOffTime);
    }

    /**
     * Its only state is the cached delegates, so one instance can be reused for many writes and
     * reads; the Gson given at construction supplies every delegate.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<IraContribution> {
        /**
         * Shared by priorYear and currentYear; it stays null until the first non-null limit is
         * written or read, and is then reused.
         */
        private volatile TypeAdapter<IraContributionLimit> iraContributionLimitAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * One adapter for both flags, filled by whichever flag is handled first.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "IraContribution" + ")";
        }

        @Override
        public void write(JsonWriter jsonWriter, IraContribution object) throws IOException {
            // A null contribution is written as a JSON null instead of an object, which read turns
            // back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("priorYear");
            // Null years are written as a key with an explicit null rather than left out, so a
            // written object always contains all five keys.
            if (object.priorYear() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is copied into a local so it is read once; if it is empty,
                // the adapter is fetched from Gson and stored in both.
                TypeAdapter<IraContributionLimit> iraContributionLimitAdapter =
                    this.iraContributionLimitAdapter;
                if (iraContributionLimitAdapter == null) {
                    this.iraContributionLimitAdapter =
                        iraContributionLimitAdapter =
                            this.gson.getAdapter(IraContributionLimit.class);

                }
                iraContributionLimitAdapter.write(jsonWriter, object.priorYear());
            }
            jsonWriter.name("currentYear");
            if (object.currentYear() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<IraContributionLimit> iraContributionLimitAdapter =
                    this.iraContributionLimitAdapter;
                if (iraContributionLimitAdapter == null) {
                    this.iraContributionLimitAdapter =
                        iraContributionLimitAdapter =
                            this.gson.getAdapter(IraContributionLimit.class);

                }
                iraContributionLimitAdapter.write(jsonWriter, object.currentYear());
            }
            jsonWriter.name("overAgeContribution");
            if (object.overAgeContribution() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.overAgeContribution());
            }
            // The flags are primitives, so they are boxed and written without a null check; for
            // example, true becomes the JSON literal true.
            jsonWriter.name("pastFilingDeadline");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class
                );
            }
            booleanAdapter.write(jsonWriter, object.pastFilingDeadline());
            jsonWriter.name("pastCutOffTime");
            // The second flag reuses the adapter cached by the first flag just above, so this
            // check finds it already filled on this path.
            TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter;
            if (booleanAdapter1 == null) {
                this.booleanAdapter = booleanAdapter1 = this.gson.getAdapter(Boolean.class
                );
            }
            booleanAdapter1.write(jsonWriter, object.pastCutOffTime());
            jsonWriter.endObject();
        }

        @Override
        public IraContribution read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object yields a null contribution.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            IraContributionLimit priorYear = null;
            IraContributionLimit currentYear = null;
            String overAgeContribution = null;
            // The flags default to false, so a flag that is missing or sent as null reads as
            // false.
            boolean pastFilingDeadline = false;
            boolean pastCutOffTime = false;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped for every key, leaving the local at its
                // default; for example, {"pastCutOffTime": null} gives false and {"priorYear":
                // null} gives a null priorYear.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "priorYear": {
                        TypeAdapter<IraContributionLimit> iraContributionLimitAdapter =
                            this.iraContributionLimitAdapter;
                        if (iraContributionLimitAdapter == null) {
                            this.iraContributionLimitAdapter =
                                iraContributionLimitAdapter =
                                    this.gson.getAdapter(IraContributionLimit.class);

                        }
                        priorYear = iraContributionLimitAdapter.read(jsonReader);
                        continue;
                    }
                    case "currentYear": {
                        TypeAdapter<IraContributionLimit> iraContributionLimitAdapter =
                            this.iraContributionLimitAdapter;
                        if (iraContributionLimitAdapter == null) {
                            this.iraContributionLimitAdapter =
                                iraContributionLimitAdapter =
                                    this.gson.getAdapter(IraContributionLimit.class);

                        }
                        currentYear = iraContributionLimitAdapter.read(jsonReader);
                        continue;
                    }
                    case "overAgeContribution": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        overAgeContribution = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "pastFilingDeadline": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter =
                                this.gson.getAdapter(Boolean.class);
                        }
                        // The Boolean result is unboxed here; null values never reach this point
                        // because of the earlier null check.
                        pastFilingDeadline = booleanAdapter.read(jsonReader);
                        continue;
                    }
                    case "pastCutOffTime": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter =
                                this.gson.getAdapter(Boolean.class);
                        }
                        pastCutOffTime = booleanAdapter.read(jsonReader);
                        continue;
                    }
                    // An unknown key has its whole value skipped, including nested objects or
                    // arrays, so extra fields in the JSON do not stop parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // When a key appears twice, the later value wins because each case overwrites its
            // local.
            return new AutoValue_IraContribution(
                    priorYear,
                    currentYear,
                    overAgeContribution,
                    pastFilingDeadline,
                    pastCutOffTime);
        }
    }
}
