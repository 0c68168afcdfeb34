/*
 * Gathers integer resource identifiers for one feature into static nested classes, one per
 * resource kind, so that other code can pass them to Android resource and view lookups. Most kinds
 * hold two groups. The first group is fields bound to integer literals. The second is fields that
 * alias the same-named field of the matching nested class in the imported R class. The styleable
 * section pairs an array of attribute ids with position constants into that array, and its
 * literals repeat the attr values in the same order. There are no methods, so reading a field is
 * the only operation.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module;

import com.sytarix.ecommerce.mobile.R;

/**
 * Holds no instance state and declares no methods. The final modifier only stops subclassing, and
 * every member is a static nested class, so callers always reach a value as ResourceIds.kind.name.
 * The nested class names attr, dimen, drawable, id, layout, mipmap, string and styleable match R's
 * own nested class names. For any alias field, swapping the outer qualifier between R and
 * ResourceIds therefore names a field with the same value.
 */
public final class ResourceIds {
  /**
   * Holds twelve attribute identifiers bound to literals, declared in ascending value order. The
   * same twelve values, in the same order, make up styleable.styleable_attrs, so a change here has
   * to be repeated there or the two lists stop agreeing. Each field is a static final int with a
   * literal initializer, which makes it a constant variable. Java copies such a value into every
   * class that reads it at compile time, so a changed value reaches callers only after they are
   * recompiled.
   */
  public static final class attr {
    /**
     * attr_a to attr_c form one consecutive run: 2130969291, 2130969292 and 2130969293. The next
     * value, attr_d, jumps by 183, so the attributes are not one contiguous block, and no value
     * can be found by adding an offset to attr_a.
     */
    public static final int attr_a = 2130969291;

    public static final int attr_b = 2130969292;

    public static final int attr_c = 2130969293;

    /**
     * attr_d and attr_e are adjacent, at 2130969476 and 2130969477. They sit at positions 3 and 4
     * of styleable_attrs, which styleable_e and styleable_f name.
     */
    public static final int attr_d = 2130969476;

    public static final int attr_e = 2130969477;

    /**
     * attr_f stands alone at 2130969508, 31 above attr_e. Its position in styleable_attrs is 5,
     * read through styleable_g.
     */
    public static final int attr_f = 2130969508;

    /**
     * attr_g (2130970309) and attr_h (2130970311) differ by 2, so the integer between them belongs
     * to no field of this class. They fill positions 6 and 7 of styleable_attrs, named by
     * styleable_h and styleable_i.
     */
    public static final int attr_g = 2130970309;

    public static final int attr_h = 2130970311;

    /**
     * attr_i, at 2130970495, is position 8 of styleable_attrs and is reached with styleable_j.
     */
    public static final int attr_i = 2130970495;

    /**
     * attr_j, attr_k and attr_l end the list as three consecutive values, 2130970565 to
     * 2130970567. They occupy the last three positions, 9 to 11, named styleable_k, styleable_l
     * and styleable_m, so the array has length 12 and 11 is its largest valid index.
     */
    public static final int attr_j = 2130970565;

    public static final int attr_k = 2130970566;

    public static final int attr_l = 2130970567;
  }

  /**
   * Holds two dimension identifiers with adjacent values, 2131166715 and 2131166716. This class
   * has no R aliases, so every dimension id it offers is a literal that changes only when edited
   * here.
   */
  public static final class dimen {
    public static final int dimen_a = 2131166715;

    public static final int dimen_b = 2131166716;
  }

  /**
   * Holds drawable identifiers in two groups: the literals drawable_a to drawable_J, then aliases
   * of the R.drawable fields of the same names. The literals are declared a to z, then A to J, and
   * their values rise in that same order. Within this class's literals, a later name therefore
   * always has a larger value.
   */
  public static final class drawable {
    /**
     * drawable_a and drawable_b are isolated values 475 apart, and neither belongs to the block
     * that starts at drawable_c.
     */
    public static final int drawable_a = 2131231139;

    public static final int drawable_b = 2131231614;

    /**
     * drawable_c to drawable_y are 23 consecutive values, from 2131231690 to 2131231712. Inside
     * that block, adding k to drawable_c gives the k-th following letter; for example, 2131231690
     * + 4 = 2131231694, which is drawable_g. This arithmetic fails outside the block.
     */
    public static final int drawable_c = 2131231690;

    public static final int drawable_d = 2131231691;

    public static final int drawable_e = 2131231692;

    public static final int drawable_f = 2131231693;

    public static final int drawable_g = 2131231694;

    public static final int drawable_h = 2131231695;

    public static final int drawable_i = 2131231696;

    public static final int drawable_j = 2131231697;

    public static final int drawable_k = 2131231698;

    public static final int drawable_l = 2131231699;

    public static final int drawable_m = 2131231700;

    public static final int drawable_n = 2131231701;

    public static final int drawable_o = 2131231702;

    public static final int drawable_p = 2131231703;

    public static final int drawable_q = 2131231704;

    public static final int drawable_r = 2131231705;

    public static final int drawable_s = 2131231706;

    public static final int drawable_t = 2131231707;

    public static final int drawable_u = 2131231708;

    public static final int drawable_v = 2131231709;

    public static final int drawable_w = 2131231710;

    public static final int drawable_x = 2131231711;

    public static final int drawable_y = 2131231712;

    /**
     * drawable_z breaks the run: at 2131231806 it is 94 above drawable_y.
     */
    public static final int drawable_z = 2131231806;

    /**
     * drawable_A to drawable_F are six consecutive values, 2131232178 to 2131232183, all above
     * drawable_z. The capital letters therefore continue the ascending order after the lowercase
     * ones.
     */
    public static final int drawable_A = 2131232178;

    public static final int drawable_B = 2131232179;

    public static final int drawable_C = 2131232180;

    public static final int drawable_D = 2131232181;

    public static final int drawable_E = 2131232182;

    public static final int drawable_F = 2131232183;

    /**
     * drawable_G (2131232479) and drawable_H (2131232481) are two apart, and drawable_H,
     * drawable_I and drawable_J are consecutive up to 2131232483, the largest drawable literal
     * here.
     */
    public static final int drawable_G = 2131232479;

    public static final int drawable_H = 2131232481;

    public static final int drawable_I = 2131232482;

    public static final int drawable_J = 2131232483;
      /**
       * From here on, each drawable field takes the value of the R.drawable field with the same
       * name. If that R field is itself a constant variable, Java folds the value in at compile
       * time. Otherwise the value is read when ResourceIds.drawable is first initialized. The R
       * qualifier is needed, because inside this class the bare name drawable means
       * ResourceIds.drawable and not R's class.
       */
      public static final int alerts_option_icon = R.drawable.alerts_option_icon;
      public static final int calendar_left_arrow = R.drawable.calendar_left_arrow;
      public static final int calendar_right_arrow = R.drawable.calendar_right_arrow;
      public static final int calendar_today_background = R.drawable.calendar_today_background;
      public static final int calendar_today_selected_background = R.drawable.calendar_today_selected_background;
      public static final int cancel_option_icon = R.drawable.cancel_option_icon;
      public static final int header_icon = R.drawable.header_icon;
      /**
       * Like every alias in the file, the field name is spelled exactly as the R field name, long
       * prefix included. A search for a resource name therefore finds both its R field and its
       * alias here. Renaming the resource breaks this line until the right-hand side is updated
       * too.
       */
      public static final int mobile_accept_module_ic_universal_circled_check = R.drawable.mobile_accept_module_ic_universal_circled_check;
      public static final int mobile_accept_module_ic_universal_pending_icon = R.drawable.mobile_accept_module_ic_universal_pending_icon;
      /**
       * ic_payment_error and ic_payment_success sit at the end of the list rather than in
       * alphabetical place. Field order has no effect on values or lookups, so a new alias can go
       * anywhere in the class.
       */
      public static final int ic_payment_error = R.drawable.ic_payment_error;
      public static final int ic_payment_success = R.drawable.ic_payment_success;
  }

  /**
   * Holds identifiers of the id resource type: the literals id_a to id_u7, then aliases of R.id.
   * The literal names run a to z, then A to Z, then repeat with the suffixes 0 to 7. Their values
   * rise in exactly that order, so a name's place in that order is its place in ascending value
   * order.
   */
  public static final class id {
    /**
     * id_a stands alone at 2131296462, and the next value, id_b, is 601 higher.
     */
    public static final int id_a = 2131296462;

    /**
     * id_b, id_c and id_d are consecutive, from 2131297063 to 2131297065. id_e follows 12 later,
     * at 2131297077.
     */
    public static final int id_b = 2131297063;

    public static final int id_c = 2131297064;

    public static final int id_d = 2131297065;

    public static final int id_e = 2131297077;

    /**
     * id_f (2131297882) is six below id_g. id_g to id_j form a run of four values, from 2131297888
     * to 2131297891.
     */
    public static final int id_f = 2131297882;

    public static final int id_g = 2131297888;

    public static final int id_h = 2131297889;

    public static final int id_i = 2131297890;

    public static final int id_j = 2131297891;

    /**
     * id_k (2131298090) and id_l (2131298526) are each isolated, with no neighbour one above or
     * one below among these fields.
     */
    public static final int id_k = 2131298090;

    public static final int id_l = 2131298526;

    /**
     * id_m opens the longest run in this class, where each name holds one more than the name
     * before it. The run goes from 2131299209 to id_i7, broken only once at id_W2. For example,
     * id_z is 13 names after id_m, so it holds 2131299209 + 13 = 2131299222.
     */
    public static final int id_m = 2131299209;

    public static final int id_n = 2131299210;

    public static final int id_o = 2131299211;

    public static final int id_p = 2131299212;

    public static final int id_q = 2131299213;

    public static final int id_r = 2131299214;

    public static final int id_s = 2131299215;

    public static final int id_t = 2131299216;

    public static final int id_u = 2131299217;

    public static final int id_v = 2131299218;

    public static final int id_w = 2131299219;

    public static final int id_x = 2131299220;

    public static final int id_y = 2131299221;

    public static final int id_z = 2131299222;

    public static final int id_A = 2131299223;

    public static final int id_B = 2131299224;

    public static final int id_C = 2131299225;

    public static final int id_D = 2131299226;

    public static final int id_E = 2131299227;

    public static final int id_F = 2131299228;

    public static final int id_G = 2131299229;

    public static final int id_H = 2131299230;

