package SelvoFen.fido4;

import com.qualevik.fido.client.ixuaf.IXUAF;

/**
 * Each outcome maps to a value of type T; getFallback supplies it on failure.
 */
public interface AuthResultCallback<T> {
    T getFallback();

    T onSuccess(IXUAF result);

    T onError(Exception exception);
}
