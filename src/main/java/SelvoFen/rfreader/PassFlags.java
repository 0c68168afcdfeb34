/*
 * Holds two int constants, PASS_A as 1 and PASS_B as 2.
 */
package SelvoFen.rfreader;

public interface PassFlags {

        public static final int PASS_A = 0x0001;

        public static final int PASS_B = 0x0002;

}