    public static final int id_I = 2131299231;

    public static final int id_J = 2131299232;

    public static final int id_K = 2131299233;

    public static final int id_L = 2131299234;

    public static final int id_M = 2131299235;

    public static final int id_N = 2131299236;

    public static final int id_O = 2131299237;

    public static final int id_P = 2131299238;

    public static final int id_Q = 2131299239;

    public static final int id_R = 2131299240;

    public static final int id_S = 2131299241;

    public static final int id_T = 2131299242;

    public static final int id_U = 2131299243;

    public static final int id_V = 2131299244;

    public static final int id_W = 2131299245;

    public static final int id_X = 2131299246;

    public static final int id_Y = 2131299247;

    public static final int id_Z = 2131299248;

    /**
     * Once all 52 single letters are used, the names restart at a with suffix 0, and the values
     * keep rising by one: id_Z is 2131299248 and id_a0 is 2131299249. Later suffixes restart the
     * same way, for example id_Z0 at 2131299300 followed by id_a1 at 2131299301.
     */
    public static final int id_a0 = 2131299249;

    public static final int id_b0 = 2131299250;

    public static final int id_c0 = 2131299251;

    public static final int id_d0 = 2131299252;

    public static final int id_e0 = 2131299253;

    public static final int id_f0 = 2131299254;

    public static final int id_g0 = 2131299255;

    public static final int id_h0 = 2131299256;

    public static final int id_i0 = 2131299257;

    public static final int id_j0 = 2131299258;

    public static final int id_k0 = 2131299259;

    public static final int id_l0 = 2131299260;

    public static final int id_m0 = 2131299261;

    public static final int id_n0 = 2131299262;

    public static final int id_o0 = 2131299263;

    public static final int id_p0 = 2131299264;

    public static final int id_q0 = 2131299265;

    public static final int id_r0 = 2131299266;

    public static final int id_s0 = 2131299267;

    public static final int id_t0 = 2131299268;

    public static final int id_u0 = 2131299269;

    public static final int id_v0 = 2131299270;

    public static final int id_w0 = 2131299271;

    public static final int id_x0 = 2131299272;

    public static final int id_y0 = 2131299273;

    public static final int id_z0 = 2131299274;

    public static final int id_A0 = 2131299275;

    public static final int id_B0 = 2131299276;

    public static final int id_C0 = 2131299277;

    public static final int id_D0 = 2131299278;

    public static final int id_E0 = 2131299279;

    public static final int id_F0 = 2131299280;

    public static final int id_G0 = 2131299281;

    public static final int id_H0 = 2131299282;

    public static final int id_I0 = 2131299283;

    public static final int id_J0 = 2131299284;

    public static final int id_K0 = 2131299285;

    public static final int id_L0 = 2131299286;

    public static final int id_M0 = 2131299287;

    public static final int id_N0 = 2131299288;

    public static final int id_O0 = 2131299289;

    public static final int id_P0 = 2131299290;

    public static final int id_Q0 = 2131299291;

    public static final int id_R0 = 2131299292;

    public static final int id_S0 = 2131299293;

    public static final int id_T0 = 2131299294;

    public static final int id_U0 = 2131299295;

    public static final int id_V0 = 2131299296;

    public static final int id_W0 = 2131299297;

    public static final int id_X0 = 2131299298;

    public static final int id_Y0 = 2131299299;

    public static final int id_Z0 = 2131299300;

    public static final int id_a1 = 2131299301;

    public static final int id_b1 = 2131299302;

    public static final int id_c1 = 2131299303;

    public static final int id_d1 = 2131299304;

    public static final int id_e1 = 2131299305;

    public static final int id_f1 = 2131299306;

    public static final int id_g1 = 2131299307;

    public static final int id_h1 = 2131299308;

    public static final int id_i1 = 2131299309;

    public static final int id_j1 = 2131299310;

    public static final int id_k1 = 2131299311;

    public static final int id_l1 = 2131299312;

    public static final int id_m1 = 2131299313;

    public static final int id_n1 = 2131299314;

    public static final int id_o1 = 2131299315;

    public static final int id_p1 = 2131299316;

    public static final int id_q1 = 2131299317;

    public static final int id_r1 = 2131299318;

    public static final int id_s1 = 2131299319;

    public static final int id_t1 = 2131299320;

    public static final int id_u1 = 2131299321;

    public static final int id_v1 = 2131299322;

    public static final int id_w1 = 2131299323;

    public static final int id_x1 = 2131299324;

    public static final int id_y1 = 2131299325;

    public static final int id_z1 = 2131299326;

    public static final int id_A1 = 2131299327;

    public static final int id_B1 = 2131299328;

    public static final int id_C1 = 2131299329;

    public static final int id_D1 = 2131299330;

    public static final int id_E1 = 2131299331;

    public static final int id_F1 = 2131299332;

    public static final int id_G1 = 2131299333;

    public static final int id_H1 = 2131299334;

    public static final int id_I1 = 2131299335;

    public static final int id_J1 = 2131299336;

    public static final int id_K1 = 2131299337;

    public static final int id_L1 = 2131299338;

    public static final int id_M1 = 2131299339;

    public static final int id_N1 = 2131299340;

    public static final int id_O1 = 2131299341;

    public static final int id_P1 = 2131299342;

    public static final int id_Q1 = 2131299343;

    public static final int id_R1 = 2131299344;

    public static final int id_S1 = 2131299345;

    public static final int id_T1 = 2131299346;

    public static final int id_U1 = 2131299347;

    public static final int id_V1 = 2131299348;

    public static final int id_W1 = 2131299349;

    public static final int id_X1 = 2131299350;

    public static final int id_Y1 = 2131299351;

    public static final int id_Z1 = 2131299352;

    public static final int id_a2 = 2131299353;

    public static final int id_b2 = 2131299354;

    public static final int id_c2 = 2131299355;

    public static final int id_d2 = 2131299356;

    public static final int id_e2 = 2131299357;

    public static final int id_f2 = 2131299358;

    public static final int id_g2 = 2131299359;

    public static final int id_h2 = 2131299360;

    public static final int id_i2 = 2131299361;

    public static final int id_j2 = 2131299362;

    public static final int id_k2 = 2131299363;

    public static final int id_l2 = 2131299364;

    public static final int id_m2 = 2131299365;

    public static final int id_n2 = 2131299366;

    public static final int id_o2 = 2131299367;

    public static final int id_p2 = 2131299368;

    public static final int id_q2 = 2131299369;

    public static final int id_r2 = 2131299370;

    public static final int id_s2 = 2131299371;

    public static final int id_t2 = 2131299372;

    public static final int id_u2 = 2131299373;

    public static final int id_v2 = 2131299374;

    public static final int id_w2 = 2131299375;

    public static final int id_x2 = 2131299376;

    public static final int id_y2 = 2131299377;

    public static final int id_z2 = 2131299378;

    public static final int id_A2 = 2131299379;

    public static final int id_B2 = 2131299380;

    public static final int id_C2 = 2131299381;

    public static final int id_D2 = 2131299382;

    public static final int id_E2 = 2131299383;

    public static final int id_F2 = 2131299384;

    public static final int id_G2 = 2131299385;

    public static final int id_H2 = 2131299386;

    public static final int id_I2 = 2131299387;

    public static final int id_J2 = 2131299388;

    public static final int id_K2 = 2131299389;

    public static final int id_L2 = 2131299390;

    public static final int id_M2 = 2131299391;

    public static final int id_N2 = 2131299392;

    public static final int id_O2 = 2131299393;

    public static final int id_P2 = 2131299394;

    public static final int id_Q2 = 2131299395;

    public static final int id_R2 = 2131299396;

    public static final int id_S2 = 2131299397;

    public static final int id_T2 = 2131299398;

    public static final int id_U2 = 2131299399;

    public static final int id_V2 = 2131299400;

    /**
     * id_V2 (2131299400) and id_W2 (2131299403) are three apart, the only break in the run from
     * id_m to id_i7. The two values between them match no field here. From id_W2 on, each value is
     * two more than a plain count from id_m would give.
     */
    public static final int id_W2 = 2131299403;

    public static final int id_X2 = 2131299404;

    public static final int id_Y2 = 2131299405;

    public static final int id_Z2 = 2131299406;

    public static final int id_a3 = 2131299407;

    public static final int id_b3 = 2131299408;

    public static final int id_c3 = 2131299409;

    public static final int id_d3 = 2131299410;

    public static final int id_e3 = 2131299411;

    public static final int id_f3 = 2131299412;

    public static final int id_g3 = 2131299413;

    public static final int id_h3 = 2131299414;

    public static final int id_i3 = 2131299415;

    public static final int id_j3 = 2131299416;

    public static final int id_k3 = 2131299417;

    public static final int id_l3 = 2131299418;

    public static final int id_m3 = 2131299419;

    public static final int id_n3 = 2131299420;

    public static final int id_o3 = 2131299421;

    public static final int id_p3 = 2131299422;

    public static final int id_q3 = 2131299423;

    public static final int id_r3 = 2131299424;

    public static final int id_s3 = 2131299425;

    public static final int id_t3 = 2131299426;

    public static final int id_u3 = 2131299427;

    public static final int id_v3 = 2131299428;

    public static final int id_w3 = 2131299429;

    public static final int id_x3 = 2131299430;

    public static final int id_y3 = 2131299431;

    public static final int id_z3 = 2131299432;

    public static final int id_A3 = 2131299433;

    public static final int id_B3 = 2131299434;

    public static final int id_C3 = 2131299435;

    public static final int id_D3 = 2131299436;

    public static final int id_E3 = 2131299437;

    public static final int id_F3 = 2131299438;

    public static final int id_G3 = 2131299439;

    public static final int id_H3 = 2131299440;

    public static final int id_I3 = 2131299441;

    public static final int id_J3 = 2131299442;

    public static final int id_K3 = 2131299443;

    public static final int id_L3 = 2131299444;

    public static final int id_M3 = 2131299445;

    public static final int id_N3 = 2131299446;

    public static final int id_O3 = 2131299447;

    public static final int id_P3 = 2131299448;

    public static final int id_Q3 = 2131299449;

    public static final int id_R3 = 2131299450;

    public static final int id_S3 = 2131299451;

    public static final int id_T3 = 2131299452;

    public static final int id_U3 = 2131299453;

    public static final int id_V3 = 2131299454;

    public static final int id_W3 = 2131299455;

