/*
 * Constant int values grouped in two nested classes: a holds four single ids, and b holds two int
 * arrays plus positions into them.
 */
package pl.droidsonroids.gif;

public final class n {

    // attribute resource ids
    public static final class a {
        public static final int a = 2130969406;
        public static final int b = 2130969411;
        public static final int c = 2130969515;
        public static final int d = 2130969705;
    }

    // styleable attribute arrays and their indexes
    public static final class b {
        public static final int b;
        public static final int c;
        public static final int e;
        public static final int f;
        public static final int[] a;
        public static final int[] d;

        static {
            // b and c are positions in array a, e and f are positions in array d; a holds the
            // values of n.a.b and n.a.c in that order, d holds n.a.a and n.a.d.
            b = 0;
            c = 1;
            e = 0;
            f = 1;
            a = new int[]{2130969411, 2130969515};
            d = new int[]{2130969406, 2130969705};
        }
    }
}
