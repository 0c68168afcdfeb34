/*
 * Maps a single check record to and from JSON through Gson: an id, recipient, check number, amount
 * and two date strings. The subclass constructor takes the six nullable values in one order and
 * hands them to the generated base class in another. The adapter's read relies on the subclass
 * order. Write emits every property under a fixed key, with explicit nulls; read collects keys in
 * any order into locals and skips unknown ones. Integer, String and BigDecimal adapters are
 * fetched from the Gson instance on first use and cached in volatile fields shared by all
 * properties of that type.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_VWChecksYouWroteResponse extends $AutoValue_VWChecksYouWroteResponse {

    /**
     * Parameters arrive as id, recipient, checkNumber, amount, lastModifiedDate, dateAdded. The
     * super call passes them as id, dateAdded, recipient, amount, lastModifiedDate, checkNumber.
     * Read supplies the first order, so changing either list means rechecking the other against
     * the base class.
     */
    public AutoValue_VWChecksYouWroteResponse(@Nullable Integer id, @Nullable String recipient,
            @Nullable Integer checkNumber, @Nullable BigDecimal amount, @Nullable String lastModifiedDate,
            @Nullable String dateAdded) {
        super(id, dateAdded, recipient, amount, lastModifiedDate, checkNumber);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VWChecksYouWroteResponse> {
        private final Gson gson;
        /**
         * Serves both id and checkNumber, so either property can fill it for the other.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Shared by recipient, lastModifiedDate and dateAdded; the first of the three to be
         * handled fills it.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, VWChecksYouWroteResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Each property follows this shape. A null value becomes an explicit JSON null under
            // its key. Otherwise the cached adapter for its type writes it, after filling the
            // cache if it is empty.
            if (object.getId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(jsonWriter, object.getId());
            }

            jsonWriter.name("recipient");
            if (object.getRecipient() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.getRecipient());
            }

            jsonWriter.name("checkNumber");
            if (object.getCheckNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(jsonWriter, object.getCheckNumber());
            }

            jsonWriter.name("amount");
            if (object.getAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalTypeAdapter = this.bigDecimalAdapter;
                if (bigDecimalTypeAdapter == null) {
                    bigDecimalTypeAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalTypeAdapter;
                }
                bigDecimalTypeAdapter.write(jsonWriter, object.getAmount());
            }

            // The two dates are plain strings, so they are written exactly as held, with no date
            // parsing or formatting in this adapter.
            jsonWriter.name("lastModifiedDate");
            if (object.getLastModifiedDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.getLastModifiedDate());
            }

            jsonWriter.name("dateAdded");
            if (object.getDateAdded() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.getDateAdded());
            }

            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public VWChecksYouWroteResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            // Every local starts null and stays null when its key is missing or carries JSON null,
            // because the null check below skips such values before the switch.
            Integer defaultId = null;
            String defaultRecipient = null;
            Integer defaultCheckNumber = null;
            BigDecimal defaultAmount = null;
            String defaultLastModifiedDate = null;
            String defaultDateAdded = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Consuming the null is required; without it the next nextName call would meet an
                // unread value instead of a name and fail.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                switch (_name) {
                    case "id": {
                        TypeAdapter<Integer> intTypeAdapter = this.integerAdapter;
                        if (intTypeAdapter == null) {
                            intTypeAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = intTypeAdapter;
                        }
                        // For {"id":7,"checkNumber":1042,"amount":25.00} the loop sets defaultId
                        // to 7, defaultCheckNumber to 1042 and defaultAmount to 25.00, and the
                        // three remaining locals stay null.
                        defaultId = intTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "recipient": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        defaultRecipient = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "checkNumber": {
                        TypeAdapter<Integer> intTypeAdapter = this.integerAdapter;
                        if (intTypeAdapter == null) {
                            intTypeAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = intTypeAdapter;
                        }
                        // Reuses the Integer adapter cached by id, or fills it if checkNumber
                        // arrives first in the input.
                        defaultCheckNumber = intTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "amount": {
                        TypeAdapter<BigDecimal> bigDecimalTypeAdapter = this.bigDecimalAdapter;
                        if (bigDecimalTypeAdapter == null) {
                            bigDecimalTypeAdapter = gson.getAdapter(BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalTypeAdapter;
                        }
                        defaultAmount = bigDecimalTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "lastModifiedDate": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        // The date text is stored as read, so a malformed date passes through
                        // unchecked here.
                        defaultLastModifiedDate = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "dateAdded": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        defaultDateAdded = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Keys outside the six known names are skipped along with any nested
                        // content, so extra fields in the response are tolerated.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // Arguments follow the subclass constructor's order (id, recipient, checkNumber,
            // amount, lastModifiedDate, dateAdded), not the order of its super call.
            return new AutoValue_VWChecksYouWroteResponse(
                    defaultId,
                    defaultRecipient,
                    defaultCheckNumber,
                    defaultAmount,
                    defaultLastModifiedDate,
                    defaultDateAdded
            );
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "VWChecksYouWroteResponse" + ")";
        }
    }
}
