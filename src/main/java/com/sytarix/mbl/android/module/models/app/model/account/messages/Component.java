/*
 * Immutable value holding a component type string, a message count and a list of messages, made
 * only through createComponent. messageCount is stored as passed and is not checked against the
 * size of messages. typeAdapter hands a Gson instance to the matching adapter.
 */
package com.sytarix.mbl.android.module.models.app.model.account.messages;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class Component  {
    @NonNull
    public abstract String componentType();
    @NonNull
    public abstract Integer messageCount();
    @NonNull
    public abstract List<Message> messages();
    @NonNull
    public static Component createComponent(@NonNull String componentType, @NonNull Integer messageCount, @NonNull List<Message> messages){
        return new AutoValue_Component(componentType, messageCount, messages);
    }
    public static TypeAdapter<Component> typeAdapter(Gson gson) {
        return new AutoValue_Component.GsonTypeAdapter(gson);
    }

}
