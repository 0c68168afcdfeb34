/*
 * Supplies a value of type T from a no-argument method.
 */
package SelvoFen.supplier;

@FunctionalInterface
public interface ValueSupplier<T> {

    T apply();
}
