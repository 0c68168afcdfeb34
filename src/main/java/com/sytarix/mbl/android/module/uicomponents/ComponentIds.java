/*
 * Collects integer identifiers into one static nested holder per kind of value (attributes,
 * animators, arrays, booleans, colors, dimensions, drawables, ids, integers, layouts, strings,
 * styles and styleables), so callers write a name such as ComponentIds.ColorIds.color_a instead of
 * a raw number. No method reads or changes any field, and every field is public, static and final.
 * In each holder the names follow one series: a to z, A to Z, a0 to z0, A0 to Z0, a1 and onward.
 * In most holders the values climb along that series. StyleableIds also holds int arrays that
 * repeat many ArrayIds values as literals, and each array is followed by ints that count its
 * positions from 0.
 */
package com.sytarix.mbl.android.module.uicomponents;

/**
 * Has no fields or methods of its own, only the nested holders, and is final so it cannot be
 * subclassed. An instance would carry nothing, since every member is reached through a nested
 * class name such as ComponentIds.DimenIds.
 */
public final class ComponentIds {

	/**
	 * Seven attribute values whose letters a to g follow ascending value. They are not contiguous,
	 * so the value for a new entry cannot be worked out by counting on from a neighbour. Java
	 * copies static final int constants into each class that reads them, so a changed value
	 * reaches only code compiled after the change.
	 */
	public final static class AttrIds {

		/**
		 * attr_a through attr_d are 2130772000 to 2130772003, the only consecutive stretch in this
		 * holder.
		 */
		public static final int attr_a = 2130772000;
		public static final int attr_b = 2130772001;
		public static final int attr_c = 2130772002;
		public static final int attr_d = 2130772003;
		/**
		 * attr_e is 41 above attr_d, attr_f is 3 above attr_e and attr_g is 9 above attr_f. The
		 * holder therefore spans 57 numbers from attr_a to attr_g while naming only seven of them.
		 */
		public static final int attr_e = 2130772044;
		public static final int attr_f = 2130772047;
		public static final int attr_g = 2130772056;

	}

	/**
	 * Holds a single animator value, so there is no series to follow, and nothing else in this
	 * file uses that value.
	 */
	public final static class AnimatorIds {

		/**
		 * Lies above every AttrIds value and below every ArrayIds value, and no StyleableIds array
		 * lists it.
		 */
		public static final int animator_a = 2130903063;

	}

	/**
	 * Declares its fields in name order, where uppercase sorts before lowercase and a bare letter
	 * comes before its numbered forms. The values rise in a different order: a to z, then A to Z,
	 * then a0 to z0, A0 to Z0 and so on up to the suffix 7. For example, array_z is 2130968671 and
	 * array_A is 2130968682, while array_Z is 2130968807 and array_a0 is 2130968808. To find the
	 * value next to an entry, walk that series rather than the declaration list.
	 */
	public final static class ArrayIds {

		/**
		 * Comes first in the declarations only because uppercase names sort first. array_a,
		 * declared much later, holds the smallest value here, and array_A is 27th in value order,
		 * after the 26 lowercase bare letters.
		 */
		public static final int array_A = 2130968682;
		/**
		 * array_A0 heads the uppercase suffix-0 run at 2130968851, one above array_z0. Like many
		 * values here it is repeated as a literal in StyleableIds.styleable_O8, so editing it here
		 * leaves that array unchanged.
		 */
		public static final int array_A0 = 2130968851;
		public static final int array_A1 = 2130969130;
		public static final int array_A2 = 2130969289;
		public static final int array_A3 = 2130969669;
		public static final int array_A4 = 2130969977;
		public static final int array_A5 = 2130970218;
		public static final int array_A6 = 2130970431;
		public static final int array_A7 = 2130970709;
		public static final int array_B = 2130968683;
		public static final int array_B0 = 2130968852;
		public static final int array_B1 = 2130969131;
		public static final int array_B2 = 2130969290;
		public static final int array_B3 = 2130969670;
		public static final int array_B4 = 2130969978;
		public static final int array_B5 = 2130970219;
		public static final int array_B6 = 2130970432;
		public static final int array_B7 = 2130970710;
		public static final int array_C = 2130968684;
		public static final int array_C0 = 2130968853;
		/**
		 * array_C1 is 2130969140, nine above array_B1. This is one of several gaps in this holder
		 * that leave unnamed numbers between neighbours in the series.
		 */
		public static final int array_C1 = 2130969140;
		public static final int array_C2 = 2130969294;
		public static final int array_C3 = 2130969671;
		public static final int array_C4 = 2130969979;
		public static final int array_C5 = 2130970230;
		public static final int array_C6 = 2130970433;
		public static final int array_C7 = 2130970712;
		public static final int array_D = 2130968685;
		public static final int array_D0 = 2130968854;
		public static final int array_D1 = 2130969149;
		public static final int array_D2 = 2130969335;
		public static final int array_D3 = 2130969672;
		public static final int array_D4 = 2130969980;
		public static final int array_D5 = 2130970236;
		public static final int array_D6 = 2130970434;
		public static final int array_D7 = 2130970714;
		public static final int array_E = 2130968686;
		public static final int array_E0 = 2130968855;
		public static final int array_E1 = 2130969159;
		public static final int array_E2 = 2130969336;
		public static final int array_E3 = 2130969673;
		public static final int array_E4 = 2130969981;
		public static final int array_E5 = 2130970250;
		public static final int array_E6 = 2130970435;
		public static final int array_E7 = 2130970726;
		public static final int array_F = 2130968687;
		public static final int array_F0 = 2130968856;
		public static final int array_F1 = 2130969168;
		public static final int array_F2 = 2130969337;
		public static final int array_F3 = 2130969674;
		public static final int array_F4 = 2130969982;
		public static final int array_F5 = 2130970255;
		public static final int array_F6 = 2130970436;
		public static final int array_F7 = 2130970727;
		public static final int array_G = 2130968688;
		public static final int array_G0 = 2130968857;
		public static final int array_G1 = 2130969169;
		public static final int array_G2 = 2130969338;
		public static final int array_G3 = 2130969697;
		public static final int array_G4 = 2130969983;
		public static final int array_G5 = 2130970256;
		public static final int array_G6 = 2130970437;
		public static final int array_G7 = 2130970728;
		public static final int array_H = 2130968703;
		public static final int array_H0 = 2130968858;
		public static final int array_H1 = 2130969170;
		public static final int array_H2 = 2130969339;
		public static final int array_H3 = 2130969699;
		public static final int array_H4 = 2130969984;
		public static final int array_H5 = 2130970257;
		public static final int array_H6 = 2130970445;
		public static final int array_H7 = 2130970729;
		public static final int array_I = 2130968706;
		public static final int array_I0 = 2130968859;
		public static final int array_I1 = 2130969171;
		public static final int array_I2 = 2130969340;
		public static final int array_I3 = 2130969706;
		public static final int array_I4 = 2130969985;
		public static final int array_I5 = 2130970258;
		public static final int array_I6 = 2130970454;
		public static final int array_I7 = 2130970731;
		public static final int array_J = 2130968759;
		public static final int array_J0 = 2130968866;
		public static final int array_J1 = 2130969172;
		public static final int array_J2 = 2130969341;
		public static final int array_J3 = 2130969707;
		public static final int array_J4 = 2130969986;
		public static final int array_J5 = 2130970261;
		public static final int array_J6 = 2130970468;
		public static final int array_J7 = 2130970732;
		public static final int array_K = 2130968761;
		public static final int array_K0 = 2130968867;
		public static final int array_K1 = 2130969176;
		public static final int array_K2 = 2130969342;
		public static final int array_K3 = 2130969713;
		public static final int array_K4 = 2130969987;
		public static final int array_K5 = 2130970262;
		public static final int array_K6 = 2130970469;
		public static final int array_K7 = 2130970737;
		public static final int array_L = 2130968775;
		public static final int array_L0 = 2130968868;
		public static final int array_L1 = 2130969177;
		public static final int array_L2 = 2130969343;
		public static final int array_L3 = 2130969714;
		public static final int array_L4 = 2130969988;
		public static final int array_L5 = 2130970263;
		public static final int array_L6 = 2130970470;
		public static final int array_L7 = 2130970742;
		public static final int array_M = 2130968776;
		public static final int array_M0 = 2130968869;
		public static final int array_M1 = 2130969178;
		public static final int array_M2 = 2130969344;
		public static final int array_M3 = 2130969715;
		public static final int array_M4 = 2130969989;
		public static final int array_M5 = 2130970264;
		public static final int array_M6 = 2130970471;
		public static final int array_M7 = 2130970743;
		public static final int array_N = 2130968783;
		public static final int array_N0 = 2130968871;
		public static final int array_N1 = 2130969181;
		public static final int array_N2 = 2130969345;
		public static final int array_N3 = 2130969800;
		public static final int array_N4 = 2130969990;
		public static final int array_N5 = 2130970265;
		public static final int array_N6 = 2130970495;
		public static final int array_N7 = 2130970744;
		public static final int array_O = 2130968784;
		public static final int array_O0 = 2130968872;
		/**
		 * array_O1 is the first entry of StyleableIds.styleable_a. StyleableIds.styleable_b holds
		 * 0, which is the position of this value in that array.
		 */
		public static final int array_O1 = 2130969183;
		public static final int array_O2 = 2130969346;
		public static final int array_O3 = 2130969810;
		public static final int array_O4 = 2130969991;
		public static final int array_O5 = 2130970268;
		public static final int array_O6 = 2130970539;
		public static final int array_O7 = 2130970745;
		public static final int array_P = 2130968785;
		public static final int array_P0 = 2130968873;
		public static final int array_P1 = 2130969184;
		public static final int array_P2 = 2130969405;
		public static final int array_P3 = 2130969863;
		public static final int array_P4 = 2130969992;
		public static final int array_P5 = 2130970269;
		public static final int array_P6 = 2130970540;
		public static final int array_P7 = 2130970746;
		public static final int array_Q = 2130968792;
		public static final int array_Q0 = 2130968874;
		public static final int array_Q1 = 2130969189;
		public static final int array_Q2 = 2130969417;
		public static final int array_Q3 = 2130969872;
		public static final int array_Q4 = 2130969993;
		public static final int array_Q5 = 2130970270;
		public static final int array_Q6 = 2130970557;
		public static final int array_Q7 = 2130970755;
		public static final int array_R = 2130968793;
		public static final int array_R0 = 2130968875;
		public static final int array_R1 = 2130969190;
		public static final int array_R2 = 2130969418;
		public static final int array_R3 = 2130969873;
		public static final int array_R4 = 2130969995;
		public static final int array_R5 = 2130970278;
		public static final int array_R6 = 2130970560;
		public static final int array_R7 = 2130970756;
		public static final int array_S = 2130968795;
		public static final int array_S0 = 2130968876;
		public static final int array_S1 = 2130969193;
		public static final int array_S2 = 2130969425;
		public static final int array_S3 = 2130969874;
		public static final int array_S4 = 2130969996;
		public static final int array_S5 = 2130970284;
		public static final int array_S6 = 2130970562;
		public static final int array_S7 = 2130970757;
		public static final int array_T = 2130968799;
		public static final int array_T0 = 2130968877;
		public static final int array_T1 = 2130969194;
		public static final int array_T2 = 2130969435;
		public static final int array_T3 = 2130969875;
		/**
		 * array_T4 is 152 above array_S4, the widest step inside the uppercase suffix-4 run. Its
		 * value is the last entry of StyleableIds.styleable_c2, at position 3, which is the number
		 * styleable_g2 holds.
		 */
		public static final int array_T4 = 2130970148;
		public static final int array_T5 = 2130970304;
		public static final int array_T6 = 2130970563;
		public static final int array_T7 = 2130970758;
		public static final int array_U = 2130968800;
		public static final int array_U0 = 2130968878;
		public static final int array_U1 = 2130969195;
		public static final int array_U2 = 2130969436;
		public static final int array_U3 = 2130969878;
		public static final int array_U4 = 2130970160;
		public static final int array_U5 = 2130970306;
		public static final int array_U6 = 2130970622;
		public static final int array_U7 = 2130970759;
		public static final int array_V = 2130968803;
		public static final int array_V0 = 2130968879;
		public static final int array_V1 = 2130969206;
		/**
		 * array_V2, 2130969440, is repeated in seven StyleableIds arrays: styleable_a,
		 * styleable_T0, styleable_p1, styleable_n4, styleable_G2, styleable_K2 and styleable_f7.
		 * In styleable_G2 and styleable_K2 it is at position 0, matching styleable_H2 and
		 * styleable_L2, which both hold 0.
		 */
		public static final int array_V2 = 2130969440;
		public static final int array_V3 = 2130969883;
		public static final int array_V4 = 2130970165;
		public static final int array_V5 = 2130970308;
		public static final int array_V6 = 2130970628;
		public static final int array_V7 = 2130970760;
		public static final int array_W = 2130968804;
		public static final int array_W0 = 2130968880;
		public static final int array_W1 = 2130969208;
		/**
		 * array_W2 is repeated in six arrays (styleable_a, styleable_T0, styleable_G2,
		 * styleable_W2, styleable_f7 and styleable_t8) and sits at a different position in each.
		 * For example, it is position 1 of styleable_G2, named by styleable_I2, and position 2 of
		 * styleable_t8, named by styleable_w8. The same name in two holders, such as array_W2 and
		 * styleable_W2, carries unrelated values.
		 */
		public static final int array_W2 = 2130969442;
		public static final int array_W3 = 2130969884;
		public static final int array_W4 = 2130970166;
		public static final int array_W5 = 2130970310;
		public static final int array_W6 = 2130970629;
		public static final int array_W7 = 2130970772;
		public static final int array_X = 2130968805;
		public static final int array_X0 = 2130968881;
		public static final int array_X1 = 2130969209;
		public static final int array_X2 = 2130969443;
		public static final int array_X3 = 2130969887;
		public static final int array_X4 = 2130970167;
		public static final int array_X5 = 2130970312;
		public static final int array_X6 = 2130970630;
		/**
		 * array_X7, 2130970788, is the largest value in this holder and ends the suffix-7 series,
		 * so no array_Y7 or array_Z7 exists. It is the last entry of StyleableIds.styleable_Ca, at
		 * the position styleable_Ia holds, 5.
		 */
		public static final int array_X7 = 2130970788;
		public static final int array_Y = 2130968806;
		public static final int array_Y0 = 2130968882;
		public static final int array_Y1 = 2130969210;
		public static final int array_Y2 = 2130969444;
		public static final int array_Y3 = 2130969888;
		public static final int array_Y4 = 2130970168;
		public static final int array_Y5 = 2130970313;
		/**
		 * array_Y6 is the last Y entry because the suffix-7 series stops at X. It is also the
		 * final entry of StyleableIds.styleable_J, at position 41, named by styleable_z0.
		 */
		public static final int array_Y6 = 2130970631;
		public static final int array_Z = 2130968807;
		public static final int array_Z0 = 2130968883;
		public static final int array_Z1 = 2130969211;
		public static final int array_Z2 = 2130969445;
		public static final int array_Z3 = 2130969891;
		public static final int array_Z4 = 2130970169;
		public static final int array_Z5 = 2130970314;
		/**
		 * array_Z6 ends the Z entries for the same reason. It is the last entry of
		 * StyleableIds.styleable_D8, at position 9, held by styleable_N8.
		 */
		public static final int array_Z6 = 2130970632;
		/**
		 * array_a, 2130968578, is the smallest value in this holder and starts the value series.
		 * It is the first entry of StyleableIds.styleable_l3, whose position 0 is held by
		 * styleable_m3.
		 */
		public static final int array_a = 2130968578;
		public static final int array_a0 = 2130968808;
		public static final int array_a1 = 2130968884;
		public static final int array_a2 = 2130969212;
		public static final int array_a3 = 2130969461;
		public static final int array_a4 = 2130969892;
		public static final int array_a5 = 2130970171;
		public static final int array_a6 = 2130970315;
		public static final int array_a7 = 2130970633;
		public static final int array_b = 2130968579;
		public static final int array_b0 = 2130968810;
		public static final int array_b1 = 2130968885;
		public static final int array_b2 = 2130969213;
		public static final int array_b3 = 2130969462;
		public static final int array_b4 = 2130969901;
		public static final int array_b5 = 2130970172;
		public static final int array_b6 = 2130970316;
		public static final int array_b7 = 2130970634;
		public static final int array_c = 2130968580;
		public static final int array_c0 = 2130968811;
		public static final int array_c1 = 2130968886;
		public static final int array_c2 = 2130969215;
		public static final int array_c3 = 2130969479;
		public static final int array_c4 = 2130969905;
		public static final int array_c5 = 2130970173;
		public static final int array_c6 = 2130970317;
		public static final int array_c7 = 2130970635;
		public static final int array_d = 2130968581;
		public static final int array_d0 = 2130968812;
		public static final int array_d1 = 2130968887;
		public static final int array_d2 = 2130969216;
		public static final int array_d3 = 2130969480;
		public static final int array_d4 = 2130969906;
		public static final int array_d5 = 2130970174;
		public static final int array_d6 = 2130970327;
		public static final int array_d7 = 2130970636;
		public static final int array_e = 2130968582;
		public static final int array_e0 = 2130968824;
		public static final int array_e1 = 2130968888;
		public static final int array_e2 = 2130969217;
		public static final int array_e3 = 2130969487;
		public static final int array_e4 = 2130969915;
		public static final int array_e5 = 2130970175;
		public static final int array_e6 = 2130970357;
		public static final int array_e7 = 2130970637;
		public static final int array_f = 2130968583;
		public static final int array_f0 = 2130968825;
		public static final int array_f1 = 2130968889;
		public static final int array_f2 = 2130969218;
		public static final int array_f3 = 2130969497;
		public static final int array_f4 = 2130969919;
		public static final int array_f5 = 2130970187;
		public static final int array_f6 = 2130970383;
		public static final int array_f7 = 2130970640;
		public static final int array_g = 2130968584;
		public static final int array_g0 = 2130968826;
		public static final int array_g1 = 2130968890;
		public static final int array_g2 = 2130969219;
		public static final int array_g3 = 2130969498;
		public static final int array_g4 = 2130969920;
		public static final int array_g5 = 2130970198;
		public static final int array_g6 = 2130970397;
		public static final int array_g7 = 2130970641;
		public static final int array_h = 2130968585;
		public static final int array_h0 = 2130968827;
		public static final int array_h1 = 2130968894;
		public static final int array_h2 = 2130969220;
		public static final int array_h3 = 2130969503;
		public static final int array_h4 = 2130969921;
		public static final int array_h5 = 2130970199;
		public static final int array_h6 = 2130970398;
		public static final int array_h7 = 2130970642;
		public static final int array_i = 2130968586;
		public static final int array_i0 = 2130968828;
		public static final int array_i1 = 2130968909;
		public static final int array_i2 = 2130969228;
		public static final int array_i3 = 2130969504;
		public static final int array_i4 = 2130969923;
		public static final int array_i5 = 2130970200;
		public static final int array_i6 = 2130970399;
		public static final int array_i7 = 2130970643;
		public static final int array_j = 2130968587;
		public static final int array_j0 = 2130968829;
		public static final int array_j1 = 2130968927;
		public static final int array_j2 = 2130969229;
		public static final int array_j3 = 2130969505;
		public static final int array_j4 = 2130969924;
		public static final int array_j5 = 2130970201;
		public static final int array_j6 = 2130970400;
		public static final int array_j7 = 2130970644;
		public static final int array_k = 2130968588;
		public static final int array_k0 = 2130968830;
		public static final int array_k1 = 2130968930;
		public static final int array_k2 = 2130969235;
		public static final int array_k3 = 2130969506;
		public static final int array_k4 = 2130969930;
		public static final int array_k5 = 2130970202;
		public static final int array_k6 = 2130970401;
		public static final int array_k7 = 2130970645;
		public static final int array_l = 2130968589;
		public static final int array_l0 = 2130968831;
		public static final int array_l1 = 2130968931;
		public static final int array_l2 = 2130969237;
		public static final int array_l3 = 2130969507;
		public static final int array_l4 = 2130969945;
		public static final int array_l5 = 2130970203;
		public static final int array_l6 = 2130970402;
		public static final int array_l7 = 2130970647;
		public static final int array_m = 2130968590;
		public static final int array_m0 = 2130968832;
		public static final int array_m1 = 2130968932;
		public static final int array_m2 = 2130969239;
		public static final int array_m3 = 2130969510;
		public static final int array_m4 = 2130969951;
		public static final int array_m5 = 2130970204;
		public static final int array_m6 = 2130970404;
		public static final int array_m7 = 2130970648;
		public static final int array_n = 2130968591;
		public static final int array_n0 = 2130968833;
		public static final int array_n1 = 2130968933;
		public static final int array_n2 = 2130969246;
		public static final int array_n3 = 2130969517;
		public static final int array_n4 = 2130969964;
		public static final int array_n5 = 2130970205;
		public static final int array_n6 = 2130970405;
		public static final int array_n7 = 2130970649;
		public static final int array_o = 2130968592;
		public static final int array_o0 = 2130968837;
		public static final int array_o1 = 2130968934;
		public static final int array_o2 = 2130969247;
		public static final int array_o3 = 2130969554;
		public static final int array_o4 = 2130969965;
		public static final int array_o5 = 2130970206;
		public static final int array_o6 = 2130970406;
		public static final int array_o7 = 2130970650;
		public static final int array_p = 2130968593;
		public static final int array_p0 = 2130968838;
		public static final int array_p1 = 2130968935;
		public static final int array_p2 = 2130969248;
		public static final int array_p3 = 2130969556;
		public static final int array_p4 = 2130969966;
		public static final int array_p5 = 2130970207;
		public static final int array_p6 = 2130970407;
		public static final int array_p7 = 2130970659;
		public static final int array_q = 2130968594;
		public static final int array_q0 = 2130968839;
		public static final int array_q1 = 2130968936;
		public static final int array_q2 = 2130969253;
		/**
		 * array_q3, 2130969558, appears in more StyleableIds arrays than any other value: eight of
		 * them (styleable_a, styleable_T0, styleable_G2, styleable_K2, styleable_S2, styleable_W2,
		 * styleable_f7 and styleable_k5). Each copy is a separate literal that must be edited on
		 * its own.
		 */
		public static final int array_q3 = 2130969558;
		public static final int array_q4 = 2130969967;
		public static final int array_q5 = 2130970208;
		public static final int array_q6 = 2130970408;
		public static final int array_q7 = 2130970660;
		public static final int array_r = 2130968595;
		public static final int array_r0 = 2130968841;
		public static final int array_r1 = 2130968937;
		public static final int array_r2 = 2130969255;
		public static final int array_r3 = 2130969559;
		public static final int array_r4 = 2130969968;
		public static final int array_r5 = 2130970209;
		public static final int array_r6 = 2130970409;
		public static final int array_r7 = 2130970661;
		public static final int array_s = 2130968596;
		public static final int array_s0 = 2130968842;
		public static final int array_s1 = 2130968969;
		public static final int array_s2 = 2130969258;
		public static final int array_s3 = 2130969561;
		public static final int array_s4 = 2130969969;
		public static final int array_s5 = 2130970210;
		public static final int array_s6 = 2130970410;
		public static final int array_s7 = 2130970662;
		/**
		 * array_t is the first entry of StyleableIds.styleable_J, the position that styleable_K
		 * holds as 0.
		 */
		public static final int array_t = 2130968633;
		public static final int array_t0 = 2130968843;
		public static final int array_t1 = 2130968970;
		public static final int array_t2 = 2130969259;
		public static final int array_t3 = 2130969662;
		public static final int array_t4 = 2130969970;
		public static final int array_t5 = 2130970211;
		public static final int array_t6 = 2130970411;
		public static final int array_t7 = 2130970663;
		public static final int array_u = 2130968636;
		public static final int array_u0 = 2130968844;
		public static final int array_u1 = 2130968971;
		public static final int array_u2 = 2130969262;
		public static final int array_u3 = 2130969663;
		public static final int array_u4 = 2130969971;
		public static final int array_u5 = 2130970212;
		public static final int array_u6 = 2130970412;
		public static final int array_u7 = 2130970664;
		public static final int array_v = 2130968654;
		public static final int array_v0 = 2130968845;
		public static final int array_v1 = 2130968992;
		public static final int array_v2 = 2130969267;
		public static final int array_v3 = 2130969664;
		public static final int array_v4 = 2130969972;
		public static final int array_v5 = 2130970213;
		public static final int array_v6 = 2130970413;
		public static final int array_v7 = 2130970681;
		public static final int array_w = 2130968655;
		public static final int array_w0 = 2130968846;
		public static final int array_w1 = 2130969112;
		public static final int array_w2 = 2130969268;
		public static final int array_w3 = 2130969665;
		public static final int array_w4 = 2130969973;
		public static final int array_w5 = 2130970214;
		public static final int array_w6 = 2130970417;
		public static final int array_w7 = 2130970682;
		public static final int array_x = 2130968669;
		public static final int array_x0 = 2130968848;
		public static final int array_x1 = 2130969113;
		public static final int array_x2 = 2130969276;
		public static final int array_x3 = 2130969666;
		public static final int array_x4 = 2130969974;
		public static final int array_x5 = 2130970215;
		public static final int array_x6 = 2130970418;
		public static final int array_x7 = 2130970683;
		public static final int array_y = 2130968670;
		public static final int array_y0 = 2130968849;
		public static final int array_y1 = 2130969114;
		public static final int array_y2 = 2130969278;
		public static final int array_y3 = 2130969667;
		public static final int array_y4 = 2130969975;
		public static final int array_y5 = 2130970216;
		public static final int array_y6 = 2130970426;
		public static final int array_y7 = 2130970685;
		/**
		 * array_z, 2130968671, closes the lowercase bare-letter run, and the next value in the
		 * series, array_A, is 11 higher. It opens StyleableIds.styleable_Ca at position 0, held by
		 * styleable_Da.
		 */
		public static final int array_z = 2130968671;
		public static final int array_z0 = 2130968850;
		public static final int array_z1 = 2130969115;
		public static final int array_z2 = 2130969287;
		public static final int array_z3 = 2130969668;
		public static final int array_z4 = 2130969976;
		public static final int array_z5 = 2130970217;
		public static final int array_z6 = 2130970430;
		public static final int array_z7 = 2130970686;

	}