    public static final int id_X3 = 2131299456;

    public static final int id_Y3 = 2131299457;

    public static final int id_Z3 = 2131299458;

    public static final int id_a4 = 2131299459;

    public static final int id_b4 = 2131299460;

    public static final int id_c4 = 2131299461;

    public static final int id_d4 = 2131299462;

    public static final int id_e4 = 2131299463;

    public static final int id_f4 = 2131299464;

    public static final int id_g4 = 2131299465;

    public static final int id_h4 = 2131299466;

    public static final int id_i4 = 2131299467;

    public static final int id_j4 = 2131299468;

    public static final int id_k4 = 2131299469;

    public static final int id_l4 = 2131299470;

    public static final int id_m4 = 2131299471;

    public static final int id_n4 = 2131299472;

    public static final int id_o4 = 2131299473;

    public static final int id_p4 = 2131299474;

    public static final int id_q4 = 2131299475;

    public static final int id_r4 = 2131299476;

    public static final int id_s4 = 2131299477;

    public static final int id_t4 = 2131299478;

    public static final int id_u4 = 2131299479;

    public static final int id_v4 = 2131299480;

    public static final int id_w4 = 2131299481;

    public static final int id_x4 = 2131299482;

    public static final int id_y4 = 2131299483;

    public static final int id_z4 = 2131299484;

    public static final int id_A4 = 2131299485;

    public static final int id_B4 = 2131299486;

    public static final int id_C4 = 2131299487;

    public static final int id_D4 = 2131299488;

    public static final int id_E4 = 2131299489;

    public static final int id_F4 = 2131299490;

    public static final int id_G4 = 2131299491;

    public static final int id_H4 = 2131299492;

    public static final int id_I4 = 2131299493;

    public static final int id_J4 = 2131299494;

    public static final int id_K4 = 2131299495;

    public static final int id_L4 = 2131299496;

    public static final int id_M4 = 2131299497;

    public static final int id_N4 = 2131299498;

    public static final int id_O4 = 2131299499;

    public static final int id_P4 = 2131299500;

    public static final int id_Q4 = 2131299501;

    public static final int id_R4 = 2131299502;

    public static final int id_S4 = 2131299503;

    public static final int id_T4 = 2131299504;

    public static final int id_U4 = 2131299505;

    public static final int id_V4 = 2131299506;

    public static final int id_W4 = 2131299507;

    public static final int id_X4 = 2131299508;

    public static final int id_Y4 = 2131299509;

    public static final int id_Z4 = 2131299510;

    public static final int id_a5 = 2131299511;

    public static final int id_b5 = 2131299512;

    public static final int id_c5 = 2131299513;

    public static final int id_d5 = 2131299514;

    public static final int id_e5 = 2131299515;

    public static final int id_f5 = 2131299516;

    public static final int id_g5 = 2131299517;

    public static final int id_h5 = 2131299518;

    public static final int id_i5 = 2131299519;

    public static final int id_j5 = 2131299520;

    public static final int id_k5 = 2131299521;

    public static final int id_l5 = 2131299522;

    public static final int id_m5 = 2131299523;

    public static final int id_n5 = 2131299524;

    public static final int id_o5 = 2131299525;

    public static final int id_p5 = 2131299526;

    public static final int id_q5 = 2131299527;

    public static final int id_r5 = 2131299528;

    public static final int id_s5 = 2131299529;

    public static final int id_t5 = 2131299530;

    public static final int id_u5 = 2131299531;

    public static final int id_v5 = 2131299532;

    public static final int id_w5 = 2131299533;

    public static final int id_x5 = 2131299534;

    public static final int id_y5 = 2131299535;

    public static final int id_z5 = 2131299536;

    public static final int id_A5 = 2131299537;

    public static final int id_B5 = 2131299538;

    public static final int id_C5 = 2131299539;

    public static final int id_D5 = 2131299540;

    public static final int id_E5 = 2131299541;

    public static final int id_F5 = 2131299542;

    public static final int id_G5 = 2131299543;

    public static final int id_H5 = 2131299544;

    public static final int id_I5 = 2131299545;

    public static final int id_J5 = 2131299546;

    public static final int id_K5 = 2131299547;

    public static final int id_L5 = 2131299548;

    public static final int id_M5 = 2131299549;

    public static final int id_N5 = 2131299550;

    public static final int id_O5 = 2131299551;

    public static final int id_P5 = 2131299552;

    public static final int id_Q5 = 2131299553;

    public static final int id_R5 = 2131299554;

    public static final int id_S5 = 2131299555;

    public static final int id_T5 = 2131299556;

    public static final int id_U5 = 2131299557;

    public static final int id_V5 = 2131299558;

    public static final int id_W5 = 2131299559;

    public static final int id_X5 = 2131299560;

    public static final int id_Y5 = 2131299561;

    public static final int id_Z5 = 2131299562;

    public static final int id_a6 = 2131299563;

    public static final int id_b6 = 2131299564;

    public static final int id_c6 = 2131299565;

    public static final int id_d6 = 2131299566;

    public static final int id_e6 = 2131299567;

    public static final int id_f6 = 2131299568;

    public static final int id_g6 = 2131299569;

    public static final int id_h6 = 2131299570;

    public static final int id_i6 = 2131299571;

    public static final int id_j6 = 2131299572;

    public static final int id_k6 = 2131299573;

    public static final int id_l6 = 2131299574;

    public static final int id_m6 = 2131299575;

    public static final int id_n6 = 2131299576;

    public static final int id_o6 = 2131299577;

    public static final int id_p6 = 2131299578;

    public static final int id_q6 = 2131299579;

    public static final int id_r6 = 2131299580;

    public static final int id_s6 = 2131299581;

    public static final int id_t6 = 2131299582;

    public static final int id_u6 = 2131299583;

    public static final int id_v6 = 2131299584;

    public static final int id_w6 = 2131299585;

    public static final int id_x6 = 2131299586;

    public static final int id_y6 = 2131299587;

    public static final int id_z6 = 2131299588;

    public static final int id_A6 = 2131299589;

    public static final int id_B6 = 2131299590;

    public static final int id_C6 = 2131299591;

    public static final int id_D6 = 2131299592;

    public static final int id_E6 = 2131299593;

    public static final int id_F6 = 2131299594;

    public static final int id_G6 = 2131299595;

    public static final int id_H6 = 2131299596;

    public static final int id_I6 = 2131299597;

    public static final int id_J6 = 2131299598;

    public static final int id_K6 = 2131299599;

    public static final int id_L6 = 2131299600;

    public static final int id_M6 = 2131299601;

    public static final int id_N6 = 2131299602;

    public static final int id_O6 = 2131299603;

    public static final int id_P6 = 2131299604;

    public static final int id_Q6 = 2131299605;

    public static final int id_R6 = 2131299606;

    public static final int id_S6 = 2131299607;

    public static final int id_T6 = 2131299608;

    public static final int id_U6 = 2131299609;

    public static final int id_V6 = 2131299610;

    public static final int id_W6 = 2131299611;

    public static final int id_X6 = 2131299612;

    public static final int id_Y6 = 2131299613;

    public static final int id_Z6 = 2131299614;

    public static final int id_a7 = 2131299615;

    public static final int id_b7 = 2131299616;

    public static final int id_c7 = 2131299617;

    public static final int id_d7 = 2131299618;

    public static final int id_e7 = 2131299619;

    public static final int id_f7 = 2131299620;

    public static final int id_g7 = 2131299621;

    public static final int id_h7 = 2131299622;

    public static final int id_i7 = 2131299623;

    /**
     * After id_i7 (2131299623) the literals are scattered. id_j7 is 253 higher. The later gaps
     * range from 1, as from id_p7 to id_q7 and from id_s7 to id_t7, up to 1315, from id_o7 to
     * id_p7.
     */
    public static final int id_j7 = 2131299876;

    public static final int id_k7 = 2131300171;

    public static final int id_l7 = 2131300195;

    public static final int id_m7 = 2131300210;

    public static final int id_n7 = 2131300212;

    public static final int id_o7 = 2131300218;

    public static final int id_p7 = 2131301533;

    public static final int id_q7 = 2131301534;

    public static final int id_r7 = 2131301772;

    public static final int id_s7 = 2131301879;

    public static final int id_t7 = 2131301880;

