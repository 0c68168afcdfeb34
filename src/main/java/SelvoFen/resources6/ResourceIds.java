/*
 * Holds fixed int values in three nested groups: one id, one layout and fourteen string constants.
 * As static final ints with constant initialisers they are compile-time constants, so javac copies
 * each value into every class that reads it, and changing one needs those classes recompiled.
 */
package SelvoFen.resources6;

public final class ResourceIds {
    public static final class IdResources {
        public static final int idResource = 2131296331;
    }

    public static final class LayoutResources {
        public static final int layoutResource = 2131493193;
    }

    /**
     * The string values fall in separate runs, so one cannot be reached by adding an offset to
     * another.
     */
    public static final class StringResources {
        public static final int stringResourceA = 2131951822;
        public static final int stringResourceB = 2131951823;
        public static final int stringResourceC = 2131951824;
        public static final int stringResourceD = 2131951825;
        public static final int stringResourceE = 2131952324;
        public static final int stringResourceF = 2131956463;
        public static final int stringResourceG = 2131956464;
        public static final int stringResourceH = 2131956465;
        public static final int stringResourceI = 2131956466;
        public static final int stringResourceJ = 2131956467;
        public static final int stringResourceK = 2131956468;
        public static final int stringResourceL = 2131956469;
        public static final int stringResourceM = 2131956490;
        public static final int stringResourceN = 2131956491;
    }
}