	/**
	 * Two boolean values, bool_a and bool_b, one apart. Nothing else in the file refers to either
	 * value.
	 */
	public final static class BoolIds {

		public static final int bool_a = 2131034122;
		public static final int bool_b = 2131034123;

	}

	/**
	 * Follows the same series as ArrayIds, with numbered forms up to the suffix 5, from color_a at
	 * 2131099726 up to color_R5 at 2131101339. None of these values appears in any StyleableIds
	 * array, so a change here reaches only code that reads the constant itself.
	 */
	public final static class ColorIds {

		/**
		 * color_A, 2131099759, is one above color_z, which marks the step from the lowercase to
		 * the uppercase bare letters.
		 */
		public static final int color_A = 2131099759;
		public static final int color_A0 = 2131099970;
		public static final int color_A1 = 2131100827;
		public static final int color_A2 = 2131100881;
		public static final int color_A3 = 2131100933;
		public static final int color_A4 = 2131101115;
		public static final int color_A5 = 2131101318;
		public static final int color_B = 2131099761;
		public static final int color_B0 = 2131099971;
		public static final int color_B1 = 2131100828;
		public static final int color_B2 = 2131100882;
		public static final int color_B3 = 2131100934;
		public static final int color_B4 = 2131101116;
		public static final int color_B5 = 2131101319;
		public static final int color_C = 2131099762;
		public static final int color_C0 = 2131099972;
		public static final int color_C1 = 2131100829;
		public static final int color_C2 = 2131100883;
		public static final int color_C3 = 2131100935;
		public static final int color_C4 = 2131101120;
		public static final int color_C5 = 2131101320;
		public static final int color_D = 2131099793;
		public static final int color_D0 = 2131099994;
		public static final int color_D1 = 2131100830;
		public static final int color_D2 = 2131100884;
		public static final int color_D3 = 2131100936;
		public static final int color_D4 = 2131101121;
		public static final int color_D5 = 2131101321;
		public static final int color_E = 2131099794;
		public static final int color_E0 = 2131099996;
		public static final int color_E1 = 2131100831;
		public static final int color_E2 = 2131100885;
		public static final int color_E3 = 2131100937;
		public static final int color_E4 = 2131101122;
		public static final int color_E5 = 2131101325;
		public static final int color_F = 2131099839;
		public static final int color_F0 = 2131100770;
		public static final int color_F1 = 2131100832;
		public static final int color_F2 = 2131100886;
		public static final int color_F3 = 2131100938;
		public static final int color_F4 = 2131101129;
		public static final int color_F5 = 2131101326;
		public static final int color_G = 2131099840;
		public static final int color_G0 = 2131100775;
		public static final int color_G1 = 2131100833;
		public static final int color_G2 = 2131100887;
		public static final int color_G3 = 2131100939;
		public static final int color_G4 = 2131101130;
		public static final int color_G5 = 2131101327;
		public static final int color_H = 2131099841;
		public static final int color_H0 = 2131100780;
		public static final int color_H1 = 2131100834;
		public static final int color_H2 = 2131100888;
		public static final int color_H3 = 2131100940;
		public static final int color_H4 = 2131101263;
		public static final int color_H5 = 2131101329;
		public static final int color_I = 2131099842;
		public static final int color_I0 = 2131100781;
		public static final int color_I1 = 2131100835;
		public static final int color_I2 = 2131100889;
		public static final int color_I3 = 2131100942;
		public static final int color_I4 = 2131101264;
		public static final int color_I5 = 2131101330;
		public static final int color_J = 2131099843;
		public static final int color_J0 = 2131100782;
		public static final int color_J1 = 2131100836;
		public static final int color_J2 = 2131100890;
		public static final int color_J3 = 2131100943;
		public static final int color_J4 = 2131101265;
		public static final int color_J5 = 2131101331;
		public static final int color_K = 2131099844;
		public static final int color_K0 = 2131100783;
		public static final int color_K1 = 2131100837;
		public static final int color_K2 = 2131100891;
		public static final int color_K3 = 2131100944;
		public static final int color_K4 = 2131101268;
		public static final int color_K5 = 2131101332;
		public static final int color_L = 2131099884;
		public static final int color_L0 = 2131100784;
		public static final int color_L1 = 2131100838;
		public static final int color_L2 = 2131100892;
		public static final int color_L3 = 2131100945;
		public static final int color_L4 = 2131101269;
		public static final int color_L5 = 2131101333;
		public static final int color_M = 2131099885;
		public static final int color_M0 = 2131100785;
		public static final int color_M1 = 2131100839;
		public static final int color_M2 = 2131100893;
		public static final int color_M3 = 2131100946;
		public static final int color_M4 = 2131101270;
		public static final int color_M5 = 2131101334;
		public static final int color_N = 2131099890;
		public static final int color_N0 = 2131100786;
		public static final int color_N1 = 2131100840;
		public static final int color_N2 = 2131100894;
		public static final int color_N3 = 2131100996;
		public static final int color_N4 = 2131101271;
		public static final int color_N5 = 2131101335;
		public static final int color_O = 2131099891;
		public static final int color_O0 = 2131100787;
		public static final int color_O1 = 2131100841;
		public static final int color_O2 = 2131100895;
		public static final int color_O3 = 2131100997;
		public static final int color_O4 = 2131101272;
		public static final int color_O5 = 2131101336;
		public static final int color_P = 2131099903;
		public static final int color_P0 = 2131100788;
		public static final int color_P1 = 2131100842;
		public static final int color_P2 = 2131100896;
		public static final int color_P3 = 2131100998;
		public static final int color_P4 = 2131101273;
		public static final int color_P5 = 2131101337;
		public static final int color_Q = 2131099928;
		public static final int color_Q0 = 2131100789;
		public static final int color_Q1 = 2131100845;
		public static final int color_Q2 = 2131100897;
		public static final int color_Q3 = 2131100999;
		public static final int color_Q4 = 2131101274;
		public static final int color_Q5 = 2131101338;
		public static final int color_R = 2131099929;
		public static final int color_R0 = 2131100790;
		public static final int color_R1 = 2131100846;
		public static final int color_R2 = 2131100898;
		public static final int color_R3 = 2131101000;
		public static final int color_R4 = 2131101275;
		/**
		 * color_R5 is the largest value in this holder. The uppercase suffix-5 run stops at R, so
		 * S through Z end at the suffix 4, starting with color_S4.
		 */
		public static final int color_R5 = 2131101339;
		public static final int color_S = 2131099930;
		public static final int color_S0 = 2131100791;
		public static final int color_S1 = 2131100847;
		public static final int color_S2 = 2131100899;
		public static final int color_S3 = 2131101001;
		public static final int color_S4 = 2131101276;
		public static final int color_T = 2131099931;
		public static final int color_T0 = 2131100792;
		public static final int color_T1 = 2131100848;
		public static final int color_T2 = 2131100900;
		public static final int color_T3 = 2131101002;
		public static final int color_T4 = 2131101277;
		public static final int color_U = 2131099932;
		public static final int color_U0 = 2131100793;
		public static final int color_U1 = 2131100849;
		public static final int color_U2 = 2131100901;
		public static final int color_U3 = 2131101003;
		public static final int color_U4 = 2131101278;
		public static final int color_V = 2131099933;
		public static final int color_V0 = 2131100796;
		public static final int color_V1 = 2131100850;
		public static final int color_V2 = 2131100902;
		public static final int color_V3 = 2131101004;
		public static final int color_V4 = 2131101279;
		public static final int color_W = 2131099934;
		public static final int color_W0 = 2131100797;
		public static final int color_W1 = 2131100851;
		public static final int color_W2 = 2131100903;
		public static final int color_W3 = 2131101005;
		public static final int color_W4 = 2131101280;
		public static final int color_X = 2131099935;
		public static final int color_X0 = 2131100798;
		public static final int color_X1 = 2131100852;
		public static final int color_X2 = 2131100904;
		public static final int color_X3 = 2131101006;
		public static final int color_X4 = 2131101281;
		public static final int color_Y = 2131099936;
		public static final int color_Y0 = 2131100799;
		public static final int color_Y1 = 2131100853;
		public static final int color_Y2 = 2131100905;
		public static final int color_Y3 = 2131101007;
		public static final int color_Y4 = 2131101282;
		public static final int color_Z = 2131099937;
		public static final int color_Z0 = 2131100800;
		public static final int color_Z1 = 2131100854;
		public static final int color_Z2 = 2131100906;
		public static final int color_Z3 = 2131101008;
		public static final int color_Z4 = 2131101283;
		/**
		 * color_a is the smallest value here. The lowercase bare letters are not contiguous:
		 * color_i is 2131099734, color_j is 2131099736, and color_k is four above that.
		 */
		public static final int color_a = 2131099726;
		public static final int color_a0 = 2131099938;
		public static final int color_a1 = 2131100801;
		public static final int color_a2 = 2131100855;
		public static final int color_a3 = 2131100907;
		public static final int color_a4 = 2131101009;
		public static final int color_a5 = 2131101284;
		public static final int color_b = 2131099727;
		public static final int color_b0 = 2131099940;
		public static final int color_b1 = 2131100802;
		public static final int color_b2 = 2131100856;
		public static final int color_b3 = 2131100908;
		public static final int color_b4 = 2131101010;
		public static final int color_b5 = 2131101285;
		public static final int color_c = 2131099728;
		public static final int color_c0 = 2131099941;
		public static final int color_c1 = 2131100803;
		public static final int color_c2 = 2131100857;
		public static final int color_c3 = 2131100909;
		public static final int color_c4 = 2131101023;
		public static final int color_c5 = 2131101286;
		public static final int color_d = 2131099729;
		public static final int color_d0 = 2131099942;
		public static final int color_d1 = 2131100804;
		public static final int color_d2 = 2131100858;
		public static final int color_d3 = 2131100910;
		public static final int color_d4 = 2131101024;
		public static final int color_d5 = 2131101287;
		public static final int color_e = 2131099730;
		public static final int color_e0 = 2131099943;
		public static final int color_e1 = 2131100805;
		public static final int color_e2 = 2131100859;
		public static final int color_e3 = 2131100911;
		public static final int color_e4 = 2131101025;
		public static final int color_e5 = 2131101289;
		public static final int color_f = 2131099731;
		public static final int color_f0 = 2131099944;
		public static final int color_f1 = 2131100806;
		public static final int color_f2 = 2131100860;
		public static final int color_f3 = 2131100912;
		public static final int color_f4 = 2131101026;
		public static final int color_f5 = 2131101290;
		public static final int color_g = 2131099732;
		public static final int color_g0 = 2131099945;
		public static final int color_g1 = 2131100807;
		public static final int color_g2 = 2131100861;
		public static final int color_g3 = 2131100913;
		public static final int color_g4 = 2131101043;
		public static final int color_g5 = 2131101291;
		public static final int color_h = 2131099733;
		public static final int color_h0 = 2131099946;
		public static final int color_h1 = 2131100808;
		public static final int color_h2 = 2131100862;
		public static final int color_h3 = 2131100914;
		public static final int color_h4 = 2131101053;
		public static final int color_h5 = 2131101293;
		public static final int color_i = 2131099734;
		public static final int color_i0 = 2131099947;
		public static final int color_i1 = 2131100809;
		public static final int color_i2 = 2131100863;
		public static final int color_i3 = 2131100915;
		public static final int color_i4 = 2131101054;
		public static final int color_i5 = 2131101294;
		public static final int color_j = 2131099736;
		public static final int color_j0 = 2131099948;
		public static final int color_j1 = 2131100810;
		public static final int color_j2 = 2131100864;
		public static final int color_j3 = 2131100916;
		public static final int color_j4 = 2131101055;
		public static final int color_j5 = 2131101295;
		public static final int color_k = 2131099740;
		public static final int color_k0 = 2131099949;
		public static final int color_k1 = 2131100811;
		public static final int color_k2 = 2131100865;
		public static final int color_k3 = 2131100917;
		public static final int color_k4 = 2131101056;
		public static final int color_k5 = 2131101296;
		public static final int color_l = 2131099741;
		public static final int color_l0 = 2131099950;
		public static final int color_l1 = 2131100812;
		public static final int color_l2 = 2131100866;
		public static final int color_l3 = 2131100918;
		public static final int color_l4 = 2131101057;
		public static final int color_l5 = 2131101297;
		public static final int color_m = 2131099745;
		public static final int color_m0 = 2131099951;
		public static final int color_m1 = 2131100813;
		public static final int color_m2 = 2131100867;
		public static final int color_m3 = 2131100919;
		public static final int color_m4 = 2131101058;
		public static final int color_m5 = 2131101298;
		public static final int color_n = 2131099746;
		public static final int color_n0 = 2131099952;
		public static final int color_n1 = 2131100814;
		public static final int color_n2 = 2131100868;
		public static final int color_n3 = 2131100920;
		public static final int color_n4 = 2131101059;
		public static final int color_n5 = 2131101299;
		public static final int color_o = 2131099747;
		public static final int color_o0 = 2131099953;
		public static final int color_o1 = 2131100815;
		public static final int color_o2 = 2131100869;
		public static final int color_o3 = 2131100921;
		public static final int color_o4 = 2131101060;
		public static final int color_o5 = 2131101300;
		public static final int color_p = 2131099748;
		public static final int color_p0 = 2131099954;
		public static final int color_p1 = 2131100816;
		public static final int color_p2 = 2131100870;
		public static final int color_p3 = 2131100922;
		public static final int color_p4 = 2131101061;
		public static final int color_p5 = 2131101304;
		public static final int color_q = 2131099749;
		public static final int color_q0 = 2131099955;
		public static final int color_q1 = 2131100817;
		public static final int color_q2 = 2131100871;
		public static final int color_q3 = 2131100923;
		public static final int color_q4 = 2131101062;
		public static final int color_q5 = 2131101305;
		public static final int color_r = 2131099750;
		public static final int color_r0 = 2131099956;
		public static final int color_r1 = 2131100818;
		public static final int color_r2 = 2131100872;
		public static final int color_r3 = 2131100924;
		public static final int color_r4 = 2131101063;
		public static final int color_r5 = 2131101306;
		public static final int color_s = 2131099751;
		public static final int color_s0 = 2131099957;
		public static final int color_s1 = 2131100819;
		public static final int color_s2 = 2131100873;
		public static final int color_s3 = 2131100925;
		public static final int color_s4 = 2131101064;
		public static final int color_s5 = 2131101308;
		public static final int color_t = 2131099752;
		public static final int color_t0 = 2131099958;
		public static final int color_t1 = 2131100820;
		public static final int color_t2 = 2131100874;
		public static final int color_t3 = 2131100926;
		public static final int color_t4 = 2131101067;
		public static final int color_t5 = 2131101310;
		public static final int color_u = 2131099753;
		public static final int color_u0 = 2131099959;
		public static final int color_u1 = 2131100821;
		public static final int color_u2 = 2131100875;
		public static final int color_u3 = 2131100927;
		public static final int color_u4 = 2131101068;
		public static final int color_u5 = 2131101311;
		public static final int color_v = 2131099754;
		public static final int color_v0 = 2131099960;
		public static final int color_v1 = 2131100822;
		public static final int color_v2 = 2131100876;
		public static final int color_v3 = 2131100928;
		public static final int color_v4 = 2131101069;
		public static final int color_v5 = 2131101312;
		public static final int color_w = 2131099755;
		public static final int color_w0 = 2131099964;
		public static final int color_w1 = 2131100823;
		public static final int color_w2 = 2131100877;
		public static final int color_w3 = 2131100929;
		public static final int color_w4 = 2131101070;
		public static final int color_w5 = 2131101314;
		public static final int color_x = 2131099756;
		public static final int color_x0 = 2131099965;
		public static final int color_x1 = 2131100824;
		public static final int color_x2 = 2131100878;
		public static final int color_x3 = 2131100930;
		public static final int color_x4 = 2131101071;
		public static final int color_x5 = 2131101315;
		public static final int color_y = 2131099757;
		public static final int color_y0 = 2131099968;
		public static final int color_y1 = 2131100825;
		public static final int color_y2 = 2131100879;
		public static final int color_y3 = 2131100931;
		public static final int color_y4 = 2131101072;
		public static final int color_y5 = 2131101316;
		public static final int color_z = 2131099758;
		public static final int color_z0 = 2131099969;
		public static final int color_z1 = 2131100826;
		public static final int color_z2 = 2131100880;
		public static final int color_z3 = 2131100932;
		public static final int color_z4 = 2131101114;
		public static final int color_z5 = 2131101317;

	}

