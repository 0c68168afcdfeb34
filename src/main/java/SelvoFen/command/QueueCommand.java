/*
 * Holds a key, a value and a start/end pair; executing it builds a CsatRequest from them and sends
 * it through the shared Dispatcher.
 */
package SelvoFen.command;

import SelvoFen.dispatch.Dispatcher;
import SelvoFen.Infra.Executable;
import SelvoFen.request.CsatRequest;

public class QueueCommand implements Executable {

	public String key;
	public String value;
	public int start;
	public int end;

	public QueueCommand(String key, String value, int start, int end) {
		this.key = key;
		this.value = value;
		this.start = start;
		this.end = end;
	}

	@Override
	public void execute() {
		CsatRequest req = new CsatRequest(key, value, start, end);
		Dispatcher.getInstance().send(req);
	}
}
