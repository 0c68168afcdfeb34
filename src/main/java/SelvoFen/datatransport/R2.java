/*
 * Holds integer Android resource ids grouped by resource kind in nested classes, plus styleable
 * attribute arrays and index constants into them. Each id field's decimal value equals the hex in
 * its name: res_7f040050 is 0x7f040050, which is 2130968656. The int fields are compile-time
 * constants, so Java copies them into every class that reads them, and changing one means
 * recompiling those classes too. The styleable arrays list attribute ids whose positions the index
 * constants name, so the two must change together.
 */
package SelvoFen.datatransport;

// Resource fields are named after their resource id.
public final class R2 {

    /**
     * Attribute ids. Every id here has 0x04 as its second byte, the type byte of the 0xPPTTEEEE
     * layout Android uses. The classes below differ in that byte, such as 0x06 for bool and 0x07
     * for dimen, while all of them share the package byte 0x7f.
     */
    public static final class attr {
        public static final int res_7f040050 = 2130968656;
        public static final int res_7f040204 = 2130969092;
        public static final int res_7f04032b = 2130969387;
        public static final int res_7f04032d = 2130969389;
        public static final int res_7f04032e = 2130969390;
        public static final int res_7f04032f = 2130969391;
        public static final int res_7f040330 = 2130969392;
        public static final int res_7f040331 = 2130969393;
        public static final int res_7f040332 = 2130969394;
        public static final int res_7f040334 = 2130969396;
        public static final int res_7f040335 = 2130969397;
        public static final int res_7f040336 = 2130969398;
        public static final int res_7f0403d0 = 2130969552;
        public static final int res_7f0403e8 = 2130969576;
        public static final int res_7f0403e9 = 2130969577;
        public static final int res_7f0403eb = 2130969579;
        public static final int res_7f04041f = 2130969631;
        public static final int res_7f04042b = 2130969643;
        public static final int res_7f04042c = 2130969644;
        public static final int res_7f04071a = 2130970394;
        public static final int res_7f04084c = 2130970700;
    }

    /**
     * Boolean resource ids with second byte 0x06; for example res_7f060468 is 0x7f060468, which is
     * 2131100776.
     */
    public static final class bool {
        public static final int res_7f060468 = 2131100776;
        public static final int res_7f060469 = 2131100777;
        public static final int res_7f06058a = 2131101066;
        public static final int res_7f06059c = 2131101084;
    }

    /**
     * Dimension resource ids with second byte 0x07, in two consecutive runs: entries 0x00ea to
     * 0x00f0 and 0x04d9 to 0x04e7.
     */
    public static final class dimen {
        public static final int res_7f0700ea = 2131165418;
        public static final int res_7f0700eb = 2131165419;
        public static final int res_7f0700ec = 2131165420;
        public static final int res_7f0700ed = 2131165421;
        public static final int res_7f0700ee = 2131165422;
        public static final int res_7f0700ef = 2131165423;
        public static final int res_7f0700f0 = 2131165424;
        public static final int res_7f0704d9 = 2131166425;
        public static final int res_7f0704da = 2131166426;
        public static final int res_7f0704db = 2131166427;
        public static final int res_7f0704dc = 2131166428;
        public static final int res_7f0704dd = 2131166429;
        public static final int res_7f0704de = 2131166430;
        public static final int res_7f0704df = 2131166431;
        public static final int res_7f0704e0 = 2131166432;
        public static final int res_7f0704e1 = 2131166433;
        public static final int res_7f0704e2 = 2131166434;
        public static final int res_7f0704e3 = 2131166435;
        public static final int res_7f0704e4 = 2131166436;
        public static final int res_7f0704e5 = 2131166437;
        public static final int res_7f0704e6 = 2131166438;
        public static final int res_7f0704e7 = 2131166439;
    }

