/*
 * Stand-in for ksoap2-android's SoapObject (org.ksoap2.serialization, not served by the registry
 * here), under the shortened names the device-config SOAP types call: an element of a SOAP body
 * with its namespace, name and named properties in order.
 */
package SelvoFen.x2;

import java.util.ArrayList;
import java.util.List;

public class n {
    public final String namespace;
    public final String name;
    private final List<String> names = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    public n(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    /** addProperty */
    public n F(String name, Object value) {
        names.add(name);
        values.add(value);
        return this;
    }

    /** getPropertyAsString: the text of the first property of that name. */
    public String V(String name) {
        int index = names.indexOf(name);
        if (index < 0) {
            throw new RuntimeException("illegal property: " + name);
        }
        Object value = values.get(index);
        return value == null ? null : value.toString();
    }

    /** getPropertyCount */
    public int c() {
        return values.size();
    }
}
