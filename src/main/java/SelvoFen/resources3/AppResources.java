/*
 * Nests a holder class whose only member is one integer resource id.
 */
package SelvoFen.resources3;

public final class AppResources {

    public static final class StringResources {
        public static final int resourceId = 2131952324;
    }
}
