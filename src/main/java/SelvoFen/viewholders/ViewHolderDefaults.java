/*
 * Declares a final class in the viewholders package with no members.
 */
package SelvoFen.viewholders;

public final class ViewHolderDefaults {
}
