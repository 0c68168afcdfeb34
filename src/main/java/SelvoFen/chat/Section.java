/*
 * Groups a label, a declared size and a list of string items with a map of extra string
 * attributes. size is stored as given and is not derived from items.
 */
package SelvoFen.chat;

import java.util.HashMap;
import java.util.List;

public class Section {
    public String label;
    public int size;
    public List<String> items;
    public HashMap<String, String> attributes = new HashMap<>();

    public Section(String label, int size, List<String> items) {
        this.label = label;
        this.size = size;
        this.items = items;
    }

    public void putAttribute(String key, String value) {
        // A repeated key replaces the earlier value.
        this.attributes.put(key, value);
    }

    public List<String> getItems() {
        return this.items;
    }

    public HashMap<String, String> getAttributes() {
        return this.attributes;
    }

    public int getSize() {
        return this.size;
    }

    public String getLabel() {
        return this.label;
    }
}
