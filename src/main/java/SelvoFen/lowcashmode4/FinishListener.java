/*
 * Callback that CountdownTimer invokes when its countdown finishes.
 */
package SelvoFen.lowcashmode4;

public interface FinishListener {
    void onFinish();
}
