/*
 * Holds integer string resource IDs as static constants grouped under StringResourceIds.
 */
package SelvoFen.resourceids;

public final class ResourceIds {
    public static final class StringResourceIds {
        public static final int stringResourceA;
        public static final int stringResourceB = 2131952207;
        public static final int stringResourceC = 2131952214;
        public static final int stringResourceD;
        public static final int stringResourceE = 2131954125;
        public static final int stringResourceF;
        public static final int stringResourceG = 2131954150;
        public static final int stringResourceH;
        public static final int stringResourceI;
        public static final int stringResourceJ;
        public static final int stringResourceK = 2131954941;
        public static final int stringResourceL = 2131956287;
        public static final int stringResourceM = 2131956291;
        public static final int stringResourceN = 2131956292;
        public static final int stringResourceO = 2131956326;
        public static final int stringResourceP;
        public static final int stringResourceQ = 2131956775;
        public static final int stringResourceR = 2131956777;
        public static final int stringResourceS;

        static {
            // Fields given their value in this block are not compile-time constants, so other
            // classes read them when this class initializes instead of copying the number in at
            // compile time, and they cannot serve as switch case labels; fields initialized at
            // their declaration are constants and get inlined.
            stringResourceA = 2131951740;
            stringResourceD = 2131952224;
            stringResourceF = 2131954126;
            stringResourceH = 2131954266;
            stringResourceI = 2131954939;
            stringResourceJ = 2131954940;
            stringResourceP = 2131956774;
            stringResourceS = 2131958744;
        }
    }
}
