/*
 * Holds fixed int constants grouped by resource kind in nested classes, with no methods or state.
 * The only links between the groups are in Styleable: its arrays repeat values declared in Attr,
 * and its index constants are positions inside those arrays. The int fields are compile-time
 * constants that Java copies into the code using them, so a changed value reaches callers only
 * after they are recompiled.
 */
package SelvoFen.resources7;

public final class AppResources {
    /**
     * Seven ascending values; colorId1 to colorId3 are consecutive and the other four are spread
     * out.
     */
    public final static class Color2 {

        public final static int colorId1 = 0x7f060468;

        public final static int colorId2 = 0x7f060469;

        public final static int colorId3 = 0x7f06046a;

        public final static int colorId4 = 0x7f06056f;

        public final static int colorId5 = 0x7f06058a;

        public final static int colorId6 = 0x7f06059b;

        public final static int colorId7 = 0x7f06059c;

    }

    /**
     * Twenty-six values in three consecutive runs: dimenId1 to dimenId7 cover 0x7f0700ea to
     * 0x7f0700f0, dimenId8 to dimenId22 cover 0x7f0704d9 to 0x7f0704e7, and dimenId23 to dimenId26
     * cover 0x7f0705f7 to 0x7f0705fa.
     */
    public final static class Dimen {


        public final static int dimenId1 = 0x7f0700ea;

        public final static int dimenId2 = 0x7f0700eb;

        public final static int dimenId3 = 0x7f0700ec;

        public final static int dimenId4 = 0x7f0700ed;

        public final static int dimenId5 = 0x7f0700ee;

        public final static int dimenId6 = 0x7f0700ef;

        public final static int dimenId7 = 0x7f0700f0;

        public final static int dimenId8 = 0x7f0704d9;

        public final static int dimenId9 = 0x7f0704da;

        public final static int dimenId10 = 0x7f0704db;

        public final static int dimenId11 = 0x7f0704dc;

        public final static int dimenId12 = 0x7f0704dd;

        public final static int dimenId13 = 0x7f0704de;

        public final static int dimenId14 = 0x7f0704df;

        public final static int dimenId15 = 0x7f0704e0;

        public final static int dimenId16 = 0x7f0704e1;

        public final static int dimenId17 = 0x7f0704e2;

        public final static int dimenId18 = 0x7f0704e3;

        public final static int dimenId19 = 0x7f0704e4;

        public final static int dimenId20 = 0x7f0704e5;

        public final static int dimenId21 = 0x7f0704e6;

        public final static int dimenId22 = 0x7f0704e7;

        public final static int dimenId23 = 0x7f0705f7;

        public final static int dimenId24 = 0x7f0705f8;

        public final static int dimenId25 = 0x7f0705f9;

        public final static int dimenId26 = 0x7f0705fa;

    }

    /**
     * Twelve ascending values with one gap: drawableId8 is 0x7f0805ea and drawableId9 is
     * 0x7f0805ec, so from the ninth name on a value is not drawableId1 plus a fixed offset.
     */
    public final static class Drawable {

        public final static int drawableId1 = 0x7f0805e3;

        public final static int drawableId2 = 0x7f0805e4;

        public final static int drawableId3 = 0x7f0805e5;

        public final static int drawableId4 = 0x7f0805e6;

        public final static int drawableId5 = 0x7f0805e7;

        public final static int drawableId6 = 0x7f0805e8;

        public final static int drawableId7 = 0x7f0805e9;

        public final static int drawableId8 = 0x7f0805ea;

        public final static int drawableId9 = 0x7f0805ec;

        public final static int drawableId10 = 0x7f0805ed;

        public final static int drawableId11 = 0x7f0805ee;

        public final static int drawableId12 = 0x7f0805ef;

    }

    /**
     * Unlike the other groups, name order does not follow value order. viewId15 to viewId40 ascend
     * from 0x7f090131 to 0x7f090e2a, and viewId1 to viewId14 continue upward from 0x7f090e2b, so
     * viewId1 is the value right after viewId40.
     */
    public final static class Id {


        public final static int viewId1 = 0x7f090e2b;

        public final static int viewId2 = 0x7f0913da;

        public final static int viewId3 = 0x7f0913df;

        public final static int viewId4 = 0x7f0913e3;

        public final static int viewId5 = 0x7f09152d;

        public final static int viewId6 = 0x7f09153c;

        public final static int viewId7 = 0x7f091580;

        public final static int viewId8 = 0x7f091581;

        public final static int viewId9 = 0x7f091582;

        public final static int viewId10 = 0x7f0915a2;

        public final static int viewId11 = 0x7f0915a3;

        public final static int viewId12 = 0x7f0915de;

        public final static int viewId13 = 0x7f0915e1;

        public final static int viewId14 = 0x7f09162a;

        public final static int viewId15 = 0x7f090131;

        public final static int viewId16 = 0x7f090140;

        public final static int viewId17 = 0x7f090143;

        public final static int viewId18 = 0x7f090144;

