/*
 * Pairs a request carrying an optional token to deactivate and an optional token to activate with
 * a Gson TypeAdapter for it. Both fields share one cached delegate for the nested request-token
 * type, fetched from the supplied Gson the first time either field is written or read, so the
 * nested objects are converted by whatever adapter that Gson has for the nested type. write emits
 * deactivateToken before activateToken, and read accepts either order, ignores unknown keys and
 * leaves a missing or null field null.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ZelleChangeActiveToken extends $AutoValue_ZelleChangeActiveToken {

    /**
     * Both tokens are nullable, so a request may name only one of them, or neither.
     */
    public AutoValue_ZelleChangeActiveToken(
            @Nullable ZelleRequestToken deactivateToken,
            @Nullable ZelleRequestToken activateToken) {
        super(deactivateToken, activateToken);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ZelleChangeActiveToken> {

        private final Gson gson;
        /**
         * Shared by both fields; it starts null and holds the adapter Gson returns for the nested
         * token type once either field needs it.
         */
        private volatile TypeAdapter<ZelleRequestToken> zelleRequestTokenAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

                @SuppressWarnings("unchecked")

        @Override
        public void write(JsonWriter jsonWriter, ZelleChangeActiveToken object) throws IOException {
            // A null request becomes a JSON null literal.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("deactivateToken");
            if (object.deactivateToken() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the cached delegate into a local, fetches it from Gson only while the
                // field is still null, and stores it back for the activateToken branch and later
                // calls.
                TypeAdapter<ZelleRequestToken> zelleRequestTokenAdapter = this.zelleRequestTokenAdapter;
                if (zelleRequestTokenAdapter == null) {
                    zelleRequestTokenAdapter = this.gson.getAdapter(ZelleRequestToken.class);
                    this.zelleRequestTokenAdapter = zelleRequestTokenAdapter;
                }
                zelleRequestTokenAdapter.write(jsonWriter, object.deactivateToken());
            }
            jsonWriter.name("activateToken");
            if (object.activateToken() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<ZelleRequestToken> zelleRequestTokenAdapter = this.zelleRequestTokenAdapter;
                if (zelleRequestTokenAdapter == null) {
                    zelleRequestTokenAdapter = this.gson.getAdapter(ZelleRequestToken.class);
                    this.zelleRequestTokenAdapter = zelleRequestTokenAdapter;
                }
                zelleRequestTokenAdapter.write(jsonWriter, object.activateToken());
            }
            jsonWriter.endObject();
        }

                @SuppressWarnings("unchecked")

        @Override
        public ZelleChangeActiveToken read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields null instead of a request object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();

            ZelleRequestToken deactivateToken = null;
            ZelleRequestToken activateToken = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is consumed here, so the nested delegate only ever receives a
                // non-null value to read.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "deactivateToken": {
                        TypeAdapter<ZelleRequestToken> zelleRequestTokenAdapter = this.zelleRequestTokenAdapter;
                        if (zelleRequestTokenAdapter == null) {
                            zelleRequestTokenAdapter = this.gson.getAdapter(ZelleRequestToken.class);
                            this.zelleRequestTokenAdapter = zelleRequestTokenAdapter;
                        }
                        // The nested delegate consumes the whole token object, leaving the reader
                        // at the next key of this object.
                        deactivateToken = zelleRequestTokenAdapter.read(jsonReader);
                        break;
                    }
                    case "activateToken": {
                        TypeAdapter<ZelleRequestToken> zelleRequestTokenAdapter = this.zelleRequestTokenAdapter;
                        if (zelleRequestTokenAdapter == null) {
                            zelleRequestTokenAdapter = this.gson.getAdapter(ZelleRequestToken.class);
                            this.zelleRequestTokenAdapter = zelleRequestTokenAdapter;
                        }
                        activateToken = zelleRequestTokenAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped with their full value; a repeated known key
                    // overwrites its earlier value.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ZelleChangeActiveToken(
                    deactivateToken,
                    activateToken);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ZelleChangeActiveToken" + ")";
        }
    }


}
