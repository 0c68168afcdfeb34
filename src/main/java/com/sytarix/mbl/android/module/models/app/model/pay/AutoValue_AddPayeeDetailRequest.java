/*
 * Gives the request its concrete final form, plus a nested Gson TypeAdapter that maps it to and
 * from a flat JSON object keyed by the accessor names. Writing names all ten keys in a fixed order
 * and uses JSON null for absent values. Reading takes keys in any order, skips unknown keys and
 * explicit nulls, and hands the collected values to the constructor, which enforces the non-null
 * name. The adapter fetches its String, Boolean and address delegates from the Gson instance the
 * first time each is needed, and read and write share them through volatile fields.
 */
package com.sytarix.mbl.android.module.models.app.model.pay;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.billpay.SearchPayeeAddress;

import java.io.IOException;

/**
 * Only forwards to the superclass constructor, which stores the fields and performs the name
 * check.
 */
final class AutoValue_AddPayeeDetailRequest extends $AutoValue_AddPayeeDetailRequest {

    public AutoValue_AddPayeeDetailRequest(@Nullable String accountNumber,
                                           @Nullable String merchantNumber,
                                           boolean merchantZipRequired,
                                           @Nullable String groupId,
                                           String name,
                                           @Nullable String nickName,
                                           @Nullable String phoneNumber,
                                           @Nullable String zip4,
                                           @Nullable String zip5,
                                           @Nullable SearchPayeeAddress address) {
        // The argument order here must match the superclass parameter order, because several
        // neighbouring parameters are Strings and a swap would still compile.
        super(accountNumber, merchantNumber, merchantZipRequired, groupId, name, nickName,
                phoneNumber, zip4, zip5, address);
    }

