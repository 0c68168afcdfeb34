package com.sytarix.mbl.android.module.models.app.model.account.messages;

import SelvoFen.M8.d;
import SelvoFen.W.O;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * One message component: a type, a count and its messages. typeAdapter returns its Gson adapter.
 */
@d
public abstract class Component  {
    @O
    public abstract String componentType();
    @O
    public abstract Integer messageCount();
    @O
    public abstract List<Message> messages();
    @O
    public static Component createComponent(@O String componentType, @O Integer messageCount, @O List<Message> messages){
        return new AutoValue_Component(componentType, messageCount, messages);
    }
    public static TypeAdapter<Component> typeAdapter(Gson gson) {
        return new AutoValue_Component.GsonTypeAdapter(gson);
    }

}