	/**
	 * Follows the same series, with numbered forms up to the suffix 4. Values run from dimen_a at
	 * 2131165335 to dimen_Q4 at 2131166991, and none of them appears in StyleableIds.
	 */
	public final static class DimenIds {

		public static final int dimen_A = 2131165446;
		/**
		 * dimen_A0 is 2131165663, one above dimen_z0, but dimen_B0 jumps 480 higher to 2131166143.
		 * Even names that neighbour each other in value order can sit far apart.
		 */
		public static final int dimen_A0 = 2131165663;
		public static final int dimen_A1 = 2131166499;
		public static final int dimen_A2 = 2131166604;
		public static final int dimen_A3 = 2131166923;
		public static final int dimen_A4 = 2131166975;
		public static final int dimen_B = 2131165447;
		public static final int dimen_B0 = 2131166143;
		public static final int dimen_B1 = 2131166500;
		public static final int dimen_B2 = 2131166605;
		public static final int dimen_B3 = 2131166924;
		public static final int dimen_B4 = 2131166976;
		public static final int dimen_C = 2131165448;
		public static final int dimen_C0 = 2131166159;
		public static final int dimen_C1 = 2131166501;
		public static final int dimen_C2 = 2131166606;
		public static final int dimen_C3 = 2131166925;
		public static final int dimen_C4 = 2131166977;
		public static final int dimen_D = 2131165449;
		public static final int dimen_D0 = 2131166160;
		public static final int dimen_D1 = 2131166502;
		public static final int dimen_D2 = 2131166607;
		public static final int dimen_D3 = 2131166926;
		public static final int dimen_D4 = 2131166978;
		public static final int dimen_E = 2131165450;
		public static final int dimen_E0 = 2131166161;
		public static final int dimen_E1 = 2131166503;
		public static final int dimen_E2 = 2131166639;
		public static final int dimen_E3 = 2131166927;
		public static final int dimen_E4 = 2131166979;
		public static final int dimen_F = 2131165451;
		public static final int dimen_F0 = 2131166162;
		public static final int dimen_F1 = 2131166504;
		public static final int dimen_F2 = 2131166710;
		public static final int dimen_F3 = 2131166928;
		public static final int dimen_F4 = 2131166980;
		public static final int dimen_G = 2131165452;
		public static final int dimen_G0 = 2131166163;
		public static final int dimen_G1 = 2131166505;
		public static final int dimen_G2 = 2131166715;
		public static final int dimen_G3 = 2131166929;
		public static final int dimen_G4 = 2131166981;
		public static final int dimen_H = 2131165453;
		public static final int dimen_H0 = 2131166164;
		public static final int dimen_H1 = 2131166506;
		public static final int dimen_H2 = 2131166716;
		public static final int dimen_H3 = 2131166930;
		public static final int dimen_H4 = 2131166982;
		public static final int dimen_I = 2131165454;
		public static final int dimen_I0 = 2131166165;
		public static final int dimen_I1 = 2131166507;
		public static final int dimen_I2 = 2131166734;
		public static final int dimen_I3 = 2131166931;
		public static final int dimen_I4 = 2131166983;
		public static final int dimen_J = 2131165455;
		public static final int dimen_J0 = 2131166166;
		public static final int dimen_J1 = 2131166508;
		public static final int dimen_J2 = 2131166737;
		public static final int dimen_J3 = 2131166932;
		public static final int dimen_J4 = 2131166984;
		public static final int dimen_K = 2131165468;
		public static final int dimen_K0 = 2131166167;
		public static final int dimen_K1 = 2131166509;
		public static final int dimen_K2 = 2131166738;
		public static final int dimen_K3 = 2131166933;
		public static final int dimen_K4 = 2131166985;
		public static final int dimen_L = 2131165469;
		public static final int dimen_L0 = 2131166168;
		public static final int dimen_L1 = 2131166510;
		public static final int dimen_L2 = 2131166739;
		public static final int dimen_L3 = 2131166934;
		public static final int dimen_L4 = 2131166986;
		public static final int dimen_M = 2131165470;
		public static final int dimen_M0 = 2131166169;
		public static final int dimen_M1 = 2131166511;
		public static final int dimen_M2 = 2131166740;
		public static final int dimen_M3 = 2131166935;
		public static final int dimen_M4 = 2131166987;
		public static final int dimen_N = 2131165472;
		public static final int dimen_N0 = 2131166170;
		public static final int dimen_N1 = 2131166512;
		public static final int dimen_N2 = 2131166741;
		public static final int dimen_N3 = 2131166936;
		public static final int dimen_N4 = 2131166988;
		public static final int dimen_O = 2131165481;
		public static final int dimen_O0 = 2131166171;
		public static final int dimen_O1 = 2131166513;
		public static final int dimen_O2 = 2131166743;
		public static final int dimen_O3 = 2131166937;
		public static final int dimen_O4 = 2131166989;
		public static final int dimen_P = 2131165539;
		public static final int dimen_P0 = 2131166172;
		public static final int dimen_P1 = 2131166514;
		public static final int dimen_P2 = 2131166744;
		public static final int dimen_P3 = 2131166938;
		public static final int dimen_P4 = 2131166990;
		public static final int dimen_Q = 2131165540;
		public static final int dimen_Q0 = 2131166173;
		public static final int dimen_Q1 = 2131166515;
		public static final int dimen_Q2 = 2131166745;
		public static final int dimen_Q3 = 2131166939;
		/**
		 * dimen_Q4 is the largest value in this holder. The uppercase suffix-4 run ends at Q, so
		 * dimen_R3 through dimen_Z3 are the last forms of those letters.
		 */
		public static final int dimen_Q4 = 2131166991;
		public static final int dimen_R = 2131165541;
		public static final int dimen_R0 = 2131166174;
		public static final int dimen_R1 = 2131166516;
		public static final int dimen_R2 = 2131166746;
		public static final int dimen_R3 = 2131166940;
		public static final int dimen_S = 2131165542;
		public static final int dimen_S0 = 2131166180;
		public static final int dimen_S1 = 2131166517;
		public static final int dimen_S2 = 2131166747;
		public static final int dimen_S3 = 2131166941;
		public static final int dimen_T = 2131165548;
		public static final int dimen_T0 = 2131166196;
		public static final int dimen_T1 = 2131166518;
		public static final int dimen_T2 = 2131166748;
		public static final int dimen_T3 = 2131166942;
		public static final int dimen_U = 2131165552;
		public static final int dimen_U0 = 2131166421;
		public static final int dimen_U1 = 2131166519;
		public static final int dimen_U2 = 2131166749;
		public static final int dimen_U3 = 2131166943;
		public static final int dimen_V = 2131165553;
		public static final int dimen_V0 = 2131166457;
		public static final int dimen_V1 = 2131166520;
		public static final int dimen_V2 = 2131166750;
		public static final int dimen_V3 = 2131166944;
		public static final int dimen_W = 2131165556;
		public static final int dimen_W0 = 2131166466;
		public static final int dimen_W1 = 2131166521;
		public static final int dimen_W2 = 2131166751;
		public static final int dimen_W3 = 2131166945;
		public static final int dimen_X = 2131165557;
		public static final int dimen_X0 = 2131166467;
		public static final int dimen_X1 = 2131166522;
		public static final int dimen_X2 = 2131166752;
		public static final int dimen_X3 = 2131166946;
		public static final int dimen_Y = 2131165561;
		public static final int dimen_Y0 = 2131166469;
		public static final int dimen_Y1 = 2131166523;
		public static final int dimen_Y2 = 2131166753;
		public static final int dimen_Y3 = 2131166947;
		public static final int dimen_Z = 2131165562;
		public static final int dimen_Z0 = 2131166470;
		public static final int dimen_Z1 = 2131166524;
		public static final int dimen_Z2 = 2131166754;
		public static final int dimen_Z3 = 2131166948;
		/**
		 * dimen_a is the smallest value, and dimen_b is 47 above it, the largest step among the
		 * lowercase bare letters.
		 */
		public static final int dimen_a = 2131165335;
		public static final int dimen_a0 = 2131165563;
		public static final int dimen_a1 = 2131166471;
		public static final int dimen_a2 = 2131166525;
		public static final int dimen_a3 = 2131166755;
		public static final int dimen_a4 = 2131166949;
		public static final int dimen_b = 2131165382;
		public static final int dimen_b0 = 2131165564;
		public static final int dimen_b1 = 2131166472;
		public static final int dimen_b2 = 2131166526;
		public static final int dimen_b3 = 2131166756;
		public static final int dimen_b4 = 2131166950;
		public static final int dimen_c = 2131165384;
		public static final int dimen_c0 = 2131165566;
		public static final int dimen_c1 = 2131166473;
		public static final int dimen_c2 = 2131166527;
		public static final int dimen_c3 = 2131166763;
		public static final int dimen_c4 = 2131166951;
		public static final int dimen_d = 2131165387;
		public static final int dimen_d0 = 2131165567;
		public static final int dimen_d1 = 2131166474;
		public static final int dimen_d2 = 2131166528;
		public static final int dimen_d3 = 2131166770;
		public static final int dimen_d4 = 2131166952;
		public static final int dimen_e = 2131165403;
		public static final int dimen_e0 = 2131165568;
		public static final int dimen_e1 = 2131166475;
		public static final int dimen_e2 = 2131166529;
		public static final int dimen_e3 = 2131166771;
		public static final int dimen_e4 = 2131166953;
		public static final int dimen_f = 2131165405;
		public static final int dimen_f0 = 2131165569;
		public static final int dimen_f1 = 2131166476;
		public static final int dimen_f2 = 2131166530;
		public static final int dimen_f3 = 2131166772;
		public static final int dimen_f4 = 2131166954;
		public static final int dimen_g = 2131165406;
		public static final int dimen_g0 = 2131165570;
		public static final int dimen_g1 = 2131166477;
		public static final int dimen_g2 = 2131166531;
		public static final int dimen_g3 = 2131166773;
		public static final int dimen_g4 = 2131166955;
		public static final int dimen_h = 2131165407;
		public static final int dimen_h0 = 2131165572;
		public static final int dimen_h1 = 2131166478;
		public static final int dimen_h2 = 2131166532;
		public static final int dimen_h3 = 2131166774;
		public static final int dimen_h4 = 2131166956;
		public static final int dimen_i = 2131165408;
		public static final int dimen_i0 = 2131165574;
		public static final int dimen_i1 = 2131166479;
		public static final int dimen_i2 = 2131166533;
		public static final int dimen_i3 = 2131166775;
		public static final int dimen_i4 = 2131166957;
		public static final int dimen_j = 2131165409;
		public static final int dimen_j0 = 2131165575;
		public static final int dimen_j1 = 2131166480;
		public static final int dimen_j2 = 2131166534;
		public static final int dimen_j3 = 2131166777;
		public static final int dimen_j4 = 2131166958;
		public static final int dimen_k = 2131165410;
		public static final int dimen_k0 = 2131165577;
		public static final int dimen_k1 = 2131166481;
		public static final int dimen_k2 = 2131166535;
		public static final int dimen_k3 = 2131166778;
		public static final int dimen_k4 = 2131166959;
		public static final int dimen_l = 2131165416;
		public static final int dimen_l0 = 2131165583;
		public static final int dimen_l1 = 2131166482;
		public static final int dimen_l2 = 2131166536;
		public static final int dimen_l3 = 2131166792;
		public static final int dimen_l4 = 2131166960;
		public static final int dimen_m = 2131165432;
		public static final int dimen_m0 = 2131165585;
		public static final int dimen_m1 = 2131166483;
		public static final int dimen_m2 = 2131166537;
		public static final int dimen_m3 = 2131166855;
		public static final int dimen_m4 = 2131166961;
		public static final int dimen_n = 2131165433;
		public static final int dimen_n0 = 2131165586;
		public static final int dimen_n1 = 2131166485;
		public static final int dimen_n2 = 2131166538;
		public static final int dimen_n3 = 2131166856;
		public static final int dimen_n4 = 2131166962;
		public static final int dimen_o = 2131165434;
		public static final int dimen_o0 = 2131165587;
		public static final int dimen_o1 = 2131166487;
		public static final int dimen_o2 = 2131166539;
		public static final int dimen_o3 = 2131166857;
		public static final int dimen_o4 = 2131166963;
		public static final int dimen_p = 2131165435;
		public static final int dimen_p0 = 2131165588;
		public static final int dimen_p1 = 2131166488;
		public static final int dimen_p2 = 2131166540;
		public static final int dimen_p3 = 2131166858;
		public static final int dimen_p4 = 2131166964;
		public static final int dimen_q = 2131165436;
		public static final int dimen_q0 = 2131165634;
		public static final int dimen_q1 = 2131166489;
		public static final int dimen_q2 = 2131166541;
		public static final int dimen_q3 = 2131166912;
		public static final int dimen_q4 = 2131166965;
		public static final int dimen_r = 2131165437;
		public static final int dimen_r0 = 2131165643;
		public static final int dimen_r1 = 2131166490;
		public static final int dimen_r2 = 2131166542;
		public static final int dimen_r3 = 2131166913;
		public static final int dimen_r4 = 2131166966;
		public static final int dimen_s = 2131165438;
		public static final int dimen_s0 = 2131165644;
		public static final int dimen_s1 = 2131166491;
		public static final int dimen_s2 = 2131166543;
		public static final int dimen_s3 = 2131166914;
		public static final int dimen_s4 = 2131166967;
		public static final int dimen_t = 2131165439;
		public static final int dimen_t0 = 2131165645;
		public static final int dimen_t1 = 2131166492;
		public static final int dimen_t2 = 2131166544;
		public static final int dimen_t3 = 2131166916;
		public static final int dimen_t4 = 2131166968;
		public static final int dimen_u = 2131165440;
		public static final int dimen_u0 = 2131165647;
		public static final int dimen_u1 = 2131166493;
		public static final int dimen_u2 = 2131166545;
		public static final int dimen_u3 = 2131166917;
		public static final int dimen_u4 = 2131166969;
		public static final int dimen_v = 2131165441;
		public static final int dimen_v0 = 2131165650;
		public static final int dimen_v1 = 2131166494;
		public static final int dimen_v2 = 2131166548;
		public static final int dimen_v3 = 2131166918;
		public static final int dimen_v4 = 2131166970;
		public static final int dimen_w = 2131165442;
		public static final int dimen_w0 = 2131165651;
		public static final int dimen_w1 = 2131166495;
		public static final int dimen_w2 = 2131166549;
		public static final int dimen_w3 = 2131166919;
		public static final int dimen_w4 = 2131166971;
		public static final int dimen_x = 2131165443;
		public static final int dimen_x0 = 2131165657;
		public static final int dimen_x1 = 2131166496;
		public static final int dimen_x2 = 2131166601;
		public static final int dimen_x3 = 2131166920;
		public static final int dimen_x4 = 2131166972;
		public static final int dimen_y = 2131165444;
		public static final int dimen_y0 = 2131165661;
		public static final int dimen_y1 = 2131166497;
		public static final int dimen_y2 = 2131166602;
		public static final int dimen_y3 = 2131166921;
		public static final int dimen_y4 = 2131166973;
		public static final int dimen_z = 2131165445;
		public static final int dimen_z0 = 2131165662;
		public static final int dimen_z1 = 2131166498;
		public static final int dimen_z2 = 2131166603;
		public static final int dimen_z3 = 2131166922;
		public static final int dimen_z4 = 2131166974;

	}