    /**
     * id_u7, at 2131301952, is the last and largest id literal.
     */
    public static final int id_u7 = 2131301952;
      /**
       * Aliases of R.id begin here, and each takes the value of R.id's field with the same name.
       * The alias names mix camelCase and snake_case exactly as the R names do. A name used
       * through this class is therefore the same as through R, and the left side can be renamed
       * only by updating every caller.
       */
      public static final int accept_cancel_button = R.id.accept_cancel_button;
      public static final int accept_cancel_icon = R.id.accept_cancel_icon;
      public static final int accept_cancel_list = R.id.accept_cancel_list;
      public static final int accept_cancel_title = R.id.accept_cancel_title;
      public static final int accordion_selector = R.id.accordion_selector;
      /**
       * actionCard and action_card_container differ in spelling style and are separate R fields.
       * Nothing here makes their values related, so code cannot swap one for the other.
       */
      public static final int actionCard = R.id.actionCard;
      public static final int action_accept_new_payment = R.id.action_accept_new_payment;
      public static final int action_button = R.id.action_button;
      public static final int action_cancel = R.id.action_cancel;
      public static final int action_card_container = R.id.action_card_container;
      public static final int action_card_icon = R.id.action_card_icon;
      public static final int action_card_primary_button = R.id.action_card_primary_button;
      public static final int action_card_secondary_button = R.id.action_card_secondary_button;
      public static final int action_card_tile = R.id.action_card_tile;
      public static final int action_card_title = R.id.action_card_title;
      public static final int action_confirmed = R.id.action_confirmed;
      public static final int action_done = R.id.action_done;
      public static final int action_processing_to_result = R.id.action_processing_to_result;
      public static final int action_processing_to_start = R.id.action_processing_to_start;
      public static final int action_submitting = R.id.action_submitting;
      public static final int activation_complete_continue_action = R.id.activation_complete_continue_action;
      public static final int activation_complete_tile_action = R.id.activation_complete_tile_action;
      public static final int buttons = R.id.buttons;
      public static final int buttons_card = R.id.buttons_card;
      public static final int buttons_card_text = R.id.buttons_card_text;
      public static final int buttons_first_button = R.id.buttons_first_button;
      public static final int buttons_list = R.id.buttons_list;
      public static final int buttons_second_button = R.id.buttons_second_button;
      public static final int buttons_third_button = R.id.buttons_third_button;
      public static final int calendar_view = R.id.calendar_view;
      public static final int cancelButton = R.id.cancelButton;
      public static final int checkBox = R.id.checkBox;
      public static final int contentLayout = R.id.contentLayout;
      public static final int detail_action_tile = R.id.detail_action_tile;
      public static final int detail_card = R.id.detail_card;
      public static final int detail_icon = R.id.detail_icon;
      public static final int detail_left_button = R.id.detail_left_button;
      public static final int detail_right_button = R.id.detail_right_button;
      public static final int detail_title = R.id.detail_title;
      public static final int details_first_button = R.id.details_first_button;
      public static final int details_item_include = R.id.details_item_include;
      public static final int details_second_button = R.id.details_second_button;
      public static final int editTipAction = R.id.editTipAction;
      public static final int emptyText = R.id.emptyText;
      public static final int error_item_avatar = R.id.error_item_avatar;
      public static final int error_item_divider = R.id.error_item_divider;
      public static final int error_item_icon = R.id.error_item_icon;
      public static final int error_item_subtitle = R.id.error_item_subtitle;
      public static final int error_item_title = R.id.error_item_title;
      public static final int expandable_web_icon = R.id.expandable_web_icon;
      public static final int expandable_web_title = R.id.expandable_web_title;
      public static final int expandable_web_view = R.id.expandable_web_view;
      public static final int firstActionTile = R.id.firstActionTile;
      public static final int firstDivider = R.id.firstDivider;
      public static final int first_card = R.id.first_card;
      public static final int first_label = R.id.first_label;
      public static final int first_label_text = R.id.first_label_text;
      public static final int first_text = R.id.first_text;
      public static final int first_tile_destination = R.id.first_tile_destination;
      public static final int first_value_text = R.id.first_value_text;
      public static final int footerCard = R.id.footerCard;
      public static final int footer_text = R.id.footer_text;
      public static final int fourthActionTile = R.id.fourthActionTile;
      public static final int fourth_text = R.id.fourth_text;
      public static final int fourth_tile_destination = R.id.fourth_tile_destination;
      public static final int fragment_container = R.id.fragment_container;
      public static final int frame_image_icon = R.id.frame_image_icon;
      public static final int icon_view = R.id.icon_view;
      public static final int image_text_layout_icon = R.id.image_text_layout_icon;
      public static final int image_text_layout_title = R.id.image_text_layout_title;
      public static final int image_text_layout_value = R.id.image_text_layout_value;
      public static final int image_text_view_icon = R.id.image_text_view_icon;
      public static final int image_text_view_title = R.id.image_text_view_title;
      public static final int image_text_view_value = R.id.image_text_view_value;
      public static final int infoCard = R.id.infoCard;
      public static final int input_card = R.id.input_card;
      public static final int input_label = R.id.input_label;
      public static final int item_row_text = R.id.item_row_text;
      public static final int label_divider = R.id.label_divider;
      public static final int list_action_button = R.id.list_action_button;
      public static final int list_action_tile = R.id.list_action_tile;
      public static final int list_card = R.id.list_card;
      public static final int list_image = R.id.list_image;
      public static final int list_item_card = R.id.list_item_card;
      public static final int list_item_error = R.id.list_item_error;
      public static final int list_item_recycler = R.id.list_item_recycler;
      public static final int list_item_subtitle = R.id.list_item_subtitle;
      public static final int list_item_title = R.id.list_item_title;
      public static final int list_subtitle = R.id.list_subtitle;
      public static final int list_title = R.id.list_title;
      public static final int manual_form_button = R.id.manual_form_button;
      public static final int manual_form_card = R.id.manual_form_card;
      public static final int manual_form_recycler = R.id.manual_form_recycler;
      public static final int manual_form_title = R.id.manual_form_title;
      public static final int mobile_accept_payment_cancel_exit = R.id.mobile_accept_payment_cancel_exit;
      public static final int payment_amount_card = R.id.payment_amount_card;
      public static final int payment_amount_subtitle = R.id.payment_amount_subtitle;
      public static final int payment_amount_title = R.id.payment_amount_title;
      public static final int payment_detail = R.id.payment_detail;
      public static final int payment_detail_divider = R.id.payment_detail_divider;
      public static final int payment_info_icon = R.id.payment_info_icon;
      /**
       * payment_tax_selector also appears in the layout class. These are separate fields in
       * separate nested classes and can hold different values, so a caller has to pick the class
       * that matches the kind of lookup it performs.
       */
      public static final int payment_tax_selector = R.id.payment_tax_selector;
      public static final int primaryList = R.id.primaryList;
      public static final int secondActionTile = R.id.secondActionTile;
      public static final int secondDivider = R.id.secondDivider;
      public static final int second_card = R.id.second_card;
      public static final int second_label = R.id.second_label;
      public static final int second_label_text = R.id.second_label_text;
      public static final int second_text = R.id.second_text;
      public static final int second_tile_destination = R.id.second_tile_destination;
      public static final int second_value_text = R.id.second_value_text;
      public static final int status_accordion = R.id.status_accordion;
      public static final int submitButton = R.id.submitButton;
      public static final int subtitle_text = R.id.subtitle_text;
      public static final int summary_bottom_icon = R.id.summary_bottom_icon;
      public static final int summary_end_icon = R.id.summary_end_icon;
      /**
       * summary_label also appears in the string class. ResourceIds.id.summary_label and
       * ResourceIds.string.summary_label alias different R fields.
       */
      public static final int summary_label = R.id.summary_label;
      public static final int summary_start_icon = R.id.summary_start_icon;
      public static final int summary_top_icon = R.id.summary_top_icon;
      public static final int summary_value = R.id.summary_value;
      public static final int tax_item_icon = R.id.tax_item_icon;
      public static final int tax_item_subtitle = R.id.tax_item_subtitle;
      public static final int tax_item_title = R.id.tax_item_title;
      public static final int tax_percent_text = R.id.tax_percent_text;
      public static final int taxesDescription = R.id.taxesDescription;
      public static final int taxesGuideline = R.id.taxesGuideline;
      public static final int taxesInfoText = R.id.taxesInfoText;
      public static final int taxesInfoTitle = R.id.taxesInfoTitle;
      public static final int taxesSecondaryButton = R.id.taxesSecondaryButton;
      public static final int taxesTitle = R.id.taxesTitle;
      public static final int taxesToggleContainer = R.id.taxesToggleContainer;
      public static final int taxesToggleLabel = R.id.taxesToggleLabel;
      public static final int thirdActionTile = R.id.thirdActionTile;
      public static final int thirdDivider = R.id.thirdDivider;
      public static final int third_text = R.id.third_text;
      public static final int third_tile_destination = R.id.third_tile_destination;
      public static final int tipTitle = R.id.tipTitle;
      public static final int title_text = R.id.title_text;
      public static final int toggle_card_inner_card = R.id.toggle_card_inner_card;
      public static final int toggle_card_title = R.id.toggle_card_title;
      /**
       * webView is the last id alias. Like the others, it is static and final, so no code can
       * reassign it after the class is initialized.
       */
      public static final int webView = R.id.webView;
  }

  /**
   * Holds layout identifiers: the literals layout_a to layout_k0, then aliases of R.layout. The
   * literal values rise with the name order a to z, A to Z, then a0 to k0.
   */
  public static final class layout {
    public static final int layout_a = 2131493510;

    public static final int layout_b = 2131493511;

    public static final int layout_c = 2131493512;

    public static final int layout_d = 2131493513;

    public static final int layout_e = 2131493514;

    public static final int layout_f = 2131493515;

    public static final int layout_g = 2131493516;

    public static final int layout_h = 2131493517;

    /**
     * layout_h is 2131493517 and layout_i is 2131493519, the one gap among the layout literals.
     * From layout_i on, each value is one more than a count from layout_a would give. For example,
     * layout_j is 9 names after layout_a, which gives 2131493519, but its value is 2131493520.
     */
    public static final int layout_i = 2131493519;

    public static final int layout_j = 2131493520;

    public static final int layout_k = 2131493521;

    public static final int layout_l = 2131493522;

    public static final int layout_m = 2131493523;

    public static final int layout_n = 2131493524;

    public static final int layout_o = 2131493525;

    public static final int layout_p = 2131493526;

    public static final int layout_q = 2131493527;

    public static final int layout_r = 2131493528;

    public static final int layout_s = 2131493529;

    public static final int layout_t = 2131493530;

    public static final int layout_u = 2131493531;

    public static final int layout_v = 2131493532;

    public static final int layout_w = 2131493533;

    public static final int layout_x = 2131493534;

    public static final int layout_y = 2131493535;

    public static final int layout_z = 2131493536;

    public static final int layout_A = 2131493537;

    public static final int layout_B = 2131493538;

    public static final int layout_C = 2131493539;

    public static final int layout_D = 2131493540;

    public static final int layout_E = 2131493541;

    public static final int layout_F = 2131493542;

    public static final int layout_G = 2131493543;

    public static final int layout_H = 2131493544;

    public static final int layout_I = 2131493545;

    public static final int layout_J = 2131493546;

    public static final int layout_K = 2131493547;

    public static final int layout_L = 2131493548;

    public static final int layout_M = 2131493549;

    public static final int layout_N = 2131493550;

    public static final int layout_O = 2131493551;

    public static final int layout_P = 2131493552;

    public static final int layout_Q = 2131493553;

    public static final int layout_R = 2131493554;

    public static final int layout_S = 2131493555;

    public static final int layout_T = 2131493556;

    public static final int layout_U = 2131493557;

    public static final int layout_V = 2131493558;

    public static final int layout_W = 2131493559;

    public static final int layout_X = 2131493560;

    public static final int layout_Y = 2131493561;

    public static final int layout_Z = 2131493562;

    /**
     * layout_Z (2131493562) is followed directly by layout_a0 (2131493563). The suffix-0 names
     * continue the same run with no gap up to layout_k0, at 2131493573.
     */
    public static final int layout_a0 = 2131493563;

    public static final int layout_b0 = 2131493564;

    public static final int layout_c0 = 2131493565;

    public static final int layout_d0 = 2131493566;

    public static final int layout_e0 = 2131493567;

    public static final int layout_f0 = 2131493568;

    public static final int layout_g0 = 2131493569;