        public final static int viewId19 = 0x7f090154;

        public final static int viewId20 = 0x7f090155;

        public final static int viewId21 = 0x7f090277;

        public final static int viewId22 = 0x7f090326;

        public final static int viewId23 = 0x7f09032a;

        public final static int viewId24 = 0x7f090395;

        public final static int viewId25 = 0x7f090498;

        public final static int viewId26 = 0x7f0906c5;

        public final static int viewId27 = 0x7f0906c9;

        public final static int viewId28 = 0x7f09077d;

        public final static int viewId29 = 0x7f090867;

        public final static int viewId30 = 0x7f09086a;

        public final static int viewId31 = 0x7f0908a0;

        public final static int viewId32 = 0x7f0908de;

        public final static int viewId33 = 0x7f0909c5;

        public final static int viewId34 = 0x7f0909d3;

        public final static int viewId35 = 0x7f0909d4;

        public final static int viewId36 = 0x7f090b33;

        public final static int viewId37 = 0x7f090e23;

        public final static int viewId38 = 0x7f090e24;

        public final static int viewId39 = 0x7f090e29;

        public final static int viewId40 = 0x7f090e2a;

    }

    public final static class Bool {


        public final static int boolId1 = 0x7f0a000a;
        public final static int boolId2 = 0x7f0a0079;


    }


    /**
     * Fifteen consecutive values, so layoutIdN equals layoutId1 + N - 1; for example layoutId15 =
     * 0x7f0c0306 + 14 = 0x7f0c0314.
     */
    public final static class Layout2 {

        public final static int layoutId1 = 0x7f0c0306;

        public final static int layoutId2 = 0x7f0c0307;

        public final static int layoutId3 = 0x7f0c0308;

        public final static int layoutId4 = 0x7f0c0309;

        public final static int layoutId5 = 0x7f0c030a;

        public final static int layoutId6 = 0x7f0c030b;

        public final static int layoutId7 = 0x7f0c030c;

        public final static int layoutId8 = 0x7f0c030d;

        public final static int layoutId9 = 0x7f0c030e;

        public final static int layoutId10 = 0x7f0c030f;

        public final static int layoutId11 = 0x7f0c0310;

        public final static int layoutId12 = 0x7f0c0311;

        public final static int layoutId13 = 0x7f0c0312;

        public final static int layoutId14 = 0x7f0c0313;

        public final static int layoutId15 = 0x7f0c0314;

    }


    public final static class Str {

        public final static int stringId1 = 0x7f131ab3;

    }


    /**
     * Twenty-one values, nearly all repeated in Styleable arrays: attrId1 in styleableGroup1,
     * attrId13 and attrId20 as all of styleableGroup2, attrId14 to attrId19 in styleableGroup3,
     * attrId4 to attrId9 in styleableGroup4, and attrId3, attrId10 to attrId12 and attrId21 in
     * styleableGroup5. attrId2 appears in none of them. The arrays repeat the numbers instead of
     * referring to these fields, so a value changed here stays unchanged there.
     */
    public final static class Attr {


        public final static int attrId1 = 0x7f040050;

        public final static int attrId2 = 0x7f040204;

        public final static int attrId3 = 0x7f04032b;

        public final static int attrId4 = 0x7f04032d;

        public final static int attrId5 = 0x7f04032e;

        public final static int attrId6 = 0x7f04032f;

        public final static int attrId7 = 0x7f040330;

        public final static int attrId8 = 0x7f040331;

        public final static int attrId9 = 0x7f040332;

        public final static int attrId10 = 0x7f040334;

        public final static int attrId11 = 0x7f040335;

        public final static int attrId12 = 0x7f040336;

        public final static int attrId13 = 0x7f0403d0;

        public final static int attrId14 = 0x7f0403e8;

        public final static int attrId15 = 0x7f0403e9;

        public final static int attrId16 = 0x7f0403eb;

        public final static int attrId17 = 0x7f04041f;

        public final static int attrId18 = 0x7f04042b;

        public final static int attrId19 = 0x7f04042c;

        public final static int attrId20 = 0x7f04071a;

        public final static int attrId21 = 0x7f04084c;

    }



    /**
     * Thirteen ascending values: styleId1 to styleId10 are consecutive from 0x7f14037a to
     * 0x7f140383, styleId11 and styleId12 are a consecutive pair, and styleId13 stands alone.
     */
    public final static class Style {

        public final static int styleId1 = 0x7f14037a;

        public final static int styleId2 = 0x7f14037b;

        public final static int styleId3 = 0x7f14037c;

        public final static int styleId4 = 0x7f14037d;

        public final static int styleId5 = 0x7f14037e;

        public final static int styleId6 = 0x7f14037f;

        public final static int styleId7 = 0x7f140380;

        public final static int styleId8 = 0x7f140381;

        public final static int styleId9 = 0x7f140382;

        public final static int styleId10 = 0x7f140383;

        public final static int styleId11 = 0x7f140510;

        public final static int styleId12 = 0x7f140511;

        public final static int styleId13 = 0x7f14063f;

    }

