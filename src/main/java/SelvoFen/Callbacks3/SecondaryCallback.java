/*
 * The same two-method shape as PrimaryCallback, kept as a separate type.
 */
package SelvoFen.Callbacks3;

public interface SecondaryCallback {
    public void onFirst();

    public void onSecond();
}
