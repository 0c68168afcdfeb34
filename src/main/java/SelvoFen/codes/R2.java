/*
 * Holds integer constants in nested static final classes, one class per group name, with every
 * value written as a literal and nothing computed. Nothing runs beyond class initialization, and
 * no method, field or state is shared between groups; callers read a constant by qualified name,
 * such as R2.string.a. Each field is a static final int set from a constant expression, so the
 * Java compiler copies its value into every class that uses it, and changing a number here has no
 * effect on already compiled callers until they are rebuilt too. Within each nested class the
 * values rise in declaration order, and the ranges of the ten nested classes do not overlap, so
 * every number in the file is distinct.
 */
package SelvoFen.codes;

/**
 * R2 has no fields or methods of its own and acts only as the outer namespace. Being final, it
 * cannot be subclassed, and since it declares no constructor Java gives it a public no-argument
 * one, though an instance would carry no state. The nested classes do not appear in numeric order:
 * ViewIds and LayoutIds come last in the text, yet their values lie between those of drawable and
 * raw.
 */
public final class R2 {

  /**
   * One-member group. Being a static nested class, it needs no R2 instance, and its single
   * constant is below every other value in the file.
   */
  public static final class array {

    /**
     * Smallest value in the file, 2130903065. The next range up, attr, starts at 2130968673, which
     * is 65608 higher.
     */
    public static final int a = 2130903065;
  }

  /**
   * Eleven constants in two runs of consecutive values. Because each is a constant variable, any
   * of them can serve as a case label in a switch or as an annotation element value, which a field
   * assigned at run time could not.
   */
  public static final class attr {

    /**
     * a, b and c are 2130968673, 2130968674 and 2130968675, so each is exactly one above the one
     * before it.
     */
    public static final int a = 2130968673;

    public static final int b = 2130968674;

    public static final int c = 2130968675;

    /**
     * Opens the second run. 2130969994 is 1319 above c (2130968675). e is 2130969997, three above
     * d, and from e through k each value rises by exactly one, ending at 2130970003.
     */
    public static final int d = 2130969994;

    public static final int e = 2130969997;

    public static final int f = 2130969998;

    public static final int g = 2130969999;

    public static final int h = 2130970000;

    public static final int i = 2130970001;

    public static final int j = 2130970002;

    public static final int k = 2130970003;
  }

  /**
   * Five constants, 2131101340 to 2131101344, each one more than the last, so e is a plus 4.
   * Adding a field between them without renumbering would end that unbroken sequence.
   */
  public static final class color {

    public static final int a = 2131101340;

    public static final int b = 2131101341;

    public static final int c = 2131101342;

    public static final int d = 2131101343;

    public static final int e = 2131101344;
  }

  /**
   * Thirty-two constants named a to z and then A to F. That naming order, lowercase letters first
   * and then uppercase, is used by every group here with more than 26 members. Only a and b stand
   * apart numerically; c to F form one unbroken run.
   */
  public static final class dimen {

    /**
     * a is 2131165659 and b is 2131166195, 536 apart. c, at 2131167001, is 806 above b.
     */
    public static final int a = 2131165659;

    public static final int b = 2131166195;

    /**
     * From c (2131167001) through F (2131167030) every step is one, so the run holds 2131167030 −
     * 2131167001 + 1 = 30 values. That matches the 30 names c to F: 24 lowercase and 6 uppercase.
     */
    public static final int c = 2131167001;

    public static final int d = 2131167002;

    public static final int e = 2131167003;

    public static final int f = 2131167004;

    public static final int g = 2131167005;

    public static final int h = 2131167006;

    public static final int i = 2131167007;

    public static final int j = 2131167008;

    public static final int k = 2131167009;

    public static final int l = 2131167010;

    public static final int m = 2131167011;

    public static final int n = 2131167012;

    public static final int o = 2131167013;

    public static final int p = 2131167014;

    public static final int q = 2131167015;

    public static final int r = 2131167016;

    public static final int s = 2131167017;

    public static final int t = 2131167018;

    public static final int u = 2131167019;

    public static final int v = 2131167020;

    public static final int w = 2131167021;

    public static final int x = 2131167022;

    public static final int y = 2131167023;

    public static final int z = 2131167024;

    /**
     * A follows z directly in value, 2131167024 then 2131167025, so the switch from lowercase to
     * uppercase names marks no break in the numbers.
     */
    public static final int A = 2131167025;

    public static final int B = 2131167026;

    public static final int C = 2131167027;

    public static final int D = 2131167028;

    public static final int E = 2131167029;

    public static final int F = 2131167030;
  }

  /**
   * Eighty constants named a–z, A–Z, then a0–z0 and A0, B0. Once the 52 single-letter names are
   * used up, the letters start over with the digit 0 appended. Values rise throughout but with
   * many gaps, so a name's position in the list does not give its value.
   */
  public static final class drawable {

    public static final int a = 2131231271;

    public static final int b = 2131231359;

    public static final int c = 2131231384;

    /**
     * d is 2131231418, 34 above c (2131231384), and e is 2131231419, one above d.
     */
    public static final int d = 2131231418;

    public static final int e = 2131231419;

    public static final int f = 2131231618;

    public static final int g = 2131231650;

    public static final int h = 2131231651;

    public static final int i = 2131231752;

    public static final int j = 2131231753;

    public static final int k = 2131231797;

    public static final int l = 2131231895;

    public static final int m = 2131231898;

