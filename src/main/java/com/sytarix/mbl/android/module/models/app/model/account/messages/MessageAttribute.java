package com.sytarix.mbl.android.module.models.app.model.account.messages;

import SelvoFen.M8.d;
import SelvoFen.W.O;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Name/value string pair attached to a Message.
 */
@d
public abstract class MessageAttribute {
    @O
    public abstract String attributeName();
    @O
    public abstract String attributeValue();
    /**
     * This type has no builder. The factory builds the concrete class directly.
     */
    @O
    public static MessageAttribute createMessageAttribute(@O String attributeName, @O String attributeValue) {return new AutoValue_MessageAttribute(attributeName, attributeValue);}
    public static TypeAdapter<MessageAttribute> typeAdapter(Gson gson) {
        return new AutoValue_MessageAttribute.GsonTypeAdapter(gson);
    }

}
