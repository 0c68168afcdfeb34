/*
 * Immutable pair of name and value strings attached to a Message. createMessageAttribute builds
 * it, and typeAdapter returns the adapter that writes and reads it as a two-key JSON object.
 */
package com.sytarix.mbl.android.module.models.app.model.account.messages;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class MessageAttribute {
    @NonNull
    public abstract String attributeName();
    @NonNull
    public abstract String attributeValue();
    @NonNull
    public static MessageAttribute createMessageAttribute(@NonNull String attributeName, @NonNull String attributeValue) {return new AutoValue_MessageAttribute(attributeName, attributeValue);}
    public static TypeAdapter<MessageAttribute> typeAdapter(Gson gson) {
        return new AutoValue_MessageAttribute.GsonTypeAdapter(gson);
    }

}
