/*
 * Converts LCMPaymentControlTutorialFTU values to and from JSON objects with Gson: two strings and
 * one boolean flag. GsonTypeAdapter takes a String adapter and a Boolean adapter from the given
 * Gson on first use and caches them in volatile fields that write and read share. The strings can
 * be null, but the flag cannot: write always emits it, and read starts it at false. A missing or
 * null flag therefore deserializes as false.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * AutoValue immutable value class representing low cash mode payment control tutorial FTU
 */
final class AutoValue_LCMPaymentControlTutorialFTU extends $AutoValue_LCMPaymentControlTutorialFTU {
    /**
     * The flag is a primitive boolean, so it can never be null here; read passes null for either
     * string whose key is absent or null.
     */
    public AutoValue_LCMPaymentControlTutorialFTU(String mdmPartyIdentifier,
                                                  boolean isPaymentControlTutorialViewed,
                                                  String paymentControlViewedOriginatingChannel) {
        super(mdmPartyIdentifier,
              isPaymentControlTutorialViewed,
              paymentControlViewedOriginatingChannel);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LCMPaymentControlTutorialFTU> {
        private final Gson   gson;
        /**
         * Fetched lazily by write or read, whichever runs first; volatile publishes the stored
         * reference to other threads.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        /**
         * One cached String adapter serves both string fields.
         */
        private volatile TypeAdapter<String>  stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter,
                          LCMPaymentControlTutorialFTU object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("mdmPartyIdentifier");
            // A null string is written through nullValue; when the writer's serializeNulls setting
            // is off, both key and value are dropped.
            if (object.mdmPartyIdentifier() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter,
                                    object.mdmPartyIdentifier());
            }
            jsonWriter.name("isPaymentControlTutorialViewed");
            // The flag has no null branch and is always written; the adapter is fetched here on
            // every first write even if no string field is present.
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter,
                                 object.isPaymentControlTutorialViewed());
            jsonWriter.name("paymentControlViewedOriginatingChannel");
            if (object.paymentControlViewedOriginatingChannel() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter,
                                    object.paymentControlViewedOriginatingChannel());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "LCMPaymentControlTutorialFTU" + ")";
        }

        @Override
        public LCMPaymentControlTutorialFTU read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String mdmPartyIdentifier = null;
            // Starts at false, so {"mdmPartyIdentifier":"a"} yields a false flag.
            boolean isPaymentControlTutorialViewed = false;
            String paymentControlViewedOriginatingChannel = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are skipped before the switch, so
                // {"isPaymentControlTutorialViewed":null} also leaves the flag false instead of
                // failing on unboxing.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "mdmPartyIdentifier": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        mdmPartyIdentifier = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "isPaymentControlTutorialViewed": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        // The Boolean result is unboxed into the primitive; it cannot be null here
                        // because null tokens were already consumed above.
                        isPaymentControlTutorialViewed = booleanAdapter.read(jsonReader);
                        continue;
                    }
                    case "paymentControlViewedOriginatingChannel": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        paymentControlViewedOriginatingChannel = stringAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Keys not listed above have their full value skipped, nested content
                        // included, so extra fields do not stop parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Keys may arrive in any order, because the values are collected first and the object
            // is built only after the closing brace.
            return new AutoValue_LCMPaymentControlTutorialFTU(mdmPartyIdentifier,
                                                              isPaymentControlTutorialViewed,
                                                              paymentControlViewedOriginatingChannel);
        }
    }

}