	/**
	 * Names only bare letters and the suffix 0, and the suffix-0 run ends at t0. Values run from
	 * drawable_a at 2131231123 to drawable_t0 at 2131232494, and none appears in StyleableIds.
	 */
	public final static class DrawableIds {

		public static final int drawable_A = 2131231275;
		public static final int drawable_B = 2131231304;
		public static final int drawable_C = 2131231308;
		public static final int drawable_D = 2131231311;
		public static final int drawable_E = 2131231312;
		public static final int drawable_F = 2131231314;
		public static final int drawable_G = 2131231345;
		public static final int drawable_H = 2131231346;
		public static final int drawable_I = 2131231347;
		public static final int drawable_J = 2131231348;
		public static final int drawable_K = 2131231369;
		public static final int drawable_L = 2131231378;
		public static final int drawable_M = 2131231412;
		public static final int drawable_N = 2131231427;
		public static final int drawable_O = 2131231553;
		public static final int drawable_P = 2131231557;
		public static final int drawable_Q = 2131231559;
		public static final int drawable_R = 2131231562;
		public static final int drawable_S = 2131231613;
		public static final int drawable_T = 2131231614;
		public static final int drawable_U = 2131231655;
		public static final int drawable_V = 2131231671;
		public static final int drawable_W = 2131231689;
		public static final int drawable_X = 2131231742;
		public static final int drawable_Y = 2131231743;
		public static final int drawable_Z = 2131231744;
		/**
		 * drawable_a is the smallest value here, and drawable_b is 16 above it. drawable_d through
		 * drawable_l later step by exactly one.
		 */
		public static final int drawable_a = 2131231123;
		public static final int drawable_a0 = 2131231745;
		public static final int drawable_b = 2131231139;
		public static final int drawable_b0 = 2131231772;
		public static final int drawable_c = 2131231146;
		public static final int drawable_c0 = 2131231792;
		public static final int drawable_d = 2131231158;
		public static final int drawable_d0 = 2131231795;
		public static final int drawable_e = 2131231159;
		public static final int drawable_e0 = 2131231803;
		public static final int drawable_f = 2131231160;
		public static final int drawable_f0 = 2131231806;
		public static final int drawable_g = 2131231161;
		public static final int drawable_g0 = 2131231822;
		public static final int drawable_h = 2131231162;
		public static final int drawable_h0 = 2131231840;
		public static final int drawable_i = 2131231163;
		/**
		 * drawable_i0 jumps 400 above drawable_h0, the widest step in this holder.
		 */
		public static final int drawable_i0 = 2131232240;
		public static final int drawable_j = 2131231164;
		public static final int drawable_j0 = 2131232271;
		public static final int drawable_k = 2131231165;
		public static final int drawable_k0 = 2131232272;
		public static final int drawable_l = 2131231166;
		public static final int drawable_l0 = 2131232421;
		public static final int drawable_m = 2131231168;
		public static final int drawable_m0 = 2131232422;
		public static final int drawable_n = 2131231172;
		public static final int drawable_n0 = 2131232427;
		public static final int drawable_o = 2131231173;
		public static final int drawable_o0 = 2131232472;
		public static final int drawable_p = 2131231174;
		public static final int drawable_p0 = 2131232473;
		public static final int drawable_q = 2131231175;
		public static final int drawable_q0 = 2131232474;
		public static final int drawable_r = 2131231176;
		public static final int drawable_r0 = 2131232478;
		public static final int drawable_s = 2131231177;
		public static final int drawable_s0 = 2131232483;
		public static final int drawable_t = 2131231178;
		/**
		 * drawable_t0 is the largest value and the last name in the series, so no drawable_u0 or
		 * later form exists.
		 */
		public static final int drawable_t0 = 2131232494;
		public static final int drawable_u = 2131231179;
		public static final int drawable_v = 2131231180;
		public static final int drawable_w = 2131231181;
		public static final int drawable_x = 2131231182;
		public static final int drawable_y = 2131231215;
		public static final int drawable_z = 2131231272;

	}

	/**
	 * Follows the same series with numbered forms up to the suffix 1, where the uppercase run
	 * holds only A1, B1 and C1. Values span from id_a at 2131296574 to id_C1 at 2131302559.
	 */
	public final static class IdIds {

