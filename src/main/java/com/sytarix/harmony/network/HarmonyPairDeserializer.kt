/*
 * Gson deserializer that turns a JSON object with one key into a Pair of that key and its value
 * parsed as clazz.
 */
package com.sytarix.harmony.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class HarmonyPairDeserializer<T>(private val clazz: Class<T>) :
    JsonDeserializer<Pair<String, T?>> {

    companion object {
        val TAG = HarmonyPairDeserializer::class.java.simpleName
    }

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Pair<String, T?> {
        // Only the first entry is read. The element must be a JSON object with at least one entry,
        // otherwise asJsonObject or next() throws.
        val entry = json.asJsonObject.entrySet().iterator().next()

        return Pair(
            entry.key,
            context.deserialize(
                entry.value,
                clazz
            ) as T
        )
    }
}