    public static final int n = 2131231899;

    /**
     * o is 2131231902, three above n (2131231899), and o through s then run one by one to
     * 2131231906.
     */
    public static final int o = 2131231902;

    public static final int p = 2131231903;

    public static final int q = 2131231904;

    public static final int r = 2131231905;

    public static final int s = 2131231906;

    /**
     * t, u and v step by two (2131231908, 2131231910, 2131231912), while w through C step by one
     * from 2131231913 to 2131231919. D, at 2131231924, is five above C.
     */
    public static final int t = 2131231908;

    public static final int u = 2131231910;

    public static final int v = 2131231912;

    public static final int w = 2131231913;

    public static final int x = 2131231914;

    public static final int y = 2131231915;

    public static final int z = 2131231916;

    public static final int A = 2131231917;

    public static final int B = 2131231918;

    public static final int C = 2131231919;

    public static final int D = 2131231924;

    public static final int E = 2131231925;

    public static final int F = 2131231926;

    public static final int G = 2131231927;

    public static final int H = 2131231928;

    public static final int I = 2131231929;

    public static final int J = 2131231930;

    public static final int K = 2131231931;

    public static final int L = 2131231932;

    public static final int M = 2131231933;

    public static final int N = 2131231934;

    public static final int O = 2131231936;

    public static final int P = 2131231937;

    public static final int Q = 2131231938;

    /**
     * R is 463 above Q (2131231938 to 2131232401). R through c0 are twelve consecutive values
     * ending at 2131232412.
     */
    public static final int R = 2131232401;

    public static final int S = 2131232402;

    public static final int T = 2131232403;

    public static final int U = 2131232404;

    public static final int V = 2131232405;

    public static final int W = 2131232406;

    public static final int X = 2131232407;

    public static final int Y = 2131232408;

    public static final int Z = 2131232409;

    /**
     * a0 is the first name with a digit suffix, and it follows Z directly in both name order and
     * value (2131232409 to 2131232410).
     */
    public static final int a0 = 2131232410;

    public static final int b0 = 2131232411;

    public static final int c0 = 2131232412;

    /**
     * d0 = 2131232434 sits alone between two runs, 22 above c0 and 159 below e0.
     */
    public static final int d0 = 2131232434;

    /**
     * e0 through r0 are consecutive, 2131232593 to 2131232606. After that, single values are
     * skipped before s0 (2131232608), u0 (2131232611) and w0 (2131232614), and x0 to B0 then rise
     * one by one to 2131232619.
     */
    public static final int e0 = 2131232593;

    public static final int f0 = 2131232594;

    public static final int g0 = 2131232595;

    public static final int h0 = 2131232596;

    public static final int i0 = 2131232597;

    public static final int j0 = 2131232598;

    public static final int k0 = 2131232599;

    public static final int l0 = 2131232600;

    public static final int m0 = 2131232601;

    public static final int n0 = 2131232602;

    public static final int o0 = 2131232603;

    public static final int p0 = 2131232604;

    public static final int q0 = 2131232605;

    public static final int r0 = 2131232606;

    public static final int s0 = 2131232608;

    public static final int t0 = 2131232609;

    public static final int u0 = 2131232611;

    public static final int v0 = 2131232612;

    public static final int w0 = 2131232614;

    public static final int x0 = 2131232615;

    public static final int y0 = 2131232616;

    public static final int z0 = 2131232617;

    public static final int A0 = 2131232618;

    /**
     * B0 = 2131232619 is the largest drawable value. The next range up is ViewIds, which starts at
     * 2131298434 even though it is declared near the end of the file.
     */
    public static final int B0 = 2131232619;
  }

  /**
   * Two consecutive constants, 2131820566 and 2131820567. This range lies above LayoutIds and
   * below string.
   */
  public static final class raw {

    public static final int a = 2131820566;

    /**
     * b is a plus one; no other value in the file falls between b and string.a (2131952204).
     */
    public static final int b = 2131820567;
  }

  /**
   * 704 constants, by far the largest group. Names run a–z and A–Z, then repeat that 52-name cycle
   * with suffix 0, then 1 and so on up to 9, then with suffixes a, b and c, ending at Bc: 52 + 10
   * × 52 + 52 + 52 + 28 = 704. Values go from 2131952204 to 2131960608.
   */
  public static final class string {

    /**
     * a through u are scattered. The gaps range from 1 (f = 2131952867 to g = 2131952868) up to
     * 518 (d = 2131952346 to e = 2131952864).
     */
    public static final int a = 2131952204;

    public static final int b = 2131952324;

    public static final int c = 2131952343;

    public static final int d = 2131952346;

    public static final int e = 2131952864;

    public static final int f = 2131952867;

    public static final int g = 2131952868;

    public static final int h = 2131952876;

    public static final int i = 2131952883;

    public static final int j = 2131953142;

    public static final int k = 2131953157;

    public static final int l = 2131953223;

    public static final int m = 2131953224;

    public static final int n = 2131953226;

    public static final int o = 2131953229;

    public static final int p = 2131953234;

    public static final int q = 2131953235;

    public static final int r = 2131953240;

    public static final int s = 2131953242;

    public static final int t = 2131953324;

    public static final int u = 2131953333;

    /**
     * v through F form one run of eleven consecutive values, 2131953456 to 2131953466.
     */
    public static final int v = 2131953456;

    public static final int w = 2131953457;

    public static final int x = 2131953458;

    public static final int y = 2131953459;

