/*
 * Holds one public integer constant, 3, and no other members.
 */
package SelvoFen.externalaccount2;

public final class AccountListDefaults {

    public static final int DISPLAY_LIMIT = 3;
}
