/*
 * Groups fixed decimal-digit strings into two named sets, STATUS_A to STATUS_I and CODE_A to
 * CODE_Z, and holds no logic. No value appears twice across the two sets, so each string maps back
 * to exactly one name.
 */
package SelvoFen.decodeengine;

public interface CodeStrings {
    /**
     * Interface fields are implicitly public, static and final. Compare them with other strings
     * using equals, because an equal string built at run time need not be the same object.
     */
    public static final String STATUS_A = "5379";
    public static final String STATUS_B = "5633";
    public static final String STATUS_C = "6145";
    public static final String STATUS_D = "6401";
    public static final String STATUS_E = "6657";
    public static final String STATUS_F = "6913";
    public static final String STATUS_G = "7169";
    public static final String STATUS_H = "7425";
    public static final String STATUS_I = "1283";

    /**
     * The CODE values rise in numeric order from CODE_A to CODE_Z, while the STATUS set ends with
     * STATUS_I, its smallest value.
     */
    public static final String CODE_A = "257";
    public static final String CODE_B = "258";
    public static final String CODE_C = "769";
    public static final String CODE_D = "1025";
    public static final String CODE_E = "1026";
    public static final String CODE_F = "1281";
    public static final String CODE_G = "1282";
    public static final String CODE_H = "1537";
    public static final String CODE_I = "1538";
    public static final String CODE_J = "1539";
    public static final String CODE_K = "1793";
    public static final String CODE_L = "2049";
    public static final String CODE_M = "2305";
    public static final String CODE_N = "2306";
    public static final String CODE_O = "2561";
    public static final String CODE_P = "2562";
    public static final String CODE_Q = "2563";
    public static final String CODE_R = "2817";
    public static final String CODE_S = "2818";
    public static final String CODE_T = "3073";
    public static final String CODE_U = "3074";
    public static final String CODE_V = "4097";
    public static final String CODE_W = "4353";
    public static final String CODE_X = "4609";
    public static final String CODE_Y = "5377";
    public static final String CODE_Z = "5378";
}