    public static final int z = 2131953460;

    public static final int A = 2131953461;

    public static final int B = 2131953462;

    public static final int C = 2131953463;

    public static final int D = 2131953464;

    public static final int E = 2131953465;

    public static final int F = 2131953466;

    public static final int G = 2131953476;

    public static final int H = 2131953477;

    public static final int I = 2131953598;

    public static final int J = 2131953638;

    public static final int K = 2131953643;

    public static final int L = 2131953679;

    public static final int M = 2131953711;

    public static final int N = 2131953740;

    public static final int O = 2131953747;

    public static final int P = 2131953748;

    public static final int Q = 2131953749;

    public static final int R = 2131954005;

    public static final int S = 2131954034;

    public static final int T = 2131954049;

    public static final int U = 2131954050;

    public static final int V = 2131954051;

    public static final int W = 2131954052;

    public static final int X = 2131954053;

    public static final int Y = 2131954064;

    /**
     * Z through k0 are twelve consecutive values, 2131954106 to 2131954117. The rising names carry
     * straight over from Z to a0 with no break.
     */
    public static final int Z = 2131954106;

    public static final int a0 = 2131954107;

    public static final int b0 = 2131954108;

    public static final int c0 = 2131954109;

    public static final int d0 = 2131954110;

    public static final int e0 = 2131954111;

    public static final int f0 = 2131954112;

    public static final int g0 = 2131954113;

    public static final int h0 = 2131954114;

    public static final int i0 = 2131954115;

    public static final int j0 = 2131954116;

    public static final int k0 = 2131954117;

    public static final int l0 = 2131954507;

    public static final int m0 = 2131954882;

    public static final int n0 = 2131954883;

    public static final int o0 = 2131954910;

    public static final int p0 = 2131954911;

    public static final int q0 = 2131954942;

    public static final int r0 = 2131954943;

    /**
     * Opens a long run. Every name from s0 = 2131955210 through N1 = 2131955283 steps by one,
     * which is 74 values: s0–z0 (8), A0–Z0 (26), a1–z1 (26) and A1–N1 (14).
     */
    public static final int s0 = 2131955210;

    public static final int t0 = 2131955211;

    public static final int u0 = 2131955212;

    public static final int v0 = 2131955213;

    public static final int w0 = 2131955214;

    public static final int x0 = 2131955215;

    public static final int y0 = 2131955216;

    public static final int z0 = 2131955217;

    public static final int A0 = 2131955218;

    public static final int B0 = 2131955219;

    public static final int C0 = 2131955220;

    public static final int D0 = 2131955221;

    public static final int E0 = 2131955222;

    public static final int F0 = 2131955223;

    public static final int G0 = 2131955224;

    public static final int H0 = 2131955225;

    public static final int I0 = 2131955226;

    public static final int J0 = 2131955227;

    public static final int K0 = 2131955228;

    public static final int L0 = 2131955229;

    public static final int M0 = 2131955230;

    public static final int N0 = 2131955231;

    public static final int O0 = 2131955232;

    public static final int P0 = 2131955233;

    public static final int Q0 = 2131955234;

    public static final int R0 = 2131955235;

    public static final int S0 = 2131955236;

    public static final int T0 = 2131955237;

    public static final int U0 = 2131955238;

    public static final int V0 = 2131955239;

    public static final int W0 = 2131955240;

    public static final int X0 = 2131955241;

    public static final int Y0 = 2131955242;

    public static final int Z0 = 2131955243;

    public static final int a1 = 2131955244;

    public static final int b1 = 2131955245;

    public static final int c1 = 2131955246;

    public static final int d1 = 2131955247;

    public static final int e1 = 2131955248;

    public static final int f1 = 2131955249;

    public static final int g1 = 2131955250;

    public static final int h1 = 2131955251;

    public static final int i1 = 2131955252;

    public static final int j1 = 2131955253;

    public static final int k1 = 2131955254;

    public static final int l1 = 2131955255;

    public static final int m1 = 2131955256;

    public static final int n1 = 2131955257;

    public static final int o1 = 2131955258;

    public static final int p1 = 2131955259;

    public static final int q1 = 2131955260;

    public static final int r1 = 2131955261;

    public static final int s1 = 2131955262;

    public static final int t1 = 2131955263;

    public static final int u1 = 2131955264;

    public static final int v1 = 2131955265;

    public static final int w1 = 2131955266;

    public static final int x1 = 2131955267;

    public static final int y1 = 2131955268;

    public static final int z1 = 2131955269;

    public static final int A1 = 2131955270;

    public static final int B1 = 2131955271;

    public static final int C1 = 2131955272;

    public static final int D1 = 2131955273;

    public static final int E1 = 2131955274;

    public static final int F1 = 2131955275;

    public static final int G1 = 2131955276;

    public static final int H1 = 2131955277;

    public static final int I1 = 2131955278;

    public static final int J1 = 2131955279;

    public static final int K1 = 2131955280;

    public static final int L1 = 2131955281;

    public static final int M1 = 2131955282;

    public static final int N1 = 2131955283;

    /**
     * O1 = 2131955925 is 642 above N1, ending the run that began at s0.
     */
    public static final int O1 = 2131955925;

    /**
     * P1 is 2131956168. Q1 through T1 are consecutive (2131956180 to 2131956183), and then U1, V1
     * and W1 spread out again: W1 = 2131957975 is 1232 above V1 = 2131956743.
     */
    public static final int P1 = 2131956168;