    public static final int layout_h0 = 2131493570;

    public static final int layout_i0 = 2131493571;

    public static final int layout_j0 = 2131493572;

    public static final int layout_k0 = 2131493573;
      /**
       * Aliases of R.layout start here. Each is a plain static final int that Java folds into
       * callers only if the matching R field is itself a constant variable. Otherwise it is read
       * when ResourceIds.layout is first initialized.
       */
      public static final int accept_cancel = R.layout.accept_cancel;
      public static final int action_tiles = R.layout.action_tiles;
      public static final int button_bar = R.layout.button_bar;
      public static final int cancel_payment = R.layout.cancel_payment;
      public static final int disclosure = R.layout.disclosure;
      public static final int ellipsize_label = R.layout.ellipsize_label;
      public static final int fragment_container_layout = R.layout.fragment_container_layout;
      public static final int frame_image = R.layout.frame_image;
      public static final int inline_error_input = R.layout.inline_error_input;
      public static final int list_item_detail = R.layout.list_item_detail;
      /**
       * mobileAcceptForm keeps its camelCase spelling on both sides, as scrollableRecycler does
       * below. The right-hand name has to match R's field exactly, or this line stops compiling.
       */
      public static final int mobileAcceptForm = R.layout.mobileAcceptForm;
      public static final int mobile_accept_amount = R.layout.mobile_accept_amount;
      public static final int mobile_accept_base = R.layout.mobile_accept_base;
      public static final int mobile_accept_expandable_web = R.layout.mobile_accept_expandable_web;
      public static final int mobile_accept_form_action = R.layout.mobile_accept_form_action;
      public static final int mobile_accept_form_recycler = R.layout.mobile_accept_form_recycler;
      public static final int mobile_accept_form_summary = R.layout.mobile_accept_form_summary;
      public static final int mobile_accept_fragment = R.layout.mobile_accept_fragment;
      public static final int mobile_accept_fragment_container = R.layout.mobile_accept_fragment_container;
      public static final int mobile_accept_image_text_layout = R.layout.mobile_accept_image_text_layout;
      public static final int mobile_accept_image_text_view = R.layout.mobile_accept_image_text_view;
      public static final int mobile_accept_item = R.layout.mobile_accept_item;
      public static final int mobile_accept_list = R.layout.mobile_accept_list;
      public static final int mobile_accept_list_item_loading = R.layout.mobile_accept_list_item_loading;
      public static final int mobile_accept_pair_reader_title_list_include = R.layout.mobile_accept_pair_reader_title_list_include;
      public static final int mobile_accept_payment_history_list_item_error = R.layout.mobile_accept_payment_history_list_item_error;
      public static final int mobile_accept_payment_manual_form_row = R.layout.mobile_accept_payment_manual_form_row;
      public static final int mobile_accept_payment_search_form_amount_row = R.layout.mobile_accept_payment_search_form_amount_row;
      public static final int mobile_accept_payment_search_form_cardno_row = R.layout.mobile_accept_payment_search_form_cardno_row;
      public static final int mobile_accept_payment_search_form_date_row = R.layout.mobile_accept_payment_search_form_date_row;
      public static final int pairing_permissions = R.layout.pairing_permissions;
      public static final int payment_history_item_error = R.layout.payment_history_item_error;
      public static final int payment_history_label = R.layout.payment_history_label;
      public static final int payment_history_search_form = R.layout.payment_history_search_form;
      public static final int payment_info = R.layout.payment_info;
      public static final int payment_summary = R.layout.payment_summary;
      /**
       * payment_summary and payment_summary2 are two separate aliases, and the trailing digit is
       * simply part of the R field name.
       */
      public static final int payment_summary2 = R.layout.payment_summary2;
      public static final int payment_tax_selector = R.layout.payment_tax_selector;
      public static final int scrollableRecycler = R.layout.scrollableRecycler;
      public static final int summary_row = R.layout.summary_row;
      public static final int tax_item = R.layout.tax_item;
      public static final int taxes_list = R.layout.taxes_list;
      public static final int two_label = R.layout.two_label;
  }

  /**
   * Holds thirteen mipmap identifiers, mipmap_a to mipmap_m, with consecutive values from
   * 2131755012 to 2131755024 and no R aliases. Within this block, a letter's offset added to
   * mipmap_a gives its value; for example, mipmap_f = 2131755012 + 5 = 2131755017.
   */
  public static final class mipmap {
    public static final int mipmap_a = 2131755012;

    public static final int mipmap_b = 2131755013;

    public static final int mipmap_c = 2131755014;

    public static final int mipmap_d = 2131755015;

    public static final int mipmap_e = 2131755016;

    public static final int mipmap_f = 2131755017;

    public static final int mipmap_g = 2131755018;

    public static final int mipmap_h = 2131755019;

    public static final int mipmap_i = 2131755020;

    public static final int mipmap_j = 2131755021;

    public static final int mipmap_k = 2131755022;

    public static final int mipmap_l = 2131755023;

    public static final int mipmap_m = 2131755024;
  }

  /**
   * Holds string identifiers, where declaration order differs from value order. string_A to
   * string_Z are declared first but hold values above string_c to string_z. After that the names
   * are grouped by letter (string_v, string_v0, up to string_v6), while the values rise along each
   * suffix instead. Reading these fields in declaration order does not visit them in value order.
   */
  public static final class string {
    /**
     * string_A to string_Z hold the consecutive values 2131955498 to 2131955523. string_A is one
     * more than string_z (2131955497), so in value order the capital letters follow the lowercase
     * ones.
     */
    public static final int string_A = 2131955498;

    public static final int string_B = 2131955499;

    public static final int string_C = 2131955500;

    public static final int string_D = 2131955501;

    public static final int string_E = 2131955502;

    public static final int string_F = 2131955503;

    public static final int string_G = 2131955504;

    public static final int string_H = 2131955505;

    public static final int string_I = 2131955506;

    public static final int string_J = 2131955507;

    public static final int string_K = 2131955508;

    public static final int string_L = 2131955509;

    public static final int string_M = 2131955510;

    public static final int string_N = 2131955511;

    public static final int string_O = 2131955512;

    public static final int string_P = 2131955513;

    public static final int string_Q = 2131955514;

    public static final int string_R = 2131955515;

    public static final int string_S = 2131955516;

    public static final int string_T = 2131955517;

    public static final int string_U = 2131955518;

    public static final int string_V = 2131955519;

    public static final int string_W = 2131955520;

    public static final int string_X = 2131955521;

    public static final int string_Y = 2131955522;

    public static final int string_Z = 2131955523;

    /**
     * string_a (2131952846) and string_b (2131953844) lie far below every other string literal.
     * string_b is 998 above string_a, and string_c is 1623 above string_b.
     */
    public static final int string_a = 2131952846;

    /**
     * The suffix-0 names continue on from the capital letters: string_Z is 2131955523 and
     * string_a0 is 2131955524. string_a0 to string_s0 are consecutive up to 2131955542.
     */
    public static final int string_a0 = 2131955524;

    public static final int string_b = 2131953844;

    public static final int string_b0 = 2131955525;

    /**
     * string_c to string_l run consecutively from 2131955467 to 2131955476. string_m then jumps to
     * 2131955484, leaving seven values that no field of this class holds.
     */
    public static final int string_c = 2131955467;

    public static final int string_c0 = 2131955526;

    public static final int string_d = 2131955468;

    public static final int string_d0 = 2131955527;

    public static final int string_e = 2131955469;

    public static final int string_e0 = 2131955528;

    public static final int string_f = 2131955470;

    public static final int string_f0 = 2131955529;

    public static final int string_g = 2131955471;

    public static final int string_g0 = 2131955530;

    public static final int string_h = 2131955472;

    public static final int string_h0 = 2131955531;

    public static final int string_i = 2131955473;

    public static final int string_i0 = 2131955532;

    public static final int string_j = 2131955474;

    public static final int string_j0 = 2131955533;

    public static final int string_k = 2131955475;

    public static final int string_k0 = 2131955534;

    public static final int string_l = 2131955476;

    public static final int string_l0 = 2131955535;

    /**
     * string_m to string_z are consecutive, from 2131955484 to 2131955497, and lead straight into
     * string_A.
     */
    public static final int string_m = 2131955484;

    public static final int string_m0 = 2131955536;

    public static final int string_n = 2131955485;

    public static final int string_n0 = 2131955537;

    public static final int string_o = 2131955486;

    public static final int string_o0 = 2131955538;

    /**
     * string_o1 (2131955604) directly follows string_n1 (2131955603). Every suffix-1 name from
     * string_a1 to string_V1 is one more than the name before it, in a to z then A to Z order.
     */
    public static final int string_o1 = 2131955604;

    public static final int string_p = 2131955487;

    public static final int string_p0 = 2131955539;

    public static final int string_p1 = 2131955605;

    public static final int string_q = 2131955488;

    public static final int string_q0 = 2131955540;

    public static final int string_q1 = 2131955606;

    public static final int string_r = 2131955489;

    public static final int string_r0 = 2131955541;

    public static final int string_r1 = 2131955607;

    public static final int string_s = 2131955490;

    public static final int string_s0 = 2131955542;

    public static final int string_s1 = 2131955608;

    public static final int string_t = 2131955491;

    /**
     * string_t0 is 2131955557, 15 above string_s0 (2131955542). From there the suffix-0 run
     * resumes through string_Z0, at 2131955589, and continues into string_a1 at 2131955590.
     */
    public static final int string_t0 = 2131955557;

    public static final int string_t1 = 2131955609;

    public static final int string_u = 2131955492;

    public static final int string_u0 = 2131955558;

    public static final int string_u1 = 2131955610;

    public static final int string_v = 2131955493;

    public static final int string_v0 = 2131955559;

    public static final int string_v1 = 2131955611;

    /**
     * Within one letter, each step of the digit suffix from 2 to 5 adds 52, because all 52 names
     * share each suffix. For example, string_v2 is 2131955665, string_v3 is 2131955717, string_v4
     * is 2131955769 and string_v5 is 2131955821. The step from string_v5 to string_v6 is 57
     * instead, because the suffix-6 names start five values later.
     */
    public static final int string_v2 = 2131955665;

    public static final int string_v3 = 2131955717;

    public static final int string_v4 = 2131955769;

    public static final int string_v5 = 2131955821;

    public static final int string_v6 = 2131955878;

    public static final int string_w = 2131955494;

