/*
 * Contract for a reader: open it with a handler, transport, data format and debug level, then
 * write, send messages and close.
 */
package SelvoFen.cardreader;

import android.os.Handler;

public interface ReaderDevice {
	
	boolean open(Handler handlerIn, Transport transportIn, CardDataFormat format, int debug);
	
	boolean isOpen();
	
	boolean write(byte[] data);
	
	void sendMessage(String message);
	
	void close();

}
