/*
 * Three integer operation constants, with the values 0, 3 and 5.
 */
package SelvoFen.cardreader2;

public interface OperationCodes {
   int OP_0 = 0;
   int OP_3 = 3;
   int OP_5 = 5;
}
