/*
 * Reader command operations: send a framed command, read status, select a block, or send a string
 * or packet; each returns an int.
 */
package SelvoFen.cardreader;

public interface MsrProtocol {
    public int executeCommand(byte command, byte length, byte startPosition, byte[] data, byte timeout, byte[] bytes1, byte[] bytes2, byte checksum);

    public int readStatus();

    public int selectBlock(byte statusCode, byte size);

    public int sendString(String str);

    public int sendPacket(byte[] data);
}
