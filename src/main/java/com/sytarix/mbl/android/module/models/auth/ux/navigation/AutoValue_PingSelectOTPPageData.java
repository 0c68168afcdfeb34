/*
 * Concrete page-data class for the OTP selection screen, plus its Gson adapter. The adapter writes
 * an object with phoneNumbers and shouldShowNoNumbersLink and reads those two keys back. It
 * creates the list adapter and the Boolean adapter from its Gson on first use and caches each in
 * its own field. read passes whatever it collected to the constructor, which refuses a null list,
 * so input without a non-null phoneNumbers fails, while a missing flag falls back to false.
 */
package com.sytarix.mbl.android.module.models.auth.ux.navigation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.PingPhoneNumberData;

import java.io.IOException;
import java.util.List;

final class AutoValue_PingSelectOTPPageData extends $AutoValue_PingSelectOTPPageData {
    public AutoValue_PingSelectOTPPageData(List<PingPhoneNumberData> phoneNumbers, boolean shouldShowNoNumbersLink) {
        super(phoneNumbers, shouldShowNoNumbersLink);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PingSelectOTPPageData> {
        private final Gson gson;
        /**
         * Cached on first use because the element type needs a parameterized TypeToken. Volatile,
         * so a stored adapter is visible to other threads; a race only repeats the lookup.
         */
        private volatile TypeAdapter<java.util.List<PingPhoneNumberData>> phoneNumbersAdapter;
        private volatile TypeAdapter<Boolean> shouldShowNoNumbersLinkAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, PingSelectOTPPageData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("phoneNumbers");
            if (object.phoneNumbers() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<java.util.List<PingPhoneNumberData>> typeAdapter = this.phoneNumbersAdapter;
                if (typeAdapter == null) {
                    // The unchecked cast is needed because getParameterized returns a token of
                    // unknown type. It holds because the token names List of PingPhoneNumberData.
                    typeAdapter = (TypeAdapter<java.util.List<PingPhoneNumberData>>) this.gson.getAdapter(
                            TypeToken.getParameterized(List.class, PingPhoneNumberData.class)
                    );
                    this.phoneNumbersAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.phoneNumbers());
            }
            jsonWriter.name("shouldShowNoNumbersLink");
            // The flag is a primitive, so it is always written as a boolean and needs no null
            // branch; it is boxed to Boolean for the adapter.
            TypeAdapter<Boolean> typeAdapter2 = this.shouldShowNoNumbersLinkAdapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(Boolean.class);
                this.shouldShowNoNumbersLinkAdapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, object.shouldShowNoNumbersLink());
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PingSelectOTPPageData" + ")";
        }

        @Override
        @SuppressWarnings("unchecked")
        public PingSelectOTPPageData read(JsonReader jsonReader) throws IOException {
            // JSON null gives back a null instance, which mirrors the null case in write.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<PingPhoneNumberData> phoneNumbers = null;
            // Starts as false, so an absent or null flag gives false, e.g. {"phoneNumbers":[]}
            // reads with the flag off. The one-argument create sets it to true instead.
            boolean shouldShowNoNumbersLink = false;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // An explicit null is consumed and leaves the local at its default. A null
                // phoneNumbers therefore reaches the constructor and makes it throw.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (nextName) {
                        case "phoneNumbers":
                            TypeAdapter<java.util.List<PingPhoneNumberData>> typeAdapter = this.phoneNumbersAdapter;
                            if (typeAdapter == null) {
                                typeAdapter = (TypeAdapter<java.util.List<PingPhoneNumberData>>) this.gson.getAdapter(
                                        TypeToken.getParameterized(List.class, PingPhoneNumberData.class)
                                );
                                this.phoneNumbersAdapter = typeAdapter;
                            }
                            phoneNumbers = typeAdapter.read(jsonReader);
                            break;

                        case "shouldShowNoNumbersLink":
                            TypeAdapter<Boolean> typeAdapter2 = this.shouldShowNoNumbersLinkAdapter;
                            if (typeAdapter2 == null) {
                                typeAdapter2 = this.gson.getAdapter(Boolean.class);
                                this.shouldShowNoNumbersLinkAdapter = typeAdapter2;
                            }
                            // Unboxes the Boolean that was read. The NULL check above keeps a null
                            // from reaching this line.
                            shouldShowNoNumbersLink = typeAdapter2.read(jsonReader);
                            break;

                        default:
                            // Unknown keys are skipped whole, so the reader stays lined up with
                            // the next name.
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            jsonReader.endObject();
            // Throws NullPointerException if no non-null phoneNumbers was read, e.g. for
            // {"shouldShowNoNumbersLink":true}.
            return new AutoValue_PingSelectOTPPageData(phoneNumbers, shouldShowNoNumbersLink);
        }
    }
}
