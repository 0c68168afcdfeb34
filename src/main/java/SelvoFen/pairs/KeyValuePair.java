/*
 * Pairs a string key with an untyped value. Both fields are public and mutable, so the getters
 * return whatever was last assigned.
 */
package SelvoFen.pairs;

public class KeyValuePair {

    public String key;
    public Object value;

    public KeyValuePair(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue(){
        return value;
    }




}
