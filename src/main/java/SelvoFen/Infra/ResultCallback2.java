/*
 * Declares success and error callbacks typed by result and exception.
 */
package SelvoFen.Infra;

public interface ResultCallback2<T,E extends Throwable> {
  void onSuccess(T result);
  void onError(E exception);
}
