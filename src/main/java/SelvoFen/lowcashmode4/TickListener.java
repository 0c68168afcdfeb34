/*
 * Callback that CountdownTimer calls on each tick with the milliseconds still remaining.
 */
package SelvoFen.lowcashmode4;

public interface TickListener {
    void onTick(long millisUntilFinished);
}
