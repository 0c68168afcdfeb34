/*
 * Gives Gson the adapters generated for this package's AutoValue models through the annotated
 * abstract class. create() wraps each adapter with nullSafe, so a JSON null reads as null and a
 * null value writes as null.
 */
package com.sytarix.mbl.android.module.models;

import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

@GsonTypeAdapterFactory
public abstract class ModelsGsonTypeAdapterFactory implements TypeAdapterFactory {
    public static TypeAdapterFactory create() {
        final TypeAdapterFactory typeAdapterFactory = new AutoValueGson_ModelsGsonTypeAdapterFactory();
        // Wraps every generated adapter so that null values are handled.
        return new TypeAdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
                TypeAdapter<T> adapter = typeAdapterFactory.create(gson, typeToken);
                if (adapter != null) {
                    return adapter.nullSafe();
                }
                // Returning null tells Gson this factory does not handle the type, so Gson tries
                // its next factory.
                return null;
            }
        };
    }
}
