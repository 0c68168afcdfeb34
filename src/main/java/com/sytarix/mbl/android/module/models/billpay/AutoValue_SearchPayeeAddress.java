/*
 * Converts SearchPayeeAddress values to and from a flat JSON object of nine string keys through
 * the nested GsonTypeAdapter, which is built around a caller's Gson. write emits the keys
 * address1, address2, city, postalCode, province, state, zip2, zip4 and zip5 in that fixed order,
 * and read matches them in any order, so a written address reads back unchanged. Every property is
 * a String, so both methods share a single lazily filled string_adapter. The outer constructor
 * forwards all nine values, any of which may be null, to its superclass in the same order.
 */
package com.sytarix.mbl.android.module.models.billpay;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SearchPayeeAddress extends $AutoValue_SearchPayeeAddress {

    /**
     * One instance can be reused across calls and threads, because its only mutable state is the
     * cached adapter.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<SearchPayeeAddress> {

        private final Gson gson;
        /**
         * Stays null until the first write or read needs it. It is volatile so that a value stored
         * by one thread is seen by others, and a race at worst fetches the adapter from Gson
         * twice.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, SearchPayeeAddress object) throws IOException {
            if ( object == null ) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                jsonWriter.name("address1");
                if ( object.address1() == null ) {
                    jsonWriter.nullValue();
                } else {
                    // The field is copied to a local first, so the null check and the write call
                    // use the same reference.
                    TypeAdapter<String> tempTypeAdapter = this.string_adapter;
                    if ( tempTypeAdapter == null ) {
                        tempTypeAdapter = gson.getAdapter(String.class);
                        this.string_adapter = tempTypeAdapter;
                    }
                    tempTypeAdapter.write(jsonWriter, object.address1());
                }
                jsonWriter.name("address2");
                if ( object.address2() == null ) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> tempTypeAdapter1 = this.string_adapter;
                    if ( tempTypeAdapter1 == null ) {
                        tempTypeAdapter1 = gson.getAdapter(String.class);
                        this.string_adapter = tempTypeAdapter1;
                    }
                    tempTypeAdapter1.write(jsonWriter, object.address2());
                }
                jsonWriter.name("city");
                if ( object.city() == null ) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> tempTypeAdapter2 = this.string_adapter;
                    if ( tempTypeAdapter2 == null ) {
                        tempTypeAdapter2 = gson.getAdapter(String.class);
                        this.string_adapter = tempTypeAdapter2;
                    }
                    tempTypeAdapter2.write(jsonWriter, object.city());
                }
                // postalCode, province and state are independent keys, and each is written exactly
                // as stored.
                jsonWriter.name("postalCode");
                if ( object.postalCode() == null ) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> tempTypeAdapter3 = this.string_adapter;
                    if ( tempTypeAdapter3 == null ) {
                        tempTypeAdapter3 = gson.getAdapter(String.class);
                        this.string_adapter = tempTypeAdapter3;
                    }
                    tempTypeAdapter3.write(jsonWriter, object.postalCode());
                }
                jsonWriter.name("province");
                if ( object.province() == null ) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> tempTypeAdapter4 = this.string_adapter;
                    if ( tempTypeAdapter4 == null ) {
                        tempTypeAdapter4 = gson.getAdapter(String.class);
                        this.string_adapter = tempTypeAdapter4;
                    }
                    tempTypeAdapter4.write(jsonWriter, object.province());
                }
                jsonWriter.name("state");
                if ( object.state() == null ) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> tempTypeAdapter5 = this.string_adapter;
                    if ( tempTypeAdapter5 == null ) {
                        tempTypeAdapter5 = gson.getAdapter(String.class);
                        this.string_adapter = tempTypeAdapter5;
                    }
                    tempTypeAdapter5.write(jsonWriter, object.state());
                }
                // zip2, zip4 and zip5 are written as JSON strings, so a code such as 02134 keeps
                // its leading zero on the way out.
                jsonWriter.name("zip2");
                if ( object.zip2() == null ) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> tempTypeAdapter6 = this.string_adapter;
                    if ( tempTypeAdapter6 == null ) {
                        tempTypeAdapter6 = gson.getAdapter(String.class);
                        this.string_adapter = tempTypeAdapter6;
                    }
                    tempTypeAdapter6.write(jsonWriter, object.zip2());
                }
                jsonWriter.name("zip4");
                if ( object.zip4() == null ) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> tempTypeAdapter7 = this.string_adapter;
                    if ( tempTypeAdapter7 == null ) {
                        tempTypeAdapter7 = gson.getAdapter(String.class);
                        this.string_adapter = tempTypeAdapter7;
                    }
                    tempTypeAdapter7.write(jsonWriter, object.zip4());
                }
                jsonWriter.name("zip5");
                if ( object.zip5() == null ) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> tempTypeAdapter8 = this.string_adapter;
                    if ( tempTypeAdapter8 == null ) {
                        tempTypeAdapter8 = gson.getAdapter(String.class);
                        this.string_adapter = tempTypeAdapter8;
                    }
                    tempTypeAdapter8.write(jsonWriter, object.zip5());
                }
                // Every key opened above is closed here, so the object is complete even when all
                // nine values are null.
                jsonWriter.endObject();
            }
        }

        @Override
        public SearchPayeeAddress read(JsonReader jsonReader) throws IOException {
            if ( jsonReader.peek() == JsonToken.NULL ) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // All nine start as null, so omitted keys give null fields. Every constructor
            // parameter is @Nullable, so this is allowed.
            String readString1 = null;
            String readString2 = null;
            String readString3 = null;
            String readString4 = null;
            String readString5 = null;
            String readString6 = null;
            String readString7 = null;
            String readString8 = null;
            String readString9 = null;
            while ( jsonReader.hasNext() ) {
                String name = jsonReader.nextName();
                // An explicit null is consumed and leaves the local unchanged, so if a key appears
                // twice, a later null does not erase an earlier string.
                if ( jsonReader.peek() == JsonToken.NULL ) {
                    jsonReader.nextNull();
                } else {
                    // Names are compared exactly and case-sensitively, so a key "City" is skipped
                    // rather than filling city. For a key repeated with non-null values, the later
                    // value wins.
                    if ( "address1".equals(name) ) {
                        TypeAdapter<String> tempTypeAdapter = this.string_adapter;
                        if ( tempTypeAdapter == null ) {
                            tempTypeAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = tempTypeAdapter;
                        }
                        readString1 = tempTypeAdapter.read(jsonReader);
                    } else if ( "address2".equals(name) ) {
                        TypeAdapter<String> tempTypeAdapter1 = this.string_adapter;
                        if ( tempTypeAdapter1 == null ) {
                            tempTypeAdapter1 = this.gson.getAdapter(String.class);
                            this.string_adapter = tempTypeAdapter1;
                        }
                        readString2 = tempTypeAdapter1.read(jsonReader);
                    } else if ( "city".equals(name) ) {
                        TypeAdapter<String> tempTypeAdapter2 = this.string_adapter;
                        if ( tempTypeAdapter2 == null ) {
                            tempTypeAdapter2 = this.gson.getAdapter(String.class);
                            this.string_adapter = tempTypeAdapter2;
                        }
                        readString3 = tempTypeAdapter2.read(jsonReader);
                    } else if ( "postalCode".equals(name) ) {
                        TypeAdapter<String> tempTypeAdapter3 = this.string_adapter;
                        if ( tempTypeAdapter3 == null ) {
                            tempTypeAdapter3 = this.gson.getAdapter(String.class);
                            this.string_adapter = tempTypeAdapter3;
                        }
                        readString4 = tempTypeAdapter3.read(jsonReader);
                    } else if ( "province".equals(name) ) {
                        TypeAdapter<String> tempTypeAdapter4 = this.string_adapter;
                        if ( tempTypeAdapter4 == null ) {
                            tempTypeAdapter4 = this.gson.getAdapter(String.class);
                            this.string_adapter = tempTypeAdapter4;
                        }
                        readString5 = tempTypeAdapter4.read(jsonReader);
                    } else if ( "state".equals(name) ) {
                        TypeAdapter<String> tempTypeAdapter5 = this.string_adapter;
                        if ( tempTypeAdapter5 == null ) {
                            tempTypeAdapter5 = this.gson.getAdapter(String.class);
                            this.string_adapter = tempTypeAdapter5;
                        }
                        readString6 = tempTypeAdapter5.read(jsonReader);
                    } else if ( "zip2".equals(name) ) {
                        TypeAdapter<String> tempTypeAdapter6 = this.string_adapter;
                        if ( tempTypeAdapter6 == null ) {
                            tempTypeAdapter6 = this.gson.getAdapter(String.class);
                            this.string_adapter = tempTypeAdapter6;
                        }
                        readString7 = tempTypeAdapter6.read(jsonReader);
                    } else if ( "zip4".equals(name) ) {
                        TypeAdapter<String> tempTypeAdapter7 = this.string_adapter;
                        if ( tempTypeAdapter7 == null ) {
                            tempTypeAdapter7 = this.gson.getAdapter(String.class);
                            this.string_adapter = tempTypeAdapter7;
                        }
                        readString8 = tempTypeAdapter7.read(jsonReader);
                    } else if ( "zip5".equals(name) ) {
                        TypeAdapter<String> tempTypeAdapter8 = this.string_adapter;
                        if ( tempTypeAdapter8 == null ) {
                            tempTypeAdapter8 = this.gson.getAdapter(String.class);
                            this.string_adapter = tempTypeAdapter8;
                        }
                        // Gson's String adapter also accepts a JSON number or boolean and returns
                        // its text, so a zip5 sent as the number 2134 reads as "2134", and any
                        // leading zero is already gone.
                        readString9 = tempTypeAdapter8.read(jsonReader);
                    } else {
                        // Keys outside the nine are skipped together with any nested value, so
                        // extra fields do not stop parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace, so the reader is left just after this object.
            jsonReader.endObject();
            // The arguments follow the key order used by write. They are all Strings, so swapping
            // two would still compile and would silently move values between fields.
            return new AutoValue_SearchPayeeAddress(readString1, readString2, readString3, readString4, readString5, readString6, readString7,
                readString8, readString9);
        }

        @Override
        public String toString() {
            // Prints only TypeAdapter(SearchPayeeAddress), with no field values.
            StringBuilder sb = new StringBuilder();
            sb.append("TypeAdapter(").append("SearchPayeeAddress").append(")");
            return sb.toString();
        }
    }

    public AutoValue_SearchPayeeAddress(@Nullable String str, @Nullable String str2, @Nullable String str3, @Nullable String str4, @Nullable String str5, @Nullable String str6, @Nullable String str7, @Nullable String str8, @Nullable String str9) {
        super(str, str2, str3, str4, str5, str6, str7, str8, str9);
    }
}
