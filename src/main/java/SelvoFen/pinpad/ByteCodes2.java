/*
 * Holds named byte constants in which each VALUE_n holds exactly n, and no two constants share a
 * value. Every value fits in a signed byte.
 */
package SelvoFen.pinpad;

/**
 * The Interface: byte codes
 */
public interface ByteCodes2
{
    /**
     * These six values sit outside the run from 0 to 23 that follows.
     */
    byte VALUE_49 = 49;
    byte VALUE_50 = 50;
    byte VALUE_51 = 51;
    byte VALUE_52 = 52;
    byte VALUE_53 = 53;
    byte VALUE_30 = 30;

    byte VALUE_0 = 0;
    byte VALUE_1 = 1;
    byte VALUE_2 = 2;
    byte VALUE_3 = 3;
    byte VALUE_4 = 4;
    byte VALUE_5 = 5;
    byte VALUE_6 = 6;
    byte VALUE_7 = 7;
    byte VALUE_8 = 8;
    byte VALUE_9 = 9;
    byte VALUE_10 = 10;
    byte VALUE_11 = 11;
    byte VALUE_12 = 12;
    byte VALUE_13 = 13;
    byte VALUE_14 = 14;
    byte VALUE_15 = 15;
    byte VALUE_16 = 16;
    byte VALUE_17 = 17;
    byte VALUE_18 = 18;
    byte VALUE_19 = 19;
    byte VALUE_20 = 20;
    byte VALUE_21 = 21;
    byte VALUE_22 = 22;
    byte VALUE_23 = 23;
    byte VALUE_28 = 28;
    byte VALUE_32 = 32;
}
