/*
 * Describes a school event as a numeric id plus a description. It provides a Gson adapter factory
 * and a create method that takes eventId before eventDescription.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class SchoolEvent {

  public abstract String eventDescription();

  public abstract int eventId();

  public static TypeAdapter<SchoolEvent> typeAdapter(Gson gson) {
    return new AutoValue_SchoolEvent.GsonTypeAdapter(gson);
  }

  public static SchoolEvent create(int eventId, String eventDescription) {
    return new AutoValue_SchoolEvent(eventId, eventDescription);
  }
}
