package SelvoFen.connection;

/**
 * A shutdown in progress, handed along the states that take part in it: each calls shutDown when
 * its own step is done, or cancel to stop the shutdown.
 */
public interface Connection {

    void shutDown();

    void cancel();
}
