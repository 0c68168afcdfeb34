package com.sytarix.mbl.android.module.models.app.model.account.messages;

import SelvoFen.M8.d;
import SelvoFen.W.O;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * Holds a list of Component values. typeAdapter returns the Gson adapter for the wrapper.
 */
@d
public abstract class Components  {

    @O
    public abstract List<Component> components();

    @O
    public static Components createComponents(@O List<Component> components){
        return new AutoValue_Components(components);
    }

    public static TypeAdapter<Components> typeAdapter(Gson gson) {
        return new AutoValue_Components.GsonTypeAdapter(gson);
    }

}
