/*
 * Holds integer identifier constants in nested final classes, each constant named after its own
 * value. There is no logic here. Because each field is a static final int with a constant
 * initializer, it is a compile-time constant, so Java copies its value into the code that uses it.
 * Changing a value therefore needs those callers recompiled.
 */
package SelvoFen.resources8;

public final class AppResourceIds {

    public static final class ResourceIdGroupA {
        public static final int RES_2131099775 = 2131099775;
        public static final int RES_2131099776 = 2131099776;
        public static final int RES_2131099777 = 2131099777;
        public static final int RES_2131099778 = 2131099778;
    }

    public static final class ResourceIdGroupB {
        public static final int RES_2131165367 = 2131165367;
        public static final int RES_2131165368 = 2131165368;
    }

    public static final class ResourceIdGroupC {
        public static final int RES_2131297098 = 2131297098;
        public static final int RES_2131297099 = 2131297099;
        public static final int RES_2131297100 = 2131297100;
        public static final int RES_2131297101 = 2131297101;
        public static final int RES_2131297102 = 2131297102;
    }

    public static final class ResourceIdGroupD {
        public static final int RES_2131493046 = 2131493046;
        public static final int RES_2131493047 = 2131493047;
    }

    public static final class ResourceIdGroupE {
        public static final int RES_2131953328 = 2131953328;
        public static final int RES_2131953809 = 2131953809;
        public static final int RES_2131953810 = 2131953810;
        public static final int RES_2131953811 = 2131953811;
    }

    public static final class ResourceIdGroupF {
        public static final int RES_2132148226 = 2132148226;

    }
}
