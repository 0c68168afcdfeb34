/*
 * Converts the campus card metadata, a single int, to and from a JSON object using a Gson
 * TypeAdapter. The nested adapter keeps a fallback count that read() starts from, so
 * setDefaultMaxAccountsAllowedToLink must be called before reading for the value to apply. write()
 * emits the one field for any non-null object, and read() builds the object through the
 * package-private constructor.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PncpayCampusCardMetaData extends $AutoValue_PncpayCampusCardMetaData {

    AutoValue_PncpayCampusCardMetaData(
            int maxAccountsAllowedToLink) {
        super(maxAccountsAllowedToLink);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PncpayCampusCardMetaData> {
        private final TypeAdapter<Integer> maxAccountsAllowedToLinkAdapter;
        /**
         * This value is used when the key is missing or its value is JSON null. With nothing set,
         * {} reads as 0.
         */
        private int defaultMaxAccountsAllowedToLink = 0;

        public GsonTypeAdapter(Gson gson) {
            this.maxAccountsAllowedToLinkAdapter = gson.getAdapter(Integer.class);
        }

        public GsonTypeAdapter setDefaultMaxAccountsAllowedToLink(int defaultMaxAccountsAllowedToLink) {
            this.defaultMaxAccountsAllowedToLink = defaultMaxAccountsAllowedToLink;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, PncpayCampusCardMetaData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("maxAccountsAllowedToLink");
            maxAccountsAllowedToLinkAdapter.write(jsonWriter, object.maxAccountsAllowedToLink());
            jsonWriter.endObject();
        }

        @Override
        public PncpayCampusCardMetaData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            int maxAccountsAllowedToLink = this.defaultMaxAccountsAllowedToLink;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null value is consumed and ignored, so the default stays in place and
                // null is never unboxed into the int.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Unknown keys are skipped. If the key appears twice, the later assignment
                // overwrites the earlier one, so the last occurrence wins.
                switch (_name) {
                    case "maxAccountsAllowedToLink":
                        maxAccountsAllowedToLink = maxAccountsAllowedToLinkAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_PncpayCampusCardMetaData(maxAccountsAllowedToLink);
        }
    }

}
