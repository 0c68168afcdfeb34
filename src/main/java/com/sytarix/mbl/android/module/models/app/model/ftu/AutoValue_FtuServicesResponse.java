/*
 * Converts the response model to and from JSON with Gson's streaming reader and writer. The model
 * holds an email address, an optional list of enrollment message strings and six lists of
 * FtuEligibleAccount. Reading walks the JSON object key by key into locals and passes all of them
 * to the constructor once the object closes. Writing emits the same eight keys in a fixed order.
 * Both directions share three adapter fields that start empty: the first use of each value type
 * asks the Gson instance for an adapter, and later uses reuse it. One list adapter serves all six
 * account lists, because they share an element type.
 */
package com.sytarix.mbl.android.module.models.app.model.ftu;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Concrete model type: it only forwards its eight values to the superclass constructor, and the
 * nested adapter builds instances through it.
 */
final class AutoValue_FtuServicesResponse extends $AutoValue_FtuServicesResponse {

    /**
     * The six account-list parameters all have the same type, so swapping two of them in a call
     * would still compile; callers must keep this order.
     */
    public AutoValue_FtuServicesResponse(String emailAddress, @Nullable List<String> enrollmentMessages,
            List<FtuEligibleAccount> activatedDepositAccounts, List<FtuEligibleAccount> eligibleDepositAccounts,
            List<FtuEligibleAccount> eligibleCreditCardAccounts, List<FtuEligibleAccount> ineligibleCreditCardAccounts,
            List<FtuEligibleAccount> suppressedCreditCardAccounts, List<FtuEligibleAccount> virtualWalletAccounts) {
        super(emailAddress, enrollmentMessages, activatedDepositAccounts, eligibleDepositAccounts,
                eligibleCreditCardAccounts, ineligibleCreditCardAccounts, suppressedCreditCardAccounts,
                virtualWalletAccounts);
    }

    /**
     * Adapter that Gson uses for this model. Nested values such as strings, lists and
     * FtuEligibleAccount elements are handled by whatever adapters the held Gson instance
     * provides.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<FtuServicesResponse> {

        /**
         * Source of every adapter looked up below; it is fixed at construction.
         */
        private final Gson gson;
        /**
         * Cached adapter for the enrollment message list, null until first needed. volatile, so an
         * adapter stored by one thread is seen fully formed by another.
         */
        private volatile TypeAdapter<List<String>> stringListAdapter;
        /**
         * Shared by all six account-list keys in both read and write, and filled by whichever of
         * those keys is handled first.
         */
        private volatile TypeAdapter<List<FtuEligibleAccount>> ftuEligibleAccountListAdapter;
        /**
         * Cached String adapter for the email address, filled on first use by either read or
         * write.
         */
        private volatile TypeAdapter<String> stringAdapter;