    /**
     * Drawable resource ids with second byte 0x08, with entries between 0x05e3 and 0x05ef.
     */
    public static final class drawable {
        public static final int res_7f0805e3 = 2131232227;
        public static final int res_7f0805e4 = 2131232228;
        public static final int res_7f0805e5 = 2131232229;
        public static final int res_7f0805e6 = 2131232230;
        public static final int res_7f0805e7 = 2131232231;
        public static final int res_7f0805e8 = 2131232232;
        public static final int res_7f0805e9 = 2131232233;
        public static final int res_7f0805ea = 2131232234;
        public static final int res_7f0805ec = 2131232236;
        public static final int res_7f0805ed = 2131232237;
        public static final int res_7f0805ee = 2131232238;
        public static final int res_7f0805ef = 2131232239;
    }

    /**
     * View id resources with second byte 0x09. The fields are not in numeric order, and low and
     * high entries are interleaved; Java gives field order no meaning, so code reads each field by
     * name and the value alone identifies the view.
     */
    public static final class id2 {
        public static final int res_7f090067 = 2131296359;
        public static final int res_7f090068 = 2131296360;
        public static final int res_7f090069 = 2131296361;
        public static final int res_7f09006a = 2131296362;
        public static final int res_7f09006b = 2131296363;
        public static final int res_7f09006c = 2131296364;
        public static final int res_7f09006d = 2131296365;
        public static final int res_7f090140 = 2131296576;
        public static final int res_7f090143 = 2131296579;
        public static final int res_7f090144 = 2131296580;
        public static final int res_7f090154 = 2131296596;
        public static final int res_7f090155 = 2131296597;
        public static final int res_7f090277 = 2131296887;
        public static final int res_7f090326 = 2131297062;
        public static final int res_7f09032a = 2131297066;
        public static final int res_7f090498 = 2131297432;
        public static final int res_7f09062e = 2131297838;
        public static final int res_7f0906c5 = 2131297989;
        public static final int res_7f09077d = 2131298173;
        public static final int res_7f090867 = 2131298407;
        public static final int res_7f09086a = 2131298410;
        public static final int res_7f0908a0 = 2131298464;
        public static final int res_7f0908de = 2131298526;
        public static final int res_7f0909c5 = 2131298757;
        public static final int res_7f0909d3 = 2131298771;
        public static final int res_7f0909d4 = 2131298772;
        public static final int res_7f09004d = 2131296333;
        public static final int res_7f090e23 = 2131299875;
        public static final int res_7f09004e = 2131296334;
        public static final int res_7f090e24 = 2131299876;
        public static final int res_7f09004f = 2131296335;
        public static final int res_7f090e29 = 2131299881;
        public static final int res_7f090050 = 2131296336;
        public static final int res_7f090e2a = 2131299882;
        public static final int res_7f090051 = 2131296337;
        public static final int res_7f090e2b = 2131299883;
        public static final int res_7f090052 = 2131296338;
        public static final int res_7f0913da = 2131301338;
        public static final int res_7f090053 = 2131296339;
        public static final int res_7f0913df = 2131301343;
        public static final int res_7f090054 = 2131296340;
        public static final int res_7f0913e3 = 2131301347;
        public static final int res_7f090055 = 2131296341;
        public static final int res_7f09152d = 2131301677;
        public static final int res_7f090056 = 2131296342;
        public static final int res_7f091577 = 2131301751;
        public static final int res_7f090057 = 2131296343;
        public static final int res_7f091578 = 2131301752;
        public static final int res_7f090058 = 2131296344;
        public static final int res_7f091579 = 2131301753;
        public static final int res_7f090059 = 2131296345;
        public static final int res_7f09157a = 2131301754;
        public static final int res_7f09005a = 2131296346;
        public static final int res_7f09157e = 2131301758;
        public static final int res_7f09005b = 2131296347;
        public static final int res_7f091580 = 2131301760;
        public static final int res_7f09005c = 2131296348;
        public static final int res_7f091581 = 2131301761;
        public static final int res_7f09005d = 2131296349;
        public static final int res_7f091582 = 2131301762;
        public static final int res_7f09005e = 2131296350;
        public static final int res_7f0915a2 = 2131301794;
        public static final int res_7f09005f = 2131296351;
        public static final int res_7f0915a3 = 2131301795;
        public static final int res_7f090060 = 2131296352;
        public static final int res_7f0915de = 2131301854;
        public static final int res_7f090061 = 2131296353;
        public static final int res_7f0915e1 = 2131301857;
        public static final int res_7f090062 = 2131296354;
        public static final int res_7f09162a = 2131301930;
        public static final int res_7f090063 = 2131296355;
        public static final int res_7f090064 = 2131296356;
        public static final int res_7f090065 = 2131296357;
        public static final int res_7f090066 = 2131296358;
    }