    /**
     * Index constants come in runs that each restart at 0: A to J (0 to 9), L to W (0 to 11), Y
     * and Z (0 to 1), b to f (0 to 4), h and i (0 to 1), k to q (0 to 6) and s to y (0 to 6). The
     * run lengths 10, 12, 2, 5, 2, 7 and 7 match the array lengths below: styleableGroup5 has 10
     * entries, styleableGroup6 12, styleableGroup2 and styleableGroup7 2, styleableGroup1 5, and
     * styleableGroup3 and styleableGroup4 7.
     */
    public final static class Styleable {

        public final static int styleIndexA = 0;

        public final static int styleIndexB = 1;

        public final static int styleIndexC = 2;

        public final static int styleIndexD = 3;

        public final static int styleIndexE = 4;

        public final static int styleIndexF = 5;

        public final static int styleIndexG = 6;

        public final static int styleIndexH = 7;

        public final static int styleIndexI = 8;

        public final static int styleIndexJ = 9;

        /**
         * A new run starts here at 0, so a name alone does not tell which array an index belongs
         * to; styleIndexA and styleIndexL are both 0.
         */
        public final static int styleIndexL = 0;

        public final static int styleIndexM = 1;

        public final static int styleIndexN = 2;

        public final static int styleIndexO = 3;

        public final static int styleIndexP = 4;

        public final static int styleIndexQ = 5;

        public final static int styleIndexR = 6;

        public final static int styleIndexS = 7;

        public final static int styleIndexT = 8;

        public final static int styleIndexU = 9;

        public final static int styleIndexV = 10;

        /**
         * At 11 this index is in bounds only for styleableGroup6, the one array with twelve
         * entries.
         */
        public final static int styleIndexW = 11;

        public final static int styleIndexY = 0;

        public final static int styleIndexZ = 1;

        public final static int styleIndexb = 0;

        public final static int styleIndexc = 1;

        public final static int styleIndexd = 2;

        public final static int styleIndexe = 3;

        public final static int styleIndexf = 4;

        public final static int styleIndexh = 0;

        public final static int styleIndexi = 1;

        public final static int styleIndexk = 0;

        public final static int styleIndexl = 1;

        public final static int styleIndexm = 2;

        public final static int styleIndexn = 3;

        public final static int styleIndexo = 4;

        public final static int styleIndexp = 5;

        public final static int styleIndexq = 6;

        public final static int styleIndexs = 0;

        public final static int styleIndext = 1;

        public final static int styleIndexu = 2;

        public final static int styleIndexv = 3;

        public final static int styleIndexw = 4;

        public final static int styleIndexx = 5;

        public final static int styleIndexy = 6;


        /**
         * Each array is in ascending numeric order, and the index constants above are positions in
         * these arrays. Inserting or removing a value shifts every later position, so all the
         * matching indices would need renumbering. Here attrId1 sits at position 3, and the last
         * entry has no Attr constant.
         */
        public static final int[] styleableGroup1 =  {
                0x010101a5,
                0x0101031f,
                0x01010647,
                0x7f040050,
                0x7f0403d1
        };

        /**
         * Holds exactly attrId13 and attrId20, in that order.
         */
        public static final int[] styleableGroup2 =  {
                0x7f0403d0,
                0x7f04071a
        };

        /**
         * One value with no Attr constant at position 0, then attrId14 to attrId19 at positions 1
         * to 6.
         */
        public static final int[] styleableGroup3 =  {
                0x010100b3,
                0x7f0403e8,
                0x7f0403e9,
                0x7f0403eb,
                0x7f04041f,
                0x7f04042b,
                0x7f04042c
        };


        /**
         * attrId4 to attrId9 at positions 0 to 5, plus a seventh value at 6 that has no Attr
         * constant.
         */
        public static final int[] styleableGroup4 =  {
                0x7f04032d,
                0x7f04032e,
                0x7f04032f,
                0x7f040330,
                0x7f040331,
                0x7f040332,
                0x7f040333
        };


        /**
         * Five values with no Attr constant at positions 0 to 4, then attrId3, attrId10 to
         * attrId12 and attrId21 at positions 5 to 9.
         */
        public static final int[] styleableGroup5 =  {
                0x01010532,
                0x01010533,
                0x0101053f,
                0x0101056f,
                0x01010570,
                0x7f04032b,
                0x7f040334,
                0x7f040335,
                0x7f040336,
                0x7f04084c
        };


        /**
         * Twelve ascending values, none of them declared in Attr.
         */
        public static final int[] styleableGroup6 =  {
                0x0101019d,
                0x0101019e,
                0x010101a1,
                0x010101a2,
                0x010101a3,
                0x010101a4,
                0x01010201,
                0x0101020b,
                0x01010510,
                0x01010511,
                0x01010512,
                0x01010513
        };

        /**
         * Its first value is also the first entry of styleableGroup1.
         */
        public static final int[] styleableGroup7 =  {
                0x010101a5,
                0x01010514
        };

    }







}
