/*
 * Immutable ATM preferences record with eleven values, plus a Gson adapter that maps it to one
 * JSON object and back. write emits every key in constructor order and sends absent strings and
 * maps as JSON null. read takes the keys in any order, keeps one local per field, and builds the
 * instance once the object closes. Three delegates, for String, Integer and Map<String, String>,
 * are cached lazily and shared by all fields of their type and by all calls on the same adapter.
 * The languages and receiptOptions maps travel as nested JSON objects whose keys and values are
 * both strings.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

final class AutoValue_AtmPreferences extends $AutoValue_AtmPreferences {

    /**
     * The parameter order must match the call at the end of read. Several neighbouring parameters
     * share the String type, so a swapped pair would still compile but would store values in the
     * wrong fields.
     */
    public AutoValue_AtmPreferences(
        @Nullable String maskedAccountNumber,
        String accountId,
        String mdmContractIdentifier,
        int fastCashAmount,
        @Nullable Map<String, String> languages,
        @Nullable String expressFund,
        @Nullable String language,
        @Nullable String receiptOption,
        @Nullable Map<String, String> receiptOptions,
        @Nullable String operation,
        @Nullable String emailAddress
    ) {
        super(
            maskedAccountNumber,
            accountId,
            mdmContractIdentifier,
            fastCashAmount,
            languages,
            expressFund,
            language,
            receiptOption,
            receiptOptions,
            operation,
            emailAddress
        );
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AtmPreferences> {

        /**
         * All delegates come from this Gson instance, so any adapter registered on it for String,
         * Integer or the map type is the one used here.
         */
        private final Gson gson;
        /**
         * Each delegate starts null and is fetched the first time a field of its type is written
         * or read, then reused. volatile makes the stored reference visible to other threads, and
         * concurrent first uses only repeat the lookup.
         */
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<Map<String, String>> mapAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null model writes a bare JSON null. Otherwise the keys go out in a fixed order from
         * maskedAccountNumber to emailAddress; changing that order changes the JSON text but not
         * what read accepts, because read matches keys by name.
         */
        @Override
        public void write(JsonWriter jsonWriter, AtmPreferences model) throws IOException {
            if (model == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("maskedAccountNumber");
            // Every nullable field follows the same shape: a null value writes a JSON null, and
            // only a non-null value reaches the String delegate, so the delegate is never asked to
            // write null.
            if (model.maskedAccountNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, model.maskedAccountNumber());
            }
            jsonWriter.name("accountId");
            if (model.accountId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, model.accountId());
            }
            jsonWriter.name("mdmContractIdentifier");
            if (model.mdmContractIdentifier() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, model.mdmContractIdentifier());
            }
            jsonWriter.name("fastCashAmount");
            // fastCashAmount is a primitive int and is always written, 0 included, so it can never
            // be sent as absent.
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            intAdapter.write(jsonWriter, model.fastCashAmount());
            jsonWriter.name("languages");
            // A non-null map is written as a nested object; for example, a map holding a=x becomes
            // {"a":"x"}.
            if (model.languages() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Map<String, String>> mapAdapter = this.mapAdapter;
                if (mapAdapter == null) {
                    // The type token passes the String key and value types to Gson. The same
                    // adapter instance then serves both languages and receiptOptions.
                    mapAdapter = this.gson.getAdapter(new TypeToken<Map<String, String>>() { });
                    this.mapAdapter =
                        mapAdapter;
                }
                mapAdapter.write(jsonWriter, model.languages());
            }
            jsonWriter.name("expressFund");
            if (model.expressFund() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, model.expressFund());
            }
            jsonWriter.name("language");
            if (model.language() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, model.language());
            }
            jsonWriter.name("receiptOption");
            if (model.receiptOption() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, model.receiptOption());
            }
            jsonWriter.name("receiptOptions");
            if (model.receiptOptions() == null) {
                jsonWriter.nullValue();
            } else {
                // This is the same cached map delegate that languages uses; whichever of the two
                // fields is handled first fills the cache.
                TypeAdapter<Map<String, String>> mapAdapter = this.mapAdapter;
                if (mapAdapter == null) {
                    mapAdapter = this.gson.getAdapter(new TypeToken<Map<String, String>>() { });
                    this.mapAdapter =
                        mapAdapter;
                }
                mapAdapter.write(jsonWriter, model.receiptOptions());
            }
            jsonWriter.name("operation");
            if (model.operation() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, model.operation());
            }
            jsonWriter.name("emailAddress");
            if (model.emailAddress() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, model.emailAddress());
            }
            jsonWriter.endObject();
        }

        /**
         * Returns null for a top-level JSON null. Otherwise it consumes exactly one object and
         * leaves the reader just past its closing brace for the caller.
         */
        @Override
        public AtmPreferences read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These locals hold the values used when a key is missing: null for the strings and
            // maps, and 0 for fastCashAmount.
            String maskedAccountNumber = null;
            String accountId = null;
            String mdmContractIdentifier = null;
            int fastCashAmount = 0;
            Map<String, String> languages = null;
            String expressFund = null;
            String language = null;
            String receiptOption = null;
            Map<String, String> receiptOptions = null;
            String operation = null;
            String emailAddress = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null under any key is consumed and dropped, so the field keeps its
                // default. For example, {"fastCashAmount":null} yields 0 and {"language":null}
                // yields null, the same as leaving the key out.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys match exactly and case-sensitively. A repeated key overwrites the earlier
                // value, so the last occurrence wins.
                switch (_name) {
                    case "maskedAccountNumber": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        maskedAccountNumber = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "accountId": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        accountId = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "mdmContractIdentifier": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        mdmContractIdentifier = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "fastCashAmount": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = this.gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        // The delegate cannot return null here because JSON null was filtered out
                        // above, so unboxing to int cannot fail. A non-numeric or out-of-range
                        // value makes the Integer delegate throw, which aborts the whole read.
                        fastCashAmount = intAdapter.read(jsonReader);
                        break;
                    }
                    case "languages": {
                        TypeAdapter<Map<String, String>> mapAdapter = this.mapAdapter;
                        if (mapAdapter == null) {
                            mapAdapter = this.gson.getAdapter(
                                new TypeToken<Map<String, String>>() { }
                            );
                            this.mapAdapter = mapAdapter;
                        }
                        // Map values that are numbers or booleans are read as their text. A nested
                        // object or array as a value, or a key repeated inside the map, makes Gson
                        // throw.
                        languages = mapAdapter.read(jsonReader);
                        break;
                    }
                    case "expressFund": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        expressFund = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "language": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        language = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "receiptOption": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        receiptOption = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "receiptOptions": {
                        TypeAdapter<Map<String, String>> mapAdapter = this.mapAdapter;
                        if (mapAdapter == null) {
                            mapAdapter = this.gson.getAdapter(
                                new TypeToken<Map<String, String>>() { }
                            );
                            this.mapAdapter = mapAdapter;
                        }
                        receiptOptions = mapAdapter.read(jsonReader);
                        break;
                    }
                    case "operation": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        operation = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "emailAddress": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        emailAddress = stringAdapter.read(jsonReader);
                        break;
                    }
                    // An unrecognised key is skipped together with its full value, which keeps the
                    // reader aligned on the next key.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Values reach the constructor only after the closing brace is consumed, so a
            // truncated object throws instead of yielding a partial instance.
            jsonReader.endObject();
            return new AutoValue_AtmPreferences(
                maskedAccountNumber,
                accountId,
                mdmContractIdentifier,
                fastCashAmount,
                languages,
                expressFund,
                language,
                receiptOption,
                receiptOptions,
                operation,
                emailAddress
            );
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "AtmPreferences" + ")";
        }
    }
}
