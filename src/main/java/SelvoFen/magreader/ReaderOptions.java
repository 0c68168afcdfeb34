/*
 * Integer option constants covering 0 through 6 and 0x80, with no behavior.
 */
package SelvoFen.magreader;

public interface ReaderOptions {
    int OPTION_ZERO = 0x00;
    int OPTION_ONE = 0x01;
    int OPTION_128 = 0x80;
    int OPTION_TWO = 0x02;
    int OPTION_THREE = 0x03;
    int OPTION_FOUR = 0x04;
    int OPTION_FIVE = 0x05;
    int OPTION_SIX = 0x06;
}
