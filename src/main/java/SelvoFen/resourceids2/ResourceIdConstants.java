/*
 * Declares 114 public int constants, each named ID_ followed by its own value, covering every
 * integer from 0 through 113 with no gaps or repeats. They are static final fields initialised
 * with literals, so Java treats them as compile-time constants and copies the values into any
 * class that reads them; changing a value therefore needs those readers recompiled too.
 * Declaration order is interleaved rather than ascending and has no effect on the values.
 */
package SelvoFen.resourceids2;

/**
 * The class holds only static fields; it is neither final nor given a private constructor, so it
 * can be extended or instantiated, though an instance carries no state. Names match values in
 * every declaration, so ID_n equals n throughout; keep that when adding one.
 */
public class ResourceIdConstants {

    /**
     * The first 52 declarations alternate two runs, 26 through 51 paired with 78 through 103, each
     * value followed by the one 52 above it, e.g. ID_26 then ID_78.
     */
    public static final int ID_26 = 26;
    public static final int ID_78 = 78;
    public static final int ID_27 = 27;
    public static final int ID_79 = 79;
    public static final int ID_28 = 28;
    public static final int ID_80 = 80;
    public static final int ID_29 = 29;
    public static final int ID_81 = 81;
    public static final int ID_30 = 30;
    public static final int ID_82 = 82;
    public static final int ID_31 = 31;
    public static final int ID_83 = 83;
    public static final int ID_32 = 32;
    public static final int ID_84 = 84;
    public static final int ID_33 = 33;
    public static final int ID_85 = 85;
    public static final int ID_34 = 34;
    public static final int ID_86 = 86;
    public static final int ID_35 = 35;
    public static final int ID_87 = 87;
    public static final int ID_36 = 36;
    public static final int ID_88 = 88;
    public static final int ID_37 = 37;
    public static final int ID_89 = 89;
    public static final int ID_38 = 38;
    public static final int ID_90 = 90;
    public static final int ID_39 = 39;
    public static final int ID_91 = 91;
    public static final int ID_40 = 40;
    public static final int ID_92 = 92;
    public static final int ID_41 = 41;
    public static final int ID_93 = 93;
    public static final int ID_42 = 42;
    public static final int ID_94 = 94;
    public static final int ID_43 = 43;
    public static final int ID_95 = 95;
    public static final int ID_44 = 44;
    public static final int ID_96 = 96;
    public static final int ID_45 = 45;
    public static final int ID_97 = 97;
    public static final int ID_46 = 46;
    public static final int ID_98 = 98;
    public static final int ID_47 = 47;
    public static final int ID_99 = 99;
    public static final int ID_48 = 48;
    public static final int ID_100 = 100;
    public static final int ID_49 = 49;
    public static final int ID_101 = 101;
    public static final int ID_50 = 50;
    public static final int ID_102 = 102;
    public static final int ID_51 = 51;
    public static final int ID_103 = 103;
    /**
     * From here the order becomes triples of n, n+52 and n+104 for n from 0 to 9, e.g. ID_0,
     * ID_52, ID_104, ending with ID_9, ID_61, ID_113.
     */
    public static final int ID_0 = 0;
    public static final int ID_52 = 52;
    public static final int ID_104 = 104;
    public static final int ID_1 = 1;
    public static final int ID_53 = 53;
    public static final int ID_105 = 105;
    public static final int ID_2 = 2;
    public static final int ID_54 = 54;
    public static final int ID_106 = 106;
    public static final int ID_3 = 3;
    public static final int ID_55 = 55;
    public static final int ID_107 = 107;
    public static final int ID_4 = 4;
    public static final int ID_56 = 56;
    public static final int ID_108 = 108;
    public static final int ID_5 = 5;
    public static final int ID_57 = 57;
    public static final int ID_109 = 109;
    public static final int ID_6 = 6;
    public static final int ID_58 = 58;
    public static final int ID_110 = 110;
    public static final int ID_7 = 7;
    public static final int ID_59 = 59;
    public static final int ID_111 = 111;
    public static final int ID_8 = 8;
    public static final int ID_60 = 60;
    public static final int ID_112 = 112;
    public static final int ID_9 = 9;
    public static final int ID_61 = 61;
    public static final int ID_113 = 113;
    /**
     * The remaining declarations return to pairs of n and n+52 for n from 10 to 25, ending with
     * ID_25 and ID_77; with the runs above this accounts for each value from 0 to 113 exactly
     * once.
     */
    public static final int ID_10 = 10;
    public static final int ID_62 = 62;
    public static final int ID_11 = 11;
    public static final int ID_63 = 63;
    public static final int ID_12 = 12;
    public static final int ID_64 = 64;
    public static final int ID_13 = 13;
    public static final int ID_65 = 65;
    public static final int ID_14 = 14;
    public static final int ID_66 = 66;
    public static final int ID_15 = 15;
    public static final int ID_67 = 67;
    public static final int ID_16 = 16;
    public static final int ID_68 = 68;
    public static final int ID_17 = 17;
    public static final int ID_69 = 69;
    public static final int ID_18 = 18;
    public static final int ID_70 = 70;
    public static final int ID_19 = 19;
    public static final int ID_71 = 71;
    public static final int ID_20 = 20;
    public static final int ID_72 = 72;
    public static final int ID_21 = 21;
    public static final int ID_73 = 73;
    public static final int ID_22 = 22;
    public static final int ID_74 = 74;
    public static final int ID_23 = 23;
    public static final int ID_75 = 75;
    public static final int ID_24 = 24;
    public static final int ID_76 = 76;
    public static final int ID_25 = 25;
    public static final int ID_77 = 77;
}
