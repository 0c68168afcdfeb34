/*
 * Defines int constants code0 through code113, each equal to the number in its name, with no gaps.
 * The class holds nothing else, and these fixed values are its only state.
 */
package SelvoFen.featureflags;

/**
 * The class is neither final nor given a constructor, so Java supplies a public no-argument one
 * and the class can be subclassed or instantiated, though instances add nothing.
 */
public class IntConstants {

    /**
     * These static final ints are initialized with literals, so they are compile-time constants.
     * javac copies each value into every class that reads it, so a change here takes effect
     * elsewhere only after those classes are recompiled.
     */
    public static final int code0 = 0;
    public static final int code1 = 1;
    public static final int code2 = 2;
    public static final int code3 = 3;
    public static final int code4 = 4;
    public static final int code5 = 5;
    public static final int code6 = 6;
    public static final int code7 = 7;
    public static final int code8 = 8;
    public static final int code9 = 9;
    public static final int code10 = 10;
    public static final int code11 = 11;
    public static final int code12 = 12;
    public static final int code13 = 13;
    public static final int code14 = 14;
    public static final int code15 = 15;
    public static final int code16 = 16;
    public static final int code17 = 17;
    public static final int code18 = 18;
    public static final int code19 = 19;
    /**
     * Each name gives its value directly, so code20 is 20 and code57 is 57; renumbering any member
     * would break that rule for every reader.
     */
    public static final int code20 = 20;
    public static final int code21 = 21;
    public static final int code22 = 22;
    public static final int code23 = 23;
    public static final int code24 = 24;
    public static final int code25 = 25;
    public static final int code26 = 26;
    public static final int code27 = 27;
    public static final int code28 = 28;
    public static final int code29 = 29;
    public static final int code30 = 30;
    public static final int code31 = 31;
    public static final int code32 = 32;
    public static final int code33 = 33;
    public static final int code34 = 34;
    public static final int code35 = 35;
    public static final int code36 = 36;
    public static final int code37 = 37;
    public static final int code38 = 38;
    public static final int code39 = 39;
    public static final int code40 = 40;
    public static final int code41 = 41;
    public static final int code42 = 42;
    public static final int code43 = 43;
    public static final int code44 = 44;
    public static final int code45 = 45;
    public static final int code46 = 46;
    public static final int code47 = 47;
    public static final int code48 = 48;
    public static final int code49 = 49;
    public static final int code50 = 50;
    public static final int code51 = 51;
    public static final int code52 = 52;
    public static final int code53 = 53;
    public static final int code54 = 54;
    public static final int code55 = 55;
    public static final int code56 = 56;
    public static final int code57 = 57;
    public static final int code58 = 58;
    public static final int code59 = 59;
    public static final int code60 = 60;
    public static final int code61 = 61;
    public static final int code62 = 62;
    public static final int code63 = 63;
    public static final int code64 = 64;
    public static final int code65 = 65;
    public static final int code66 = 66;
    public static final int code67 = 67;
    public static final int code68 = 68;
    public static final int code69 = 69;
    /**
     * As constant expressions these can serve as case labels in a switch over an int, and two
     * equal labels, such as code40 and a literal 40, would be rejected as duplicates.
     */
    public static final int code70 = 70;
    public static final int code71 = 71;
    public static final int code72 = 72;
    public static final int code73 = 73;
    public static final int code74 = 74;
    public static final int code75 = 75;
    public static final int code76 = 76;
    public static final int code77 = 77;
    public static final int code78 = 78;
    public static final int code79 = 79;
    public static final int code80 = 80;
    public static final int code81 = 81;
    public static final int code82 = 82;
    public static final int code83 = 83;
    public static final int code84 = 84;
    public static final int code85 = 85;
    public static final int code86 = 86;
    public static final int code87 = 87;
    public static final int code88 = 88;
    public static final int code89 = 89;
    public static final int code90 = 90;
    public static final int code91 = 91;
    public static final int code92 = 92;
    public static final int code93 = 93;
    public static final int code94 = 94;
    public static final int code95 = 95;
    public static final int code96 = 96;
    public static final int code97 = 97;
    public static final int code98 = 98;
    public static final int code99 = 99;

    /**
     * From code100 on the names have three digits, and the run still goes up one step at a time,
     * with code101 equal to 101, through to code113.
     */
    public static final int code100 = 100;
    public static final int code101 = 101;
    public static final int code102 = 102;
    public static final int code103 = 103;
    public static final int code104 = 104;
    public static final int code105 = 105;
    public static final int code106 = 106;
    public static final int code107 = 107;
    public static final int code108 = 108;
    public static final int code109 = 109;
    public static final int code110 = 110;
    public static final int code111 = 111;
    public static final int code112 = 112;
    /**
     * code113, with value 113, is the largest, and no constant here stands for a value above it or
     * below code0.
     */
    public static final int code113 = 113;
}