    /**
     * Layout resource ids with second byte 0x0a.
     */
    public static final class layout {
        public static final int res_7f0a001f = 2131361823;
        public static final int res_7f0a0079 = 2131361913;
    }

    /**
     * Mipmap resource ids with second byte 0x0c.
     */
    public static final class mipmap {
        public static final int res_7f0c00f4 = 2131493108;
        public static final int res_7f0c0306 = 2131493638;
        public static final int res_7f0c0307 = 2131493639;
        public static final int res_7f0c030e = 2131493646;
        public static final int res_7f0c030f = 2131493647;
        public static final int res_7f0c0313 = 2131493651;
        public static final int res_7f0c0314 = 2131493652;
    }

    /**
     * Style resource id with second byte 0x12 and entry 0x0000, so its value 2131886080 is exactly
     * 0x7f120000.
     */
    public static final class style {
        public static final int res_7f120000 = 2131886080;
    }

    /**
     * String resource ids with second byte 0x13.
     */
    public static final class string {
        public static final int res_7f13062b = 2131953195;
        public static final int res_7f131ab3 = 2131958451;
    }

    /**
     * Ids with second byte 0x14, a different type byte from the class named style above; value and
     * name still match, e.g. 0x7f14037a is 2132018042.
     */
    public static final class styleId {
        public static final int res_7f14037a = 2132018042;
        public static final int res_7f14037b = 2132018043;
        public static final int res_7f14037d = 2132018045;
        public static final int res_7f140380 = 2132018048;
        public static final int res_7f140382 = 2132018050;
        public static final int res_7f140510 = 2132018448;
        public static final int res_7f140511 = 2132018449;
        public static final int res_7f14063f = 2132018751;
    }

