/*
 * Holds int constants CONST_0 through CONST_113, one for every value in that range, each equal to
 * the number in its name. They are declared interleaved rather than in ascending order. As static
 * final ints set from literals they are compile-time constants, so javac inlines their values at
 * each use site. Code that uses a constant must therefore be recompiled if the value changes.
 */
package SelvoFen.Resources;

/**
 * The class is neither final nor given a private constructor, so it can be instantiated or
 * subclassed, though it holds only static constants.
 */
public class IndexConstants {
    /**
     * The declarations begin at 26, paired with 78, rather than at 0.
     */
    public static final int CONST_26 = 26;
    public static final int CONST_78 = 78;
    public static final int CONST_27 = 27;
    public static final int CONST_79 = 79;
    public static final int CONST_28 = 28;
    public static final int CONST_80 = 80;
    public static final int CONST_29 = 29;
    public static final int CONST_81 = 81;
    public static final int CONST_30 = 30;
    public static final int CONST_82 = 82;
    public static final int CONST_31 = 31;
    public static final int CONST_83 = 83;
    public static final int CONST_32 = 32;
    public static final int CONST_84 = 84;
    public static final int CONST_33 = 33;
    public static final int CONST_85 = 85;
    public static final int CONST_34 = 34;
    public static final int CONST_86 = 86;
    public static final int CONST_35 = 35;
    public static final int CONST_87 = 87;
    public static final int CONST_36 = 36;
    public static final int CONST_88 = 88;
    public static final int CONST_37 = 37;
    public static final int CONST_89 = 89;
    public static final int CONST_38 = 38;
    public static final int CONST_90 = 90;
    public static final int CONST_39 = 39;
    public static final int CONST_91 = 91;
    public static final int CONST_40 = 40;
    public static final int CONST_92 = 92;
    public static final int CONST_41 = 41;
    public static final int CONST_93 = 93;
    public static final int CONST_42 = 42;
    public static final int CONST_94 = 94;
    public static final int CONST_43 = 43;
    public static final int CONST_95 = 95;
    public static final int CONST_44 = 44;
    public static final int CONST_96 = 96;
    public static final int CONST_45 = 45;
    public static final int CONST_97 = 97;
    public static final int CONST_46 = 46;
    public static final int CONST_98 = 98;
    public static final int CONST_47 = 47;
    public static final int CONST_99 = 99;
    public static final int CONST_48 = 48;
    public static final int CONST_100 = 100;
    public static final int CONST_49 = 49;
    public static final int CONST_101 = 101;
    public static final int CONST_50 = 50;
    public static final int CONST_102 = 102;
    public static final int CONST_51 = 51;
    public static final int CONST_103 = 103;
    /**
     * The lowest value starts here, in a run that steps through 0, 52 and 104 together.
     */
    public static final int CONST_0 = 0;
    public static final int CONST_52 = 52;
    public static final int CONST_104 = 104;
    public static final int CONST_1 = 1;
    public static final int CONST_53 = 53;
    public static final int CONST_105 = 105;
    public static final int CONST_2 = 2;
    public static final int CONST_54 = 54;
    public static final int CONST_106 = 106;
    public static final int CONST_3 = 3;
    public static final int CONST_55 = 55;
    public static final int CONST_107 = 107;
    public static final int CONST_4 = 4;
    public static final int CONST_56 = 56;
    public static final int CONST_108 = 108;
    public static final int CONST_5 = 5;
    public static final int CONST_57 = 57;
    public static final int CONST_109 = 109;
    public static final int CONST_6 = 6;
    public static final int CONST_58 = 58;
    public static final int CONST_110 = 110;
    public static final int CONST_7 = 7;
    public static final int CONST_59 = 59;
    public static final int CONST_111 = 111;
    public static final int CONST_8 = 8;
    public static final int CONST_60 = 60;
    public static final int CONST_112 = 112;
    public static final int CONST_9 = 9;
    public static final int CONST_61 = 61;
    /**
     * 113 is the largest value; after it the runs continue in pairs of 10 with 62 up to 25 with
     * 77.
     */
    public static final int CONST_113 = 113;
    public static final int CONST_10 = 10;
    public static final int CONST_62 = 62;
    public static final int CONST_11 = 11;
    public static final int CONST_63 = 63;
    public static final int CONST_12 = 12;
    public static final int CONST_64 = 64;
    public static final int CONST_13 = 13;
    public static final int CONST_65 = 65;
    public static final int CONST_14 = 14;
    public static final int CONST_66 = 66;
    public static final int CONST_15 = 15;
    public static final int CONST_67 = 67;
    public static final int CONST_16 = 16;
    public static final int CONST_68 = 68;
    public static final int CONST_17 = 17;
    public static final int CONST_69 = 69;
    public static final int CONST_18 = 18;
    public static final int CONST_70 = 70;
    public static final int CONST_19 = 19;
    public static final int CONST_71 = 71;
    public static final int CONST_20 = 20;
    public static final int CONST_72 = 72;
    public static final int CONST_21 = 21;
    public static final int CONST_73 = 73;
    public static final int CONST_22 = 22;
    public static final int CONST_74 = 74;
    public static final int CONST_23 = 23;
    public static final int CONST_75 = 75;
    public static final int CONST_24 = 24;
    public static final int CONST_76 = 76;
    public static final int CONST_25 = 25;
    public static final int CONST_77 = 77;
}
