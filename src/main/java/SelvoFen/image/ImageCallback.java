/*
 * Result hooks for a load; onComplete follows either onSuccess or onError.
 */
package SelvoFen.image;

public interface ImageCallback {

    void onSuccess();

    void onError();

    void onComplete();
}
