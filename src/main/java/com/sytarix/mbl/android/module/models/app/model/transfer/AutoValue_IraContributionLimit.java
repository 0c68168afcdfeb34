/*
 * Converts an IraContributionLimit, made of three optional BigDecimal amounts, to and from a JSON
 * object with Gson. The nested adapter writes annualLimit, contributed and remaining under fixed
 * keys and reads them back in any order. A single BigDecimal delegate, fetched from the Gson
 * instance on first use, is shared by all three fields. IraContribution's adapter asks Gson for an
 * IraContributionLimit adapter for each of its year fields.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_IraContributionLimit extends $AutoValue_IraContributionLimit {

    /**
     * All three amounts may be null; the reader passes null for any amount that is absent or null
     * in the JSON.
     */
    public AutoValue_IraContributionLimit(
            @Nullable BigDecimal annualLimit,
            @Nullable BigDecimal contributed,
            @Nullable BigDecimal remaining) {
        super(
                annualLimit,
                contributed,
                remaining);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<IraContributionLimit> {
        /**
         * One BigDecimal delegate serves all three amounts; it stays null until the first non-null
         * amount is written or read.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "IraContributionLimit" + ")";
        }

        @Override
        public void write(JsonWriter jsonWriter, IraContributionLimit object) throws IOException {
            // A null limit becomes a JSON null, the same token that read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("annualLimit");
            // A null amount still gets its key with an explicit null, so a written object always
            // has all three keys.
            if (object.annualLimit() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local; when it is empty, the fetched
                // adapter is stored so the next amount reuses it.
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    this.bigDecimalAdapter = bigDecimalAdapter =
                            this.gson.getAdapter(BigDecimal.class);

                }
                bigDecimalAdapter.write(jsonWriter, object.annualLimit());
            }
            jsonWriter.name("contributed");
            if (object.contributed() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    this.bigDecimalAdapter = bigDecimalAdapter =
                            this.gson.getAdapter(BigDecimal.class);

                }
                bigDecimalAdapter.write(jsonWriter, object.contributed());
            }
            jsonWriter.name("remaining");
            if (object.remaining() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    this.bigDecimalAdapter = bigDecimalAdapter =
                            this.gson.getAdapter(BigDecimal.class);

                }
                bigDecimalAdapter.write(jsonWriter, object.remaining());
            }
            jsonWriter.endObject();
        }

        @Override
        public IraContributionLimit read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object yields a null limit.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            BigDecimal annualLimit = null;
            BigDecimal contributed = null;
            BigDecimal remaining = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key with a null value is consumed and skipped, so {"remaining": null} leaves
                // remaining null, just as a missing key does.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "annualLimit": {
                        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            this.bigDecimalAdapter = bigDecimalAdapter =
                                    this.gson.getAdapter(BigDecimal.class);

                        }
                        // Reading goes through the delegate, so which number or string forms are
                        // accepted depends on the BigDecimal adapter that Gson returns.
                        annualLimit = bigDecimalAdapter.read(jsonReader);
                        continue;
                    }
                    case "contributed": {
                        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            this.bigDecimalAdapter = bigDecimalAdapter =
                                    this.gson.getAdapter(BigDecimal.class);

                        }
                        contributed = bigDecimalAdapter.read(jsonReader);
                        continue;
                    }
                    case "remaining": {
                        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            this.bigDecimalAdapter = bigDecimalAdapter =
                                    this.gson.getAdapter(BigDecimal.class);

                        }
                        remaining = bigDecimalAdapter.read(jsonReader);
                        continue;
                    }
                    // Keys other than the three amounts have their values skipped whole, so the
                    // reader stays positioned at the next key.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // No arithmetic ties the amounts together here; each is passed as read, so remaining
            // need not equal annualLimit minus contributed.
            return new AutoValue_IraContributionLimit(
                    annualLimit,
                    contributed,
                    remaining);
        }
    }
}
