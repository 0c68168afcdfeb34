package com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Immutable Phone value whose fields are held by the superclass; this subclass only adds the
 * Gson adapter below. The constructor takes the accessors' order and hands them on in the
 * superclass's order.
 */
final class AutoValue_Phone extends $AutoValue_Phone {

    public AutoValue_Phone(
        @Nullable String authStatus,
        @Nullable String contactId,
        @Nullable String phoneNumber,
        @Nullable String phoneType,
        @Nullable String updateDateTime) {
        super(phoneType, phoneNumber, contactId, authStatus, updateDateTime);
    }

    /**
     * Converts Phone to and from a flat JSON object of 5 string members.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Phone> {

        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, Phone value) throws IOException {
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
            out.name("contactId");
            if (value.contactId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.contactId());
            }
            out.name("phoneNumber");
            if (value.phoneNumber() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.phoneNumber());
            }
            out.name("phoneType");
            if (value.phoneType() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.phoneType());
            }
            out.name("updateDateTime");
            if (value.updateDateTime() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.updateDateTime());
            }
            out.endObject();
        }

        @Override
        public Phone read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String authStatus = null;
            String contactId = null;
            String phoneNumber = null;
            String phoneType = null;
            String updateDateTime = null;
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
                    case "contactId": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        contactId = stringAdapter.read(in);
                        continue;
                    }
                    case "phoneNumber": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        phoneNumber = stringAdapter.read(in);
                        continue;
                    }
                    case "phoneType": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        phoneType = stringAdapter.read(in);
                        continue;
                    }
                    case "updateDateTime": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        updateDateTime = stringAdapter.read(in);
                        continue;
                    }
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new AutoValue_Phone(authStatus, contactId, phoneNumber, phoneType, updateDateTime);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Phone" + ")";
        }
    }
}
