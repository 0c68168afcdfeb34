/*
 * Declares the pad's integer command codes as public static final constants on a subclass of
 * ResultCodes, so code that extends or references this class gets them beside whatever ResultCodes
 * declares. Each value is a plain int with no grouping logic; the names alone decide which code a
 * caller sends or compares.
 */
package SelvoFen.pinpad;

import SelvoFen.common.ResultCodes;

/**
 * The type Command codes.
 *
 */
public class CommandCodes extends ResultCodes {

    public static final int CMD_A = 0x34;
    public static final int CMD_B = 0x4d;
    public static final int CMD_C = 0x22;
    public static final int CMD_D = 0x2b;
    public static final int CMD_E = 0x32;
    public static final int CMD_F = 0x27;
    public static final int CMD_G = 0x20;
    public static final int CMD_H = 0x3e;
    public static final int CMD_I = 0x48;
    public static final int CMD_J = 0x36;
    public static final int CMD_K = 0x2d;
    public static final int CMD_L = 0x4c;

    public static final int CMD_M = 0x5c;
    public static final int CMD_N = 0x23;
    public static final int CMD_O = 0x25;
    public static final int CMD_P = 0x40;

    /**
     * CMD_R (0x80) and CMD_S (0x8b) are above 127, so cast to Java's signed byte they become -128
     * and -117, and a received byte matches them only after masking with 0xff.
     */
    public static final int CMD_Q = 0x55;
    public static final int CMD_R = 0x80;
    public static final int CMD_S = 0x8b;
    /**
     * These three exceed one byte; cast to byte, 0xff01 keeps only 0x01, equal to CMD_T_LOW.
     */
    public static final int CMD_T = 0xff01;
    public static final int CMD_U = 0xff02;
    public static final int CMD_V = 0xff03;
    public static final int CMD_W = 0x66;
    public static final int CMD_G_LOW = 0x02;
    public static final int CMD_H_LOW = 0x1b;
    public static final int CMD_I_LOW = 0x3f;
    public static final int CMD_J_LOW = 0x2f;
    public static final int CMD_K_LOW = 0x30;
    public static final int CMD_L_LOW = 0x2e;
    public static final int CMD_M_LOW = 0x26;
    public static final int CMD_N_LOW = 0x2a;
    public static final int CMD_O_LOW = 0x24;
    public static final int CMD_P_LOW = 0x2c;
    public static final int CMD_Q_LOW = 0x49;
    public static final int CMD_R_LOW = 0x4b;
    public static final int CMD_S_LOW = 0x4e;
    public static final int CMD_T_LOW = 0x01;

    public static final int CMD_U_LOW = 0x29;
    public static final int CMD_V_LOW = 0x4a;
    public static final int CMD_W_LOW = 0x21;
    public static final int CMD_X_LOW = 0x31;
    public static final int CMD_Y_LOW = 0x33;
    /**
     * Shares 0x34 with CMD_A, so both cannot be case labels in one switch.
     */
    public static final int CMD_Z_LOW = 0x34;
}
