/*
 * Single-method callback; ActionDispatcher.dispatch accepts one but never calls onUpdate.
 */
package SelvoFen.callbacks2;

public interface UpdateListener {
    void onUpdate();
}
