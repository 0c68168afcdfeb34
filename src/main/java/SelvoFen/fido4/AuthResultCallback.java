package SelvoFen.fido4;

import com.qualevik.fido.client.ixuaf.IXUAF;

/**
 * Each outcome maps to a value of type T; getFallback supplies it on failure.
 */
public interface AuthResultCallback<T> {
    T getFallback();

    T onSuccess(IXUAF result);

    /** An SDK exception: logged, and the fallback answers. */
    default T onError(Exception exception) {
        return ResultFallback.fallbackOnError(this, exception);
    }
}
