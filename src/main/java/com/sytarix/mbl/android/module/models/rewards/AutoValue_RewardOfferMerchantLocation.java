/*
 * Converts RewardOfferMerchantLocation values to and from flat JSON objects and builds
 * AutoValue_RewardOfferMerchantLocation on read. Each value has nine strings of store and address
 * data plus latitude, longitude and distance as doubles. The nested GsonTypeAdapter writes all
 * twelve keys in a fixed order on every call. On read it collects whichever keys appear into
 * locals, then makes one constructor call at the end. String and Double adapters are looked up
 * from the supplied Gson on first need and cached in two volatile fields shared by write and read;
 * strings can be null either way, while the primitive doubles fall back to 0.0.
 */
package com.sytarix.mbl.android.module.models.rewards;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RewardOfferMerchantLocation extends $AutoValue_RewardOfferMerchantLocation {

    /**
     * Arguments go straight to the $AutoValue_RewardOfferMerchantLocation constructor in this
     * order. read must pass its locals in the same order, because all nine strings share one type
     * and a swap would compile but misplace data.
     */
    public AutoValue_RewardOfferMerchantLocation(
            String storeNumber,
            String addressLine1,
            String addressLine2,
            String city,
            String county,
            String state,
            String postalCode,
            String phone,
            String hoursOfOperation,
            double latitude,
            double longitude,
            double distance) {
        super(storeNumber, addressLine1, addressLine2, city, county, state, postalCode, phone, hoursOfOperation, latitude, longitude, distance);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RewardOfferMerchantLocation> {
        private final Gson gson;
        /**
         * Shared by latitude, longitude and distance; filled once from
         * gson.getAdapter(Double.class).
         */
        private volatile TypeAdapter<Double> double_adapter;
        /**
         * Shared by all nine string fields, so the first non-null string written or read fills it
         * for the rest.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, RewardOfferMerchantLocation object) throws IOException {
            // A null location becomes a JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each string key is written even when its value is null, producing an explicit JSON
            // null, so output always has the same twelve keys.
            jsonWriter.name("storeNumber");
            if (object.storeNumber() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile cache into a local once, so the null check and the write see
                // the same adapter. If two threads race, each may store its own lookup result,
                // which only repeats work.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.storeNumber());
            }
            jsonWriter.name("addressLine1");
            if (object.addressLine1() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter2 = this.string_adapter;
                if (string_adapter2 == null) {
                    string_adapter2 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter2;
                }
                string_adapter2.write(jsonWriter, object.addressLine1());
            }
            jsonWriter.name("addressLine2");
            if (object.addressLine2() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter3 = this.string_adapter;
                if (string_adapter3 == null) {
                    string_adapter3 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter3;
                }
                string_adapter3.write(jsonWriter, object.addressLine2());
            }
            jsonWriter.name("city");
            if (object.city() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter4 = this.string_adapter;
                if (string_adapter4 == null) {
                    string_adapter4 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter4;
                }
                string_adapter4.write(jsonWriter, object.city());
            }
            jsonWriter.name("county");
            if (object.county() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter5 = this.string_adapter;
                if (string_adapter5 == null) {
                    string_adapter5 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter5;
                }
                string_adapter5.write(jsonWriter, object.county());
            }
            jsonWriter.name("state");
            if (object.state() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter6 = this.string_adapter;
                if (string_adapter6 == null) {
                    string_adapter6 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter6;
                }
                string_adapter6.write(jsonWriter, object.state());
            }
            // postalCode and phone are written as JSON strings, not numbers, because their
            // accessors return String.
            jsonWriter.name("postalCode");
            if (object.postalCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter7 = this.string_adapter;
                if (string_adapter7 == null) {
                    string_adapter7 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter7;
                }
                string_adapter7.write(jsonWriter, object.postalCode());
            }
            jsonWriter.name("phone");
            if (object.phone() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter8 = this.string_adapter;
                if (string_adapter8 == null) {
                    string_adapter8 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter8;
                }
                string_adapter8.write(jsonWriter, object.phone());
            }
            jsonWriter.name("hoursOfOperation");
            if (object.hoursOfOperation() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter9 = this.string_adapter;
                if (string_adapter9 == null) {
                    string_adapter9 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter9;
                }
                string_adapter9.write(jsonWriter, object.hoursOfOperation());
            }
            // The doubles have no null check: primitives can't be null, so they are boxed with
            // Double.valueOf and always written, and a value of 0.0 is written as-is.
            jsonWriter.name("latitude");
            TypeAdapter<Double> double_adapter = this.double_adapter;
            if (double_adapter == null) {
                double_adapter = this.gson.getAdapter(Double.class);
                this.double_adapter = double_adapter;
            }
            double_adapter.write(jsonWriter, Double.valueOf(object.latitude()));
            jsonWriter.name("longitude");
            // After the latitude step the cache is already set, so this check finds it filled and
            // reuses the same adapter.
            TypeAdapter<Double> double_adapter2 = this.double_adapter;
            if (double_adapter2 == null) {
                double_adapter2 = this.gson.getAdapter(Double.class);
                this.double_adapter = double_adapter2;
            }
            double_adapter2.write(jsonWriter, Double.valueOf(object.longitude()));
            // distance comes last, so endObject closes the object after twelve name/value pairs.
            jsonWriter.name("distance");
            TypeAdapter<Double> double_adapter3 = this.double_adapter;
            if (double_adapter3 == null) {
                double_adapter3 = this.gson.getAdapter(Double.class);
                this.double_adapter = double_adapter3;
            }
            double_adapter3.write(jsonWriter, Double.valueOf(object.distance()));
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "RewardOfferMerchantLocation" + ")";
        }

        @Override
        public RewardOfferMerchantLocation read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object returns null; any other token that isn't an
            // object start makes beginObject throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The three doubles start at 0.0 and the nine strings at null. These are what the
            // constructor receives for any key that never appears or appears with a null value.
            double d = 0.0;
            double d2 = 0.0;
            double d3 = 0.0;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            String str6 = null;
            String str7 = null;
            String str8 = null;
            String str9 = null;
            // Keys may arrive in any order, since each branch sets only its own local; a repeated
            // key leaves the last value.
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Null-valued keys are consumed here and never reach the double branches, so
                // doubleValue below never sees a JSON null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    nextName.hashCode();
                    // Each string branch fetches the shared String adapter on first need and reads
                    // the value into its own local.
                    if ("storeNumber".equals(nextName)) {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        str = string_adapter.read(jsonReader);
                    } else if ("addressLine1".equals(nextName)) {
                        TypeAdapter<String> string_adapter2 = this.string_adapter;
                        if (string_adapter2 == null) {
                            string_adapter2 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter2;
                        }
                        str2 = string_adapter2.read(jsonReader);
                    } else if ("addressLine2".equals(nextName)) {
                        TypeAdapter<String> string_adapter3 = this.string_adapter;
                        if (string_adapter3 == null) {
                            string_adapter3 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter3;
                        }
                        str3 = string_adapter3.read(jsonReader);
                    } else if ("city".equals(nextName)) {
                        TypeAdapter<String> string_adapter4 = this.string_adapter;
                        if (string_adapter4 == null) {
                            string_adapter4 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter4;
                        }
                        str4 = string_adapter4.read(jsonReader);
                    } else if ("county".equals(nextName)) {
                        TypeAdapter<String> string_adapter5 = this.string_adapter;
                        if (string_adapter5 == null) {
                            string_adapter5 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter5;
                        }
                        str5 = string_adapter5.read(jsonReader);
                    } else if ("state".equals(nextName)) {
                        TypeAdapter<String> string_adapter6 = this.string_adapter;
                        if (string_adapter6 == null) {
                            string_adapter6 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter6;
                        }
                        str6 = string_adapter6.read(jsonReader);
                    } else if ("postalCode".equals(nextName)) {
                        TypeAdapter<String> string_adapter7 = this.string_adapter;
                        if (string_adapter7 == null) {
                            string_adapter7 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter7;
                        }
                        str7 = string_adapter7.read(jsonReader);
                    } else if ("phone".equals(nextName)) {
                        TypeAdapter<String> string_adapter8 = this.string_adapter;
                        if (string_adapter8 == null) {
                            string_adapter8 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter8;
                        }
                        str8 = string_adapter8.read(jsonReader);
                    } else if ("hoursOfOperation".equals(nextName)) {
                        TypeAdapter<String> string_adapter9 = this.string_adapter;
                        if (string_adapter9 == null) {
                            string_adapter9 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter9;
                        }
                        str9 = string_adapter9.read(jsonReader);
                    } else if ("latitude".equals(nextName)) {
                        TypeAdapter<Double> double_adapter = this.double_adapter;
                        if (double_adapter == null) {
                            double_adapter = this.gson.getAdapter(Double.class);
                            this.double_adapter = double_adapter;
                        }
                        // The boxed result is unwrapped right away into the primitive local.
                        d = double_adapter.read(jsonReader).doubleValue();
                    } else if ("longitude".equals(nextName)) {
                        TypeAdapter<Double> double_adapter2 = this.double_adapter;
                        if (double_adapter2 == null) {
                            double_adapter2 = this.gson.getAdapter(Double.class);
                            this.double_adapter = double_adapter2;
                        }
                        d2 = double_adapter2.read(jsonReader).doubleValue();
                    } else if ("distance".equals(nextName)) {
                        TypeAdapter<Double> double_adapter3 = this.double_adapter;
                        if (double_adapter3 == null) {
                            double_adapter3 = this.gson.getAdapter(Double.class);
                            this.double_adapter = double_adapter3;
                        }
                        d3 = double_adapter3.read(jsonReader).doubleValue();
                    } else {
                        // Unrecognised keys are skipped with their entire value, nested objects
                        // and arrays included, so the reader stays positioned at the next key.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"city":"Springfield","latitude":1.5,"distance":null,"extra":{}} yields
            // city "Springfield", latitude 1.5, longitude 0.0, distance 0.0 and the other eight
            // strings null. A distance of 0.0 in the JSON and a missing distance give the same
            // result here.
            return new AutoValue_RewardOfferMerchantLocation(str, str2, str3, str4, str5, str6, str7, str8, str9, d, d2, d3);
        }
    }
}
