/*
 * Holds integer identifier constants in nested classes, plus attribute arrays paired with index
 * constants. Each INDEX_OF_ constant gives the position of the same-numbered value inside its
 * ATTRS_ array. Code that reads values in array order can find one by that index. Reordering an
 * array means updating its indexes to match.
 */
package SelvoFen.styles;

public final class AppStyleIds {

    public static final class StyleIdGroupA {
        public static final int RES_2130969092 = 2130969092;
        public static final int RES_2130969552 = 2130969552;
        public static final int RES_2130969576 = 2130969576;
        public static final int RES_2130969577 = 2130969577;
        public static final int RES_2130969579 = 2130969579;
        public static final int RES_2130969631 = 2130969631;
        public static final int RES_2130969643 = 2130969643;
        public static final int RES_2130969644 = 2130969644;
        public static final int RES_2130970394 = 2130970394;
    }

    public static final class StyleIdGroupB {
        public static final int RES_2131297066 = 2131297066;
        public static final int RES_2131297989 = 2131297989;
        public static final int RES_2131298757 = 2131298757;
        public static final int RES_2131299875 = 2131299875;
        public static final int RES_2131301338 = 2131301338;
        public static final int RES_2131301677 = 2131301677;
        public static final int RES_2131301930 = 2131301930;
    }

    public static final class StyleIdGroupC {

        public static final int RES_2132018751 = 2132018751;
    }

    // Attribute arrays and the index of each attribute within its array.
    public static final class StyleableIdGroup {
        /**
         * Both members also appear in StyleIdGroupA, so a group constant and an array index reach
         * the same value.
         */
        public static final int ATTRS_2130969552[] = {2130969552, 2130970394};
        public static final int INDEX_OF_2130969552 = 0;
        public static final int INDEX_OF_2130970394 = 1;
        /**
         * The six values after the first all appear in StyleIdGroupA in ascending order, at
         * indexes 1 through 6.
         */
        public static final int[] ATTRS_16842931 = {16842931, 2130969576, 2130969577, 2130969579, 2130969631, 2130969643, 2130969644};
        public static final int INDEX_OF_16842931 = 0;
        public static final int INDEX_OF_2130969576 = 1;
        public static final int INDEX_OF_2130969577 = 2;
        public static final int INDEX_OF_2130969579 = 3;
        public static final int INDEX_OF_2130969631 = 4;
        public static final int INDEX_OF_2130969643 = 5;
        public static final int INDEX_OF_2130969644 = 6;
    }
}