    public static final int Q1 = 2131956180;

    public static final int R1 = 2131956181;

    public static final int S1 = 2131956182;

    public static final int T1 = 2131956183;

    public static final int U1 = 2131956242;

    public static final int V1 = 2131956743;

    public static final int W1 = 2131957975;

    /**
     * X1 is 2131957976, one above W1. From Y1 = 2131958087 to e2 = 2131958309, the six steps
     * between neighbours range from 4 to 81.
     */
    public static final int X1 = 2131957976;

    public static final int Y1 = 2131958087;

    public static final int Z1 = 2131958091;

    public static final int a2 = 2131958127;

    public static final int b2 = 2131958138;

    public static final int c2 = 2131958208;

    public static final int d2 = 2131958228;

    public static final int e2 = 2131958309;

    /**
     * f2 = 2131960037 is 1728 above e2. g2, at 2131960043, is six above f2, and from g2 the values
     * climb by one through d5 = 2131960196, a run of 154 values.
     */
    public static final int f2 = 2131960037;

    public static final int g2 = 2131960043;

    public static final int h2 = 2131960044;

    public static final int i2 = 2131960045;

    public static final int j2 = 2131960046;

    public static final int k2 = 2131960047;

    public static final int l2 = 2131960048;

    public static final int m2 = 2131960049;

    public static final int n2 = 2131960050;

    public static final int o2 = 2131960051;

    public static final int p2 = 2131960052;

    public static final int q2 = 2131960053;

    public static final int r2 = 2131960054;

    public static final int s2 = 2131960055;

    public static final int t2 = 2131960056;

    public static final int u2 = 2131960057;

    public static final int v2 = 2131960058;

    public static final int w2 = 2131960059;

    public static final int x2 = 2131960060;

    public static final int y2 = 2131960061;

    public static final int z2 = 2131960062;

    public static final int A2 = 2131960063;

    public static final int B2 = 2131960064;

    public static final int C2 = 2131960065;

    public static final int D2 = 2131960066;

    public static final int E2 = 2131960067;

    public static final int F2 = 2131960068;

    public static final int G2 = 2131960069;

    public static final int H2 = 2131960070;

    public static final int I2 = 2131960071;

    public static final int J2 = 2131960072;

    public static final int K2 = 2131960073;

    public static final int L2 = 2131960074;

    public static final int M2 = 2131960075;

    public static final int N2 = 2131960076;

    public static final int O2 = 2131960077;

    public static final int P2 = 2131960078;

    public static final int Q2 = 2131960079;

    /**
     * This field shares its simple name with the outer class. Inside the body of string, a bare R2
     * in an expression such as R2.drawable.a is read as this int field, because Java prefers a
     * variable over a type when a simple name could be either, so that expression would not
     * compile there. Code placed inside this class must use SelvoFen.codes.R2 instead. References
     * from outside, such as R2.string.R2, are unaffected. Its value is 2131960080.
     */
    public static final int R2 = 2131960080;

    public static final int S2 = 2131960081;

    public static final int T2 = 2131960082;

    public static final int U2 = 2131960083;

    public static final int V2 = 2131960084;

    public static final int W2 = 2131960085;

    public static final int X2 = 2131960086;

    public static final int Y2 = 2131960087;

    public static final int Z2 = 2131960088;

    public static final int a3 = 2131960089;

    public static final int b3 = 2131960090;

    public static final int c3 = 2131960091;

    public static final int d3 = 2131960092;

    public static final int e3 = 2131960093;

    public static final int f3 = 2131960094;

    public static final int g3 = 2131960095;

    public static final int h3 = 2131960096;

    public static final int i3 = 2131960097;

    public static final int j3 = 2131960098;

    public static final int k3 = 2131960099;

    public static final int l3 = 2131960100;

    public static final int m3 = 2131960101;

    public static final int n3 = 2131960102;

    public static final int o3 = 2131960103;

    public static final int p3 = 2131960104;

    public static final int q3 = 2131960105;

    public static final int r3 = 2131960106;

    public static final int s3 = 2131960107;

    public static final int t3 = 2131960108;

    public static final int u3 = 2131960109;

    public static final int v3 = 2131960110;

    public static final int w3 = 2131960111;

    public static final int x3 = 2131960112;

    public static final int y3 = 2131960113;

    public static final int z3 = 2131960114;

    public static final int A3 = 2131960115;

    public static final int B3 = 2131960116;

    public static final int C3 = 2131960117;

    public static final int D3 = 2131960118;

    public static final int E3 = 2131960119;

    public static final int F3 = 2131960120;

    public static final int G3 = 2131960121;

    public static final int H3 = 2131960122;

    public static final int I3 = 2131960123;

    public static final int J3 = 2131960124;

    public static final int K3 = 2131960125;

    public static final int L3 = 2131960126;

    public static final int M3 = 2131960127;

    public static final int N3 = 2131960128;

    public static final int O3 = 2131960129;

    public static final int P3 = 2131960130;

    public static final int Q3 = 2131960131;

    public static final int R3 = 2131960132;

    public static final int S3 = 2131960133;

    public static final int T3 = 2131960134;

    public static final int U3 = 2131960135;

    public static final int V3 = 2131960136;

    public static final int W3 = 2131960137;

    public static final int X3 = 2131960138;

    public static final int Y3 = 2131960139;

    public static final int Z3 = 2131960140;

    public static final int a4 = 2131960141;