    public static final int string_w0 = 2131955560;

    public static final int string_w1 = 2131955612;

    public static final int string_w2 = 2131955666;

    public static final int string_w3 = 2131955718;

    public static final int string_w4 = 2131955770;

    public static final int string_w5 = 2131955822;

    public static final int string_w6 = 2131955879;

    public static final int string_x = 2131955495;

    public static final int string_x0 = 2131955561;

    public static final int string_x1 = 2131955613;

    public static final int string_x2 = 2131955667;

    public static final int string_x3 = 2131955719;

    public static final int string_x4 = 2131955771;

    public static final int string_x5 = 2131955823;

    public static final int string_x6 = 2131955880;

    public static final int string_y = 2131955496;

    public static final int string_y0 = 2131955562;

    public static final int string_y1 = 2131955614;

    public static final int string_y2 = 2131955668;

    public static final int string_y3 = 2131955720;

    public static final int string_y4 = 2131955772;

    public static final int string_y5 = 2131955824;

    public static final int string_y6 = 2131955881;

    public static final int string_z = 2131955497;

    public static final int string_z0 = 2131955563;

    public static final int string_z1 = 2131955615;

    public static final int string_z2 = 2131955669;

    public static final int string_z3 = 2131955721;

    public static final int string_z4 = 2131955773;

    public static final int string_z5 = 2131955825;

    public static final int string_z6 = 2131955882;

    public static final int string_A0 = 2131955564;

    public static final int string_A1 = 2131955616;

    public static final int string_A2 = 2131955670;

    public static final int string_A3 = 2131955722;

    public static final int string_A4 = 2131955774;

    public static final int string_A5 = 2131955826;

    public static final int string_A6 = 2131955883;

    public static final int string_B0 = 2131955565;

    public static final int string_B1 = 2131955617;

    public static final int string_B2 = 2131955671;

    public static final int string_B3 = 2131955723;

    public static final int string_B4 = 2131955775;

    public static final int string_B5 = 2131955827;

    public static final int string_B6 = 2131955884;

    public static final int string_C0 = 2131955566;

    public static final int string_C1 = 2131955618;

    public static final int string_C2 = 2131955672;

    public static final int string_C3 = 2131955724;

    public static final int string_C4 = 2131955776;

    public static final int string_C5 = 2131955828;

    public static final int string_C6 = 2131955885;

    public static final int string_D0 = 2131955567;

    public static final int string_D1 = 2131955619;

    public static final int string_D2 = 2131955673;

    public static final int string_D3 = 2131955725;

    public static final int string_D4 = 2131955777;

    public static final int string_D5 = 2131955829;

    public static final int string_D6 = 2131955886;

    public static final int string_E0 = 2131955568;

    public static final int string_E1 = 2131955620;

    public static final int string_E2 = 2131955674;

    public static final int string_E3 = 2131955726;

    public static final int string_E4 = 2131955778;

    public static final int string_E5 = 2131955830;

    public static final int string_E6 = 2131955887;

    public static final int string_F0 = 2131955569;

    public static final int string_F1 = 2131955621;

    public static final int string_F2 = 2131955675;

    public static final int string_F3 = 2131955727;

    public static final int string_F4 = 2131955779;

    public static final int string_F5 = 2131955831;

    public static final int string_F6 = 2131955888;

    public static final int string_G0 = 2131955570;

    public static final int string_G1 = 2131955622;

    public static final int string_G2 = 2131955676;

    public static final int string_G3 = 2131955728;

    public static final int string_G4 = 2131955780;

    public static final int string_G5 = 2131955832;

    public static final int string_G6 = 2131955889;

    public static final int string_H0 = 2131955571;

    public static final int string_H1 = 2131955623;

    public static final int string_H2 = 2131955677;

    public static final int string_H3 = 2131955729;

    public static final int string_H4 = 2131955781;

    public static final int string_H5 = 2131955833;

    public static final int string_H6 = 2131955890;

    public static final int string_I0 = 2131955572;

    public static final int string_I1 = 2131955624;

    public static final int string_I2 = 2131955678;

    public static final int string_I3 = 2131955730;

    public static final int string_I4 = 2131955782;

    public static final int string_I5 = 2131955834;

    public static final int string_I6 = 2131955891;

    public static final int string_J0 = 2131955573;

    public static final int string_J1 = 2131955625;

    public static final int string_J2 = 2131955679;

    public static final int string_J3 = 2131955731;

    public static final int string_J4 = 2131955783;

    public static final int string_J5 = 2131955835;

    public static final int string_J6 = 2131955892;

    public static final int string_K0 = 2131955574;

    public static final int string_K1 = 2131955626;

    public static final int string_K2 = 2131955680;

    public static final int string_K3 = 2131955732;

    public static final int string_K4 = 2131955784;

    public static final int string_K5 = 2131955836;

    public static final int string_K6 = 2131955893;

    public static final int string_L0 = 2131955575;

    public static final int string_L1 = 2131955627;

    public static final int string_L2 = 2131955681;

    public static final int string_L3 = 2131955733;

    public static final int string_L4 = 2131955785;

    public static final int string_L5 = 2131955837;

    public static final int string_L6 = 2131955894;

    public static final int string_M0 = 2131955576;

    public static final int string_M1 = 2131955628;

    public static final int string_M2 = 2131955682;

    public static final int string_M3 = 2131955734;

    public static final int string_M4 = 2131955786;

    public static final int string_M5 = 2131955838;

    public static final int string_M6 = 2131955895;

    public static final int string_N0 = 2131955577;

    public static final int string_N1 = 2131955629;

    public static final int string_N2 = 2131955683;

    public static final int string_N3 = 2131955735;

    public static final int string_N4 = 2131955787;

    public static final int string_N5 = 2131955839;

    public static final int string_N6 = 2131955896;

    public static final int string_O0 = 2131955578;

    public static final int string_O1 = 2131955630;

    public static final int string_O2 = 2131955684;

    public static final int string_O3 = 2131955736;

    public static final int string_O4 = 2131955788;

    public static final int string_O5 = 2131955840;

    public static final int string_O6 = 2131955897;

    public static final int string_P0 = 2131955579;

    public static final int string_P1 = 2131955631;

    public static final int string_P2 = 2131955685;

    public static final int string_P3 = 2131955737;

    public static final int string_P4 = 2131955789;

    public static final int string_P5 = 2131955841;

    public static final int string_P6 = 2131955898;

    public static final int string_Q0 = 2131955580;

    public static final int string_Q1 = 2131955632;

    public static final int string_Q2 = 2131955686;

    public static final int string_Q3 = 2131955738;

    public static final int string_Q4 = 2131955790;

    public static final int string_Q5 = 2131955842;

    public static final int string_Q6 = 2131955899;

    public static final int string_R0 = 2131955581;

    public static final int string_R1 = 2131955633;

    public static final int string_R2 = 2131955687;

    public static final int string_R3 = 2131955739;

    public static final int string_R4 = 2131955791;

    public static final int string_R5 = 2131955843;

    public static final int string_R6 = 2131955900;

    public static final int string_S0 = 2131955582;

    public static final int string_S1 = 2131955634;

    public static final int string_S2 = 2131955688;

    public static final int string_S3 = 2131955740;

    public static final int string_S4 = 2131955792;

    public static final int string_S5 = 2131955844;

    public static final int string_S6 = 2131955901;

    public static final int string_T0 = 2131955583;

    public static final int string_T1 = 2131955635;

    public static final int string_T2 = 2131955689;

    public static final int string_T3 = 2131955741;

    public static final int string_T4 = 2131955793;

    public static final int string_T5 = 2131955845;

    public static final int string_T6 = 2131955902;

    public static final int string_U0 = 2131955584;

    public static final int string_U1 = 2131955636;

    public static final int string_U2 = 2131955690;

    public static final int string_U3 = 2131955742;

    public static final int string_U4 = 2131955794;

    public static final int string_U5 = 2131955846;

    public static final int string_U6 = 2131955903;

    public static final int string_V0 = 2131955585;

    public static final int string_V1 = 2131955637;

    public static final int string_V2 = 2131955691;

    public static final int string_V3 = 2131955743;

    public static final int string_V4 = 2131955795;

    public static final int string_V5 = 2131955847;

    public static final int string_V6 = 2131955904;

    public static final int string_W0 = 2131955586;

    /**
     * string_W1 is 2131955640 while string_V1 is 2131955637, so two values are skipped. string_W1
     * to string_Z1 then run on to 2131955643, and string_a2 continues at 2131955644.
     */
    public static final int string_W1 = 2131955640;

    public static final int string_W2 = 2131955692;

    public static final int string_W3 = 2131955744;

    public static final int string_W4 = 2131955796;

    public static final int string_W5 = 2131955848;

    public static final int string_W6 = 2131955905;

    public static final int string_X0 = 2131955587;

    public static final int string_X1 = 2131955641;

    public static final int string_X2 = 2131955693;

    public static final int string_X3 = 2131955745;

    public static final int string_X4 = 2131955797;

    public static final int string_X5 = 2131955849;

    public static final int string_X6 = 2131955906;

    public static final int string_Y0 = 2131955588;

    public static final int string_Y1 = 2131955642;

    public static final int string_Y2 = 2131955694;

    public static final int string_Y3 = 2131955746;

    public static final int string_Y4 = 2131955798;

    public static final int string_Y5 = 2131955850;

    public static final int string_Y6 = 2131955907;

    public static final int string_Z0 = 2131955589;

    public static final int string_Z1 = 2131955643;

    public static final int string_Z2 = 2131955695;

    public static final int string_Z3 = 2131955747;

    public static final int string_Z4 = 2131955799;

    public static final int string_Z5 = 2131955851;

    public static final int string_Z6 = 2131955908;

    public static final int string_a1 = 2131955590;

    public static final int string_a2 = 2131955644;

    public static final int string_a3 = 2131955696;

    public static final int string_a4 = 2131955748;

    public static final int string_a5 = 2131955800;

    /**
     * string_a6 (2131955857) is six above string_Z5 (2131955851). The suffix-6 names then run
     * consecutively through string_Z6, at 2131955908.
     */
    public static final int string_a6 = 2131955857;

    /**
     * string_a7 to string_m7 continue that run without a gap, from 2131955909 to 2131955921.
     */
    public static final int string_a7 = 2131955909;

    public static final int string_b1 = 2131955591;

    public static final int string_b2 = 2131955645;

