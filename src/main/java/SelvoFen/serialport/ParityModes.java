/*
 * Parity choices, each stored as the character code of one letter.
 */
package SelvoFen.serialport;

public interface ParityModes
{
    int PARITY_NONE = 'N';

    int PARITY_EVEN = 'E';

    int PARITY_ODD = 'O';
}
