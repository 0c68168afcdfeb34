/*
 * Stand-in for ksoap2-android's PropertyInfo (org.ksoap2.serialization, not served by the
 * registry here), under the shortened field names the device-config SOAP types fill in: a
 * property's element name (k0) and its type (o0).
 */
package SelvoFen.x2;

public class m {
    /** name */
    public String k0;

    /** type: a Class, or the element class of an array. */
    public Object o0 = Object.class;

    @Override
    public String toString() {
        return k0 + " : " + o0;
    }
}
