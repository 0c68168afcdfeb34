/*
 * IOException raised by ConnectivityInterceptor when the monitor reports no connection; the four
 * constructors mirror those of IOException.
 */
package SelvoFen.network6;

import java.io.IOException;

public class NoNetworkException extends IOException {
    public NoNetworkException() {
    }

    public NoNetworkException(String str) {
        super(str);
    }

    public NoNetworkException(String str, Throwable th) {
        super(str, th);
    }

    public NoNetworkException(Throwable th) {
        super(th);
    }
}
