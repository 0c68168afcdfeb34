/*
 * Holds a ZelleToken value and converts it to and from JSON through Gson. The constructor passes
 * its twelve values straight to the parent class. The nested adapter reads a JSON object field by
 * field into locals, skipping nulls and unknown keys, then builds one token from them. Writing
 * emits every field in a fixed order under the same key names that reading accepts, so a written
 * token reads back with the same values. Both directions share String and Boolean adapters that
 * are fetched from the supplied Gson on first use and cached in the adapter instance.
 */
package com.sytarix.mbl.android.module.models.zelle;

import javax.annotation.Nullable;

final class AutoValue_ZelleToken extends $AutoValue_ZelleToken {

    /**
     * Values go to the parent in the same order they arrive. Eight of the parameters are booleans,
     * so swapping two of them here or at a call site still compiles but silently exchanges the
     * flags.
     */
    public AutoValue_ZelleToken(
            String tokenType,
            String token,
            boolean verified,
            boolean isActive,
            boolean registeredToSelf,
            boolean isEnrolled,
            boolean activeToken,
            boolean hasPendingPayment,
            @Nullable String profileType,
            String registeredOrgName,
            boolean tokenTakeOver,
            boolean isNewR2SType) {
        super(
                tokenType,
                token,
                verified,
                isActive,
                registeredToSelf,
                isEnrolled,
                activeToken,
                hasPendingPayment,
                profileType,
                registeredOrgName,
                tokenTakeOver,
                isNewR2SType);
    }