    public static final int string_b3 = 2131955697;

    public static final int string_b4 = 2131955749;

    public static final int string_b5 = 2131955801;

    public static final int string_b6 = 2131955858;

    public static final int string_b7 = 2131955910;

    public static final int string_c1 = 2131955592;

    public static final int string_c2 = 2131955646;

    public static final int string_c3 = 2131955698;

    public static final int string_c4 = 2131955750;

    public static final int string_c5 = 2131955802;

    public static final int string_c6 = 2131955859;

    public static final int string_c7 = 2131955911;

    public static final int string_d1 = 2131955593;

    public static final int string_d2 = 2131955647;

    public static final int string_d3 = 2131955699;

    public static final int string_d4 = 2131955751;

    public static final int string_d5 = 2131955803;

    public static final int string_d6 = 2131955860;

    public static final int string_d7 = 2131955912;

    public static final int string_e1 = 2131955594;

    public static final int string_e2 = 2131955648;

    public static final int string_e3 = 2131955700;

    public static final int string_e4 = 2131955752;

    public static final int string_e5 = 2131955804;

    public static final int string_e6 = 2131955861;

    public static final int string_e7 = 2131955913;

    public static final int string_f1 = 2131955595;

    public static final int string_f2 = 2131955649;

    public static final int string_f3 = 2131955701;

    public static final int string_f4 = 2131955753;

    public static final int string_f5 = 2131955805;

    public static final int string_f6 = 2131955862;

    public static final int string_f7 = 2131955914;

    public static final int string_g1 = 2131955596;

    public static final int string_g2 = 2131955650;

    public static final int string_g3 = 2131955702;

    public static final int string_g4 = 2131955754;

    public static final int string_g5 = 2131955806;

    public static final int string_g6 = 2131955863;

    public static final int string_g7 = 2131955915;

    public static final int string_h1 = 2131955597;

    public static final int string_h2 = 2131955651;

    public static final int string_h3 = 2131955703;

    public static final int string_h4 = 2131955755;

    public static final int string_h5 = 2131955807;

    public static final int string_h6 = 2131955864;

    public static final int string_h7 = 2131955916;

    public static final int string_i1 = 2131955598;

    public static final int string_i2 = 2131955652;

    public static final int string_i3 = 2131955704;

    public static final int string_i4 = 2131955756;

    public static final int string_i5 = 2131955808;

    public static final int string_i6 = 2131955865;

    public static final int string_i7 = 2131955917;

    public static final int string_j1 = 2131955599;

    public static final int string_j2 = 2131955653;

    public static final int string_j3 = 2131955705;

    public static final int string_j4 = 2131955757;

    public static final int string_j5 = 2131955809;

    public static final int string_j6 = 2131955866;

    public static final int string_j7 = 2131955918;

    public static final int string_k1 = 2131955600;

    public static final int string_k2 = 2131955654;

    public static final int string_k3 = 2131955706;

    public static final int string_k4 = 2131955758;

    public static final int string_k5 = 2131955810;

    public static final int string_k6 = 2131955867;

    public static final int string_k7 = 2131955919;

    public static final int string_l1 = 2131955601;

    public static final int string_l2 = 2131955655;

    public static final int string_l3 = 2131955707;

    public static final int string_l4 = 2131955759;

    public static final int string_l5 = 2131955811;

    public static final int string_l6 = 2131955868;

    public static final int string_l7 = 2131955920;

    public static final int string_m1 = 2131955602;

    public static final int string_m2 = 2131955656;

    public static final int string_m3 = 2131955708;

    public static final int string_m4 = 2131955760;

    public static final int string_m5 = 2131955812;

    public static final int string_m6 = 2131955869;

    public static final int string_m7 = 2131955921;

    public static final int string_n1 = 2131955603;

    public static final int string_n2 = 2131955657;

    public static final int string_n3 = 2131955709;

    public static final int string_n4 = 2131955761;

    public static final int string_n5 = 2131955813;

    public static final int string_n6 = 2131955870;

    /**
     * string_n7 (2131956154) and string_o7 (2131957917) lie outside every run above. string_o7 is
     * the largest string literal in this class, and string_a is the smallest.
     */
    public static final int string_n7 = 2131956154;

    public static final int string_o2 = 2131955658;

    public static final int string_o3 = 2131955710;

    public static final int string_o4 = 2131955762;

    public static final int string_o5 = 2131955814;

    public static final int string_o6 = 2131955871;

    public static final int string_o7 = 2131957917;

    public static final int string_p2 = 2131955659;

    public static final int string_p3 = 2131955711;

    public static final int string_p4 = 2131955763;

    public static final int string_p5 = 2131955815;

    public static final int string_p6 = 2131955872;

    public static final int string_q2 = 2131955660;

    public static final int string_q3 = 2131955712;

    public static final int string_q4 = 2131955764;

    public static final int string_q5 = 2131955816;

    public static final int string_q6 = 2131955873;

    public static final int string_r2 = 2131955661;

    public static final int string_r3 = 2131955713;

    public static final int string_r4 = 2131955765;

    public static final int string_r5 = 2131955817;

    public static final int string_r6 = 2131955874;

    public static final int string_s2 = 2131955662;

    public static final int string_s3 = 2131955714;

    public static final int string_s4 = 2131955766;

    public static final int string_s5 = 2131955818;

    public static final int string_s6 = 2131955875;

    public static final int string_t2 = 2131955663;

    public static final int string_t3 = 2131955715;

    public static final int string_t4 = 2131955767;

    public static final int string_t5 = 2131955819;

    public static final int string_t6 = 2131955876;

    public static final int string_u2 = 2131955664;

    public static final int string_u3 = 2131955716;

    public static final int string_u4 = 2131955768;

    public static final int string_u5 = 2131955820;

