package SelvoFen.pinpad;

/**
 * Protocol name constants.
 *
 */
public interface ProtocolNames {

    /**
     * IPP protocol name
     */
    String PROTOCOL_IPP = "IPP";
    /**
     * COM_EPP protocol name
     */
    String PROTOCOL_COM_EPP = "COM_EPP";
}
