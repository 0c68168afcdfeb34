/*
 * Callback with an error message and two success forms, one without and one with a result.
 */
package SelvoFen.network6;

public interface ResultCallback<T> {
    void onError(String str);

    void onSuccess();

    void onSuccess(T t);
}
