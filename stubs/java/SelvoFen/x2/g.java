/*
 * Stand-in for ksoap2-android's KvmSerializable (org.ksoap2.serialization, not served by the
 * registry here), under the shortened names the device-config SOAP types use: a type whose
 * properties a SOAP envelope reads and writes by index.
 */
package SelvoFen.x2;

import java.util.Hashtable;

public interface g {
    /** getProperty: the value of the property at index. */
    Object a(int index);

    /** setProperty: sets the property at index from a parsed value. */
    void a(int index, Object value);

    /** getPropertyCount */
    int c();

    /** getPropertyInfo: fills info with the name and type of the property at index. */
    void c(int index, Hashtable properties, m info);
}