    public static final int string_u6 = 2131955877;
      /**
       * Aliases of R.string begin here, opening with five short capitalised names placed before
       * the alphabetical ones. Each alias spells its R field exactly, so renaming a string
       * resource needs this right-hand side changed as well.
       */
      public static final int A2 = R.string.A2;
      public static final int B2 = R.string.B2;
      public static final int C2 = R.string.C2;
      public static final int D2 = R.string.D2;
      public static final int E2 = R.string.E2;
      public static final int accessibility_hint = R.string.accessibility_hint;
      public static final int activation_complete_title = R.string.activation_complete_title;
      public static final int alerts_option_title = R.string.alerts_option_title;
      public static final int amount_label = R.string.amount_label;
      public static final int amount_zero_error = R.string.amount_zero_error;
      public static final int announcement = R.string.announcement;
      public static final int button = R.string.button;
      public static final int calendar_arrow_future_description = R.string.calendar_arrow_future_description;
      public static final int calendar_arrow_past_description = R.string.calendar_arrow_past_description;
      public static final int calendar_content_description = R.string.calendar_content_description;
      public static final int cancel_option_title = R.string.cancel_option_title;
      public static final int card_number_hint = R.string.card_number_hint;
      public static final int card_number_key = R.string.card_number_key;
      public static final int card_number_too_long = R.string.card_number_too_long;
      public static final int card_number_too_short = R.string.card_number_too_short;
      public static final int collapsed = R.string.collapsed;
      public static final int confirm_cancel_button = R.string.confirm_cancel_button;
      public static final int confirm_cancel_dismiss_button = R.string.confirm_cancel_dismiss_button;
      public static final int confirm_cancel_message = R.string.confirm_cancel_message;
      /**
       * d5 aliases the R.string field of the same name, as g2, w2, x2, y2 and z2 do below. These
       * are distinct fields from the literals string_d5, string_g2 and so on above, and nothing in
       * this file makes their values equal.
       */
      public static final int d5 = R.string.d5;
      public static final int default_suffix = R.string.default_suffix;
      public static final int details_first_row_title = R.string.details_first_row_title;
      public static final int details_second_row_title = R.string.details_second_row_title;
      public static final int duplicateTipError = R.string.duplicateTipError;
      public static final int endIconDescriptionPrefix = R.string.endIconDescriptionPrefix;
      public static final int expanded = R.string.expanded;
      public static final int expiration_date_expired = R.string.expiration_date_expired;
      public static final int expiration_date_hint = R.string.expiration_date_hint;
      public static final int expiration_date_invalid = R.string.expiration_date_invalid;
      public static final int expiration_date_title = R.string.expiration_date_title;
      public static final int faq_content_path_base = R.string.faq_content_path_base;
      public static final int faq_index_file = R.string.faq_index_file;
      public static final int faq_json_file = R.string.faq_json_file;
      public static final int faq_language = R.string.faq_language;
      public static final int faq_page_error = R.string.faq_page_error;
      public static final int faq_title = R.string.faq_title;
      public static final int file_provider_authority = R.string.file_provider_authority;
      public static final int firstInputLabel = R.string.firstInputLabel;
      public static final int footerButtonDefaultLabel = R.string.footerButtonDefaultLabel;
      public static final int footerButtonEditingLabel = R.string.footerButtonEditingLabel;
      public static final int form_row_hint = R.string.form_row_hint;
      public static final int form_row_key = R.string.form_row_key;
      public static final int form_row_too_long_error = R.string.form_row_too_long_error;
      public static final int form_row_too_short_error = R.string.form_row_too_short_error;
      public static final int g2 = R.string.g2;
      public static final int header_icon_description = R.string.header_icon_description;
      public static final int image = R.string.image;
      public static final int inactive_accept_button = R.string.inactive_accept_button;
      public static final int inactive_accept_message = R.string.inactive_accept_message;
      public static final int inactive_accept_primary = R.string.inactive_accept_primary;
      public static final int inactive_accept_secondary = R.string.inactive_accept_secondary;
      public static final int inactive_accept_title = R.string.inactive_accept_title;
      public static final int inactive_decline_button = R.string.inactive_decline_button;
      public static final int inactive_decline_message = R.string.inactive_decline_message;
      public static final int inactive_decline_primary = R.string.inactive_decline_primary;
      public static final int inactive_decline_secondary = R.string.inactive_decline_secondary;
      public static final int keep_open_button = R.string.keep_open_button;
      public static final int keep_open_dismiss_button = R.string.keep_open_dismiss_button;
      public static final int keep_open_message = R.string.keep_open_message;
      public static final int link = R.string.link;
      public static final int manageTipsTitle = R.string.manageTipsTitle;
      public static final int map = R.string.map;
      public static final int memo_invalid_characters_error = R.string.memo_invalid_characters_error;
      public static final int memo_label = R.string.memo_label;
      public static final int mobile_accept_error_dialog_button = R.string.mobile_accept_error_dialog_button;
      public static final int mobile_accept_error_dialog_message = R.string.mobile_accept_error_dialog_message;
      public static final int mobile_accept_manage_tips_title = R.string.mobile_accept_manage_tips_title;
      public static final int mobile_accept_module_activation_active_button = R.string.mobile_accept_module_activation_active_button;
      public static final int mobile_accept_module_activation_active_description = R.string.mobile_accept_module_activation_active_description;
      public static final int mobile_accept_module_activation_active_title = R.string.mobile_accept_module_activation_active_title;
      public static final int mobile_accept_module_activation_pending_button = R.string.mobile_accept_module_activation_pending_button;
      public static final int mobile_accept_module_activation_pending_description = R.string.mobile_accept_module_activation_pending_description;
      public static final int mobile_accept_module_activation_pending_title = R.string.mobile_accept_module_activation_pending_title;
      public static final int mobile_accept_payment_cancel_title = R.string.mobile_accept_payment_cancel_title;
      public static final int mobile_accept_tips_exit_dialog_cancel = R.string.mobile_accept_tips_exit_dialog_cancel;
      public static final int mobile_accept_tips_exit_dialog_confirm = R.string.mobile_accept_tips_exit_dialog_confirm;
      public static final int mobile_accept_tips_exit_dialog_message = R.string.mobile_accept_tips_exit_dialog_message;
      public static final int mobile_accept_tips_exit_dialog_title = R.string.mobile_accept_tips_exit_dialog_title;
      public static final int mobile_accept_tips_save_error_title = R.string.mobile_accept_tips_save_error_title;
      public static final int no_tax = R.string.no_tax;
      public static final int payment_amount_label = R.string.payment_amount_label;
      public static final int payment_complete = R.string.payment_complete;
      public static final int payment_date_label = R.string.payment_date_label;
      public static final int payment_date_pattern = R.string.payment_date_pattern;
      public static final int payment_history = R.string.payment_history;
      public static final int payment_memo_label = R.string.payment_memo_label;
      public static final int payment_method_label = R.string.payment_method_label;
      public static final int payment_processing_dialog_button = R.string.payment_processing_dialog_button;
      public static final int payment_processing_dialog_title = R.string.payment_processing_dialog_title;
      public static final int payment_processing_screen = R.string.payment_processing_screen;
      public static final int payment_reference_number_label = R.string.payment_reference_number_label;
      public static final int payment_search_calendar_title = R.string.payment_search_calendar_title;
      public static final int payment_status_label = R.string.payment_status_label;
      public static final int payment_status_label_prefix = R.string.payment_status_label_prefix;
      public static final int payment_subtotal_label = R.string.payment_subtotal_label;
      public static final int payment_summary_format = R.string.payment_summary_format;
      public static final int payment_tax_label = R.string.payment_tax_label;
      public static final int payment_tip_label = R.string.payment_tip_label;
      public static final int payment_type_label = R.string.payment_type_label;
      public static final int plural_elements = R.string.plural_elements;
      public static final int primary_flag_argument = R.string.primary_flag_argument;
      public static final int receipt_memo = R.string.receipt_memo;
      public static final int receipt_payment_method = R.string.receipt_payment_method;
      public static final int receipt_sale_type = R.string.receipt_sale_type;
      public static final int receipt_store_address = R.string.receipt_store_address;
      public static final int receipt_store_name = R.string.receipt_store_name;
      public static final int receipt_store_phone = R.string.receipt_store_phone;
      public static final int receipt_subtotal = R.string.receipt_subtotal;
      public static final int receipt_tax = R.string.receipt_tax;
      public static final int receipt_tip = R.string.receipt_tip;
      public static final int receipt_transaction_date = R.string.receipt_transaction_date;
      public static final int receipt_transaction_number = R.string.receipt_transaction_number;
      public static final int search_action_reset = R.string.search_action_reset;
      public static final int search_action_search = R.string.search_action_search;
      public static final int search_invalid_error = R.string.search_invalid_error;
      public static final int search_length_error = R.string.search_length_error;
      public static final int search_too_small_error = R.string.search_too_small_error;
      public static final int secondInputLabel = R.string.secondInputLabel;
      public static final int secondary_flag_argument = R.string.secondary_flag_argument;
      public static final int settings_title = R.string.settings_title;
      public static final int store_address_label = R.string.store_address_label;
      public static final int store_name_label = R.string.store_name_label;
      public static final int store_phone_label = R.string.store_phone_label;
      public static final int tax_label = R.string.tax_label;
      public static final int tax_name_required = R.string.tax_name_required;
      public static final int tax_percent_required = R.string.tax_percent_required;
      public static final int tax_percent_zero = R.string.tax_percent_zero;
      public static final int tax_too_short_error = R.string.tax_too_short_error;
      public static final int tax_too_small_error = R.string.tax_too_small_error;
      public static final int text = R.string.text;
      public static final int tip_label = R.string.tip_label;
      public static final int tipsDialogButton = R.string.tipsDialogButton;
      public static final int tipsDialogMessage = R.string.tipsDialogMessage;
      public static final int tipsDialogTitle = R.string.tipsDialogTitle;
      public static final int today = R.string.today;
      public static final int total_description_prefix = R.string.total_description_prefix;
      public static final int total_label = R.string.total_label;
      public static final int w2 = R.string.w2;
      public static final int x2 = R.string.x2;
      public static final int y2 = R.string.y2;
      public static final int z2 = R.string.z2;
      /**
       * The payment_error_, payment_success_, summary_ and tip_ aliases come after the
       * alphabetical block. Their position has no effect on values or lookups.
       */
      public static final int payment_error_content_description = R.string.payment_error_content_description;
      public static final int payment_error_message = R.string.payment_error_message;
      public static final int payment_success_content_description = R.string.payment_success_content_description;
      public static final int payment_success_message = R.string.payment_success_message;
      public static final int summary_footer = R.string.summary_footer;
      public static final int summary_header = R.string.summary_header;
      public static final int summary_label = R.string.summary_label;
      public static final int tip_option_title = R.string.tip_option_title;
      public static final int tip_title = R.string.tip_title;
  }

  /**
   * Describes one attribute set for styled lookups as an array of attribute ids plus one index
   * constant per position. styleable_b is 0, and each following letter adds one, up to styleable_m
   * at 11. The constant named by any letter therefore selects the attr named by the letter before
   * it.
   */
  public static final class styleable {
    /**
     * Lists the twelve attr values in exactly the order attr_a to attr_l, ascending from
     * 2130969291 to 2130970567. The final modifier fixes only the reference. The elements stay
     * writable like those of any Java array, and every reader shares this one array object.
     * Reordering or inserting an entry shifts every later position, so the index constants below
     * would then point at different attributes.
     */
    public static final int[] styleable_attrs = new int[] {
        2130969291, 2130969292, 2130969293, 2130969476, 2130969477, 2130969508, 2130970309,
        2130970311, 2130970495, 2130970565, 2130970566, 2130970567};

    /**
     * Gives positions in styleable_attrs. For example, styleable_h is 6, and styleable_attrs[6] is
     * 2130970309, the value of attr_g.
     */
    public static final int styleable_b = 0;

    public static final int styleable_c = 1;

    public static final int styleable_d = 2;

    public static final int styleable_e = 3;

    public static final int styleable_f = 4;

    public static final int styleable_g = 5;

    public static final int styleable_h = 6;

    public static final int styleable_i = 7;

    public static final int styleable_j = 8;

    public static final int styleable_k = 9;

    public static final int styleable_l = 10;

    /**
     * styleable_m is 11, the last valid index. A constant of 12 or more would be out of range for
     * styleable_attrs, and an array read with it would throw ArrayIndexOutOfBoundsException.
     */
    public static final int styleable_m = 11;
      /**
       * Aliases the attribute array held in R.styleable. Assigning an array copies only the
       * reference, so this field and the R field name the same array object.
       */
      public static final int[] MobileAcceptListErrorView = R.styleable.MobileAcceptListErrorView;
      /**
       * The twelve index aliases that follow take their values from R, the same count as the
       * entries in styleable_attrs. They index the R array above, not styleable_attrs, and nothing
       * here shows the two arrays holding the same ids in the same order. Each set of indexes
       * belongs only with its own array.
       */
      public static final int MobileAcceptListErrorView_imageFocusable = R.styleable.MobileAcceptListErrorView_imageFocusable;
      public static final int MobileAcceptListErrorView_imageHeight = R.styleable.MobileAcceptListErrorView_imageHeight;
      public static final int MobileAcceptListErrorView_imageVisible = R.styleable.MobileAcceptListErrorView_imageVisible;
      public static final int MobileAcceptListErrorView_imageWidth = R.styleable.MobileAcceptListErrorView_imageWidth;
      public static final int MobileAcceptListErrorView_subtitleFocusable = R.styleable.MobileAcceptListErrorView_subtitleFocusable;
      public static final int MobileAcceptListErrorView_subtitleText = R.styleable.MobileAcceptListErrorView_subtitleText;
      public static final int MobileAcceptListErrorView_subtitleTextSize = R.styleable.MobileAcceptListErrorView_subtitleTextSize;
      public static final int MobileAcceptListErrorView_subtitleVisible = R.styleable.MobileAcceptListErrorView_subtitleVisible;
      public static final int MobileAcceptListErrorView_titleFocusable = R.styleable.MobileAcceptListErrorView_titleFocusable;
      public static final int MobileAcceptListErrorView_titleText = R.styleable.MobileAcceptListErrorView_titleText;
      public static final int MobileAcceptListErrorView_titleTextSize = R.styleable.MobileAcceptListErrorView_titleTextSize;
      public static final int MobileAcceptListErrorView_titleTextStyle = R.styleable.MobileAcceptListErrorView_titleTextStyle;
  }

    /**
     * Holds color identifiers taken from R.color. Unlike the other nested classes, its name does
     * not match an R class name, so callers write ResourceIds.ColorIds.error rather than
     * ResourceIds.color.error. It holds only aliases and no literals.
     */
    public static final class ColorIds {
        /**
         * error and success each take the value of R.color's field with the same name. As with the
         * other aliases, renaming the color resource means updating this right-hand side.
         */
        public static final int error = R.color.error;
        public static final int success = R.color.success;
    }
}
