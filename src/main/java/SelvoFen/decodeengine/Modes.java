/*
 * Holds int flag constants in small groups, most of which restart at 0, and has no logic. Many
 * names share a value, so a value alone does not identify which name produced it, and names from
 * different groups may compare equal.
 */
package SelvoFen.decodeengine;

public interface Modes {
    /**
     * FLAG_A and FLAG_C are both 0, and FLAG_B and FLAG_D are both 1. No switch may list two of
     * them as case labels, because Java rejects duplicate case constants.
     */
    public static final int FLAG_A = 0x0000;
    public static final int FLAG_B = 0x0001;
    public static final int FLAG_C = 0x0000;
    public static final int FLAG_D = 0x0001;

    public static final int FLAG_E = 0x0000;
    public static final int FLAG_F = 0x0001;
    public static final int FLAG_G = 0x0000;
    public static final int FLAG_H = 0x0001;

    /**
     * FLAG_I starts this group at 2 rather than 0, while FLAG_J to FLAG_L fall back to 0 and 1.
     */
    public static final int FLAG_I = 0x0002;
    public static final int FLAG_J = 0x0000;
    public static final int FLAG_K = 0x0001;
    public static final int FLAG_L = 0x0000;

    public static final int FLAG_M = 0x0001;
    public static final int FLAG_N = 0x0000;
    public static final int FLAG_O = 0x0001;
    public static final int FLAG_P = 0x0000;

    public static final int FLAG_Q = 0x0001;
    public static final int FLAG_R = 0x0000;
    public static final int FLAG_S = 0x0001;
    public static final int FLAG_T = 0x0002;

    public static final int FLAG_U = 0x0000;
    public static final int FLAG_V = 0x0001;
    public static final int FLAG_W = 0x0000;
    public static final int FLAG_X = 0x0001;

    /**
     * FLAG_W to FLAG_Z run 0, 1, 2 and 3, and FLAG_a restarts at 0.
     */
    public static final int FLAG_Y = 0x0002;
    public static final int FLAG_Z = 0x0003;
    public static final int FLAG_a = 0x0000;
    public static final int FLAG_b = 0x0001;




    public static final int FLAG_c = 0x0000;
    public static final int FLAG_d = 0x0001;
    public static final int FLAG_e = 0x0002;
    public static final int FLAG_f = 0x0000;
    public static final int FLAG_g = 0x0001;
    public static final int FLAG_h = 0x0000;
    public static final int FLAG_i = 0x0001;
    /**
     * FLAG_i and FLAG_j are both 1, and FLAG_j to FLAG_m run 1 through 4.
     */
    public static final int FLAG_j = 0x0001;
    public static final int FLAG_k = 0x0002;
    public static final int FLAG_l = 0x0003;
    public static final int FLAG_m = 0x0004;
    public static final int FLAG_n = 0x0000;
    public static final int FLAG_o = 0x0001;
    public static final int FLAG_p = 0x0000;
    public static final int FLAG_q = 0x0001;
    public static final int FLAG_r = 0x0000;
    public static final int FLAG_s = 0x0001;
    public static final int FLAG_t = 0x0000;
    public static final int FLAG_u = 0x0001;
    public static final int FLAG_v = 0x0002;
    public static final int FLAG_w = 0x0000;
    public static final int FLAG_x = 0x0001;



    public static final int FLAG_y = 0x0000;
    public static final int FLAG_z = 0x0001;
    /**
     * FLAG_a0 to FLAG_c0 continue at 4, 5 and 6 after FLAG_y and FLAG_z at 0 and 1, leaving 2 and
     * 3 unused here.
     */
    public static final int FLAG_a0 = 0x0004;
    public static final int FLAG_b0 = 0x0005;

    public static final int FLAG_c0 = 0x0006;
    /**
     * From FLAG_e0 to FLAG_i0, each value is a single bit (1, 2, 4, 8 and 16), so they can be
     * combined with | and tested with &, with FLAG_d0 as the empty set.
     */
    public static final int FLAG_d0 = 0x0000;
    public static final int FLAG_e0 = 0x0001;
    public static final int FLAG_f0 = 0x0002;
    public static final int FLAG_g0 = 0x0004;
    public static final int FLAG_h0 = 0x0008;
    public static final int FLAG_i0 = 0x0010;
    public static final int FLAG_j0 = 0x0000;
    public static final int FLAG_k0 = 0x0001;

    public static final int FLAG_l0 = 0x0000;
    public static final int FLAG_m0 = 0x0001;
    public static final int FLAG_n0 = 0x0000;
    public static final int FLAG_o0 = 0x0001;

    public static final int FLAG_p0 = 0x0000;
    public static final int FLAG_q0 = 0x0001;
    public static final int FLAG_r0 = 0x0000;
    public static final int FLAG_s0 = 0x0001;
    public static final int FLAG_t0 = 0x0000;
    public static final int FLAG_u0 = 0x0001;
    public static final int FLAG_v0 = 0x0002;
    public static final int FLAG_w0 = 0x0003;

    public static final int FLAG_x0 = 0x0000;
    public static final int FLAG_y0 = 0x0001;
    public static final int FLAG_z0 = 0x0002;
    public static final int FLAG_A0 = 0x0003;

    public static final int FLAG_B0 = 0x0000;
    public static final int FLAG_C0 = 0x0001;
    public static final int FLAG_D0 = 0x0000;
    public static final int FLAG_E0 = 0x0001;
    public static final int FLAG_F0 = 0x0000;
    public static final int FLAG_G0 = 0x0001;
    public static final int FLAG_H0 = 0x0000;
    public static final int FLAG_I0 = 0x0001;

    /**
     * FLAG_P0, 0x000C, equals FLAG_N0 | FLAG_O0, that is 4 + 8 = 12. FLAG_M0 equals FLAG_K0 |
     * FLAG_L0, that is 1 + 2 = 3.
     */
    public static final int FLAG_J0 = 0x0000;
    public static final int FLAG_K0 = 0x0001;
    public static final int FLAG_L0 = 0x0002;
    public static final int FLAG_M0 = 0x0003;
    public static final int FLAG_N0 = 0x0004;
    public static final int FLAG_O0 = 0x0008;
    public static final int FLAG_P0 = 0x000C;

    public static final int FLAG_Q0 = 0x0000;
    public static final int FLAG_R0 = 0x0001;
}
