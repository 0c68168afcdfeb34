/*
 * Converts link-account metadata, an int limit plus a list of warning strings, to and from a JSON
 * object. The nested Gson adapter resolves an Integer delegate and a List<String> delegate, the
 * latter through a parameterised TypeToken, once at construction. read() starts from configurable
 * fallbacks, replaces them from matching non-null keys and builds the object through the
 * package-private constructor. write() emits both keys.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_PncpayLinkAccountMetaData extends $AutoValue_PncpayLinkAccountMetaData {

    AutoValue_PncpayLinkAccountMetaData(
            int maxAccountsAllowedToLink,
            List<String> warnings) {
        super(maxAccountsAllowedToLink, warnings);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PncpayLinkAccountMetaData> {
        private final TypeAdapter<Integer> maxAccountsAllowedToLinkAdapter;
        private final TypeAdapter<List<String>> warningsAdapter;
        private int defaultMaxAccountsAllowedToLink = 0;
        /**
         * The default list is stored by reference. Every object read without a warnings key
         * receives this same list instance, so changing it affects all of them.
         */
        private List<String> defaultWarnings = null;

        public GsonTypeAdapter(Gson gson) {
            this.maxAccountsAllowedToLinkAdapter = gson.getAdapter(Integer.class);
            // The cast is unchecked. It holds because the token requests List of String, and Gson
            // returns an adapter for that parameterised type.
            this.warningsAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }

        public GsonTypeAdapter setDefaultMaxAccountsAllowedToLink(int defaultMaxAccountsAllowedToLink) {
            this.defaultMaxAccountsAllowedToLink = defaultMaxAccountsAllowedToLink;
            return this;
        }

        public GsonTypeAdapter setDefaultWarnings(List<String> defaultWarnings) {
            this.defaultWarnings = defaultWarnings;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, PncpayLinkAccountMetaData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("maxAccountsAllowedToLink");
            // The int is boxed for the Integer delegate. The warnings delegate decides how a null
            // list is written.
            maxAccountsAllowedToLinkAdapter.write(jsonWriter, object.maxAccountsAllowedToLink());
            jsonWriter.name("warnings");
            warningsAdapter.write(jsonWriter, object.warnings());
            jsonWriter.endObject();
        }

        @Override
        public PncpayLinkAccountMetaData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            int maxAccountsAllowedToLink = defaultMaxAccountsAllowedToLink;
            // If no default list is set, a response lacking warnings produces null here, not an
            // empty list.
            List<String> warnings = defaultWarnings;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is skipped, so {"warnings":null} behaves as if the key were
                // missing.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "maxAccountsAllowedToLink":
                        maxAccountsAllowedToLink = maxAccountsAllowedToLinkAdapter.read(jsonReader);
                        break;
                    case "warnings":
                        // Each read produces a new list from the delegate, so lists read from the
                        // JSON are never shared between results.
                        warnings = warningsAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // For {"maxAccountsAllowedToLink":3} with no defaults set, the result holds 3 and a
            // null warnings list.
            return new AutoValue_PncpayLinkAccountMetaData(maxAccountsAllowedToLink, warnings);
        }
    }

}
