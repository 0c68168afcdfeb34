/*
 * A callback with one method that receives a single value of type T.
 */
package SelvoFen.Common;

public interface Consumer2<T> {
    void accept(T data);
}