		public static final int id_A = 2131297444;
		public static final int id_A0 = 2131300068;
		public static final int id_A1 = 2131302159;
		public static final int id_B = 2131297446;
		public static final int id_B0 = 2131300365;
		public static final int id_B1 = 2131302233;
		public static final int id_C = 2131297498;
		public static final int id_C0 = 2131300366;
		/**
		 * id_C1 is the largest value here and the last name in the series.
		 */
		public static final int id_C1 = 2131302559;
		public static final int id_D = 2131297503;
		public static final int id_D0 = 2131300367;
		public static final int id_E = 2131297513;
		public static final int id_E0 = 2131300368;
		public static final int id_F = 2131297916;
		public static final int id_F0 = 2131300370;
		public static final int id_G = 2131297925;
		public static final int id_G0 = 2131300437;
		public static final int id_H = 2131297926;
		public static final int id_H0 = 2131300442;
		public static final int id_I = 2131297943;
		public static final int id_I0 = 2131300443;
		public static final int id_J = 2131297963;
		public static final int id_J0 = 2131300444;
		public static final int id_K = 2131298027;
		public static final int id_K0 = 2131300445;
		public static final int id_L = 2131298028;
		public static final int id_L0 = 2131300446;
		public static final int id_M = 2131298049;
		public static final int id_M0 = 2131300447;
		public static final int id_N = 2131298051;
		public static final int id_N0 = 2131300448;
		public static final int id_O = 2131298052;
		public static final int id_O0 = 2131300450;
		public static final int id_P = 2131298053;
		public static final int id_P0 = 2131300451;
		public static final int id_Q = 2131298079;
		public static final int id_Q0 = 2131300452;
		public static final int id_R = 2131298099;
		public static final int id_R0 = 2131300453;
		public static final int id_S = 2131298150;
		public static final int id_S0 = 2131300454;
		public static final int id_T = 2131298166;
		public static final int id_T0 = 2131300455;
		public static final int id_U = 2131298296;
		public static final int id_U0 = 2131300456;
		public static final int id_V = 2131298297;
		public static final int id_V0 = 2131300457;
		public static final int id_W = 2131298300;
		public static final int id_W0 = 2131300459;
		public static final int id_X = 2131298301;
		public static final int id_X0 = 2131300460;
		public static final int id_Y = 2131298302;
		public static final int id_Y0 = 2131300461;
		public static final int id_Z = 2131298305;
		public static final int id_Z0 = 2131300462;
		/**
		 * id_a is the smallest value, and id_b is 121 above it. The lowercase bare letters are
		 * spread thinly, except id_l through id_p, which step by one.
		 */
		public static final int id_a = 2131296574;
		public static final int id_a0 = 2131298392;
		public static final int id_a1 = 2131300463;
		public static final int id_b = 2131296695;
		public static final int id_b0 = 2131298425;
		public static final int id_b1 = 2131300464;
		public static final int id_c = 2131296787;
		public static final int id_c0 = 2131298442;
		public static final int id_c1 = 2131300483;
		public static final int id_d = 2131296867;
		public static final int id_d0 = 2131298443;
		public static final int id_d1 = 2131300485;
		public static final int id_e = 2131296895;
		public static final int id_e0 = 2131298471;
		public static final int id_e1 = 2131300486;
		public static final int id_f = 2131297056;
		public static final int id_f0 = 2131298473;
		public static final int id_f1 = 2131300487;
		public static final int id_g = 2131297061;
		public static final int id_g0 = 2131298475;
		public static final int id_g1 = 2131301095;
		public static final int id_h = 2131297064;
		public static final int id_h0 = 2131298495;
		public static final int id_h1 = 2131301239;
		public static final int id_i = 2131297065;
		public static final int id_i0 = 2131298519;
		public static final int id_i1 = 2131301434;
		public static final int id_j = 2131297070;
		public static final int id_j0 = 2131298526;
		public static final int id_j1 = 2131301450;
		public static final int id_k = 2131297190;
		public static final int id_k0 = 2131298527;
		public static final int id_k1 = 2131301530;
		public static final int id_l = 2131297261;
		public static final int id_l0 = 2131298538;
		public static final int id_l1 = 2131301675;
		public static final int id_m = 2131297262;
		public static final int id_m0 = 2131298539;
		public static final int id_m1 = 2131301697;
		public static final int id_n = 2131297263;
		public static final int id_n0 = 2131298540;
		public static final int id_n1 = 2131301732;
		public static final int id_o = 2131297264;
		public static final int id_o0 = 2131298560;
		public static final int id_o1 = 2131301798;
		public static final int id_p = 2131297265;
		public static final int id_p0 = 2131298562;
		public static final int id_p1 = 2131301841;
		public static final int id_q = 2131297289;
		public static final int id_q0 = 2131298606;
		public static final int id_q1 = 2131301867;
		public static final int id_r = 2131297307;
		public static final int id_r0 = 2131298760;
		public static final int id_r1 = 2131301872;
		public static final int id_s = 2131297308;
		public static final int id_s0 = 2131298812;
		public static final int id_s1 = 2131301919;
		public static final int id_t = 2131297309;
		public static final int id_t0 = 2131299094;
		public static final int id_t1 = 2131301920;
		public static final int id_u = 2131297310;
		public static final int id_u0 = 2131299627;
		public static final int id_u1 = 2131301921;
		public static final int id_v = 2131297311;
		public static final int id_v0 = 2131299820;
		public static final int id_v1 = 2131301924;
		public static final int id_w = 2131297387;
		public static final int id_w0 = 2131299853;
		public static final int id_w1 = 2131301928;
		public static final int id_x = 2131297390;
		public static final int id_x0 = 2131299875;
		public static final int id_x1 = 2131301929;
		public static final int id_y = 2131297405;
		public static final int id_y0 = 2131299876;
		public static final int id_y1 = 2131301949;
		public static final int id_z = 2131297409;
		public static final int id_z0 = 2131300035;
		public static final int id_z1 = 2131302144;

	}

	/**
	 * Four integer values in letter order, at 2131361800, 2131361804, 2131361814 and 2131361827,
	 * with no two adjacent.
	 */
	public final static class IntegerIds {

		public static final int integer_a = 2131361800;
		public static final int integer_b = 2131361804;
		public static final int integer_c = 2131361814;
		public static final int integer_d = 2131361827;

	}

	/**
	 * Names the 26 lowercase letters and then only A. So layout_A, though declared first, holds
	 * the largest value, 2131494153, and layout_a holds the smallest.
	 */
	public final static class LayoutIds {

		public static final int layout_A = 2131494153;
		public static final int layout_a = 2131492895;
		public static final int layout_b = 2131492965;
		public static final int layout_c = 2131493082;
		public static final int layout_d = 2131493172;
		/**
		 * layout_d and layout_e are adjacent values, as are layout_f and layout_g, layout_j and
		 * layout_k, layout_m and layout_n, and layout_q and layout_r. The other entries are
		 * separated by gaps.
		 */
		public static final int layout_e = 2131493173;
		public static final int layout_f = 2131493240;
		public static final int layout_g = 2131493241;
		public static final int layout_h = 2131493244;
		public static final int layout_i = 2131493246;
		public static final int layout_j = 2131493252;
		public static final int layout_k = 2131493253;
		public static final int layout_l = 2131493263;
		public static final int layout_m = 2131493281;
		public static final int layout_n = 2131493282;
		public static final int layout_o = 2131493671;
		public static final int layout_p = 2131493734;
		public static final int layout_q = 2131493743;
		public static final int layout_r = 2131493744;
		public static final int layout_s = 2131493747;
		public static final int layout_t = 2131493751;
		public static final int layout_u = 2131493893;
		public static final int layout_v = 2131494068;
		public static final int layout_w = 2131494090;
		public static final int layout_x = 2131494111;
		public static final int layout_y = 2131494113;
		public static final int layout_z = 2131494115;

	}

	/**
	 * Follows the same series with only the suffix 0, whose uppercase run ends at Q0. Values span
	 * from string_a at 2131951828 to string_Q0 at 2131960410.
	 */
	public final static class StringIds {

		/**
		 * string_A through string_D are four adjacent values, 2131956111 to 2131956114.
		 */
		public static final int string_A = 2131956111;
		public static final int string_A0 = 2131957596;
		public static final int string_B = 2131956112;
		public static final int string_B0 = 2131957597;
		public static final int string_C = 2131956113;
		public static final int string_C0 = 2131957598;
		public static final int string_D = 2131956114;
		public static final int string_D0 = 2131957599;
		public static final int string_E = 2131956151;
		public static final int string_E0 = 2131957915;
		public static final int string_F = 2131956215;
		public static final int string_F0 = 2131958190;
		public static final int string_G = 2131956271;
		public static final int string_G0 = 2131958238;
		public static final int string_H = 2131956276;
		public static final int string_H0 = 2131958301;
		public static final int string_I = 2131956732;
		public static final int string_I0 = 2131958323;
		public static final int string_J = 2131956782;
		public static final int string_J0 = 2131958347;
		public static final int string_K = 2131956834;
		public static final int string_K0 = 2131958359;
		/**
		 * string_L through string_Z are 2131957321 to 2131957335 without a gap, and the run
		 * carries on into string_a0 at 2131957336.
		 */
		public static final int string_L = 2131957321;
		public static final int string_L0 = 2131958452;
		public static final int string_M = 2131957322;
		public static final int string_M0 = 2131958453;
		public static final int string_N = 2131957323;
		public static final int string_N0 = 2131958538;
		public static final int string_O = 2131957324;
		public static final int string_O0 = 2131958843;
		public static final int string_P = 2131957325;
		public static final int string_P0 = 2131958844;
		public static final int string_Q = 2131957326;
		/**
		 * string_Q0 is 1566 above string_P0 and is the largest value here.
		 */
		public static final int string_Q0 = 2131960410;
		public static final int string_R = 2131957327;
		public static final int string_S = 2131957328;
		public static final int string_T = 2131957329;
		public static final int string_U = 2131957330;
		public static final int string_V = 2131957331;
		public static final int string_W = 2131957332;
		public static final int string_X = 2131957333;
		public static final int string_Y = 2131957334;
		public static final int string_Z = 2131957335;
		public static final int string_a = 2131951828;
		public static final int string_a0 = 2131957336;
		public static final int string_b = 2131951833;
		public static final int string_b0 = 2131957337;
		public static final int string_c = 2131951836;
		public static final int string_c0 = 2131957338;
		public static final int string_d = 2131952324;
		public static final int string_d0 = 2131957339;
		public static final int string_e = 2131952366;
		public static final int string_e0 = 2131957340;
		public static final int string_f = 2131952377;
		public static final int string_f0 = 2131957341;
		public static final int string_g = 2131952456;
		public static final int string_g0 = 2131957342;
		public static final int string_h = 2131952845;
		public static final int string_h0 = 2131957343;
		public static final int string_i = 2131953158;
		public static final int string_i0 = 2131957344;
		public static final int string_j = 2131953184;
		/**
		 * string_j0 is two above string_i0, and string_n0 is five above string_m0. These are the
		 * only breaks between string_L and string_w0, after which string_x0 jumps to 2131957593.
		 */
		public static final int string_j0 = 2131957346;
		public static final int string_k = 2131953595;
		public static final int string_k0 = 2131957347;
		public static final int string_l = 2131953617;
		public static final int string_l0 = 2131957348;
		public static final int string_m = 2131953638;
		public static final int string_m0 = 2131957349;
		public static final int string_n = 2131953681;
		public static final int string_n0 = 2131957354;
		public static final int string_o = 2131953763;
		public static final int string_o0 = 2131957355;
		public static final int string_p = 2131953764;
		public static final int string_p0 = 2131957356;
		public static final int string_q = 2131953767;
		public static final int string_q0 = 2131957357;
		public static final int string_r = 2131953793;
		public static final int string_r0 = 2131957358;
		public static final int string_s = 2131953832;
		public static final int string_s0 = 2131957359;
		public static final int string_t = 2131953833;
		public static final int string_t0 = 2131957360;
		public static final int string_u = 2131953834;
		public static final int string_u0 = 2131957361;
		public static final int string_v = 2131953835;
		public static final int string_v0 = 2131957362;
		public static final int string_w = 2131953836;
		public static final int string_w0 = 2131957363;
		public static final int string_x = 2131953837;
		public static final int string_x0 = 2131957593;
		public static final int string_y = 2131954510;
		public static final int string_y0 = 2131957594;
		public static final int string_z = 2131954531;
		public static final int string_z0 = 2131957595;

	}

	/**
	 * Uses the same name series, with the suffix 1 ending at b1, but its values do not all climb
	 * along it. style_z is 2132017855 and style_W is 2132017856, far above style_y and style_X.
	 * Among the suffix-0 names, style_r0 and style_s0 sit above style_t0 through style_B0. In this
	 * holder, name order is no reliable guide to value order.
	 */
	public final static class StyleIds {

		public static final int style_A = 2132017546;
		public static final int style_A0 = 2132017833;
		public static final int style_B = 2132017547;
		public static final int style_B0 = 2132017834;
		public static final int style_C = 2132017548;
		public static final int style_C0 = 2132017857;
		public static final int style_D = 2132017551;
		public static final int style_D0 = 2132017991;
		public static final int style_E = 2132017553;
		public static final int style_E0 = 2132017993;
		public static final int style_F = 2132017554;
		public static final int style_F0 = 2132018122;
		public static final int style_G = 2132017557;
		public static final int style_G0 = 2132018123;
		public static final int style_H = 2132017558;
		public static final int style_H0 = 2132018232;
		public static final int style_I = 2132017559;
		public static final int style_I0 = 2132018236;
		public static final int style_J = 2132017563;
		public static final int style_J0 = 2132018237;
		public static final int style_K = 2132017564;
		public static final int style_K0 = 2132018238;
		public static final int style_L = 2132017565;
		public static final int style_L0 = 2132018239;
		public static final int style_M = 2132017566;
		public static final int style_M0 = 2132018240;
		public static final int style_N = 2132017567;
		public static final int style_N0 = 2132018241;
		public static final int style_O = 2132017568;
		public static final int style_O0 = 2132018242;
		public static final int style_P = 2132017569;
		public static final int style_P0 = 2132018243;
		public static final int style_Q = 2132017570;
		public static final int style_Q0 = 2132018244;
		public static final int style_R = 2132017573;
		public static final int style_R0 = 2132018245;
		public static final int style_S = 2132017575;
		public static final int style_S0 = 2132018246;
		public static final int style_T = 2132017576;
		public static final int style_T0 = 2132018247;
		public static final int style_U = 2132017577;
		public static final int style_U0 = 2132018250;
		public static final int style_V = 2132017578;
		public static final int style_V0 = 2132018753;
		/**
		 * style_W is one above style_z and 268 above style_X, so it is out of step with the
		 * uppercase run around it.
		 */
		public static final int style_W = 2132017856;
		public static final int style_W0 = 2132018756;
		public static final int style_X = 2132017588;
		public static final int style_X0 = 2132018757;
		public static final int style_Y = 2132017589;
		public static final int style_Y0 = 2132018759;
		public static final int style_Z = 2132017590;
		public static final int style_Z0 = 2132018762;
		/**
		 * style_a is the smallest value here, and style_b is adjacent to it, while style_c is 16
		 * higher.
		 */
		public static final int style_a = 2132017152;
		public static final int style_a0 = 2132017591;
		public static final int style_a1 = 2132018763;
		public static final int style_b = 2132017153;
		public static final int style_b0 = 2132017592;
		public static final int style_b1 = 2132018765;
		public static final int style_c = 2132017169;
		public static final int style_c0 = 2132017593;
		public static final int style_d = 2132017461;
		public static final int style_d0 = 2132017594;
		public static final int style_e = 2132017462;
		public static final int style_e0 = 2132017595;
		public static final int style_f = 2132017466;
		public static final int style_f0 = 2132017596;
		public static final int style_g = 2132017469;
		public static final int style_g0 = 2132017808;
		public static final int style_h = 2132017476;
		public static final int style_h0 = 2132017809;
		public static final int style_i = 2132017485;
		public static final int style_i0 = 2132017810;
		public static final int style_j = 2132017489;
		public static final int style_j0 = 2132017811;
		public static final int style_k = 2132017499;
		public static final int style_k0 = 2132017812;
		public static final int style_l = 2132017524;
		public static final int style_l0 = 2132017813;
		public static final int style_m = 2132017531;
		public static final int style_m0 = 2132017814;
		public static final int style_n = 2132017532;
		public static final int style_n0 = 2132017815;
		public static final int style_o = 2132017533;
		public static final int style_o0 = 2132017816;
		public static final int style_p = 2132017534;
		public static final int style_p0 = 2132017817;
		public static final int style_q = 2132017535;
		public static final int style_q0 = 2132017825;
		public static final int style_r = 2132017536;
		public static final int style_r0 = 2132017835;
		public static final int style_s = 2132017537;
		public static final int style_s0 = 2132017836;
		public static final int style_t = 2132017540;
		public static final int style_t0 = 2132017826;
		public static final int style_u = 2132017541;
		public static final int style_u0 = 2132017827;
		public static final int style_v = 2132017542;
		public static final int style_v0 = 2132017828;
		public static final int style_w = 2132017543;
		public static final int style_w0 = 2132017829;
		public static final int style_x = 2132017544;
		public static final int style_x0 = 2132017830;
		public static final int style_y = 2132017545;
		public static final int style_y0 = 2132017831;
		/**
		 * style_z, 2132017855, is one below style_W and far above style_y at 2132017545.
		 */
		public static final int style_z = 2132017855;
		public static final int style_z0 = 2132017832;

	}

