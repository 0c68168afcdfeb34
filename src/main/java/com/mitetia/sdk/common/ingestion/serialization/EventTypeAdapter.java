/*
 * Gson adapter registered for Event in EventGson. On write, it serializes each event by its
 * runtime class so subclass fields are included, and it adds the canonical class name as
 * internalType if asked to. On read, it looks up internalType and deserializes into that class.
 * Only JSON written with includeInternalType true, as the internal-type Gson produces, can
 * therefore be read back. A missing internalType gives null and a warning, and an unknown class
 * name gives a JsonParseException.
 */
package com.mitetia.sdk.common.ingestion.serialization;

import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.constants.LogTags;
import com.mitetia.sdk.common.ingestion.model.Event;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class EventTypeAdapter implements JsonDeserializer, JsonSerializer {

    boolean includeInternalType = false;

    public EventTypeAdapter(boolean includeInternalType) {
        this.includeInternalType = includeInternalType;
    }

    public JsonElement serializeEvent(Event object, Type interfaceType, JsonSerializationContext ctx) {
        // Serializing with the concrete class instead of the Event type avoids calling this
        // adapter again, which would recurse without end.
        JsonObject asJsonObject = ctx.serialize(object, object.getClass()).getAsJsonObject();
        if (includeInternalType) {
            // This name is later passed to Class.forName in deserializeEvent.
            asJsonObject.add("internalType", new JsonPrimitive(object.getClass().getCanonicalName()));
        }
        return asJsonObject;
    }

    public Event deserializeEvent(JsonElement json, Type interfaceType, JsonDeserializationContext ctx) {
        JsonObject jsonObject = json.getAsJsonObject();

        JsonElement objectClazzType = jsonObject.get("internalType");

        if (objectClazzType == null) {
            Logging.log(Logging.LogLevel.WARN, LogTags.EVENTS, "Error de-serializing event object:" + jsonObject.toString());
            // Callers get null instead of an exception. SqlEventStore.readEvents treats a null
            // result as an unreadable row and deletes it.
            return null;
        }

        String typeClassPath = objectClazzType.getAsString();
        try {
            // Deserializes with the concrete class for the same reason serialization does: to
            // avoid re-entering this adapter.
            return ctx.deserialize(json, Class.forName(typeClassPath));
        } catch (ClassNotFoundException e) {
            throw new JsonParseException("Unknown element type: " + typeClassPath, e);
        }
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return deserializeEvent(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // Casts without a check, so this adapter expects only Event instances.
        return serializeEvent((Event) src, typeOfSrc, context);
    }
}
