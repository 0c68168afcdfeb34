package com.sytarix.mbl.android.module.models.billpay.response;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.billpay.SearchPayeeAddress;

import java.io.IOException;

/**
 * A merchant found by the payee search: what the add-payee form is filled from. When adding it
 * fails with a manual-entry offer, the details the user entered are kept on it (accountNumber,
 * zip, nickName, groupId) to fill the manual form.
 */
public abstract class SearchPayee {
    @Nullable
    public String accountNumber;

    @Nullable
    public String zip;

    @Nullable
    public String nickName;

    @Nullable
    public Integer groupId;

    @Nullable
    public abstract SearchPayeeAddress address();

    @Nullable
    public abstract String merchantNumber();

    public abstract boolean merchantZipRequired();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String phoneNumber();

    /** Reads and writes a search result under its member names. */
    public static TypeAdapter<SearchPayee> typeAdapter(final Gson gson) {
        return new TypeAdapter<SearchPayee>() {
            @Override
            public void write(JsonWriter out, SearchPayee value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                out.beginObject();
                out.name("address");
                gson.getAdapter(SearchPayeeAddress.class).write(out, value.address());
                out.name("merchantNumber").value(value.merchantNumber());
                out.name("merchantZipRequired").value(value.merchantZipRequired());
                out.name("name").value(value.name());
                out.name("phoneNumber").value(value.phoneNumber());
                out.endObject();
            }

            @Override
            public SearchPayee read(JsonReader in) throws IOException {
                final JsonElement json = gson.getAdapter(JsonElement.class).read(in);
                if (json == null || !json.isJsonObject()) {
                    return null;
                }
                final JsonObject o = json.getAsJsonObject();
                final SearchPayeeAddress address = o.has("address") ? gson.fromJson(o.get("address"), SearchPayeeAddress.class) : null;
                final String merchantNumber = text(o, "merchantNumber");
                final boolean merchantZipRequired = o.has("merchantZipRequired") && !o.get("merchantZipRequired").isJsonNull()
                        && o.get("merchantZipRequired").getAsBoolean();
                final String name = text(o, "name");
                final String phoneNumber = text(o, "phoneNumber");
                return new SearchPayee() {
                    @Override public SearchPayeeAddress address() { return address; }
                    @Override public String merchantNumber() { return merchantNumber; }
                    @Override public boolean merchantZipRequired() { return merchantZipRequired; }
                    @Override public String name() { return name; }
                    @Override public String phoneNumber() { return phoneNumber; }
                };
            }

            private String text(JsonObject o, String key) {
                return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
            }
        };
    }
}
