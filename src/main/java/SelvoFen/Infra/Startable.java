/*
 * Declares paired start() and stop() methods for implementers to provide.
 */
package SelvoFen.Infra;

public interface Startable {
  void start();
  void stop();
}
