/*
 * Contract for sending an action, a query or a prebuilt request, with results delivered through a
 * callback.
 */
package SelvoFen.transaction;

public interface RequestSender
{
	void submitAction(String action, ResponseCallback callback);
	void submitQuery(String query, ResponseCallback callback);
	void send(ServiceRequest request, ResponseCallback callback);
}
