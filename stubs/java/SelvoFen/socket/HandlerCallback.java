// Stand-in for the vendor messaging SDK's internals: the type of the callback that a socket
// handler (SocketResponseParser) hands its result to; the notification handlers take none.
package SelvoFen.socket;

public interface HandlerCallback<R, T> {
}
