/*
 * A HashMap whose keys each map to a list of values, where every put appends to that key's list
 * instead of replacing it. The typed put methods all go through putValue.
 */
package com.mitetia.sdk.common.ingestion.model;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A map of keys to multiple values
 * @see java.util.HashMap
 */
public class MultiValueMap extends HashMap<String, ArrayList<Object>> {

    public void putNumber(String key, Number value) {
        putValue(key, value);
    }

    /**
     * The list is created on the first use of a key. For example, putString("a","x") and then
     * putString("a","y") leaves "a" mapped to ["x","y"].
     */
    public void putValue(String key, Object value) {
        ArrayList<Object> valueList = this.get(key);
        if (valueList == null) {
            valueList = new ArrayList<>();
        }
        valueList.add(value);
        this.put(key, valueList);
    }

    public void putBoolean(String key, boolean value) {
        putValue(key, value);
    }

    public void putString(String key, String value) {
        putValue(key, (Object) value);
    }

    /**
     * Each entry is appended, so a key already in this map gains one more value.
     */
    public void putEntries(HashMap<String, Object> newEntries) {
        for (String key : newEntries.keySet()) {
            this.putValue(key, newEntries.get(key));
        }
    }
}
