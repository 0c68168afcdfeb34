/*
 * A callback contract with two no-argument notifications, onFirst and onSecond.
 */
package SelvoFen.Callbacks3;

public interface PrimaryCallback {
    public void onFirst();

    public void onSecond();
}