    /**
     * One instance is bound to the Gson it was created with. Its two adapter caches start empty
     * and are filled by whichever of read or write needs them first.
     */
    public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<ZelleToken> {

        private final com.google.gson.Gson gson;
        /**
         * Read into a local once, fetched from Gson if still null, then stored back. Two threads
         * on first use may both fetch it; each stores what getAdapter returned. Volatile makes a
         * stored adapter visible to other threads.
         */
        private volatile com.google.gson.TypeAdapter<String> stringAdapter;
        private volatile com.google.gson.TypeAdapter<Boolean> booleanAdapter;

        public GsonTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            // Only a label for logs and debugging; it carries no state.
            return "TypeAdapter(" + "ZelleToken" + ")";
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public ZelleToken read(
                com.google.gson.stream.JsonReader in) throws java.io.IOException {
            // A JSON null at the top level gives a null ZelleToken instead of an object, and the
            // null token is consumed so the reader stays in step.
            if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // These starting values are what a key keeps when it is absent or JSON null. For
            // example {"token":"x","verified":null} yields token "x", verified false, and
            // tokenType, profileType and registeredOrgName null.
            String tokenType_ = null;
            String token = null;
            boolean verified = false;
            boolean isActive = false;
            boolean registeredToSelf = false;
            boolean isEnrolled = false;
            boolean activeToken = false;
            boolean hasPendingPayment = false;
            String profileType = null;
            String registeredOrgName = null;
            boolean tokenTakeOver = false;
            boolean isNewR2SType = false;
            in.beginObject();
            while (in.hasNext()) {
                String _name = in.nextName();
                // A null value is consumed and the field keeps its default. This also means the
                // Boolean adapter is only called on a non-null token before its result is unboxed
                // into a primitive below.
                if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // When a key appears more than once, the later value overwrites the earlier one
                // because each case simply reassigns its local.
                switch (_name) {
                    case "tokenType": {
                        // Each case repeats the same steps: take the cached adapter, fetch and
                        // cache it if missing, then read one value.
                        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        tokenType_ = stringAdapter.read(in);
                        break;
                    }
                    case "token": {
                        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        token = stringAdapter.read(in);
                        break;
                    }
                    case "verified": {
                        com.google.gson.TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        // The Boolean returned by the adapter is unboxed into the primitive local
                        // here.
                        verified = booleanAdapter.read(in);
                        break;
                    }
                    case "isActive": {
                        com.google.gson.TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        isActive = booleanAdapter.read(in);
                        break;
                    }
                    case "registeredToSelf": {
                        com.google.gson.TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        registeredToSelf = booleanAdapter.read(in);
                        break;
                    }
                    case "isEnrolled": {
                        com.google.gson.TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        isEnrolled = booleanAdapter.read(in);
                        break;
                    }
                    case "activeToken": {
                        com.google.gson.TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        activeToken = booleanAdapter.read(in);
                        break;
                    }
                    case "hasPendingPayment": {
                        com.google.gson.TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        hasPendingPayment = booleanAdapter.read(in);
                        break;
                    }
                    case "profileType": {
                        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        profileType = stringAdapter.read(in);
                        break;
                    }
                    case "registeredOrgName": {
                        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        registeredOrgName = stringAdapter.read(in);
                        break;
                    }
                    case "tokenTakeOver": {
                        com.google.gson.TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        tokenTakeOver = booleanAdapter.read(in);
                        break;
                    }
                    case "isNewR2SType": {
                        com.google.gson.TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        isNewR2SType = booleanAdapter.read(in);
                        break;
                    }
                    // Keys that match no case have their whole value skipped, including nested
                    // objects or arrays. Extra fields in the input therefore do not make parsing
                    // fail.
                    default: {
                        in.skipValue();
                    }
                }
            }
            // Consumes the closing brace so that a caller reading an enclosing array or object
            // continues at the right token.
            in.endObject();
            // The token is built even when keys were missing, so tokenType, token and
            // registeredOrgName can be null here even though only profileType is marked nullable
            // in the constructor.
            return new AutoValue_ZelleToken(
                    tokenType_,
                    token,
                    verified,
                    isActive,
                    registeredToSelf,
                    isEnrolled,
                    activeToken,
                    hasPendingPayment,
                    profileType,
                    registeredOrgName,
                    tokenTakeOver,
                    isNewR2SType);
        }

        @Override
        public void write(
                com.google.gson.stream.JsonWriter out,
                ZelleToken object) throws java.io.IOException {
            // A null token is written as JSON null, which read turns back into null.
            if (object == null) {
                out.nullValue();
                return;
            }
            // All twelve keys are always written, in this order, whatever their values.
            out.beginObject();
            out.name("tokenType");
            // A null string is written as an explicit JSON null rather than being left out. On
            // read that null is skipped, so the field comes back as null.
            if (object.tokenType() == null) {
                out.nullValue();
            } else {
                com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, object.tokenType());
            }
            out.name("token");
            if (object.token() == null) {
                out.nullValue();
            } else {
                com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, object.token());
            }
            out.name("verified");
            // Boolean fields are never null, so they are always written as true or false. Each
            // field gets its own local name, booleanAdapter through booleanAdapter6, because they
            // all share one method scope. Each local rechecks the same shared cache.
            com.google.gson.TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(out, object.verified());
            out.name("isActive");
            com.google.gson.TypeAdapter<Boolean> booleanAdapter0 = this.booleanAdapter;
            if (booleanAdapter0 == null) {
                this.booleanAdapter = booleanAdapter0 = this.gson.getAdapter(Boolean.class);
            }
            booleanAdapter0.write(out, object.isActive());
            out.name("registeredToSelf");
            com.google.gson.TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter;
            if (booleanAdapter1 == null) {
                this.booleanAdapter = booleanAdapter1 = this.gson.getAdapter(Boolean.class);
            }
            booleanAdapter1.write(out, object.registeredToSelf());
            out.name("isEnrolled");
            com.google.gson.TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
            if (booleanAdapter2 == null) {
                this.booleanAdapter = booleanAdapter2 = this.gson.getAdapter(Boolean.class);
            }
            booleanAdapter2.write(out, object.isEnrolled());
            out.name("activeToken");
            com.google.gson.TypeAdapter<Boolean> booleanAdapter3 = this.booleanAdapter;
            if (booleanAdapter3 == null) {
                this.booleanAdapter = booleanAdapter3 = this.gson.getAdapter(Boolean.class);
            }
            booleanAdapter3.write(out, object.activeToken());
            out.name("hasPendingPayment");
            com.google.gson.TypeAdapter<Boolean> booleanAdapter4 = this.booleanAdapter;
            if (booleanAdapter4 == null) {
                this.booleanAdapter = booleanAdapter4 = this.gson.getAdapter(Boolean.class);
            }
            booleanAdapter4.write(out, object.hasPendingPayment());
            out.name("profileType");
            if (object.profileType() == null) {
                out.nullValue();
            } else {
                com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, object.profileType());
            }
            out.name("registeredOrgName");
            if (object.registeredOrgName() == null) {
                out.nullValue();
            } else {
                com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, object.registeredOrgName());
            }
            out.name("tokenTakeOver");
            com.google.gson.TypeAdapter<Boolean> booleanAdapter5 = this.booleanAdapter;
            if (booleanAdapter5 == null) {
                this.booleanAdapter = booleanAdapter5 = this.gson.getAdapter(Boolean.class);
            }
            booleanAdapter5.write(out, object.tokenTakeOver());
            out.name("isNewR2SType");
            com.google.gson.TypeAdapter<Boolean> booleanAdapter6 = this.booleanAdapter;
            if (booleanAdapter6 == null) {
                this.booleanAdapter = booleanAdapter6 = this.gson.getAdapter(Boolean.class);
            }
            booleanAdapter6.write(out, object.isNewR2SType());
            out.endObject();
        }
    }

}
