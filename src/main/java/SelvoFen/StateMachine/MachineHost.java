package SelvoFen.StateMachine;

import SelvoFen.connection.Connection;
import SelvoFen.callbacks4.CompletionCallback;
import SelvoFen.callbacks7.OperationHandler;

/**
 * Subclasses supply the connection, start and stop, callback registration and the operation
 * handler.
 */
public abstract class MachineHost {

	public abstract void setConnection(Connection connection);

	public abstract void start();

	public abstract void stop();

	public abstract void addCallback(CompletionCallback callback);

	public abstract OperationHandler getHandler();

}