        /**
         * No adapters are fetched here, so building this adapter costs nothing even if some fields
         * never appear.
         */
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, FtuServicesResponse object) throws IOException {
            // A null model becomes a JSON null literal rather than an empty object, and read turns
            // a JSON null back into null, so the two round-trip.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in a fixed order: emailAddress, enrollmentMessages, then the six
            // account lists in constructor order.
            jsonWriter.beginObject();
            jsonWriter.name("emailAddress");
            // A null property is written as null after its name. If JsonWriter's serialize-nulls
            // setting is off, the writer drops both the name and the value, so the key is simply
            // absent.
            if (object.emailAddress() == null) {
                jsonWriter.nullValue();
            } else {
                // Copying the volatile field to a local reads it only once, so the null check and
                // the write call act on the same adapter.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    // If two threads race here, each may fetch an adapter and the later store
                    // wins; either adapter writes strings the same way.
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.emailAddress());
            }

            jsonWriter.name("enrollmentMessages");
            if (object.enrollmentMessages() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
                if (stringListAdapter == null) {
                    // TypeToken.getParameterized builds the type List<String> at runtime, so Gson
                    // returns a list adapter that uses its String adapter for each element. The
                    // token's type argument is a wildcard, which is why the result must be cast.
                    stringListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(
                            com.google.gson.reflect.TypeToken.getParameterized(List.class, String.class)
                    );
                    this.stringListAdapter = stringListAdapter;
                }
                stringListAdapter.write(jsonWriter, object.enrollmentMessages());
            }

            jsonWriter.name("activatedDepositAccounts");
            if (object.activatedDepositAccounts() == null) {
                jsonWriter.nullValue();
            } else {
                // Each account list repeats this lookup because any of these branches may be the
                // first one reached; for example, the first list is skipped when it is null.
                TypeAdapter<List<FtuEligibleAccount>> ftuEligibleAccountListAdapter = this.ftuEligibleAccountListAdapter;
                if (ftuEligibleAccountListAdapter == null) {
                    ftuEligibleAccountListAdapter = (TypeAdapter<List<FtuEligibleAccount>>) gson.getAdapter(
                            com.google.gson.reflect.TypeToken.getParameterized(List.class, FtuEligibleAccount.class)
                    );
                    this.ftuEligibleAccountListAdapter = ftuEligibleAccountListAdapter;
                }
                ftuEligibleAccountListAdapter.write(jsonWriter, object.activatedDepositAccounts());
            }

            jsonWriter.name("eligibleDepositAccounts");
            if (object.eligibleDepositAccounts() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<FtuEligibleAccount>> ftuEligibleAccountListAdapter = this.ftuEligibleAccountListAdapter;
                if (ftuEligibleAccountListAdapter == null) {
                    ftuEligibleAccountListAdapter = (TypeAdapter<List<FtuEligibleAccount>>) gson.getAdapter(
                            com.google.gson.reflect.TypeToken.getParameterized(List.class, FtuEligibleAccount.class)
                    );
                    this.ftuEligibleAccountListAdapter = ftuEligibleAccountListAdapter;
                }
                ftuEligibleAccountListAdapter.write(jsonWriter, object.eligibleDepositAccounts());
            }

            jsonWriter.name("eligibleCreditCardAccounts");
            if (object.eligibleCreditCardAccounts() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<FtuEligibleAccount>> ftuEligibleAccountListAdapter = this.ftuEligibleAccountListAdapter;
                if (ftuEligibleAccountListAdapter == null) {
                    ftuEligibleAccountListAdapter = (TypeAdapter<List<FtuEligibleAccount>>) gson.getAdapter(
                            com.google.gson.reflect.TypeToken.getParameterized(List.class, FtuEligibleAccount.class)
                    );
                    this.ftuEligibleAccountListAdapter = ftuEligibleAccountListAdapter;
                }
                ftuEligibleAccountListAdapter.write(jsonWriter, object.eligibleCreditCardAccounts());
            }

            jsonWriter.name("ineligibleCreditCardAccounts");
            if (object.ineligibleCreditCardAccounts() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<FtuEligibleAccount>> ftuEligibleAccountListAdapter = this.ftuEligibleAccountListAdapter;
                if (ftuEligibleAccountListAdapter == null) {
                    ftuEligibleAccountListAdapter = (TypeAdapter<List<FtuEligibleAccount>>) gson.getAdapter(
                            com.google.gson.reflect.TypeToken.getParameterized(List.class, FtuEligibleAccount.class)
                    );
                    this.ftuEligibleAccountListAdapter = ftuEligibleAccountListAdapter;
                }
                ftuEligibleAccountListAdapter.write(jsonWriter, object.ineligibleCreditCardAccounts());
            }

            jsonWriter.name("suppressedCreditCardAccounts");
            if (object.suppressedCreditCardAccounts() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<FtuEligibleAccount>> ftuEligibleAccountListAdapter = this.ftuEligibleAccountListAdapter;
                if (ftuEligibleAccountListAdapter == null) {
                    ftuEligibleAccountListAdapter = (TypeAdapter<List<FtuEligibleAccount>>) gson.getAdapter(
                            com.google.gson.reflect.TypeToken.getParameterized(List.class, FtuEligibleAccount.class)
                    );
                    this.ftuEligibleAccountListAdapter = ftuEligibleAccountListAdapter;
                }
                ftuEligibleAccountListAdapter.write(jsonWriter, object.suppressedCreditCardAccounts());
            }

            jsonWriter.name("virtualWalletAccounts");
            if (object.virtualWalletAccounts() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<FtuEligibleAccount>> ftuEligibleAccountListAdapter = this.ftuEligibleAccountListAdapter;
                if (ftuEligibleAccountListAdapter == null) {
                    ftuEligibleAccountListAdapter = (TypeAdapter<List<FtuEligibleAccount>>) gson.getAdapter(
                            com.google.gson.reflect.TypeToken.getParameterized(List.class, FtuEligibleAccount.class)
                    );
                    this.ftuEligibleAccountListAdapter = ftuEligibleAccountListAdapter;
                }
                ftuEligibleAccountListAdapter.write(jsonWriter, object.virtualWalletAccounts());
            }

            // Closes the object opened above. Each branch writes exactly one value after its name,
            // so names and values stay paired.
            jsonWriter.endObject();
        }

        /**
         * Example: the input {"emailAddress":"x","extra":[1,2],"enrollmentMessages":null} gives
         * emailAddress "x", skips extra entirely, and leaves enrollmentMessages and all six
         * account lists null.
         */
        @Override
        public FtuServicesResponse read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returned as null without building a model.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // The reader throws here if the next token is not the start of an object, for example
            // a bare string or an array.
            jsonReader.beginObject();
            // Every field starts null, so a key missing from the JSON reaches the constructor as
            // null; no defaults are filled in.
            String emailAddress = null;
            List<String> enrollmentMessages = null;
            List<FtuEligibleAccount> activatedDepositAccounts = null;
            List<FtuEligibleAccount> eligibleDepositAccounts = null;
            List<FtuEligibleAccount> eligibleCreditCardAccounts = null;
            List<FtuEligibleAccount> ineligibleCreditCardAccounts = null;
            List<FtuEligibleAccount> suppressedCreditCardAccounts = null;
            List<FtuEligibleAccount> virtualWalletAccounts = null;
            // Keys may arrive in any order; if a key repeats, the later value overwrites the
            // earlier one.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is JSON null is consumed and skipped, leaving the local null.
                // This is why no case below needs its own null check.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Names are matched exactly, case included, so "EmailAddress" would fall to the
                // default case and be dropped.
                switch (_name) {
                    case "emailAddress": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        emailAddress = stringAdapter.read(jsonReader);
                        // Returns to the loop for the next key; every case ends this way, so only
                        // the default case reaches the end of the switch.
                        continue;
                    }
                    case "enrollmentMessages": {
                        TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
                        if (stringListAdapter == null) {
                            stringListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(
                                    com.google.gson.reflect.TypeToken.getParameterized(List.class, String.class)
                            );
                            this.stringListAdapter = stringListAdapter;
                        }
                        enrollmentMessages = stringListAdapter.read(jsonReader);
                        continue;
                    }
                    // The shared list adapter reads each array element with Gson's adapter for
                    // FtuEligibleAccount; if the value is not an array, the read fails with an
                    // exception.
                    case "activatedDepositAccounts": {
                        TypeAdapter<List<FtuEligibleAccount>> ftuEligibleAccountListAdapter = this.ftuEligibleAccountListAdapter;
                        if (ftuEligibleAccountListAdapter == null) {
                            ftuEligibleAccountListAdapter = (TypeAdapter<List<FtuEligibleAccount>>) gson.getAdapter(
                                    com.google.gson.reflect.TypeToken.getParameterized(List.class, FtuEligibleAccount.class)
                            );
                            this.ftuEligibleAccountListAdapter = ftuEligibleAccountListAdapter;
                        }
                        activatedDepositAccounts = ftuEligibleAccountListAdapter.read(jsonReader);
                        continue;
                    }
                    case "eligibleDepositAccounts": {
                        TypeAdapter<List<FtuEligibleAccount>> ftuEligibleAccountListAdapter = this.ftuEligibleAccountListAdapter;
                        if (ftuEligibleAccountListAdapter == null) {
                            ftuEligibleAccountListAdapter = (TypeAdapter<List<FtuEligibleAccount>>) gson.getAdapter(
                                    com.google.gson.reflect.TypeToken.getParameterized(List.class, FtuEligibleAccount.class)
                            );
                            this.ftuEligibleAccountListAdapter = ftuEligibleAccountListAdapter;
                        }
                        eligibleDepositAccounts = ftuEligibleAccountListAdapter.read(jsonReader);
                        continue;
                    }
                    case "eligibleCreditCardAccounts": {
                        TypeAdapter<List<FtuEligibleAccount>> ftuEligibleAccountListAdapter = this.ftuEligibleAccountListAdapter;
                        if (ftuEligibleAccountListAdapter == null) {
                            ftuEligibleAccountListAdapter = (TypeAdapter<List<FtuEligibleAccount>>) gson.getAdapter(
                                    com.google.gson.reflect.TypeToken.getParameterized(List.class, FtuEligibleAccount.class)
                            );
                            this.ftuEligibleAccountListAdapter = ftuEligibleAccountListAdapter;
                        }
                        eligibleCreditCardAccounts = ftuEligibleAccountListAdapter.read(jsonReader);
                        continue;
                    }
                    case "ineligibleCreditCardAccounts": {
                        TypeAdapter<List<FtuEligibleAccount>> ftuEligibleAccountListAdapter = this.ftuEligibleAccountListAdapter;
                        if (ftuEligibleAccountListAdapter == null) {
                            ftuEligibleAccountListAdapter = (TypeAdapter<List<FtuEligibleAccount>>) gson.getAdapter(
                                    com.google.gson.reflect.TypeToken.getParameterized(List.class, FtuEligibleAccount.class)
                            );
                            this.ftuEligibleAccountListAdapter = ftuEligibleAccountListAdapter;
                        }
                        ineligibleCreditCardAccounts = ftuEligibleAccountListAdapter.read(jsonReader);
                        continue;
                    }
                    case "suppressedCreditCardAccounts": {
                        TypeAdapter<List<FtuEligibleAccount>> ftuEligibleAccountListAdapter = this.ftuEligibleAccountListAdapter;
                        if (ftuEligibleAccountListAdapter == null) {
                            ftuEligibleAccountListAdapter = (TypeAdapter<List<FtuEligibleAccount>>) gson.getAdapter(
                                    com.google.gson.reflect.TypeToken.getParameterized(List.class, FtuEligibleAccount.class)
                            );
                            this.ftuEligibleAccountListAdapter = ftuEligibleAccountListAdapter;
                        }
                        suppressedCreditCardAccounts = ftuEligibleAccountListAdapter.read(jsonReader);
                        continue;
                    }
                    case "virtualWalletAccounts": {
                        TypeAdapter<List<FtuEligibleAccount>> ftuEligibleAccountListAdapter = this.ftuEligibleAccountListAdapter;
                        if (ftuEligibleAccountListAdapter == null) {
                            ftuEligibleAccountListAdapter = (TypeAdapter<List<FtuEligibleAccount>>) gson.getAdapter(
                                    com.google.gson.reflect.TypeToken.getParameterized(List.class, FtuEligibleAccount.class)
                            );
                            this.ftuEligibleAccountListAdapter = ftuEligibleAccountListAdapter;
                        }
                        virtualWalletAccounts = ftuEligibleAccountListAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // An unknown key has its whole value skipped, nested objects and arrays
                        // included, so extra fields do not stop parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace. Without it the reader would stay inside this object, and
            // the caller's next read would fail or misparse.
            jsonReader.endObject();
            // The argument order must match the constructor; the six account lists share a type,
            // so a swap here would compile and silently mix the lists.
            return new AutoValue_FtuServicesResponse(emailAddress, enrollmentMessages, activatedDepositAccounts, eligibleDepositAccounts, eligibleCreditCardAccounts, ineligibleCreditCardAccounts, suppressedCreditCardAccounts, virtualWalletAccounts);
        }

        /**
         * Label used when the adapter is printed; it plays no part in reading or writing.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "FtuServicesResponse" + ")";
        }
    }

}
