/*
 * Abstract root of the activity item types. It adds no members of its own beyond two nested
 * constant sets, and each subclass supplies getKind and getActivityType, which come through
 * ItemType.
 */
package SelvoFen.activity;

import SelvoFen.ActionItems.ItemType;

public abstract class BaseActivity2 implements ItemType {
    /**
     * Kind codes whose values equal their names. 1, 2 and 12 to 14 have no constant in this
     * interface, and some subclasses return literals or sums instead.
     */
    public interface ActivityKinds extends ItemType.ShortKinds {
        public static final int KIND_ZERO = 0;
        public static final int KIND_SIX = 6;
        public static final int KIND_SEVEN = 7;
        public static final int KIND_EIGHT = 8;
        public static final int KIND_NINE = 9;
        public static final int KIND_TEN = 10;
        public static final int KIND_ELEVEN = 11;
        public static final int KIND_FIFTEEN = 15;
        public static final int KIND_SIXTEEN = 16;
        public static final int KIND_THREE = 3;
        public static final int KIND_FOUR = 4;
        public static final int KIND_FIVE = 5;
    }

    /**
     * Flag codes share values with ActivityKinds (both sets have 6, for example), so a bare int
     * does not say which set it came from.
     */
    public interface ActivityFlags extends ItemType.Kinds {
        public static final int FLAG_FIVE = 5;
        public static final int FLAG_SIX = 6;
        public static final int FLAG_SEVEN = 7;
        public static final int FLAG_ZERO = 0;
        public static final int FLAG_EIGHT = 8;
        public static final int FLAG_NINE = 9;
        public static final int FLAG_TEN = 10;
        public static final int FLAG_ELEVEN = 11;
        public static final int FLAG_TWELVE = 12;
        public static final int FLAG_THIRTEEN = 13;
        public static final int FLAG_FOURTEEN = 14;
        public static final int FLAG_SIXTEEN = 16;
    }
}
