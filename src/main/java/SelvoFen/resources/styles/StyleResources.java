/*
 * Holds two style IDs; primaryStyle is assigned in a static initializer, so only secondaryStyle is
 * a compile-time constant.
 */
package SelvoFen.resources.styles;

public final class StyleResources {

    public static final class Styles {

        public static final int primaryStyle;
        public static final int secondaryStyle = 2131952324;

        static {
            primaryStyle = 2131952240;
        }
    }
}
