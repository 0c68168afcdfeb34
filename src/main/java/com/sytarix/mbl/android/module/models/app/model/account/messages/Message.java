/*
 * Immutable message value made of optional text, an identifier given as a key and value pair, and
 * a list of MessageAttribute entries. Instances come only from createMessage, and typeAdapter
 * supplies the Gson adapter for the type. Only messageText is marked nullable.
 */
package com.sytarix.mbl.android.module.models.app.model.account.messages;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class Message {
    @Nullable
    public abstract String messageText();
    @NonNull
    public abstract String messageIdentifierKey();
    @NonNull
    public abstract String messageIdentifierValue();
    @NonNull
    public abstract List<MessageAttribute> messageAttributes();
    /**
     * Arguments reach the constructor in declaration order. Swapping the two identifier strings
     * would still compile but would store them crossed.
     */
    @NonNull
    public static Message createMessage(@Nullable String messageText,
                                        @NonNull String messageIdentifierKey,
                                        @NonNull String messageIdentifierValue,
                                        @NonNull List<MessageAttribute> messageAttributes){
        return new AutoValue_Message(messageText, messageIdentifierKey, messageIdentifierValue, messageAttributes);
    }
    public static TypeAdapter<Message> typeAdapter(Gson gson) {
        return new AutoValue_Message.GsonTypeAdapter(gson);
    }

}
