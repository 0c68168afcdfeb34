package com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Immutable EmailAddress value whose fields are held by the superclass; this subclass only adds the
 * Gson adapter below. The constructor takes the accessors' order and hands them on in the
 * superclass's order.
 */
final class AutoValue_EmailAddress extends $AutoValue_EmailAddress {

    public AutoValue_EmailAddress(
        @Nullable String authStatus,
        @Nullable String contactIdentifier,
        @Nullable String emailAddress,
        @Nullable String emailAddressType,
        @Nullable String lastUpdatedDateTime) {
        super(contactIdentifier, emailAddressType, authStatus, emailAddress, lastUpdatedDateTime);
    }

    /**
     * Converts EmailAddress to and from a flat JSON object of 5 string members.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<EmailAddress> {

        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, EmailAddress value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("authStatus");
            if (value.authStatus() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.authStatus());
            }
            out.name("contactIdentifier");
            if (value.contactIdentifier() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.contactIdentifier());
            }
            out.name("emailAddress");
            if (value.emailAddress() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.emailAddress());
            }
            out.name("emailAddressType");
            if (value.emailAddressType() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.emailAddressType());
            }
            out.name("lastUpdatedDateTime");
            if (value.lastUpdatedDateTime() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.lastUpdatedDateTime());
            }
            out.endObject();
        }

        @Override
        public EmailAddress read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String authStatus = null;
            String contactIdentifier = null;
            String emailAddress = null;
            String emailAddressType = null;
            String lastUpdatedDateTime = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "authStatus": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        authStatus = stringAdapter.read(in);
                        continue;
                    }
                    case "contactIdentifier": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        contactIdentifier = stringAdapter.read(in);
                        continue;
                    }
                    case "emailAddress": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        emailAddress = stringAdapter.read(in);
                        continue;
                    }
                    case "emailAddressType": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        emailAddressType = stringAdapter.read(in);
                        continue;
                    }
                    case "lastUpdatedDateTime": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        lastUpdatedDateTime = stringAdapter.read(in);
                        continue;
                    }
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new AutoValue_EmailAddress(authStatus, contactIdentifier, emailAddress, emailAddressType, lastUpdatedDateTime);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "EmailAddress" + ")";
        }
    }
}
