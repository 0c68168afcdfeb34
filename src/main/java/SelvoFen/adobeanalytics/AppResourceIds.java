/*
 * Named int constants in four nested final holder classes; the numbers are fixed literals, so each
 * one has to be updated by hand if whatever it refers to changes.
 */
package SelvoFen.adobeanalytics;

public final class AppResourceIds {
    public static final class ResourceGroupOne {
        public static final int GROUP_ONE_FIRST = 2131099795;
        public static final int GROUP_ONE_SECOND = 2131099796;
        public static final int GROUP_ONE_THIRD = 2131099797;
    }

    public static final class ResourceGroupTwo {
        public static final int GROUP_TWO_FIRST = 2131231637;
        public static final int GROUP_TWO_SECOND = 2131231639;
    }

    public static final class ResourceGroupThree {
        public static final int GROUP_THREE_FIRST = 2131952238;
        public static final int GROUP_THREE_SECOND = 2131952324;
    }

    public static final class ResourceGroupFour {
        public static final int GROUP_FOUR_FIRST = 2132017168;
    }

}
