/*
 * Holds int ID constants in a nested StringIds class, each equal to the number in its name.
 */
package SelvoFen.resources.indices;

public final class ResourceIds {

    /**
     * Twelve constants; 2131958717 to 2131958719 have no entry.
     */
    public static final class StringIds {

        /**
         * Same value as StyleResources.Styles.secondaryStyle.
         */
        public static final int STRING_2131952324 = 2131952324;
        public static final int STRING_2131958712 = 2131958712;
        public static final int STRING_2131958713 = 2131958713;
        public static final int STRING_2131958714 = 2131958714;
        public static final int STRING_2131958715 = 2131958715;
        public static final int STRING_2131958716 = 2131958716;
        /**
         * These two are blank finals set in the static block below, so they are not compile-time
         * constants: callers read them at run time and cannot use them as switch case labels.
         */
        public static final int STRING_2131958720;
        public static final int STRING_2131958721;
        public static final int STRING_2131958722 = 2131958722;
        public static final int STRING_2131958723 = 2131958723;
        public static final int STRING_2131958724 = 2131958724;
        public static final int STRING_2131958725 = 2131958725;

        static {
            STRING_2131958720 = 2131958720;
            STRING_2131958721 = 2131958721;
        }
    }
}
