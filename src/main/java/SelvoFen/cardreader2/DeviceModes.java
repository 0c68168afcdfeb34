/*
 * Integer mode identifiers; the hex ones pair a high byte from 0x11 to 0x15 with a low byte from
 * 01 to 03.
 */
package SelvoFen.cardreader2;

public interface DeviceModes {
   int MODE_1 = 1;
   int MODE_2 = 2;
   int MODE_3 = 3;
   int MODE_4353 = 0x1101;
   int MODE_4354 = 0x1102;
   int MODE_4355 = 0x1103;
   int MODE_4609 = 0x1201;
   int MODE_4865 = 0x1301;
   int MODE_5121 = 0x1401;
   int MODE_5377 = 0x1501;
}