    public static final int b4 = 2131960142;

    public static final int c4 = 2131960143;

    public static final int d4 = 2131960144;

    public static final int e4 = 2131960145;

    public static final int f4 = 2131960146;

    public static final int g4 = 2131960147;

    public static final int h4 = 2131960148;

    public static final int i4 = 2131960149;

    public static final int j4 = 2131960150;

    public static final int k4 = 2131960151;

    public static final int l4 = 2131960152;

    public static final int m4 = 2131960153;

    public static final int n4 = 2131960154;

    public static final int o4 = 2131960155;

    public static final int p4 = 2131960156;

    public static final int q4 = 2131960157;

    public static final int r4 = 2131960158;

    public static final int s4 = 2131960159;

    public static final int t4 = 2131960160;

    public static final int u4 = 2131960161;

    public static final int v4 = 2131960162;

    public static final int w4 = 2131960163;

    public static final int x4 = 2131960164;

    public static final int y4 = 2131960165;

    public static final int z4 = 2131960166;

    public static final int A4 = 2131960167;

    public static final int B4 = 2131960168;

    public static final int C4 = 2131960169;

    public static final int D4 = 2131960170;

    public static final int E4 = 2131960171;

    public static final int F4 = 2131960172;

    public static final int G4 = 2131960173;

    public static final int H4 = 2131960174;

    public static final int I4 = 2131960175;

    public static final int J4 = 2131960176;

    public static final int K4 = 2131960177;

    public static final int L4 = 2131960178;

    public static final int M4 = 2131960179;

    public static final int N4 = 2131960180;

    public static final int O4 = 2131960181;

    public static final int P4 = 2131960182;

    public static final int Q4 = 2131960183;

    public static final int R4 = 2131960184;

    public static final int S4 = 2131960185;

    public static final int T4 = 2131960186;

    public static final int U4 = 2131960187;

    public static final int V4 = 2131960188;

    public static final int W4 = 2131960189;

    public static final int X4 = 2131960190;

    public static final int Y4 = 2131960191;

    public static final int Z4 = 2131960192;

    public static final int a5 = 2131960193;

    public static final int b5 = 2131960194;

    public static final int c5 = 2131960195;

    public static final int d5 = 2131960196;

    /**
     * e5 = 2131960212 is 16 above d5 (2131960196), so no name in this group holds any of the 15
     * values in between. f5 (2131960214) skips one more value, and from f5 the values again run by
     * one.
     */
    public static final int e5 = 2131960212;

    public static final int f5 = 2131960214;

    public static final int g5 = 2131960215;

    public static final int h5 = 2131960216;

    public static final int i5 = 2131960217;

    public static final int j5 = 2131960218;

    public static final int k5 = 2131960219;

    public static final int l5 = 2131960220;

    public static final int m5 = 2131960221;

    public static final int n5 = 2131960222;

    public static final int o5 = 2131960223;

    public static final int p5 = 2131960224;

    public static final int q5 = 2131960225;

    public static final int r5 = 2131960226;

    public static final int s5 = 2131960227;

    public static final int t5 = 2131960228;

    public static final int u5 = 2131960229;

    public static final int v5 = 2131960230;

    public static final int w5 = 2131960231;

    public static final int x5 = 2131960232;

    public static final int y5 = 2131960233;

    public static final int z5 = 2131960234;

    public static final int A5 = 2131960235;

    public static final int B5 = 2131960236;

    public static final int C5 = 2131960237;

    public static final int D5 = 2131960238;

    public static final int E5 = 2131960239;

    public static final int F5 = 2131960240;

    public static final int G5 = 2131960241;

    public static final int H5 = 2131960242;

    public static final int I5 = 2131960243;

    public static final int J5 = 2131960244;

    public static final int K5 = 2131960245;

    public static final int L5 = 2131960246;

    public static final int M5 = 2131960247;

    public static final int N5 = 2131960248;

    public static final int O5 = 2131960249;

    public static final int P5 = 2131960250;

    public static final int Q5 = 2131960251;

    public static final int R5 = 2131960252;

    public static final int S5 = 2131960253;

    public static final int T5 = 2131960254;

    public static final int U5 = 2131960255;

    public static final int V5 = 2131960256;

    public static final int W5 = 2131960257;

    public static final int X5 = 2131960258;

    public static final int Y5 = 2131960259;

    public static final int Z5 = 2131960260;

    public static final int a6 = 2131960261;

    public static final int b6 = 2131960262;

    public static final int c6 = 2131960263;

    public static final int d6 = 2131960264;

    public static final int e6 = 2131960265;

    public static final int f6 = 2131960266;

    public static final int g6 = 2131960267;

    public static final int h6 = 2131960268;

    public static final int i6 = 2131960269;

    public static final int j6 = 2131960270;

    public static final int k6 = 2131960271;

    public static final int l6 = 2131960272;

    public static final int m6 = 2131960273;

    public static final int n6 = 2131960274;

    public static final int o6 = 2131960275;

    public static final int p6 = 2131960276;

    public static final int q6 = 2131960277;

    public static final int r6 = 2131960278;

    public static final int s6 = 2131960279;

    public static final int t6 = 2131960280;

    public static final int u6 = 2131960281;

    public static final int v6 = 2131960282;

    public static final int w6 = 2131960283;

    public static final int x6 = 2131960284;

    public static final int y6 = 2131960285;

    public static final int z6 = 2131960286;

    public static final int A6 = 2131960287;

