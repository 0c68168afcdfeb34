/*
 * Names every integer from 0 to 113 as a constant INDEX_n equal to n, 114 fields in all, with no
 * other members or logic. Each field is a static final int set from a literal, so Java treats it
 * as a compile-time constant and copies the number into every class that uses it. Editing a value
 * here therefore reaches callers only after they are recompiled.
 */
package SelvoFen.transfer4;

/**
 * A constant class of indices
 */
public class IndexConstants {
    /**
     * Fields are not in numeric order. This first run pairs each n from 26 to 51 with n + 52, so
     * INDEX_26 sits beside INDEX_78 and INDEX_51 beside INDEX_103. Declaration order has no effect
     * on the values, so new entries can go anywhere. A name must still match its number, since
     * nothing checks that INDEX_n holds n.
     */
    public static final int INDEX_26 = 26;
    public static final int INDEX_78 = 78;
    public static final int INDEX_27 = 27;
    public static final int INDEX_79 = 79;
    public static final int INDEX_28 = 28;
    public static final int INDEX_80 = 80;
    public static final int INDEX_29 = 29;
    public static final int INDEX_81 = 81;
    public static final int INDEX_30 = 30;
    public static final int INDEX_82 = 82;
    public static final int INDEX_31 = 31;
    public static final int INDEX_83 = 83;
    public static final int INDEX_32 = 32;
    public static final int INDEX_84 = 84;
    public static final int INDEX_33 = 33;
    public static final int INDEX_85 = 85;
    public static final int INDEX_34 = 34;
    public static final int INDEX_86 = 86;
    public static final int INDEX_35 = 35;
    public static final int INDEX_87 = 87;
    public static final int INDEX_36 = 36;
    public static final int INDEX_88 = 88;
    public static final int INDEX_37 = 37;
    public static final int INDEX_89 = 89;
    public static final int INDEX_38 = 38;
    public static final int INDEX_90 = 90;
    public static final int INDEX_39 = 39;
    public static final int INDEX_91 = 91;
    public static final int INDEX_40 = 40;
    public static final int INDEX_92 = 92;
    public static final int INDEX_41 = 41;
    public static final int INDEX_93 = 93;
    public static final int INDEX_42 = 42;
    public static final int INDEX_94 = 94;
    public static final int INDEX_43 = 43;
    public static final int INDEX_95 = 95;
    public static final int INDEX_44 = 44;
    public static final int INDEX_96 = 96;
    public static final int INDEX_45 = 45;
    public static final int INDEX_97 = 97;
    public static final int INDEX_46 = 46;
    public static final int INDEX_98 = 98;
    public static final int INDEX_47 = 47;
    public static final int INDEX_99 = 99;
    public static final int INDEX_48 = 48;
    public static final int INDEX_100 = 100;
    public static final int INDEX_49 = 49;
    public static final int INDEX_101 = 101;
    public static final int INDEX_50 = 50;
    public static final int INDEX_102 = 102;
    public static final int INDEX_51 = 51;
    public static final int INDEX_103 = 103;
    /**
     * The run switches to triples here, each n from 0 to 9 with n + 52 and n + 104, ending at
     * INDEX_9, INDEX_61 and INDEX_113. 113 is the largest value defined.
     */
    public static final int INDEX_0 = 0;
    public static final int INDEX_52 = 52;
    public static final int INDEX_104 = 104;
    public static final int INDEX_1 = 1;
    public static final int INDEX_53 = 53;
    public static final int INDEX_105 = 105;
    public static final int INDEX_2 = 2;
    public static final int INDEX_54 = 54;
    public static final int INDEX_106 = 106;
    public static final int INDEX_3 = 3;
    public static final int INDEX_55 = 55;
    public static final int INDEX_107 = 107;
    public static final int INDEX_4 = 4;
    public static final int INDEX_56 = 56;
    public static final int INDEX_108 = 108;
    public static final int INDEX_5 = 5;
    public static final int INDEX_57 = 57;
    public static final int INDEX_109 = 109;
    public static final int INDEX_6 = 6;
    public static final int INDEX_58 = 58;
    public static final int INDEX_110 = 110;
    public static final int INDEX_7 = 7;
    public static final int INDEX_59 = 59;
    public static final int INDEX_111 = 111;
    public static final int INDEX_8 = 8;
    public static final int INDEX_60 = 60;
    public static final int INDEX_112 = 112;
    public static final int INDEX_9 = 9;
    public static final int INDEX_61 = 61;
    public static final int INDEX_113 = 113;
    /**
     * Back to pairs, n and n + 52 for n from 10 to 25, which fills the last gaps. Together the
     * three runs cover 0 to 113 with no value repeated or skipped.
     */
    public static final int INDEX_10 = 10;
    public static final int INDEX_62 = 62;
    public static final int INDEX_11 = 11;
    public static final int INDEX_63 = 63;
    public static final int INDEX_12 = 12;
    public static final int INDEX_64 = 64;
    public static final int INDEX_13 = 13;
    public static final int INDEX_65 = 65;
    public static final int INDEX_14 = 14;
    public static final int INDEX_66 = 66;
    public static final int INDEX_15 = 15;
    public static final int INDEX_67 = 67;
    public static final int INDEX_16 = 16;
    public static final int INDEX_68 = 68;
    public static final int INDEX_17 = 17;
    public static final int INDEX_69 = 69;
    public static final int INDEX_18 = 18;
    public static final int INDEX_70 = 70;
    public static final int INDEX_19 = 19;
    public static final int INDEX_71 = 71;
    public static final int INDEX_20 = 20;
    public static final int INDEX_72 = 72;
    public static final int INDEX_21 = 21;
    public static final int INDEX_73 = 73;
    public static final int INDEX_22 = 22;
    public static final int INDEX_74 = 74;
    public static final int INDEX_23 = 23;
    public static final int INDEX_75 = 75;
    public static final int INDEX_24 = 24;
    public static final int INDEX_76 = 76;
    public static final int INDEX_25 = 25;
    public static final int INDEX_77 = 77;
}