    // Attribute arrays are named after their last attribute id; index constants after the array they index.
    public static final class styleable {
        /**
         * Index constants for attrs_7f04084c run from 0 to 9, one per slot of that ten-element
         * array. A TypedArray obtained with the array is read at these positions, so index 5 gives
         * the value for id 2130969387, which matches attr.res_7f04032b.
         */
        public static final int attrs_7f04084c_0 = 0;
        public static final int attrs_7f04084c_1 = 1;
        public static final int attrs_7f04084c_2 = 2;
        public static final int attrs_7f04084c_3 = 3;
        public static final int attrs_7f04084c_4 = 4;
        public static final int attrs_7f04084c_5 = 5;
        public static final int attrs_7f04084c_6 = 6;
        public static final int attrs_7f04084c_7 = 7;
        public static final int attrs_7f04084c_8 = 8;
        public static final int attrs_7f04084c_9 = 9;
        /**
         * Indices 0 to 11 match the twelve entries of attrs_01010513. All of that array's ids have
         * package byte 0x01, so they are platform attributes rather than this package's 0x7f ids.
         */
        public static final int attrs_01010513_0 = 0;
        public static final int attrs_01010513_1 = 1;
        public static final int attrs_01010513_2 = 2;
        public static final int attrs_01010513_3 = 3;
        public static final int attrs_01010513_4 = 4;
        public static final int attrs_01010513_5 = 5;
        public static final int attrs_01010513_6 = 6;
        public static final int attrs_01010513_7 = 7;
        public static final int attrs_01010513_8 = 8;
        public static final int attrs_01010513_9 = 9;
        public static final int attrs_01010513_10 = 10;
        public static final int attrs_01010513_11 = 11;
        /**
         * Two indices for the two-element attrs_01010514.
         */
        public static final int attrs_01010514_0 = 0;
        public static final int attrs_01010514_1 = 1;
        /**
         * Indices 0 to 4 for attrs_7f0403d1; indices 0 to 2 fall on its platform ids, and 3 and 4
         * fall on its 0x7f ids.
         */
        public static final int attrs_7f0403d1_0 = 0;
        public static final int attrs_7f0403d1_1 = 1;
        public static final int attrs_7f0403d1_2 = 2;
        public static final int attrs_7f0403d1_3 = 3;
        public static final int attrs_7f0403d1_4 = 4;
        /**
         * Two indices for attrs_7f04071a.
         */
        public static final int attrs_7f04071a_0 = 0;
        public static final int attrs_7f04071a_1 = 1;
        /**
         * Worked case: attrs_7f04042c_3 is 3, and slot 3 of attrs_7f04042c holds 2130969579, which
         * is 0x7f0403eb, the value of attr.res_7f0403eb.
         */
        public static final int attrs_7f04042c_0 = 0;
        public static final int attrs_7f04042c_1 = 1;
        public static final int attrs_7f04042c_2 = 2;
        public static final int attrs_7f04042c_3 = 3;
        public static final int attrs_7f04042c_4 = 4;
        public static final int attrs_7f04042c_5 = 5;
        public static final int attrs_7f04042c_6 = 6;
        /**
         * Seven indices for attrs_7f040333, whose ids run consecutively from 0x7f04032d to
         * 0x7f040333.
         */
        public static final int attrs_7f040333_0 = 0;
        public static final int attrs_7f040333_1 = 1;
        public static final int attrs_7f040333_2 = 2;
        public static final int attrs_7f040333_3 = 3;
        public static final int attrs_7f040333_4 = 4;
        public static final int attrs_7f040333_5 = 5;
        public static final int attrs_7f040333_6 = 6;
        /**
         * Entries ascend numerically, so the smaller 0x01 platform ids come before the 0x7f ids.
         * The last entry, 2130969553, is 0x7f0403d1 and gives the array its name.
         */
        public static final int[] attrs_7f0403d1 = {16843173, 16843551, 16844359, 2130968656, 2130969553};
        /**
         * The last entry, 2130970394, is 0x7f04071a, the value of attr.res_7f04071a, as the naming
         * rule requires.
         */
        public static final int[] attrs_7f04071a = {2130969552, 2130970394};
        /**
         * The single platform id comes first, followed by six app attribute ids in ascending
         * order.
         */
        public static final int[] attrs_7f04042c = {16842931, 2130969576, 2130969577, 2130969579, 2130969631, 2130969643, 2130969644};
        /**
         * Seven consecutive ids, 2130969389 through 2130969395.
         */
        public static final int[] attrs_7f040333 = {2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395};
        /**
         * Five platform ids come before five app ids. Reordering the entries would shift every
         * attrs_7f04084c_N constant onto the wrong attribute.
         */
        public static final int[] attrs_7f04084c = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969387, 2130969396, 2130969397, 2130969398, 2130970700};
        /**
         * Twelve platform ids in ascending order, ending at 16844051, which is 0x01010513.
         */
        public static final int[] attrs_01010513 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * 16843173 also opens attrs_7f0403d1, so one attribute id can appear in several arrays,
         * each with its own index constants.
         */
        public static final int[] attrs_01010514 = {16843173, 16844052};
    }
}
