/*
 * Converts CredentialsValidationRequest values to and from JSON objects using Gson's streaming
 * reader and writer, and supplies the concrete final request class. write emits username,
 * tpcdSessionId, appVersion, pncDaonGUIDs and password in that order. read accepts them in any
 * order, ignores unknown names and JSON nulls, and then calls the constructor, which throws
 * NullPointerException for any value still missing. The String and Collection<String> delegates
 * are fetched from Gson when first needed, and are cached in volatile fields shared by both
 * methods.
 */
package com.sytarix.mbl.android.module.models.auth.model.request.validation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collection;

/**
 * Only forwards its arguments to the parent constructor, which performs the null checks.
 */
final class AutoValue_CredentialsValidationRequest extends $AutoValue_CredentialsValidationRequest {

    public AutoValue_CredentialsValidationRequest(
            String username,
            String tpcdSessionId,
            String appVersion,
            Collection<String> pncDaonGUIDs,
            String password) {
        super(username, tpcdSessionId, appVersion, pncDaonGUIDs, password);
    }

    /**
     * Bound to the Gson passed in; it carries no per-request state, so one instance can handle
     * many requests.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<CredentialsValidationRequest> {

        /**
         * Provides the delegate adapters, so any custom String or collection adapters registered
         * on it change the JSON produced and accepted here.
         */
        private final Gson gson;
        /**
         * Filled on first use and then reused. Because it is volatile, other threads see the
         * reference once it is set; if two threads fetch it at once, the last assignment is kept.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<Collection<String>> collection__string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "CredentialsValidationRequest" + ")";
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter out, CredentialsValidationRequest value) throws IOException {
            // A null request becomes JSON null, matching read's handling of a JSON null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // These literal names must stay in step with the case labels in read and the
            // @SerializedName values, since the adapter does not look at the annotations.
            out.name("username");
            if (value.username() == null) {
                out.nullValue();
            } else {
                // A single read of the volatile field into a local keeps the check and the use on
                // the same reference.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(out, value.username());
            }
            out.name("tpcdSessionId");
            if (value.tpcdSessionId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(out, value.tpcdSessionId());
            }
            out.name("appVersion");
            if (value.appVersion() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(out, value.appVersion());
            }
            out.name("pncDaonGUIDs");
            if (value.pncDaonGUIDs() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Collection<String>> collection__string_adapter = this.collection__string_adapter;
                if (collection__string_adapter == null) {
                    // A parameterized TypeToken is needed because a Class object cannot express
                    // Collection<String>; the cast of the result is unchecked.
                    this.collection__string_adapter = collection__string_adapter = (TypeAdapter<Collection<String>>) this.gson.getAdapter(TypeToken.getParameterized(Collection.class, String.class));
                }
                collection__string_adapter.write(out, value.pncDaonGUIDs());
            }
            // Written through the same cached String delegate as the other text fields.
            out.name("password");
            if (value.password() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(out, value.password());
            }
            out.endObject();
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public CredentialsValidationRequest read(JsonReader in) throws IOException {
            // A top-level JSON null gives null and creates no object.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Any property that is missing or null leaves its local null, which the constructor
            // later rejects.
            String username = null;
            String tpcdSessionId = null;
            String appVersion = null;
            Collection<String> pncDaonGUIDs = null;
            String password = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // JSON nulls are consumed and skipped, so an explicit null behaves like an absent
                // property.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive, and a repeated name keeps its last value.
                switch (_name) {
                    case "username": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        username = string_adapter.read(in);
                        continue;
                    }
                    case "tpcdSessionId": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        tpcdSessionId = string_adapter.read(in);
                        continue;
                    }
                    case "appVersion": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        appVersion = string_adapter.read(in);
                        continue;
                    }
                    case "pncDaonGUIDs": {
                        TypeAdapter<Collection<String>> collection__string_adapter = this.collection__string_adapter;
                        if (collection__string_adapter == null) {
                            this.collection__string_adapter = collection__string_adapter = (TypeAdapter<Collection<String>>) this.gson.getAdapter(TypeToken.getParameterized(Collection.class, String.class));
                        }
                        pncDaonGUIDs = collection__string_adapter.read(in);
                        continue;
                    }
                    case "password": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        password = string_adapter.read(in);
                        continue;
                    }
                    // Unknown properties are skipped with their full value, including nested
                    // structures.
                    default: {
                        in.skipValue();
                    }
                }
            }
            // Closes the object only after every property has been consumed.
            in.endObject();
            // Throws NullPointerException for the first null in constructor order; for example,
            // {"username":"u"} fails with "Null tpcdSessionId".
            return new AutoValue_CredentialsValidationRequest(username, tpcdSessionId, appVersion, pncDaonGUIDs, password);
        }
    }

}