    public static final int B6 = 2131960288;

    public static final int C6 = 2131960289;

    public static final int D6 = 2131960290;

    public static final int E6 = 2131960291;

    public static final int F6 = 2131960292;

    public static final int G6 = 2131960293;

    public static final int H6 = 2131960294;

    public static final int I6 = 2131960295;

    public static final int J6 = 2131960296;

    public static final int K6 = 2131960297;

    public static final int L6 = 2131960298;

    public static final int M6 = 2131960299;

    public static final int N6 = 2131960300;

    public static final int O6 = 2131960301;

    public static final int P6 = 2131960302;

    public static final int Q6 = 2131960303;

    public static final int R6 = 2131960304;

    public static final int S6 = 2131960305;

    public static final int T6 = 2131960306;

    public static final int U6 = 2131960307;

    public static final int V6 = 2131960308;

    public static final int W6 = 2131960309;

    public static final int X6 = 2131960310;

    public static final int Y6 = 2131960311;

    public static final int Z6 = 2131960312;

    public static final int a7 = 2131960313;

    public static final int b7 = 2131960314;

    public static final int c7 = 2131960315;

    public static final int d7 = 2131960316;

    public static final int e7 = 2131960317;

    public static final int f7 = 2131960318;

    public static final int g7 = 2131960319;

    public static final int h7 = 2131960320;

    public static final int i7 = 2131960321;

    public static final int j7 = 2131960322;

    public static final int k7 = 2131960323;

    public static final int l7 = 2131960324;

    public static final int m7 = 2131960325;

    public static final int n7 = 2131960326;

    public static final int o7 = 2131960327;

    public static final int p7 = 2131960328;

    public static final int q7 = 2131960329;

    public static final int r7 = 2131960330;

    public static final int s7 = 2131960331;

    public static final int t7 = 2131960332;

    public static final int u7 = 2131960333;

    public static final int v7 = 2131960334;

    public static final int w7 = 2131960335;

    public static final int x7 = 2131960336;

    public static final int y7 = 2131960337;

    public static final int z7 = 2131960338;

    public static final int A7 = 2131960339;

    public static final int B7 = 2131960340;

    public static final int C7 = 2131960341;

    public static final int D7 = 2131960342;

    public static final int E7 = 2131960343;

    public static final int F7 = 2131960344;

    public static final int G7 = 2131960345;

    public static final int H7 = 2131960346;

    public static final int I7 = 2131960347;

    public static final int J7 = 2131960348;

    public static final int K7 = 2131960349;

    public static final int L7 = 2131960350;

    public static final int M7 = 2131960351;

    public static final int N7 = 2131960352;

    public static final int O7 = 2131960353;

    public static final int P7 = 2131960354;

    public static final int Q7 = 2131960355;

    public static final int R7 = 2131960356;

    public static final int S7 = 2131960357;

    public static final int T7 = 2131960358;

    public static final int U7 = 2131960359;

    public static final int V7 = 2131960360;

    public static final int W7 = 2131960361;

    public static final int X7 = 2131960362;

    public static final int Y7 = 2131960363;

    public static final int Z7 = 2131960364;

    public static final int a8 = 2131960365;

    public static final int b8 = 2131960366;

    public static final int c8 = 2131960367;

    public static final int d8 = 2131960368;

    public static final int e8 = 2131960369;

    public static final int f8 = 2131960370;

    public static final int g8 = 2131960371;

    public static final int h8 = 2131960372;

    public static final int i8 = 2131960373;

    public static final int j8 = 2131960374;

    public static final int k8 = 2131960375;

    public static final int l8 = 2131960376;

    /**
     * m8 = 2131960378 skips 2131960377. The run just before it, f5 through l8, covers 2131960214
     * to 2131960376: 163 values, matching the 163 names from f5 to l8.
     */
    public static final int m8 = 2131960378;

    public static final int n8 = 2131960379;

    public static final int o8 = 2131960380;

    public static final int p8 = 2131960381;

    public static final int q8 = 2131960382;

    public static final int r8 = 2131960383;

    public static final int s8 = 2131960384;

    public static final int t8 = 2131960385;

    public static final int u8 = 2131960386;

    public static final int v8 = 2131960387;

    public static final int w8 = 2131960388;

    public static final int x8 = 2131960389;

    public static final int y8 = 2131960390;

    public static final int z8 = 2131960391;

    public static final int A8 = 2131960392;

    public static final int B8 = 2131960393;

    public static final int C8 = 2131960394;

    public static final int D8 = 2131960395;

    public static final int E8 = 2131960396;

    public static final int F8 = 2131960397;

    public static final int G8 = 2131960398;

    public static final int H8 = 2131960399;

    public static final int I8 = 2131960400;

    public static final int J8 = 2131960401;

    public static final int K8 = 2131960402;

    public static final int L8 = 2131960403;

    public static final int M8 = 2131960404;

    public static final int N8 = 2131960405;

    public static final int O8 = 2131960406;

    public static final int P8 = 2131960407;

    public static final int Q8 = 2131960408;

    public static final int R8 = 2131960409;

    public static final int S8 = 2131960410;

    public static final int T8 = 2131960411;

    public static final int U8 = 2131960412;

    public static final int V8 = 2131960413;

    public static final int W8 = 2131960414;

    public static final int X8 = 2131960415;

    public static final int Y8 = 2131960416;

    public static final int Z8 = 2131960417;

