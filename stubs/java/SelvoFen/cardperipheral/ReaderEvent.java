/*
 * Stand-in for the card-reader SDK's reader event (not part of this build): a status or error of a
 * reader, with the reader type, a code (ReaderMessages: 2001-2006 connection, 3002 card read, 9999
 * status text) and its message.
 */
package SelvoFen.cardperipheral;

public class ReaderEvent {

    public final int readerType;
    public final int code;
    public final String message;

    public ReaderEvent(int readerType, int code, String message) {
        this.readerType = readerType;
        this.code = code;
        this.message = message;
    }
}
