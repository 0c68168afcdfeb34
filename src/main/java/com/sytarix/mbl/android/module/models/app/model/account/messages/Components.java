/*
 * Immutable wrapper around one list of Component values, with a static factory and a static method
 * that passes a Gson instance to the matching type adapter.
 */
package com.sytarix.mbl.android.module.models.app.model.account.messages;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class Components  {

    @NonNull
    public abstract List<Component> components();

    @NonNull
    public static Components createComponents(@NonNull List<Component> components){
        return new AutoValue_Components(components);
    }

    public static TypeAdapter<Components> typeAdapter(Gson gson) {
        return new AutoValue_Components.GsonTypeAdapter(gson);
    }

}