    public static final int a9 = 2131960418;

    public static final int b9 = 2131960419;

    public static final int c9 = 2131960420;

    public static final int d9 = 2131960421;

    public static final int e9 = 2131960422;

    public static final int f9 = 2131960423;

    public static final int g9 = 2131960424;

    public static final int h9 = 2131960425;

    public static final int i9 = 2131960426;

    public static final int j9 = 2131960427;

    public static final int k9 = 2131960428;

    public static final int l9 = 2131960429;

    public static final int m9 = 2131960430;

    public static final int n9 = 2131960431;

    public static final int o9 = 2131960432;

    public static final int p9 = 2131960433;

    public static final int q9 = 2131960434;

    public static final int r9 = 2131960435;

    public static final int s9 = 2131960436;

    public static final int t9 = 2131960437;

    public static final int u9 = 2131960438;

    public static final int v9 = 2131960439;

    public static final int w9 = 2131960440;

    public static final int x9 = 2131960441;

    public static final int y9 = 2131960442;

    public static final int z9 = 2131960443;

    public static final int A9 = 2131960444;

    public static final int B9 = 2131960445;

    public static final int C9 = 2131960446;

    public static final int D9 = 2131960447;

    public static final int E9 = 2131960448;

    public static final int F9 = 2131960449;

    public static final int G9 = 2131960450;

    public static final int H9 = 2131960451;

    public static final int I9 = 2131960452;

    public static final int J9 = 2131960453;

    public static final int K9 = 2131960454;

    public static final int L9 = 2131960455;

    public static final int M9 = 2131960456;

    public static final int N9 = 2131960457;

    public static final int O9 = 2131960458;

    public static final int P9 = 2131960459;

    public static final int Q9 = 2131960460;

    public static final int R9 = 2131960461;

    public static final int S9 = 2131960462;

    public static final int T9 = 2131960463;

    public static final int U9 = 2131960464;

    public static final int V9 = 2131960465;

    public static final int W9 = 2131960466;

    public static final int X9 = 2131960467;

    public static final int Y9 = 2131960468;

    public static final int Z9 = 2131960469;

    /**
     * aa follows Z9 and opens the names with letter suffixes. In value it continues the same run
     * without a break (Z9 = 2131960469, aa = 2131960470).
     */
    public static final int aa = 2131960470;

    public static final int ba = 2131960471;

    public static final int ca = 2131960472;

    public static final int da = 2131960473;

    public static final int ea = 2131960474;

    public static final int fa = 2131960475;

    public static final int ga = 2131960476;

    public static final int ha = 2131960477;

    public static final int ia = 2131960478;

    public static final int ja = 2131960479;

    public static final int ka = 2131960480;

    public static final int la = 2131960481;

    public static final int ma = 2131960482;

    public static final int na = 2131960483;

    public static final int oa = 2131960484;

    public static final int pa = 2131960485;

    public static final int qa = 2131960486;

    public static final int ra = 2131960487;

    public static final int sa = 2131960488;

    public static final int ta = 2131960489;

    public static final int ua = 2131960490;

    public static final int va = 2131960491;

    public static final int wa = 2131960492;

    public static final int xa = 2131960493;

    public static final int ya = 2131960494;

    public static final int za = 2131960495;

    public static final int Aa = 2131960496;

    public static final int Ba = 2131960497;

    public static final int Ca = 2131960498;

    public static final int Da = 2131960499;

    public static final int Ea = 2131960500;

    public static final int Fa = 2131960501;

    public static final int Ga = 2131960502;

    public static final int Ha = 2131960503;

    public static final int Ia = 2131960504;

    public static final int Ja = 2131960505;

    public static final int Ka = 2131960506;

    public static final int La = 2131960507;

    public static final int Ma = 2131960508;

    public static final int Na = 2131960509;

    public static final int Oa = 2131960510;

    public static final int Pa = 2131960511;

    public static final int Qa = 2131960512;

    public static final int Ra = 2131960513;

    public static final int Sa = 2131960514;

    public static final int Ta = 2131960515;

    public static final int Ua = 2131960516;

    public static final int Va = 2131960517;

    public static final int Wa = 2131960518;

    public static final int Xa = 2131960519;

    public static final int Ya = 2131960520;

    public static final int Za = 2131960521;

    public static final int ab = 2131960522;

    public static final int bb = 2131960523;

    public static final int cb = 2131960524;

    public static final int db = 2131960525;

    public static final int eb = 2131960526;

    public static final int fb = 2131960527;

    public static final int gb = 2131960528;

    public static final int hb = 2131960529;

    public static final int ib = 2131960530;

    public static final int jb = 2131960531;

    public static final int kb = 2131960532;

    public static final int lb = 2131960533;

    public static final int mb = 2131960534;

    public static final int nb = 2131960535;

    public static final int ob = 2131960536;

    public static final int pb = 2131960537;

    public static final int qb = 2131960538;

    public static final int rb = 2131960539;

    public static final int sb = 2131960540;

    public static final int tb = 2131960541;

    public static final int ub = 2131960542;

    public static final int vb = 2131960543;

    public static final int wb = 2131960544;

    public static final int xb = 2131960545;

    public static final int yb = 2131960546;

    public static final int zb = 2131960547;

    public static final int Ab = 2131960548;

    public static final int Bb = 2131960549;

    public static final int Cb = 2131960550;

    public static final int Db = 2131960551;

    public static final int Eb = 2131960552;