    /**
     * One adapter may serve several threads. If two threads both find a delegate field empty, both
     * look up the adapter for the same class from the same Gson and both store it, and the last
     * write wins.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<AddPayeeDetailRequest> {

        /**
         * Used only to look up delegate adapters, on first use.
         */
        private final Gson gson;
        /**
         * Starts null and is filled on first use. One String adapter serves all eight string keys.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        /**
         * Filled from gson.getAdapter(SearchPayeeAddress.class), so the address is written and
         * read however that Gson is configured for that type.
         */
        private volatile TypeAdapter<SearchPayeeAddress> searchPayeeAddressAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, AddPayeeDetailRequest object) throws IOException {
            // A null request is written as a JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Each key is named before its value, and nulls go through nullValue. If the writer is
            // set not to serialize nulls, it drops that name together with the null.
            jsonWriter.beginObject();
            jsonWriter.name("accountNumber");
            if (object.accountNumber() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local. If it is still empty, the adapter
                // is fetched and stored so later calls reuse it, and the local is what gets used,
                // even if another thread changes the field meanwhile.
                TypeAdapter<String> strAdapter = stringAdapter;
                if (strAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    strAdapter = stringAdapter;
                }
                strAdapter.write(jsonWriter, object.accountNumber());
            }
            jsonWriter.name("merchantNumber");
            if (object.merchantNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> strAdapter = stringAdapter;
                if (strAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    strAdapter = stringAdapter;
                }
                strAdapter.write(jsonWriter, object.merchantNumber());
            }
            // merchantZipRequired is a primitive, so it always has a value. It is boxed into a
            // Boolean for the delegate.
            jsonWriter.name("merchantZipRequired");
            TypeAdapter<Boolean> boolAdapter = this.booleanAdapter;
            if (boolAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                boolAdapter = booleanAdapter;
            }
            boolAdapter.write(jsonWriter, object.merchantZipRequired());
            jsonWriter.name("groupId");
            if (object.groupId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> strAdapter = stringAdapter;
                if (strAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    strAdapter = stringAdapter;
                }
                strAdapter.write(jsonWriter, object.groupId());
            }
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> strAdapter = stringAdapter;
                if (strAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    strAdapter = stringAdapter;
                }
                strAdapter.write(jsonWriter, object.name());
            }
            jsonWriter.name("nickName");
            if (object.nickName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> strAdapter = stringAdapter;
                if (strAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    strAdapter = stringAdapter;
                }
                strAdapter.write(jsonWriter, object.nickName());
            }
            jsonWriter.name("phoneNumber");
            if (object.phoneNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> strAdapter = stringAdapter;
                if (strAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    strAdapter = stringAdapter;
                }
                strAdapter.write(jsonWriter, object.phoneNumber());
            }
            jsonWriter.name("zip4");
            if (object.zip4() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> strAdapter = stringAdapter;
                if (strAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    strAdapter = stringAdapter;
                }
                strAdapter.write(jsonWriter, object.zip4());
            }
            jsonWriter.name("zip5");
            if (object.zip5() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> strAdapter = stringAdapter;
                if (strAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    strAdapter = stringAdapter;
                }
                strAdapter.write(jsonWriter, object.zip5());
            }
            // The address is written as a nested value by the SearchPayeeAddress delegate.
            jsonWriter.name("address");
            if (object.address() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<SearchPayeeAddress> addressTypeAdapter = this.searchPayeeAddressAdapter;
                if (addressTypeAdapter == null) {
                    searchPayeeAddressAdapter = gson.getAdapter(SearchPayeeAddress.class);
                    addressTypeAdapter = searchPayeeAddressAdapter;
                }
                addressTypeAdapter.write(jsonWriter, object.address());
            }
            jsonWriter.endObject();
        }

        @Override
        public AddPayeeDetailRequest read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed, so the reader moves past it, and the result is
            // null instead of a request.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String accountNumber = null;
            String merchantNumber = null;
            // Keys that never appear keep these defaults: null for each object field and false for
            // merchantZipRequired.
            boolean merchantZipRequired = false;
            String groupId = null;
            String name = null;
            String nickName = null;
            String phoneNumber = null;
            String zip4 = null;
            String zip5 = null;
            SearchPayeeAddress address = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is consumed and skipped, so the key keeps its default. For
                // example, "merchantZipRequired": null leaves false, and the Boolean read below
                // never has to unbox a null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys match exactly, including case. If a key appears twice, the later value
                // overwrites the earlier one.
                switch (_name) {
                    case "accountNumber": {
                        TypeAdapter<String> strAdapter = stringAdapter;
                        if (strAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            strAdapter = stringAdapter;
                        }
                        accountNumber = strAdapter.read(jsonReader);
                        continue;
                    }
                    case "merchantNumber": {
                        TypeAdapter<String> strAdapter = stringAdapter;
                        if (strAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            strAdapter = stringAdapter;
                        }
                        merchantNumber = strAdapter.read(jsonReader);
                        continue;
                    }
                    case "merchantZipRequired": {
                        TypeAdapter<Boolean> boolAdapter = this.booleanAdapter;
                        if (boolAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            boolAdapter = booleanAdapter;
                        }
                        // The Boolean returned by the delegate is unboxed into the primitive
                        // local.
                        merchantZipRequired = boolAdapter.read(jsonReader);
                        continue;
                    }
                    case "groupId": {
                        TypeAdapter<String> strAdapter = stringAdapter;
                        if (strAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            strAdapter = stringAdapter;
                        }
                        groupId = strAdapter.read(jsonReader);
                        continue;
                    }
                    case "name": {
                        TypeAdapter<String> strAdapter = stringAdapter;
                        if (strAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            strAdapter = stringAdapter;
                        }
                        name = strAdapter.read(jsonReader);
                        continue;
                    }
                    case "nickName": {
                        TypeAdapter<String> strAdapter = stringAdapter;
                        if (strAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            strAdapter = stringAdapter;
                        }
                        nickName = strAdapter.read(jsonReader);
                        continue;
                    }
                    case "phoneNumber": {
                        TypeAdapter<String> strAdapter = stringAdapter;
                        if (strAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            strAdapter = stringAdapter;
                        }
                        phoneNumber = strAdapter.read(jsonReader);
                        continue;
                    }
                    case "zip4": {
                        TypeAdapter<String> strAdapter = stringAdapter;
                        if (strAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            strAdapter = stringAdapter;
                        }
                        zip4 = strAdapter.read(jsonReader);
                        continue;
                    }
                    case "zip5": {
                        TypeAdapter<String> strAdapter = stringAdapter;
                        if (strAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            strAdapter = stringAdapter;
                        }
                        zip5 = strAdapter.read(jsonReader);
                        continue;
                    }
                    case "address": {
                        TypeAdapter<SearchPayeeAddress> addressTypeAdapter = this.searchPayeeAddressAdapter;
                        if (addressTypeAdapter == null) {
                            searchPayeeAddressAdapter = gson.getAdapter(SearchPayeeAddress.class);
                            addressTypeAdapter = searchPayeeAddressAdapter;
                        }
                        address = addressTypeAdapter.read(jsonReader);
                        continue;
                    }
                    // An unknown key has its whole value skipped, even a nested object or array,
                    // so extra fields do not break parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            // The object is closed before construction. If name never appeared or was null, the
            // constructor throws NullPointerException out of read instead of an IOException.
            jsonReader.endObject();
            return new AutoValue_AddPayeeDetailRequest(accountNumber, merchantNumber,
                    merchantZipRequired, groupId, name, nickName, phoneNumber, zip4, zip5, address);
        }

        @Override
        public String toString() {
            // Identifies the adapter by the type it handles when it appears in logs or debugger
            // output.
            return "TypeAdapter(" + "AddPayeeDetailRequest" + ")";
        }

    }

}
