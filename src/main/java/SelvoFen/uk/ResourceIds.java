/*
 * Groups Android resource identifiers as int constants in nested holder classes named StringIds,
 * ViewIds, StyleIds, LayoutIds and MiscIds. All of them except additionalSignonSecurityPage are
 * fixed int literals. That last field is read from the generated R class instead. The literals
 * stay as written even if the resource table is rebuilt, so they must be kept in step with the
 * resources by hand.
 */
package SelvoFen.uk;

import com.sytarix.ecommerce.mobile.R;

public final class ResourceIds {

    /**
     * Holds 28 string identifiers; each is a compile-time constant that the compiler inlines into
     * the code that uses it.
     */
    public static final class StringIds {
        public final static int stringId1 = 2131952226;
        public final static int stringId2 = 2131952227;
        public final static int stringId3 = 2131952228;
        public final static int stringId4 = 2131952229;
        public final static int stringId5 = 2131952230;
        public final static int stringId6 = 2131952231;
        public final static int stringId7 = 2131952232;
        public final static int stringId8 = 2131952358;
        public final static int stringId9 = 2131952359;
        public final static int stringId10 = 2131952360;
        public final static int stringId11 = 2131952361;
        public final static int stringId12 = 2131952362;
        public final static int stringId13 = 2131952363;
        public final static int stringId14 = 2131952364;
        public final static int stringId15 = 2131952365;
        public final static int stringId16 = 2131952868;
        public final static int stringId17 = 2131953157;
        public final static int stringId18 = 2131953238;
        public final static int stringId19 = 2131953616;
        public final static int stringId20 = 2131954035;
        public final static int stringId21 = 2131954074;
        public final static int stringId22 = 2131954075;
        public final static int stringId23 = 2131956220;
        public final static int stringId24 = 2131956221;
        public final static int stringId25 = 2131958440;
        public final static int stringId26 = 2131958489;
        public final static int stringId27 = 2131958624;
        public final static int stringId28 = 2131958625;
    }//end class

    /**
     * Holds 31 view identifiers given as literals, followed by one that is taken from R.
     */
    public static final class ViewIds {
        public final static int viewId1 = 2131296566;
        public final static int viewId2 = 2131296697;
        public final static int viewId3 = 2131296869;
        public final static int viewId4 = 2131296870;
        public final static int viewId5 = 2131296871;
        public final static int viewId6 = 2131296872;
        public final static int viewId7 = 2131296873;
        public final static int viewId8 = 2131296874;
        public final static int viewId9 = 2131296875;
        public final static int viewId10 = 2131296876;
        public final static int viewId11 = 2131296877;
        public final static int viewId12 = 2131296878;
        public final static int viewId13 = 2131296879;
        public final static int viewId14 = 2131296880;
        public final static int viewId15 = 2131296881;
        public final static int viewId16 = 2131296882;
        public final static int viewId17 = 2131296883;
        public final static int viewId18 = 2131296884;
        public final static int viewId19 = 2131296885;
        public final static int viewId20 = 2131296886;
        public final static int viewId21 = 2131296929;
        public final static int viewId22 = 2131297122;
        public final static int viewId23 = 2131297123;
        public final static int viewId24 = 2131297174;
        public final static int viewId25 = 2131297909;
        public final static int viewId26 = 2131297910;
        public final static int viewId27 = 2131297911;
        public final static int viewId28 = 2131298037;
        public final static int viewId29 = 2131298394;
        public final static int viewId30 = 2131298395;
        public final static int viewId31 = 2131301774;
        /**
         * Unlike the literals above, this value comes from the generated R class, so it follows
         * that class rather than a hand-written number.
         */
        public static final int additionalSignonSecurityPage = R.id.additionalSignonSecurityPage;
    }//end class

    /**
     * Holds three style identifiers, each a fixed literal.
     */
    public static final class StyleIds {
        public final static int styleId1 = 2132017534;
        public final static int styleId2 = 2132017580;
        public final static int styleId3 = 2132017581;
    }//end class

    /**
     * Holds six layout identifiers, each a fixed literal.
     */
    public static final class LayoutIds {
        public final static int layoutId1 = 2131492993;
        public final static int layoutId2 = 2131493008;
        public final static int layoutId3 = 2131493009;
        public final static int layoutId4 = 2131493010;
        public final static int layoutId5 = 2131493011;
        public final static int layoutId6 = 2131493109;
    }//end class

    /**
     * Holds one identifier whose kind the class name does not give.
     */
    public static final class MiscIds {
        public final static int miscId1 = 2131755008;
    }//end class

}//end class
