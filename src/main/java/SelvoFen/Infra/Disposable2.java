/*
 * Declares one no-argument dispose() method for implementers to provide.
 */
package SelvoFen.Infra;

public interface Disposable2 {
  void dispose();
}
