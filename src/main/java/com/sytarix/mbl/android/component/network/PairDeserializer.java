package com.sytarix.mbl.android.component.network;

import android.util.Pair;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * This class can be used to parse a dynamic response. 
 *
 * Example: You have the following response [{"key1":"value1"},{"key2":"value2"},....] that needs to be returned as a Pair::
 *
 * To deserialize this response to a Pair, do the following
 * 1. Create a new class PairMap
 * {
 *   private Pair<String,String> pair;
 *
 *   public Pair getPair(){
 *       return pair;
 *   }
 * }

 * 2. Create a PairDeserializer to process the Pair
 * PairDeserializer<String> mapDeserializer = new PairDeserializer<>(String.class);

 * 3. Create a gson object and register the type adapter
 *
 * Type mapType = new TypeToken<Pair<String,String>>(){}.getType();
 *
 * new GsonBuilder().registerTypeAdapter(mapType, mapDeserializer);
 *
 *
 * 4. Convert the string to json using GSON
 *
 *
 * PairMap pairMap = gson.fromJson(jsonString, PairMap.class);
 * Pair<String,String> pair = pairMap.getPair();
 *
 * For a list of pairs, declare 'List<Pair<String,String>> pair;' Convert using 'new TypeToken<List<Pair<String,String>>>(){}.getType();'
 */
public class PairDeserializer<T> implements JsonDeserializer<Pair<String,T>> {

    public static final String TAG = "PairDeserializer";
    public Class<T> valueClass;

    public PairDeserializer(Class<T> valueClass) {
        this.valueClass = valueClass;
    }


    /**
     * Only the first entry of the JSON object becomes the pair, and any further keys are ignored.
     * For {"key1":"value1","key2":"value2"} the result is ("key1", "value1").
     */
    @Override
    public Pair<String, T> deserialize(JsonElement element, Type type, JsonDeserializationContext context)
            throws JsonParseException {


        // An empty object makes next() throw NoSuchElementException. A non-object element, such as
        // an array or a string, makes getAsJsonObject throw.
        Map.Entry<String, JsonElement> entry = element.getAsJsonObject().entrySet().iterator().next();

        // The value is parsed as valueClass through the context, so it uses any adapters
        // registered on the same Gson.
        return new Pair(entry.getKey(), context.deserialize(entry.getValue(), valueClass));
    }
}