	/**
	 * Holds two kinds of field. The int[] arrays, declared last, each list their entries in
	 * strictly ascending order. Many entries equal ArrayIds constants, some lie between 16842766
	 * and 16843690, and styleable_L7 holds values in the ArrayIds band that no constant names.
	 * Read in the name series, the int constants restart at 0 after each array name and count up
	 * to that array's length minus one, so each run numbers the array just before it. For example,
	 * styleable_a has 21 entries and styleable_b through styleable_v hold 0 to 20.
	 */
	public final static class StyleableIds {

		/**
		 * styleable_A is 3 in the run that numbers styleable_w, so it reaches styleable_w[3],
		 * 2130969176, which equals ArrayIds.array_K1.
		 */
		public static final int styleable_A = 3;
		public static final int styleable_A1 = 1;
		public static final int styleable_A2 = 2;
		public static final int styleable_A3 = 14;
		public static final int styleable_A4 = 12;
		public static final int styleable_A5 = 11;
		public static final int styleable_A6 = 4;
		public static final int styleable_A7 = 1;
		public static final int styleable_A8 = 6;
		/**
		 * styleable_A9 belongs to the 56-long run for styleable_O8, which goes from styleable_P8
		 * through styleable_S9. Its 37 reaches styleable_O8[37], 2130968877, the value of
		 * ArrayIds.array_T0.
		 */
		public static final int styleable_A9 = 37;
		public static final int styleable_Aa = 1;
		public static final int styleable_B = 4;
		/**
		 * styleable_B0 is 0 and is the whole run for styleable_A0, which has a single entry. Each
		 * one-entry array here gets exactly one position constant, always 0.
		 */
		public static final int styleable_B0 = 0;
		public static final int styleable_B1 = 2;
		public static final int styleable_B2 = 3;
		public static final int styleable_B3 = 15;
		public static final int styleable_B4 = 13;
		public static final int styleable_B6 = 5;
		public static final int styleable_B7 = 2;
		public static final int styleable_B9 = 38;
		public static final int styleable_Ba = 2;
		public static final int styleable_C = 5;
		public static final int styleable_C2 = 4;
		public static final int styleable_C3 = 16;
		public static final int styleable_C4 = 14;
		public static final int styleable_C5 = 0;
		public static final int styleable_C6 = 6;
		public static final int styleable_C7 = 3;
		/**
		 * styleable_C8 is the sole position of styleable_B8, whose one entry equals
		 * ArrayIds.array_j1.
		 */
		public static final int styleable_C8 = 0;
		public static final int styleable_C9 = 39;
		/**
		 * styleable_D0 is the sole position of styleable_C0, whose one entry equals
		 * ArrayIds.array_T.
		 */
		public static final int styleable_D0 = 0;
		public static final int styleable_D1 = 0;
		public static final int styleable_D2 = 5;
		public static final int styleable_D3 = 17;
		public static final int styleable_D4 = 15;
		public static final int styleable_D5 = 1;
		public static final int styleable_D6 = 7;
		public static final int styleable_D7 = 4;
		public static final int styleable_D9 = 40;
		/**
		 * styleable_Da through styleable_Ia hold 0 to 5 and number the six entries of
		 * styleable_Ca.
		 */
		public static final int styleable_Da = 0;
		/**
		 * styleable_E opens the run for styleable_D, with styleable_E through styleable_I holding
		 * 0 to 4. Position 0 is 2130968582, the value of ArrayIds.array_e.
		 */
		public static final int styleable_E = 0;
		public static final int styleable_E2 = 6;
		public static final int styleable_E3 = 18;
		public static final int styleable_E5 = 2;
		public static final int styleable_E6 = 8;
		public static final int styleable_E7 = 5;
		/**
		 * styleable_E8 through styleable_N8 hold 0 to 9 and number the ten entries of
		 * styleable_D8.
		 */
		public static final int styleable_E8 = 0;
		public static final int styleable_E9 = 41;
		public static final int styleable_Ea = 1;
		public static final int styleable_F = 1;
		/**
		 * styleable_F0 through styleable_M0 number the eight entries of styleable_E0, 0 to 7.
		 */
		public static final int styleable_F0 = 0;
		public static final int styleable_F1 = 0;
		public static final int styleable_F2 = 7;
		public static final int styleable_F3 = 19;
		public static final int styleable_F4 = 0;
		public static final int styleable_F5 = 3;
		public static final int styleable_F6 = 9;
		public static final int styleable_F7 = 6;
		public static final int styleable_F8 = 1;
		public static final int styleable_F9 = 42;
		public static final int styleable_Fa = 2;
		public static final int styleable_G = 2;
		public static final int styleable_G0 = 1;
		public static final int styleable_G1 = 1;
		public static final int styleable_G3 = 20;
		public static final int styleable_G4 = 1;
		public static final int styleable_G5 = 4;
		public static final int styleable_G6 = 10;
		public static final int styleable_G7 = 7;
		public static final int styleable_G8 = 2;
		public static final int styleable_G9 = 43;
		public static final int styleable_Ga = 3;
		public static final int styleable_H = 3;
		public static final int styleable_H0 = 2;
		public static final int styleable_H1 = 2;
		public static final int styleable_H2 = 0;
		public static final int styleable_H3 = 21;
		public static final int styleable_H4 = 2;
		public static final int styleable_H5 = 5;
		public static final int styleable_H6 = 11;
		public static final int styleable_H7 = 8;
		public static final int styleable_H8 = 3;
		public static final int styleable_H9 = 44;
		public static final int styleable_Ha = 4;
		public static final int styleable_I = 4;
		public static final int styleable_I0 = 3;
		public static final int styleable_I2 = 1;
		public static final int styleable_I3 = 22;
		public static final int styleable_I6 = 12;
		public static final int styleable_I7 = 9;
		public static final int styleable_I8 = 4;
		public static final int styleable_I9 = 45;
		public static final int styleable_Ia = 5;
		public static final int styleable_J0 = 4;
		public static final int styleable_J1 = 0;
		public static final int styleable_J2 = 2;
		public static final int styleable_J3 = 23;
		public static final int styleable_J4 = 0;
		public static final int styleable_J5 = 0;
		public static final int styleable_J6 = 13;
		public static final int styleable_J8 = 5;
		public static final int styleable_J9 = 46;
		/**
		 * styleable_K opens the 42-long run for styleable_J. The run covers the remaining
		 * uppercase bare letters, 0 to 15, and then styleable_a0 to styleable_z0, 16 to 41.
		 */
		public static final int styleable_K = 0;
		public static final int styleable_K0 = 5;
		public static final int styleable_K1 = 1;
		public static final int styleable_K3 = 24;
		public static final int styleable_K4 = 1;
		public static final int styleable_K5 = 1;
		public static final int styleable_K6 = 14;
		public static final int styleable_K7 = 0;
		public static final int styleable_K8 = 6;
		public static final int styleable_K9 = 47;
		/**
		 * styleable_Ka, styleable_La and styleable_Ma number the three entries of styleable_Ja.
		 */
		public static final int styleable_Ka = 0;
		public static final int styleable_L = 1;
		public static final int styleable_L0 = 6;
		public static final int styleable_L1 = 2;
		public static final int styleable_L2 = 0;
		public static final int styleable_L3 = 25;
		public static final int styleable_L4 = 2;
		public static final int styleable_L5 = 2;
		public static final int styleable_L6 = 15;
		public static final int styleable_L8 = 7;
		public static final int styleable_L9 = 48;
		public static final int styleable_La = 1;
		public static final int styleable_M = 2;
		public static final int styleable_M0 = 7;
		public static final int styleable_M1 = 3;
		public static final int styleable_M2 = 1;
		public static final int styleable_M3 = 26;
		public static final int styleable_M4 = 3;
		public static final int styleable_M5 = 3;
		public static final int styleable_M6 = 16;
		/**
		 * styleable_M7 opens the 31-long run for styleable_L7. It crosses from the suffix 7 into
		 * the suffix 8 at styleable_a8, which holds 14, and ends at styleable_q8 with 30.
		 */
		public static final int styleable_M7 = 0;
		public static final int styleable_M8 = 8;
		public static final int styleable_M9 = 49;
		public static final int styleable_Ma = 2;
		public static final int styleable_N = 3;
		public static final int styleable_N1 = 4;
		public static final int styleable_N3 = 27;
		public static final int styleable_N4 = 4;
		public static final int styleable_N5 = 4;
		public static final int styleable_N6 = 17;
		public static final int styleable_N7 = 1;
		public static final int styleable_N8 = 9;
		public static final int styleable_N9 = 50;
		public static final int styleable_O = 4;
		public static final int styleable_O0 = 0;
		public static final int styleable_O1 = 5;
		public static final int styleable_O2 = 0;
		public static final int styleable_O3 = 28;
		public static final int styleable_O4 = 5;
		public static final int styleable_O5 = 5;
		public static final int styleable_O6 = 18;
		public static final int styleable_O7 = 2;
		public static final int styleable_O9 = 51;
		/**
		 * styleable_Oa through styleable_Va hold 0 to 7 and number the eight entries of
		 * styleable_Na.
		 */
		public static final int styleable_Oa = 0;
		public static final int styleable_P = 5;
		public static final int styleable_P0 = 1;
		public static final int styleable_P1 = 6;
		public static final int styleable_P2 = 1;
		public static final int styleable_P3 = 29;
		public static final int styleable_P4 = 6;
		public static final int styleable_P5 = 6;
		public static final int styleable_P6 = 19;
		public static final int styleable_P7 = 3;
		/**
		 * styleable_P8 starts the longest run, numbering all 56 entries of styleable_O8. The run
		 * crosses into the suffix 9 at styleable_a9, which holds 11.
		 */
		public static final int styleable_P8 = 0;
		public static final int styleable_P9 = 52;
		public static final int styleable_Pa = 1;
		public static final int styleable_Q = 6;
		public static final int styleable_Q0 = 2;
		public static final int styleable_Q1 = 7;
		public static final int styleable_Q2 = 2;
		public static final int styleable_Q3 = 30;
		public static final int styleable_Q4 = 7;
		public static final int styleable_Q5 = 7;
		public static final int styleable_Q7 = 4;
		public static final int styleable_Q8 = 1;
		public static final int styleable_Q9 = 53;
		public static final int styleable_Qa = 2;
		public static final int styleable_R = 7;
		public static final int styleable_R1 = 8;
		public static final int styleable_R2 = 3;
		public static final int styleable_R3 = 31;
		public static final int styleable_R4 = 8;
		public static final int styleable_R5 = 8;
		public static final int styleable_R6 = 0;
		public static final int styleable_R7 = 5;
		public static final int styleable_R8 = 2;
		public static final int styleable_R9 = 54;
		public static final int styleable_Ra = 3;
		public static final int styleable_S = 8;
		public static final int styleable_S0 = 0;
		public static final int styleable_S1 = 9;
		public static final int styleable_S3 = 32;
		public static final int styleable_S4 = 9;
		public static final int styleable_S5 = 9;
		public static final int styleable_S6 = 1;
		public static final int styleable_S7 = 6;
		public static final int styleable_S8 = 3;
		/**
		 * styleable_S9, 55, is the last position of styleable_O8 and the largest position constant
		 * in the file. The next name, styleable_T9, is an array, which is why styleable_U9 drops
		 * back to 0.
		 */
		public static final int styleable_S9 = 55;
		public static final int styleable_Sa = 4;
		public static final int styleable_T = 9;
		public static final int styleable_T1 = 10;
		public static final int styleable_T2 = 0;
		public static final int styleable_T3 = 33;
		public static final int styleable_T4 = 10;
		public static final int styleable_T5 = 10;
		public static final int styleable_T7 = 7;
		public static final int styleable_T8 = 4;
		public static final int styleable_Ta = 5;
		public static final int styleable_U = 10;
		/**
		 * styleable_U0 through styleable_Z0 number styleable_T0, whose six entries equal those of
		 * styleable_f7. So styleable_U0 and styleable_g7 reach the same value, 2130969440, through
		 * different arrays.
		 */
		public static final int styleable_U0 = 0;
		public static final int styleable_U1 = 11;
		public static final int styleable_U2 = 1;
		public static final int styleable_U3 = 34;
		public static final int styleable_U4 = 11;
		public static final int styleable_U5 = 11;
		public static final int styleable_U6 = 0;
		public static final int styleable_U7 = 8;
		public static final int styleable_U8 = 5;
		/**
		 * styleable_U9 through styleable_Z9 number the six entries of styleable_T9, which equal
		 * ArrayIds.array_f7 through array_k7.
		 */
		public static final int styleable_U9 = 0;
		public static final int styleable_Ua = 6;
		public static final int styleable_V = 11;
		public static final int styleable_V0 = 1;
		public static final int styleable_V2 = 2;
		public static final int styleable_V3 = 35;
		public static final int styleable_V4 = 12;
		public static final int styleable_V5 = 12;
		public static final int styleable_V6 = 1;
		public static final int styleable_V7 = 9;
		public static final int styleable_V8 = 6;
		public static final int styleable_V9 = 1;
		public static final int styleable_Va = 7;
		public static final int styleable_W = 12;
		public static final int styleable_W0 = 2;
		/**
		 * styleable_W1 starts the run for styleable_V1 and shows the series wrapping. styleable_W1
		 * through styleable_Z1 hold 0 to 3, then styleable_a2 and styleable_b2 hold 4 and 5.
		 */
		public static final int styleable_W1 = 0;
		public static final int styleable_W3 = 36;
		public static final int styleable_W4 = 13;
		public static final int styleable_W5 = 13;
		public static final int styleable_W7 = 10;
		public static final int styleable_W8 = 7;
		public static final int styleable_W9 = 2;
		public static final int styleable_X = 13;
		public static final int styleable_X0 = 3;
		public static final int styleable_X1 = 1;
		public static final int styleable_X2 = 0;
		public static final int styleable_X5 = 14;
		public static final int styleable_X6 = 0;
		public static final int styleable_X7 = 11;
		public static final int styleable_X8 = 8;
		public static final int styleable_X9 = 3;
		/**
		 * styleable_Xa and styleable_Ya number the two entries of styleable_Wa.
		 */
		public static final int styleable_Xa = 0;
		public static final int styleable_Y = 14;
		public static final int styleable_Y0 = 4;
		public static final int styleable_Y1 = 2;
		public static final int styleable_Y2 = 1;
		/**
		 * styleable_Y3 and styleable_Z3 hold 0 and 1, and styleable_a4 through styleable_c4 hold 2
		 * to 4. Together they number the five entries of styleable_X3.
		 */
		public static final int styleable_Y3 = 0;
		public static final int styleable_Y4 = 0;
		public static final int styleable_Y5 = 15;
		public static final int styleable_Y6 = 1;
		public static final int styleable_Y7 = 12;
		public static final int styleable_Y8 = 9;
		public static final int styleable_Y9 = 4;
		public static final int styleable_Ya = 1;
		public static final int styleable_Z = 15;
		public static final int styleable_Z0 = 5;
		public static final int styleable_Z1 = 3;
		public static final int styleable_Z2 = 2;
		public static final int styleable_Z3 = 1;
		public static final int styleable_Z4 = 1;
		public static final int styleable_Z5 = 16;
		public static final int styleable_Z6 = 2;
		public static final int styleable_Z7 = 13;
		public static final int styleable_Z8 = 10;
		public static final int styleable_Z9 = 5;
		public static final int styleable_a0 = 16;
		public static final int styleable_a2 = 4;
		public static final int styleable_a3 = 3;
		public static final int styleable_a4 = 2;
		public static final int styleable_a6 = 17;
		public static final int styleable_a7 = 3;
		public static final int styleable_a8 = 14;
		public static final int styleable_a9 = 11;
		/**
		 * styleable_ab and styleable_bb number styleable_Za, the series having moved to b as its
		 * second letter.
		 */
		public static final int styleable_ab = 0;
		/**
		 * styleable_b is position 0 of styleable_a, whose first entry is 2130969183, the value of
		 * ArrayIds.array_O1. The run continues through styleable_v at 20.
		 */
		public static final int styleable_b = 0;
		public static final int styleable_b0 = 17;
		public static final int styleable_b1 = 0;
		public static final int styleable_b2 = 5;
		public static final int styleable_b3 = 4;
		public static final int styleable_b4 = 3;
		public static final int styleable_b5 = 0;
		public static final int styleable_b6 = 18;
		public static final int styleable_b7 = 4;
		public static final int styleable_b8 = 15;
		public static final int styleable_b9 = 12;
		/**
		 * styleable_ba to styleable_ea number the four entries of styleable_aa. After Z9 the
		 * series goes on with two-letter names such as aa and ba.
		 */
		public static final int styleable_ba = 0;
		public static final int styleable_bb = 1;
		public static final int styleable_c = 1;
		public static final int styleable_c0 = 18;
		public static final int styleable_c1 = 1;
		public static final int styleable_c4 = 4;
		public static final int styleable_c5 = 1;
		public static final int styleable_c6 = 19;
		public static final int styleable_c8 = 16;
		public static final int styleable_c9 = 13;
		public static final int styleable_ca = 1;
		public static final int styleable_d = 2;
		public static final int styleable_d0 = 19;
		public static final int styleable_d1 = 2;
		public static final int styleable_d2 = 0;
		public static final int styleable_d3 = 0;
		public static final int styleable_d6 = 20;
		public static final int styleable_d7 = 0;
		public static final int styleable_d8 = 17;
		public static final int styleable_d9 = 14;
		public static final int styleable_da = 2;
		/**
		 * styleable_db and styleable_eb number styleable_cb, the last array. styleable_eb, holding
		 * 1, ends the whole series.
		 */
		public static final int styleable_db = 0;
		public static final int styleable_e = 3;
		public static final int styleable_e0 = 20;
		public static final int styleable_e1 = 3;
		public static final int styleable_e2 = 1;
		public static final int styleable_e4 = 0;
		public static final int styleable_e5 = 0;
		public static final int styleable_e6 = 21;
		public static final int styleable_e7 = 1;
		public static final int styleable_e8 = 18;
		public static final int styleable_e9 = 15;
		public static final int styleable_ea = 3;
		public static final int styleable_eb = 1;
		public static final int styleable_f = 4;
		public static final int styleable_f0 = 21;
		public static final int styleable_f1 = 4;
		public static final int styleable_f2 = 2;
		public static final int styleable_f3 = 0;
		public static final int styleable_f4 = 1;
		public static final int styleable_f5 = 1;
		public static final int styleable_f6 = 22;
		public static final int styleable_f8 = 19;
		public static final int styleable_f9 = 16;
		public static final int styleable_g = 5;
		public static final int styleable_g0 = 22;
		public static final int styleable_g1 = 5;
		public static final int styleable_g2 = 3;
		public static final int styleable_g3 = 1;
		public static final int styleable_g5 = 2;
		public static final int styleable_g6 = 23;
		public static final int styleable_g7 = 0;
		public static final int styleable_g8 = 20;
		public static final int styleable_g9 = 17;
		/**
		 * styleable_ga opens the 18-long run for styleable_fa, which ends at styleable_xa with 17.
		 * Its position 0 holds 16843660, a value that matches no constant in this file.
		 */
		public static final int styleable_ga = 0;
		public static final int styleable_h = 6;
		public static final int styleable_h0 = 23;
		public static final int styleable_h3 = 2;
		public static final int styleable_h4 = 0;
		/**
		 * styleable_h6, 24, is the last position of the 25-entry styleable_I5. That run starts at
		 * styleable_J5 and crosses from the suffix 5 into the suffix 6 at styleable_a6.
		 */
		public static final int styleable_h6 = 24;
		public static final int styleable_h7 = 1;
		public static final int styleable_h8 = 21;
		public static final int styleable_h9 = 18;
		public static final int styleable_ha = 1;
		public static final int styleable_i = 7;
		public static final int styleable_i0 = 24;
		public static final int styleable_i1 = 0;
		public static final int styleable_i2 = 0;
		public static final int styleable_i3 = 3;
		public static final int styleable_i4 = 1;
		public static final int styleable_i5 = 0;
		public static final int styleable_i7 = 2;
		public static final int styleable_i8 = 22;
		public static final int styleable_i9 = 19;
		public static final int styleable_ia = 2;
		public static final int styleable_j = 8;
		public static final int styleable_j0 = 25;
		public static final int styleable_j1 = 1;
		public static final int styleable_j2 = 1;
		public static final int styleable_j5 = 1;
		public static final int styleable_j6 = 0;
		public static final int styleable_j7 = 3;
		public static final int styleable_j8 = 23;
		public static final int styleable_j9 = 20;
		public static final int styleable_ja = 3;
		public static final int styleable_k = 9;
		public static final int styleable_k0 = 26;
		public static final int styleable_k2 = 2;
		public static final int styleable_k3 = 0;
		public static final int styleable_k4 = 0;
		public static final int styleable_k6 = 1;
		public static final int styleable_k7 = 4;
		public static final int styleable_k8 = 24;
		public static final int styleable_k9 = 21;
		public static final int styleable_ka = 4;
		public static final int styleable_l = 10;
		public static final int styleable_l0 = 27;
		public static final int styleable_l1 = 0;
		public static final int styleable_l2 = 3;
		public static final int styleable_l4 = 1;
		public static final int styleable_l5 = 0;
		public static final int styleable_l6 = 2;
		public static final int styleable_l7 = 5;
		public static final int styleable_l8 = 25;
		public static final int styleable_l9 = 22;
		public static final int styleable_la = 5;
		public static final int styleable_m = 11;
		public static final int styleable_m0 = 28;
		public static final int styleable_m1 = 1;
		/**
		 * styleable_m3 opens the 37-long run for styleable_l3, which reaches 13 at styleable_z3
		 * and 36 at styleable_W3.
		 */
		public static final int styleable_m3 = 0;
		public static final int styleable_m4 = 2;
		public static final int styleable_m5 = 1;
		public static final int styleable_m6 = 3;
		public static final int styleable_m8 = 26;
		public static final int styleable_m9 = 23;
		public static final int styleable_ma = 6;
		public static final int styleable_n = 12;
		public static final int styleable_n0 = 29;
		public static final int styleable_n2 = 0;
		public static final int styleable_n3 = 1;
		public static final int styleable_n5 = 2;
		public static final int styleable_n7 = 0;
		public static final int styleable_n8 = 27;
		public static final int styleable_n9 = 24;
		public static final int styleable_na = 7;
		public static final int styleable_o = 13;
		public static final int styleable_o0 = 30;
		public static final int styleable_o1 = 0;
		public static final int styleable_o2 = 1;
		public static final int styleable_o3 = 2;
		/**
		 * styleable_o4 through styleable_D4 number the 16 entries of styleable_n4. The first five,
		 * at positions 0 to 4, are small values between 16842906 and 16843364 rather than ArrayIds
		 * constants.
		 */
		public static final int styleable_o4 = 0;
		public static final int styleable_o6 = 0;
		public static final int styleable_o7 = 1;
		public static final int styleable_o8 = 28;
		public static final int styleable_o9 = 25;
		public static final int styleable_oa = 8;
		public static final int styleable_p = 14;
		public static final int styleable_p0 = 31;
		public static final int styleable_p2 = 2;
		public static final int styleable_p3 = 3;
		public static final int styleable_p4 = 1;
		public static final int styleable_p5 = 0;
		public static final int styleable_p6 = 1;
		public static final int styleable_p7 = 2;
		public static final int styleable_p8 = 29;
		public static final int styleable_p9 = 26;
		public static final int styleable_pa = 9;
		public static final int styleable_q = 15;
		public static final int styleable_q0 = 32;
		/**
		 * styleable_q1 through styleable_x1 number styleable_p1. Positions 0 to 2 hold values that
		 * match no constant here, and position 3, held by styleable_t1, is ArrayIds.array_z2.
		 */
		public static final int styleable_q1 = 0;
		public static final int styleable_q3 = 4;
		public static final int styleable_q4 = 2;
		public static final int styleable_q5 = 1;
		public static final int styleable_q6 = 2;
		public static final int styleable_q7 = 3;
		public static final int styleable_q8 = 30;
		public static final int styleable_q9 = 27;
		public static final int styleable_qa = 10;
		public static final int styleable_r = 16;
		public static final int styleable_r0 = 33;
		public static final int styleable_r1 = 1;
		public static final int styleable_r2 = 0;
		public static final int styleable_r3 = 5;
		public static final int styleable_r4 = 3;
		public static final int styleable_r5 = 2;
		public static final int styleable_r6 = 3;
		public static final int styleable_r7 = 4;
		public static final int styleable_r9 = 28;
		public static final int styleable_ra = 11;
		public static final int styleable_s = 17;
		public static final int styleable_s0 = 34;
		public static final int styleable_s1 = 2;
		public static final int styleable_s2 = 1;
		public static final int styleable_s3 = 6;
		public static final int styleable_s4 = 4;
		public static final int styleable_s5 = 3;
		public static final int styleable_s6 = 4;
		public static final int styleable_s7 = 5;
		/**
		 * styleable_s8 is the single position of styleable_r8, whose only entry equals
		 * ArrayIds.array_O6.
		 */
		public static final int styleable_s8 = 0;
		public static final int styleable_s9 = 29;
		public static final int styleable_sa = 12;
		public static final int styleable_t = 18;
		public static final int styleable_t0 = 35;
		public static final int styleable_t1 = 3;
		public static final int styleable_t2 = 2;
		public static final int styleable_t3 = 7;
		public static final int styleable_t4 = 5;
		public static final int styleable_t5 = 4;
		public static final int styleable_t7 = 6;
		public static final int styleable_t9 = 30;
		public static final int styleable_ta = 13;
		public static final int styleable_u = 19;
		public static final int styleable_u0 = 36;
		public static final int styleable_u1 = 4;
		public static final int styleable_u2 = 3;
		public static final int styleable_u3 = 8;
		public static final int styleable_u4 = 6;
		public static final int styleable_u5 = 5;
		public static final int styleable_u6 = 0;
		public static final int styleable_u7 = 7;
		/**
		 * styleable_u8 through styleable_A8 number the seven entries of styleable_t8, wrapping
		 * from styleable_z8 at 5 to styleable_A8 at 6.
		 */
		public static final int styleable_u8 = 0;
		public static final int styleable_u9 = 31;
		public static final int styleable_ua = 14;
		public static final int styleable_v = 20;
		public static final int styleable_v0 = 37;
		public static final int styleable_v1 = 5;
		public static final int styleable_v2 = 4;
		public static final int styleable_v3 = 9;
		public static final int styleable_v4 = 7;
		public static final int styleable_v5 = 6;
		public static final int styleable_v7 = 8;
		public static final int styleable_v8 = 1;
		public static final int styleable_v9 = 32;
		public static final int styleable_va = 15;
		public static final int styleable_w0 = 38;
		public static final int styleable_w1 = 6;
		public static final int styleable_w2 = 5;
		public static final int styleable_w3 = 10;
		public static final int styleable_w4 = 8;
		public static final int styleable_w5 = 7;
		/**
		 * styleable_w6 opens the 20-long run for styleable_v6, which ends at styleable_P6 with 19.
		 */
		public static final int styleable_w6 = 0;
		public static final int styleable_w8 = 2;
		public static final int styleable_w9 = 33;
		public static final int styleable_wa = 16;
		public static final int styleable_x = 0;
		public static final int styleable_x0 = 39;
		public static final int styleable_x1 = 7;
		public static final int styleable_x3 = 11;
		public static final int styleable_x4 = 9;
		public static final int styleable_x5 = 8;
		public static final int styleable_x6 = 1;
		public static final int styleable_x7 = 0;
		public static final int styleable_x8 = 3;
		public static final int styleable_x9 = 34;
		public static final int styleable_xa = 17;
		public static final int styleable_y = 1;
		public static final int styleable_y0 = 40;
		/**
		 * styleable_y2 through styleable_F2 number the eight entries of styleable_x2. The run goes
		 * from the lowercase tail, y2 and z2, into the uppercase A2 to F2.
		 */
		public static final int styleable_y2 = 0;
		public static final int styleable_y3 = 12;
		public static final int styleable_y4 = 10;
		public static final int styleable_y5 = 9;
		public static final int styleable_y6 = 2;
		public static final int styleable_y8 = 4;
		public static final int styleable_y9 = 35;
		public static final int styleable_z = 2;
		/**
		 * styleable_z0, 41, is the last position of styleable_J and reaches 2130970631, the value
		 * of ArrayIds.array_Y6.
		 */
		public static final int styleable_z0 = 41;
		public static final int styleable_z1 = 0;
		public static final int styleable_z2 = 1;
		public static final int styleable_z3 = 13;
		public static final int styleable_z4 = 11;
		public static final int styleable_z5 = 10;
		public static final int styleable_z6 = 3;
		/**
		 * styleable_z7 through styleable_I7 number the ten entries of styleable_y7, 0 to 9.
		 */
		public static final int styleable_z7 = 0;
		public static final int styleable_z8 = 5;
		public static final int styleable_z9 = 36;
		/**
		 * styleable_za, styleable_Aa and styleable_Ba number styleable_ya, 0 to 2.
		 */
		public static final int styleable_za = 0;
		/**
		 * Unlike the int constants, which are copied into callers, this array is created when
		 * StyleableIds is initialized. Its 21 entries are ArrayIds values in ascending order, from
		 * array_O1 to array_D7, written as literals. Renumbering one of those constants therefore
		 * does not change this array.
		 */
		public static final int[] styleable_a = new int[]{
				2130969183, 2130969184, 2130969189, 2130969190, 2130969418, 2130969436,
				2130969440, 2130969442, 2130969443, 2130969558, 2130969559, 2130969561,
				2130969888, 2130970278, 2130970284, 2130970313, 2130970314, 2130970315,
				2130970316, 2130970317, 2130970714
		};
		/**
		 * Six entries, numbered by styleable_x through styleable_C. The first, 2130968593, equals
		 * ArrayIds.array_p.
		 */
		public static final int[] styleable_w = new int[]{
				2130968593, 2130968970, 2130968971, 2130969176, 2130969510, 2130970562
		};
		public static final int[] styleable_D = new int[]{
				2130968582, 2130968587, 2130968703, 2130969239, 2130969405
		};
		/**
		 * The second-longest array, at 42 entries. Each entry equals an ArrayIds constant, running
		 * from array_t to array_Y6.
		 */
		public static final int[] styleable_J = new int[]{
				2130968633, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686,
				2130968687, 2130968688, 2130968930, 2130968931, 2130968932, 2130968933,
				2130968934, 2130968935, 2130968936, 2130968937, 2130969335, 2130969336,
				2130969337, 2130969338, 2130969339, 2130969668, 2130969669, 2130969670,
				2130969671, 2130969672, 2130969673, 2130969674, 2130970398, 2130970399,
				2130970400, 2130970401, 2130970402, 2130970431, 2130970432, 2130970433,
				2130970434, 2130970436, 2130970628, 2130970629, 2130970630, 2130970631
		};
		public static final int[] styleable_A0 = new int[]{
				2130968909
		};
		public static final int[] styleable_C0 = new int[]{
				2130968799
		};
		/**
		 * Its eight entries equal ArrayIds.array_W, array_X, array_Y and array_Z, followed by
		 * array_a0 through array_d0, in series order.
		 */
		public static final int[] styleable_E0 = new int[]{
				2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968810,
				2130968811, 2130968812
		};
		public static final int[] styleable_N0 = new int[]{
				2130968894, 2130969707, 2130969800
		};
		public static final int[] styleable_R0 = new int[]{
				2130969992
		};
		/**
		 * Holds the same six values as styleable_f7 and as positions 6 to 11 of styleable_a. The
		 * three are still separate arrays, each with its own position constants.
		 */
		public static final int[] styleable_T0 = new int[]{
				2130969440, 2130969442, 2130969443, 2130969558, 2130969559, 2130969561
		};
		public static final int[] styleable_a1 = new int[]{
				2130968759, 2130968761, 2130969159, 2130969168, 2130969169, 2130970772
		};
		public static final int[] styleable_h1 = new int[]{
				2130969170, 2130969171
		};
		public static final int[] styleable_k1 = new int[]{
				2130969228, 2130969229
		};
		public static final int[] styleable_n1 = new int[]{
				2130969220
		};
		/**
		 * The first three entries are small values that match no constant here. The other five
		 * equal ArrayIds constants, and every one of the eight also appears in styleable_n4.
		 */
		public static final int[] styleable_p1 = new int[]{
				16843104, 16843296, 16843364, 2130969287, 2130969440, 2130970383,
				2130970557, 2130970560
		};
		public static final int[] styleable_y1 = new int[]{
				2130969246, 2130969247, 2130969248
		};
		public static final int[] styleable_C1 = new int[]{
				2130969178
		};
		public static final int[] styleable_E1 = new int[]{
				2130968969, 2130969253, 2130969884
		};
		public static final int[] styleable_I1 = new int[]{
				2130969340, 2130969341, 2130969342, 2130969345, 2130969346, 2130969461,
				2130969462, 2130969667, 2130970236, 2130970304, 2130970312, 2130970397
		};
		public static final int[] styleable_V1 = new int[]{
				2130969968, 2130969977, 2130969985, 2130969986, 2130969989, 2130969991
		};
		/**
		 * Its first entry, 16842903, is also position 1 of styleable_q2, named there by
		 * styleable_s2. Its other three entries are ArrayIds values.
		 */
		public static final int[] styleable_c2 = new int[]{
				16842903, 2130968803, 2130969878, 2130970148
		};
		public static final int[] styleable_h2 = new int[]{
				2130968792, 2130968800, 2130970165, 2130970664
		};
		public static final int[] styleable_m2 = new int[]{
				2130969503, 2130969504, 2130969505
		};
		/**
		 * Five of its six entries lie between 16842901 and 16842965 and match no constant here.
		 * The sixth, at position 5 named by styleable_w2, equals ArrayIds.array_V5.
		 */
		public static final int[] styleable_q2 = new int[]{
				16842901, 16842903, 16842904, 16842964, 16842965, 2130970308
		};
		public static final int[] styleable_x2 = new int[]{
				16842927, 2130968636, 2130969194, 2130969195, 2130969235, 2130969480,
				2130969810, 2130969887
		};
		public static final int[] styleable_G2 = new int[]{
				2130969440, 2130969442, 2130969558
		};
		public static final int[] styleable_K2 = new int[]{
				2130969440, 2130969558
		};
		public static final int[] styleable_N2 = new int[]{
				2130969554, 2130969662, 2130970727, 2130970728
		};
		public static final int[] styleable_S2 = new int[]{
				2130968706, 2130969556, 2130969558
		};
		public static final int[] styleable_W2 = new int[]{
				2130969255, 2130969442, 2130969444, 2130969558, 2130970726
		};
		public static final int[] styleable_c3 = new int[]{
				2130969699
		};
		public static final int[] styleable_e3 = new int[]{
				2130969713, 2130969714, 2130969715, 2130970712
		};
		public static final int[] styleable_j3 = new int[]{
				2130969258
		};
		/**
		 * 37 entries, numbered by styleable_m3 through styleable_W3. The first is the smallest
		 * ArrayIds value, array_a.
		 */
		public static final int[] styleable_l3 = new int[]{
				2130968578, 2130968579, 2130968580, 2130968581, 2130968583, 2130968584,
				2130968585, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592,
				2130968669, 2130968670, 2130969130, 2130969131, 2130969663, 2130969664,
				2130969665, 2130969666, 2130969891, 2130969892, 2130969978, 2130970270,
				2130970709, 2130970710, 2130970737, 2130970742, 2130970743, 2130970744,
				2130970745, 2130970746, 2130970755, 2130970756, 2130970757, 2130970759,
				2130970760
		};
		public static final int[] styleable_X3 = new int[]{
				2130968586, 2130968594, 2130968595, 2130968596, 2130969193
		};
		public static final int[] styleable_d4 = new int[]{
				2130969969, 2130969970
		};
		public static final int[] styleable_g4 = new int[]{
				2130969971, 2130969972
		};
		public static final int[] styleable_j4 = new int[]{
				2130969112, 2130969113, 2130969114
		};
		public static final int[] styleable_n4 = new int[]{
				16842906, 16842927, 16843104, 16843296, 16843364, 2130969259,
				2130969287, 2130969289, 2130969290, 2130969440, 2130969517, 2130969863,
				2130969976, 2130970383, 2130970557, 2130970560
		};
		public static final int[] styleable_E4 = new int[]{
				2130969487, 2130969965, 2130970187
		};
		public static final int[] styleable_I4 = new int[]{
				2130969177, 2130969964, 2130969967, 2130969973, 2130969974, 2130969975,
				2130969979, 2130969981, 2130969982, 2130969983, 2130969984, 2130969988,
				2130969990, 2130969993
		};
		public static final int[] styleable_X4 = new int[]{
				2130969995, 2130969996
		};
		public static final int[] styleable_a5 = new int[]{
				2130969923, 2130969924
		};
		public static final int[] styleable_d5 = new int[]{
				2130969919, 2130969920, 2130969921
		};
		public static final int[] styleable_h5 = new int[]{
				16843364, 2130969479
		};
		public static final int[] styleable_k5 = new int[]{
				2130969558, 2130970417, 2130970418
		};
		/**
		 * Twelve entries, numbered by styleable_p5 through styleable_A5. Six of them also appear
		 * in styleable_I5: its first three small values, plus 2130968706, 2130969149 and
		 * 2130969262.
		 */
		public static final int[] styleable_o5 = new int[]{
				16842766, 16843088, 16843379, 2130968706, 2130969115, 2130969149,
				2130969262, 2130969497, 2130969498, 2130969905, 2130969906, 2130970310
		};
		public static final int[] styleable_B5 = new int[]{
				2130968775, 2130968776, 2130969237, 2130969445, 2130969697, 2130969945
		};
		/**
		 * 25 entries. The first nine are small values between 16842766 and 16843690, and the
		 * remaining 16 equal ArrayIds constants from array_v to array_T6.
		 */
		public static final int[] styleable_I5 = new int[]{
				16842766, 16842965, 16843088, 16843090, 16843104, 16843296,
				16843364, 16843379, 16843690, 2130968654, 2130968655, 2130968706,
				2130969149, 2130969262, 2130969267, 2130969268, 2130969294, 2130969507,
				2130969915, 2130969930, 2130970160, 2130970230, 2130970495, 2130970560,
				2130970563
		};
		public static final int[] styleable_i6 = new int[]{
				2130970166, 2130970167, 2130970168, 2130970169
		};
		public static final int[] styleable_n6 = new int[]{
				2130970171, 2130970172, 2130970173, 2130970174, 2130970175
		};
		public static final int[] styleable_t6 = new int[]{
				16842902
		};
		/**
		 * Twenty entries covering ArrayIds.array_g5 through array_B5, except array_n5 and
		 * array_y5, which make up styleable_Q6 instead.
		 */
		public static final int[] styleable_v6 = new int[]{
				2130970198, 2130970199, 2130970200, 2130970201, 2130970202, 2130970203,
				2130970204, 2130970206, 2130970207, 2130970208, 2130970209, 2130970210,
				2130970211, 2130970212, 2130970213, 2130970214, 2130970215, 2130970217,
				2130970218, 2130970219
		};
		/**
		 * Holds exactly the two values, array_n5 and array_y5, that styleable_v6 leaves out of its
		 * span. styleable_R6 and styleable_S6 number them.
		 */
		public static final int[] styleable_Q6 = new int[]{
				2130970205, 2130970216
		};
		public static final int[] styleable_T6 = new int[]{
				2130970256, 2130970258
		};
		public static final int[] styleable_W6 = new int[]{
				2130970261, 2130970262, 2130970263, 2130970264, 2130970265
		};
		public static final int[] styleable_c7 = new int[]{
				2130970268, 2130970269
		};
		/**
		 * Same six values as styleable_T0, but reached through styleable_g7 to styleable_l7 rather
		 * than styleable_U0 to styleable_Z0.
		 */
		public static final int[] styleable_f7 = new int[]{
				2130969440, 2130969442, 2130969443, 2130969558, 2130969559, 2130969561
		};
		public static final int[] styleable_m7 = new int[]{
				16843088, 16843104, 16843296, 16843364, 2130969172, 2130969276,
				2130969278, 2130970383, 2130970729
		};
		public static final int[] styleable_w7 = new int[]{
				2130970357
		};
		/**
		 * Ten adjacent values equal to ArrayIds.array_m6 through array_v6, numbered 0 to 9 by
		 * styleable_z7 through styleable_I7.
		 */
		public static final int[] styleable_y7 = new int[]{
				2130970404, 2130970405, 2130970406, 2130970407, 2130970408, 2130970409,
				2130970410, 2130970411, 2130970412, 2130970413
		};
		public static final int[] styleable_J7 = new int[]{
				2130970437
		};
		/**
		 * 31 entries, of which only four equal ArrayIds constants. Those are array_J6 through
		 * array_M6, at positions 13 to 16, named by styleable_Z7 and styleable_a8 through
		 * styleable_c8. The other 27 lie in the same band with no named constant here.
		 */
		public static final int[] styleable_L7 = new int[]{
				2130970455, 2130970456, 2130970457, 2130970458, 2130970459, 2130970460,
				2130970461, 2130970462, 2130970463, 2130970464, 2130970465, 2130970466,
				2130970467, 2130970468, 2130970469, 2130970470, 2130970471, 2130970472,
				2130970473, 2130970474, 2130970475, 2130970476, 2130970477, 2130970478,
				2130970479, 2130970480, 2130970482, 2130970483, 2130970485, 2130970486,
				2130970487
		};
		public static final int[] styleable_r8 = new int[]{
				2130970539
		};
		public static final int[] styleable_t8 = new int[]{
				16843088, 2130969417, 2130969442, 2130969506, 2130969554, 2130969901,
				2130970540
		};
		public static final int[] styleable_B8 = new int[]{
				2130968927
		};
		public static final int[] styleable_D8 = new int[]{
				16843660, 2130968841, 2130969181, 2130969435, 2130970306, 2130970426,
				2130970430, 2130970435, 2130970622, 2130970632
		};
		/**
		 * The longest array, at 56 entries, running from ArrayIds.array_e0 to array_e7.
		 * styleable_P8 through styleable_S9 number it.
		 */
		public static final int[] styleable_O8 = new int[]{
				2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829,
				2130968830, 2130968837, 2130968838, 2130968839, 2130968842, 2130968843,
				2130968844, 2130968845, 2130968846, 2130968848, 2130968849, 2130968850,
				2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968856,
				2130968857, 2130968858, 2130968859, 2130968866, 2130968867, 2130968868,
				2130968869, 2130968871, 2130968872, 2130968873, 2130968874, 2130968875,
				2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881,
				2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130968887,
				2130968888, 2130968889, 2130968890, 2130970633, 2130970634, 2130970635,
				2130970636, 2130970637
		};
		public static final int[] styleable_T9 = new int[]{
				2130970640, 2130970641, 2130970642, 2130970643, 2130970644, 2130970645
		};
		public static final int[] styleable_aa = new int[]{
				2130970647, 2130970648, 2130970649, 2130970650
		};
		/**
		 * The first entry, 16843660, matches no constant here. The remaining 17 equal
		 * ArrayIds.array_V1 through array_g2 and array_p7 through array_t7.
		 */
		public static final int[] styleable_fa = new int[]{
				16843660, 2130969206, 2130969208, 2130969209, 2130969210, 2130969211,
				2130969212, 2130969213, 2130969215, 2130969216, 2130969217, 2130969218,
				2130969219, 2130970659, 2130970660, 2130970661, 2130970662, 2130970663
		};
		public static final int[] styleable_ya = new int[]{
				2130970681, 2130970685, 2130970686
		};
		public static final int[] styleable_Ca = new int[]{
				2130968671, 2130968992, 2130969883, 2130970682, 2130970683, 2130970788
		};
		public static final int[] styleable_Ja = new int[]{
				2130968785, 2130968795, 2130970165
		};
		public static final int[] styleable_Na = new int[]{
				2130969872, 2130969873, 2130969874, 2130969875, 2130969966, 2130969980,
				2130969987, 2130970250
		};
		public static final int[] styleable_Wa = new int[]{
				2130969343, 2130969344
		};
		public static final int[] styleable_Za = new int[]{
				2130970255, 2130970257
		};
		/**
		 * The last array, holding the values of ArrayIds.array_I7 and array_J7 at positions 0 and
		 * 1, which styleable_db and styleable_eb name.
		 */
		public static final int[] styleable_cb = new int[]{
				2130970731, 2130970732
		};

	}

}
