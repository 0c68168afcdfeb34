/*
 * Stand-in for ksoap2-android's SoapSerializationEnvelope (org.ksoap2.serialization, not served by
 * the registry here), under the shortened names the device-config SOAP types call: the mapping of
 * element names to the classes that a body's elements are read into and written from.
 */
package SelvoFen.x2;

import java.util.HashMap;
import java.util.Map;

public class p {
    private final Map<String, Class<?>> classes = new HashMap<>();
    private final Map<Class<?>, String[]> elements = new HashMap<>();

    /** addMapping: elements of that namespace and name are read as clazz, and clazz written as them. */
    public void q(String namespace, String name, Class<?> clazz) {
        classes.put(namespace + "}" + name, clazz);
        elements.put(clazz, new String[] {namespace, name});
    }

    /** The class mapped to an element, or null. */
    public Class<?> classFor(String namespace, String name) {
        return classes.get(namespace + "}" + name);
    }

    /** The namespace and name mapped to a class, or null. */
    public String[] elementFor(Class<?> clazz) {
        return elements.get(clazz);
    }
}
