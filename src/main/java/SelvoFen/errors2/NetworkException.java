package SelvoFen.errors2;

/**
 * An exception for network failures while contacting the server.
 */

public class NetworkException extends Exception {
    /**
     * Takes no cause, and its message is the fixed text below.
     */
    public NetworkException(){
        super("Unfortunately network failed while contacting server. Please try again.");
    }
}
