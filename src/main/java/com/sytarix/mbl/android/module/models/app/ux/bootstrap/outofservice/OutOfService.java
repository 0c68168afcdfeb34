package com.sytarix.mbl.android.module.models.app.ux.bootstrap.outofservice;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;

/**
 * What the out-of-service screen shows while the service is down: its title (description), the
 * bold text, a contact line, and the phone number or web address the screen's button opens. Any
 * of them may be missing.
 */
@AutoValue
public abstract class OutOfService implements Serializable, OutOfServiceModel {

    @Nullable
    public abstract String description();

    @Nullable
    public abstract String text();

    @Nullable
    public abstract String contact();

    @Nullable
    public abstract String phone();

    @Nullable
    public abstract String url();

    public static OutOfService create(@Nullable String description, @Nullable String text,
            @Nullable String contact, @Nullable String phone, @Nullable String url) {
        return new AutoValue_OutOfService(description, text, contact, phone, url);
    }

    public static TypeAdapter<OutOfService> typeAdapter(Gson gson) {
        return new AutoValue_OutOfService.GsonTypeAdapter(gson);
    }
}
