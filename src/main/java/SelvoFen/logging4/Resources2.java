package SelvoFen.logging4;

/**
 * Resource identifiers of the timber library.
 */
public final class Resources2 {
    public static final class StringResources {
        /**
         * Fixed integer identifier of a string resource in this library.
         */
        public static final int stringResId = 2131952324;
    }
}
