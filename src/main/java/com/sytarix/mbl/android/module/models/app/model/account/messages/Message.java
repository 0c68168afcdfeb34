package com.sytarix.mbl.android.module.models.app.model.account.messages;

import SelvoFen.M8.d;
import SelvoFen.W.O;
import SelvoFen.W.Q;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * One message: its text, an identifier key/value pair, and a list of name/value attributes.
 */
@d
public abstract class Message {
    @Q
    public abstract String messageText();
    @O
    public abstract String messageIdentifierKey();
    @O
    public abstract String messageIdentifierValue();
    @O
    public abstract List<MessageAttribute> messageAttributes();
    /**
     * Arguments pass through in order. messageText carries a different annotation from the other
     * three.
     */
    @O
    public static Message createMessage(@Q String messageText,
                                        @O String messageIdentifierKey,
                                        @O String messageIdentifierValue,
                                        @O List<MessageAttribute> messageAttributes){
        return new AutoValue_Message(messageText, messageIdentifierKey, messageIdentifierValue, messageAttributes);
    }
    public static TypeAdapter<Message> typeAdapter(Gson gson) {
        return new AutoValue_Message.GsonTypeAdapter(gson);
    }

}