    public static final int Fb = 2131960553;

    public static final int Gb = 2131960554;

    public static final int Hb = 2131960555;

    public static final int Ib = 2131960556;

    public static final int Jb = 2131960557;

    public static final int Kb = 2131960558;

    public static final int Lb = 2131960559;

    public static final int Mb = 2131960560;

    public static final int Nb = 2131960561;

    public static final int Ob = 2131960562;

    public static final int Pb = 2131960563;

    public static final int Qb = 2131960564;

    public static final int Rb = 2131960565;

    public static final int Sb = 2131960566;

    public static final int Tb = 2131960567;

    public static final int Ub = 2131960568;

    public static final int Vb = 2131960569;

    public static final int Wb = 2131960570;

    public static final int Xb = 2131960571;

    public static final int Yb = 2131960572;

    public static final int Zb = 2131960573;

    public static final int ac = 2131960574;

    public static final int bc = 2131960575;

    public static final int cc = 2131960576;

    public static final int dc = 2131960577;

    public static final int ec = 2131960578;

    public static final int fc = 2131960579;

    public static final int gc = 2131960580;

    public static final int hc = 2131960581;

    public static final int ic = 2131960582;

    public static final int jc = 2131960583;

    public static final int kc = 2131960584;

    public static final int lc = 2131960585;

    public static final int mc = 2131960586;

    public static final int nc = 2131960587;

    public static final int oc = 2131960588;

    public static final int pc = 2131960589;

    public static final int qc = 2131960590;

    public static final int rc = 2131960591;

    public static final int sc = 2131960592;

    public static final int tc = 2131960593;

    public static final int uc = 2131960594;

    public static final int vc = 2131960595;

    public static final int wc = 2131960596;

    public static final int xc = 2131960597;

    /**
     * yc = 2131960605 is 8 above xc (2131960597). That ends a 220-value run that began at m8 =
     * 2131960378. yc through Bc are the last four consecutive values.
     */
    public static final int yc = 2131960605;

    public static final int zc = 2131960606;

    public static final int Ac = 2131960607;

    /**
     * Bc = 2131960608 is the largest string value. The next range up is style, starting at
     * 2132017846.
     */
    public static final int Bc = 2131960608;
  }

  /**
   * Four constants. Only b and c are adjacent (2132018248, 2132018249). d = 2132018754 is the
   * largest value in the whole file and still below Integer.MAX_VALUE (2147483647), as any int
   * literal here must be in order to compile.
   */
  public static final class style {

    public static final int a = 2132017846;

    public static final int b = 2132018248;

    public static final int c = 2132018249;

    public static final int d = 2132018754;
  }

  /**
   * ViewIds and LayoutIds spell their group names in capitalised words, while the other groups use
   * lowercase. References must match the exact spelling because Java names are case-sensitive.
   * This group holds 32 constants (a–z, A–F) from 2131298434 to 2131303053.
   */
  public static final class ViewIds {

    /**
     * a stands alone. b and c are adjacent (2131301809, 2131301810), and d is 59 above c.
     */
    public static final int a = 2131298434;

    public static final int b = 2131301809;

    public static final int c = 2131301810;

    public static final int d = 2131301869;

    /**
     * e is 2131302769. f, g and h are consecutive (2131302790 to 2131302792), and i skips one
     * value to 2131302794.
     */
    public static final int e = 2131302769;

    public static final int f = 2131302790;

    public static final int g = 2131302791;

    public static final int h = 2131302792;

    public static final int i = 2131302794;

    /**
     * j through m run 2131302847 to 2131302850. n skips to 2131302852, and o follows at
     * 2131302853.
     */
    public static final int j = 2131302847;

    public static final int k = 2131302848;

    public static final int l = 2131302849;

    public static final int m = 2131302850;

    public static final int n = 2131302852;

    public static final int o = 2131302853;

    /**
     * p to u are six consecutive values, 2131302930 to 2131302935. v to D are nine more,
     * 2131302968 to 2131302976.
     */
    public static final int p = 2131302930;

    public static final int q = 2131302931;

    public static final int r = 2131302932;

    public static final int s = 2131302933;

    public static final int t = 2131302934;

    public static final int u = 2131302935;

    public static final int v = 2131302968;

    public static final int w = 2131302969;

    public static final int x = 2131302970;

    public static final int y = 2131302971;

    public static final int z = 2131302972;

    public static final int A = 2131302973;

    public static final int B = 2131302974;

    public static final int C = 2131302975;

    public static final int D = 2131302976;

    /**
     * E and F skip one value between them (2131303051, 2131303053). F is the largest ViewIds
     * value.
     */
    public static final int E = 2131303051;

    public static final int F = 2131303053;
  }

  /**
   * Seven constants from 2131493211 to 2131494482. Numerically they sit between ViewIds and raw,
   * though they are declared last.
   */
  public static final class LayoutIds {

    /**
     * a and b are the only adjacent pair in this group, 2131493211 and 2131493212.
     */
    public static final int a = 2131493211;

    public static final int b = 2131493212;

    /**
     * c = 2131494416 is 1204 above b, and d = 2131494428 is twelve above c.
     */
    public static final int c = 2131494416;

    public static final int d = 2131494428;

    /**
     * e is 2131494453. f and g skip one value between them (2131494480, 2131494482), and g is the
     * largest value in this group.
     */
    public static final int e = 2131494453;

    public static final int f = 2131494480;

    public static final int g = 2131494482;
  }
}
