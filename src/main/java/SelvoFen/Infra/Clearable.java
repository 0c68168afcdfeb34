/*
 * Declares a single clear() operation that implementers use to reset their state.
 */
package SelvoFen.Infra;

public interface Clearable {
  void clear();
}
