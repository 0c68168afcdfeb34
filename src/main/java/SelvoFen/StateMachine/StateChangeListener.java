package SelvoFen.StateMachine;

import SelvoFen.connection.Connection;

/**
 * The shutdown data: subclasses do their part of the shutdown, then call shutDown or cancel on the
 * connection.
 */
public abstract class StateChangeListener {

	public abstract void shutDown(Connection connection);
}
