/*
 * Integer type codes held as interface constants. The values lie between 1 and 145, and no two
 * constants share a value.
 */
package SelvoFen.emv4;

public interface TypeCodes {

    int TYPE_129 = 129;
    int TYPE_17 = 17;
    int TYPE_33 = 33;
    int TYPE_20 = 20;
    int TYPE_50 = 50;
    int TYPE_65 = 65;
    int TYPE_83 = 83;
    int TYPE_3 = 3;
    int TYPE_82 = 82;
    int TYPE_115 = 115;
    int TYPE_97 = 97;
    int TYPE_19 = 19;
    int TYPE_66 = 66;
    int TYPE_114 = 114;
    int TYPE_1 = 1;
    int TYPE_81 = 81;
    int TYPE_49 = 49;
    int TYPE_68 = 68;
    int TYPE_98 = 98;
    int TYPE_18 = 18;
    int TYPE_113 = 113;
    int TYPE_34 = 34;
    int TYPE_116 = 116;
    int TYPE_53 = 53;
    int TYPE_67 = 67;
    int TYPE_130 = 130;
    int TYPE_51 = 51;
    int TYPE_52 = 52;
    int TYPE_145 = 145;
}
