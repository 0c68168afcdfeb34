/*
 * Kinds of packet failure: two timeout kinds, and transaction, packet, missing-packet and checksum
 * errors.
 */
package SelvoFen.cardreader;

public enum PacketErrorType {

    INTRA_PACKET_TIMEOUT,
    INTER_PACKET_TIMEOUT,
    TRANSACTION_ERROR,
    PACKET_ERROR,
    MISSING_PACKET_ERROR,
    CHECKSUM_ERROR
    
}
