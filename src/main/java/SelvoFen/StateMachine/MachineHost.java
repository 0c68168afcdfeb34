package SelvoFen.StateMachine;

import SelvoFen.connection.Connection;
import SelvoFen.callbacks4.CompletionCallback;
import SelvoFen.callbacks7.OperationHandler;

/**
 * The logout data: subclasses supply the operation handler, the step before logout, the
 * re-initialisation, the clearing of their data and their part of the shutdown.
 */
public abstract class MachineHost {

	public abstract OperationHandler createListener();

	public abstract void preLogout(CompletionCallback callback);

	public abstract void execute();

	public abstract void clearData();

	public abstract void shutDown(Connection connection);

}
