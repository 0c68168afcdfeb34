/*
 * Holds the concrete UserTermDetail value and its Gson TypeAdapter, which turns it to and from a
 * JSON object with five keys. The constructor only passes the five values on to
 * $AutoValue_UserTermDetail. The adapter asks the Gson instance for one delegate adapter per field
 * once, at construction, and reuses them for every write and read. Its default fields are state
 * shared by every later read. They seed each field before the object's keys are scanned, so the
 * default setters must be called before read to have any effect.
 */
package com.sytarix.mbl.pncpay.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Package-private and final, so instances come from read here or from code inside this package.
 */
final class AutoValue_UserTermDetail extends $AutoValue_UserTermDetail {
    AutoValue_UserTermDetail(
            final boolean termAccepted,
            final String termName,
            final String latestTermVersion,
            final int termDetailId,
            final String termFileUrl) {
        super(termAccepted, termName, latestTermVersion, termDetailId, termFileUrl);
    }

    /**
     * Reads and writes one UserTermDetail as a JSON object, and a JSON null maps to a Java null in
     * both directions.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<UserTermDetail> {
        private final TypeAdapter<Boolean> termAcceptedAdapter;
        private final TypeAdapter<String> termNameAdapter;
        private final TypeAdapter<String> latestTermVersionAdapter;
        private final TypeAdapter<Integer> termDetailIdAdapter;
        private final TypeAdapter<String> termFileUrlAdapter;
        /**
         * Fallbacks that read uses for any key that is absent or holds JSON null. They start at
         * Java's own default for each type: false, null and 0.
         */
        private boolean defaultTermAccepted = false;
        private String defaultTermName = null;
        private String defaultLatestTermVersion = null;
        private int defaultTermDetailId = 0;
        private String defaultTermFileUrl = null;

        public GsonTypeAdapter(final Gson gson) {
            termAcceptedAdapter = gson.getAdapter(Boolean.class);
            termNameAdapter = gson.getAdapter(String.class);
            latestTermVersionAdapter = gson.getAdapter(String.class);
            termDetailIdAdapter = gson.getAdapter(Integer.class);
            termFileUrlAdapter = gson.getAdapter(String.class);
        }

        /**
         * Returns this so the default setters can be chained, for example new
         * GsonTypeAdapter(gson).setDefaultTermDetailId(5).setDefaultTermName("none").
         */
        public GsonTypeAdapter setDefaultTermAccepted(final boolean defaultTermAccepted) {
            this.defaultTermAccepted = defaultTermAccepted;
            return this;
        }

        public GsonTypeAdapter setDefaultTermName(final String defaultTermName) {
            this.defaultTermName = defaultTermName;
            return this;
        }

        public GsonTypeAdapter setDefaultLatestTermVersion(final String defaultLatestTermVersion) {
            this.defaultLatestTermVersion = defaultLatestTermVersion;
            return this;
        }

        public GsonTypeAdapter setDefaultTermDetailId(final int defaultTermDetailId) {
            this.defaultTermDetailId = defaultTermDetailId;
            return this;
        }

        public GsonTypeAdapter setDefaultTermFileUrl(final String defaultTermFileUrl) {
            this.defaultTermFileUrl = defaultTermFileUrl;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final UserTermDetail object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Writes all five keys in a fixed order. The boolean and int accessors are boxed when
            // passed to the Boolean and Integer adapters, and null strings go to the String
            // adapter as they are.
            jsonWriter.beginObject();
            jsonWriter.name("termAccepted");
            termAcceptedAdapter.write(jsonWriter, object.termAccepted());
            jsonWriter.name("termName");
            termNameAdapter.write(jsonWriter, object.termName());
            jsonWriter.name("latestTermVersion");
            latestTermVersionAdapter.write(jsonWriter, object.latestTermVersion());
            jsonWriter.name("termDetailId");
            termDetailIdAdapter.write(jsonWriter, object.termDetailId());
            jsonWriter.name("termFileUrl");
            termFileUrlAdapter.write(jsonWriter, object.termFileUrl());
            jsonWriter.endObject();
        }

        @Override
        public UserTermDetail read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each field starts from its default, so keys missing from the JSON keep it. For
            // example, after setDefaultTermDetailId(5), the input {"termName":"x"} yields
            // termDetailId 5, termName "x" and termAccepted false.
            boolean termAccepted = defaultTermAccepted;
            String termName = defaultTermName;
            String latestTermVersion = defaultLatestTermVersion;
            int termDetailId = defaultTermDetailId;
            String termFileUrl = defaultTermFileUrl;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A JSON null is consumed and skipped before the switch, so the field keeps its
                // default. This also stops a null Boolean or Integer from being unboxed into
                // termAccepted or termDetailId.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "termAccepted": {
                        termAccepted = termAcceptedAdapter.read(jsonReader);
                        break;
                    }
                    case "termName": {
                        termName = termNameAdapter.read(jsonReader);
                        break;
                    }
                    case "latestTermVersion": {
                        latestTermVersion = latestTermVersionAdapter.read(jsonReader);
                        break;
                    }
                    case "termDetailId": {
                        termDetailId = termDetailIdAdapter.read(jsonReader);
                        break;
                    }
                    case "termFileUrl": {
                        termFileUrl = termFileUrlAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped whole, nested objects and arrays included, so extra
                    // fields in the JSON are ignored.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // A repeated key overwrites the earlier value, so the last value read for a key wins.
            return new AutoValue_UserTermDetail(termAccepted, termName, latestTermVersion, termDetailId, termFileUrl);
        }
    }
}
